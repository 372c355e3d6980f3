/*
 * Stand-in for the maker's SGI SDK: its billing, carrier-exit and analytics services are not
 * rebuilt. pay answers unpaid, exitGame answers "localExit" and func logs the event.
 */
package com.galvivia.sgi.lib;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.galvivia.ptparams.PTConfig;
import com.galvivia.sgi.lib.listener.SGIExitListener;
import com.galvivia.sgi.lib.listener.SGIPayListener;
import com.galvivia.sgi.lib.model.SGIOrder;

import java.util.Map;

public class SGI {
	public static void initApplication(Application application) {
	}

	public static void initActivity(Activity activity) {
	}

	public static void pay(Activity activity, SGIOrder order, SGIPayListener listener) {
		listener.onFail(order.getOrderId());
	}

	public static void exitGame(Activity activity, SGIExitListener listener) {
		listener.onResponse("localExit");
	}

	public static void func(Context context, String function, String eventId, Map<String, String> params) {
		Log.i("SGI", function + " " + eventId + " " + params);
	}

	public static String getUmengOnlineParams(Context context, String key) {
		return PTConfig.getParams(context, key, "");
	}

	public static boolean hasMoreGame(Context context) {
		return false;
	}

	public static void startFeedback(Activity activity) {
	}

	public static void moreGame(Activity activity) {
	}

	public static void onActivityStart(Activity activity) {
	}

	public static void onActivityRestart(Activity activity) {
	}

	public static void onActivityResume(Activity activity) {
	}

	public static void onActivityPause(Activity activity) {
	}

	public static void onActivityStop(Activity activity) {
	}

	public static void onActivityDestroy(Activity activity) {
	}

	public static void onActivityNewIntent(Activity activity) {
	}

	public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
	}
}
