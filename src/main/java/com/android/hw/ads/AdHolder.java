/*
 * Holds one SplashState, created when the class is initialized, for shared access.
 */
package com.android.hw.ads;

public abstract class AdHolder {
    public static final SplashState instance = new SplashState();
}
