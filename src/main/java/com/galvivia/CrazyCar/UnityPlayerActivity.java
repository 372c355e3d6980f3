/*
 * An empty subclass that places UnityPlayerNativeActivity under this package's name without adding
 * any behavior.
 */
package com.galvivia.CrazyCar;

public class UnityPlayerActivity extends UnityPlayerNativeActivity {
}
