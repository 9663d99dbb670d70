package com.android.hw.ads;

public final class StringCacheReader {
    public final EncryptedPrefs cache;

    public StringCacheReader(EncryptedPrefs cache) {
        this.cache = cache;
    }

    public final String getString(String key) {
        cache.loadFromFile();

        synchronized (cache.lock) {
            if (cache.entries.containsKey(key)) {
                return (String) cache.entries.get(key);
            } else {
                return "";
            }
        }
    }
}
