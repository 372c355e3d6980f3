/* Stand-in for the SGI SDK's package helper: channel from the manifest's meta-data, version from the package. */
package com.galvivia.sgi.lib.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.galvivia.ptparams.PTConfig;

public class PKHelper {
	public static String ch(Context context) {
		return PTConfig.getParams(context, "channel", "");
	}

	public static String vc(Context context) {
		return String.valueOf(packageInfo(context).versionCode);
	}

	public static String vn(Context context) {
		return packageInfo(context).versionName;
	}

	private static PackageInfo packageInfo(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
