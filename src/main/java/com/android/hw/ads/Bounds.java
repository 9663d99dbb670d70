/*
 * Holds a fixed min and max pair plus a limit that stays Integer.MAX_VALUE unless a positive value
 * is given.
 */
package com.android.hw.ads;

public final class Bounds {
    public final int max;
    public final int min;
    public int limit = Integer.MAX_VALUE;

    public Bounds(int min, int max, int limit) {
        this.min = min;
        this.max = max;
        if (limit > 0) {
            this.limit = limit;
        }
    }
}
