package com.android.hw.ads;

public final class StringLookup {
    public final PersistentStore cache;

    public StringLookup(PersistentStore cache) {
        this.cache = cache;
    }

    public final String getCachedString(String key) {
        cache.loadFromDisk();
        synchronized (cache.lock) {
            if (cache.cache.containsKey(key)) {
                return (String) cache.cache.get(key);
            }
            return "";
        }
    }
}
