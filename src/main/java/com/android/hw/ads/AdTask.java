package com.android.hw.ads;

// Click hook of an ad view: reports the click and posts it to the caller
public interface AdTask {
    void report();
}
