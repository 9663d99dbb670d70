package com.android.hw.ads;

// A value kept by MemoryCache with the time (elapsedRealtime) it was put.
public final class CacheEntry {
    public String value;
    public long timestamp;
}
