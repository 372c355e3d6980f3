/* Stand-in for the Unity engine's player activity: a plain Activity. */
package com.unity3d.player;

/**
 * Unlike Unity's, which creates and shows a UnityPlayer view, this stub adds no view.
 */
public class UnityPlayerActivity extends android.app.Activity {
}
