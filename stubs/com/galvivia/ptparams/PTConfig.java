/* Stand-in for the maker's platform-parameter library: reads the application's meta-data. */
package com.galvivia.ptparams;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class PTConfig {
	public static String getParams(Context context, String key, String defaultValue) {
		try {
			Bundle metaData = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
			Object value = metaData == null ? null : metaData.get(key);
			return value == null ? defaultValue : value.toString();
		} catch (PackageManager.NameNotFoundException e) {
			return defaultValue;
		}
	}
}
