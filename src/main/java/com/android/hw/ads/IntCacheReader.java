package com.android.hw.ads;

public final class IntCacheReader {
    public final AdCache2 cache;

    public IntCacheReader(AdCache2 cache) {
        this.cache = cache;
    }

    public final int getCount(String key) {
        cache.loadFromDisk(cache.dayOfYear);

        synchronized (this.cache.lock) {
            if (this.cache.countMap.containsKey(key)) {
                return (Integer) this.cache.countMap.get(key);
            }
        }
        return 0;
    }
}
