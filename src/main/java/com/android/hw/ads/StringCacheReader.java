/*
 * Returns a string from AdCache after calling loadEntries, reading under the cache's lock. A
 * missing key yields an empty string instead of null.
 */
package com.android.hw.ads;

public final class StringCacheReader {
    public final AdCache cache;

    public StringCacheReader(AdCache cache) {
        this.cache = cache;
    }

    public final String getString(String key) {
        cache.loadEntries();

        synchronized (cache.lock) {
            if (cache.entries.containsKey(key)) {
                return (String) cache.entries.get(key);
            } else {
                return "";
            }
        }
    }
}
