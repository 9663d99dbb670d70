package com.android.hw.ads;

public final class CacheWriter {
    public final AdCache cache;

    public CacheWriter(AdCache cache) {
        this.cache = cache;
    }

    public final void put(String key, String value) {
        this.cache.loadEntries();
        synchronized (this.cache.lock) {
            this.cache.entries.put(key, value);
        }
    }

    public final void clear() {
        this.cache.loadEntries();
        synchronized (this.cache.lock) {
            this.cache.entries.clear();
        }
    }
}
