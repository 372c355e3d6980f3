/* Stand-in for the Unity engine, which is not rebuilt: logs what the game would receive. */
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
	/**
	 * Unlike Unity, which calls the named method on the named GameObject, this stub only writes a
	 * log line.
	 */
	public static void UnitySendMessage(String gameObject, String method, String message) {
		Log.i("UnityPlayer", gameObject + "." + method + "(" + message + ")");
	}
}
