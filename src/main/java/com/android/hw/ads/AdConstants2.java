/*
 * Holds a single AdPlaceholder, created once when the class initializes and shared as a default.
 */
package com.android.hw.ads;

public abstract class AdConstants2 {
    public static final AdPlaceholder DEFAULT_HOLDER;

    static {
        DEFAULT_HOLDER = new AdPlaceholder();
    }
}
