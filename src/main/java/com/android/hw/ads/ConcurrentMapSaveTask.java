package com.android.hw.ads;

import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

// Writes AdCache's entries to its file; an empty map is written too, so a clear is kept.
public final class ConcurrentMapSaveTask implements Runnable {
    public final CacheWriter writer;

    public ConcurrentMapSaveTask(CacheWriter writer) {
        this.writer = writer;
    }

    @Override
    public final void run() {
        AdCache cache = this.writer.cache;
        synchronized (cache.lock) {
            ObjectOutputStream objectStream = null;
            OutputStream fileStream = null;
            try {
                fileStream = new FileOutputStream(cache.appContext.getFileStreamPath(AdCache.CACHE_FILE_NAME));
                objectStream = new ObjectOutputStream(fileStream);
                objectStream.writeObject(cache.entries);
            } catch (Throwable e) {
            } finally {
                try {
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
