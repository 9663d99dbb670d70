/*
 * Writes the TimingTracker's DataCache entries to disk as one serialized object. The target is the
 * file that getFile picks for the cache's app context and day of year. The whole write holds the
 * cache's lock, so code that also takes that lock cannot change the entries mid-write. A null or
 * empty entry collection writes nothing, and a failed write closes what was opened and gives up
 * without retrying.
 */
package com.android.hw.ads;

import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

public final class TimingSaveTask implements Runnable {
    public final TimingTracker cacheHolder;

    public TimingSaveTask(final TimingTracker cacheHolder) {
        this.cacheHolder = cacheHolder;
    }

    @Override
    public final void run() {
        DataCache sh = this.cacheHolder.host;
        synchronized (sh.lock) {
            if (sh.entries != null && sh.entries.size() > 0) {
                ObjectOutputStream objectOutputStream = null;
                OutputStream fileStream = null;
                try {
                    fileStream = new FileOutputStream(sh.getFile(sh.appContext, sh.dayOfYear));
                    objectOutputStream = new ObjectOutputStream(fileStream);
                    objectOutputStream.writeObject(sh.entries);
                } catch (Throwable e) {
                    // Write failed: release whatever was opened and drop the error
                    try {
                        if (objectOutputStream != null) {
                            // Closing the object stream also closes the file stream beneath it, so
                            // only one of the two needs closing.
                            objectOutputStream.close();
                        } else if (fileStream != null) {
                            fileStream.close();
                        }
                    } catch (Throwable ignored) {
                    }
                    return;
                }
                try {
                    objectOutputStream.close();
                } catch (Throwable ignored) {
                }
            }
        }
    }
}
