/*
 * Plain mutable counters with no methods; all three start at zero.
 */
package com.android.hw.ads;

public final class RetryState {
    public int pending;
    public int attempts = 0;
    public int retries = 0;
}
