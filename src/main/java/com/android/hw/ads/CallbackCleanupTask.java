/*
 * Runs the holder's HwAdCallback if one is set, then removes the holder's pending taskRunnable
 * from its view so it will not fire afterwards.
 */
package com.android.hw.ads;

public final class CallbackCleanupTask implements Runnable {
    public final AdViewHolder owner;

    public CallbackCleanupTask(final AdViewHolder owner) {
        this.owner = owner;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        if (this.owner.hwAdCallback != null) {
            this.owner.hwAdCallback.onCallback();
        }
        this.owner.view.removeCallbacks(this.owner.taskRunnable);
    }
}
