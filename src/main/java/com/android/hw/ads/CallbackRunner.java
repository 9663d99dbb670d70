/*
 * Wraps AdCache.loadEntries in a Runnable so the cache load can run on another thread or handler.
 */
package com.android.hw.ads;

public final class CallbackRunner implements Runnable {
    public final AdCache task;

    @Override
    public final void run() {
        this.task.loadEntries();
    }

    public CallbackRunner(AdCache encryptedPrefs) {
        this.task = encryptedPrefs;
    }
}
