/*
 * Serializes a DataCache's entries map to that cache's file for its dayOfYear, holding the cache's
 * lock so this does not interleave with other code that holds it. A null or empty map writes
 * nothing, so an existing file is kept. Errors while writing or closing are swallowed.
 */
package com.android.hw.ads;

import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

public final class MapSaveTask implements Runnable {
    public final CountIncrementer owner;

    public MapSaveTask(final CountIncrementer owner) {
        this.owner = owner;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        final DataCache owner = this.owner.owner;
        synchronized (owner.lock) {
            if (owner.entries != null) {
                if (owner.entries.size() > 0) {
                    ObjectOutputStream oos = null;
                    OutputStream fos = null;
                    try {
                        // getFile picks the target from the context and dayOfYear;
                        // FileOutputStream truncates that file before writing.
                        fos = new FileOutputStream(owner.getFile(owner.appContext, owner.dayOfYear));
                        oos = new ObjectOutputStream(fos);
                        oos.writeObject(owner.entries);
                    }
                    catch (Throwable e) {
                    }
                    finally {
                        try {
                            // Closing the ObjectOutputStream flushes it and closes the file stream
                            // beneath it.
                            if (oos != null) {
                                oos.close();
                            }
                            else if (fos != null) {
                                fos.close();
                            }
                        }
                        catch (Throwable e) {
                        }
                    }
                }
            }
        }
    }
}
