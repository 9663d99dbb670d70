/*
 * Holds two final ints and a mutable current value, which alone can change after construction.
 */
package com.android.hw.ads;

public final class AdSlot {
    public final int first;
    public final int second;
    public int current;

    public AdSlot(final int first, final int second, final int current) {
        this.first = first;
        this.second = second;
        this.current = current;
    }
}
