/*
 * Writes one key/value into the PersistentStore's in-memory cache while holding the store's lock,
 * after first calling its loadFromDisk.
 */
package com.android.hw.ads;

public final class StorageEditor {
    public final PersistentStore store;

    public StorageEditor(PersistentStore store) {
        this.store = store;
    }

    public final void putValue(String key, String value) {
        this.store.loadFromDisk();
        synchronized (this.store.lock) {
            this.store.cache.put(key, value);
        }
    }
}
