/*
 * Runnable that makes the given PersistentStore reload its data from disk when run.
 */
package com.android.hw.ads;

public final class CallbackTask implements Runnable {
    public final PersistentStore store;

    public CallbackTask(PersistentStore store) {
        this.store = store;
    }

    @Override
    public void run() {
        this.store.loadFromDisk();
    }
}
