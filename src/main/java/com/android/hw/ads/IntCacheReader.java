/*
 * Returns an integer count from DataCache after asking the cache to load for its current
 * dayOfYear. It reads under the cache's lock and returns 0 for a missing key.
 */
package com.android.hw.ads;

public final class IntCacheReader {
    public final DataCache cache;

    public IntCacheReader(DataCache cache) {
        this.cache = cache;
    }

    public final int getCount(String key) {
        cache.load(cache.dayOfYear);

        synchronized (this.cache.lock) {
            if (this.cache.entries.containsKey(key)) {
                return (Integer) this.cache.entries.get(key);
            }
        }
        return 0;
    }
}
