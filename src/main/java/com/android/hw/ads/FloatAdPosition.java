package com.android.hw.ads;

// Position state of the float ad: the cached visible window size (static) and the last computed place
public final class FloatAdPosition {
    public static int windowWidth;
    public static int windowHeight;
    public int x;
    public int y;
}
