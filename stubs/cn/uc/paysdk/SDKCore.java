/* Stand-in for the UC pay SDK, which is not rebuilt: registering does nothing. */
package cn.uc.paysdk;

import android.app.Application;

public class SDKCore {
	public static void registerEnvironment(Application application) {
	}
}
