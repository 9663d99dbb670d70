package com.android.hw.ads;

public final class Defaults {
    public static final int DEFAULT_VALUE = 0;
}
