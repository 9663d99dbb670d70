/*
 * Callback with a single no-argument method that signals some work has finished.
 */
package com.android.hw.ads;

public interface DoneListener {
    void onDone();
}
