/*
 * Saves the store's cache map to its cache file with Java serialization. It holds the store's lock
 * while writing, so the map is not written while another holder of that lock changes it. Failures
 * are swallowed, and a failed save can leave the file truncated.
 */
package com.android.hw.ads;

import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

public final class HashMapSaveTask implements Runnable {
    public final StorageEditor writer;

    public HashMapSaveTask(StorageEditor writer) {
        this.writer = writer;
    }

    @Override
    public final void run() {
        PersistentStore store = this.writer.store;
        synchronized (store.lock) {
            ObjectOutputStream objectStream = null;
            OutputStream fileStream = null;
            try {
                fileStream = new FileOutputStream(store.appContext.getFileStreamPath(PersistentStore.cacheFileName));
                objectStream = new ObjectOutputStream(fileStream);
                objectStream.writeObject(store.cache);
            } catch (Throwable e) {
            } finally {
                try {
                    // Closing the object stream also closes the file stream beneath it, so the
                    // file stream is closed directly only when the object stream was never
                    // created.
                    if (objectStream != null) {
                        objectStream.close();
                    } else if (fileStream != null) {
                        fileStream.close();
                    }
                } catch (Throwable e) {
                }
            }
        }
    }
}
