/* Stand-in for the Unity engine's exported native activity: adds nothing to the player activity. */
package com.galvivia.CrazyCar;

public class UnityPlayerNativeActivity extends com.unity3d.player.UnityPlayerActivity {
}
