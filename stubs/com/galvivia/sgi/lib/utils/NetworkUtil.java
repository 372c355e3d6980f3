/* Stand-in for the SGI SDK's network helper: answers from the active network. */
package com.galvivia.sgi.lib.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {
	private final ConnectivityManager connectivityManager;

	private NetworkUtil(Context context) {
		connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	public static NetworkUtil instance(Context context) {
		return new NetworkUtil(context);
	}

	public boolean isNetworkAvailable() {
		NetworkInfo info = connectivityManager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public boolean isWifiAvailable() {
		return isNetworkAvailable() && connectivityManager.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI;
	}
}
