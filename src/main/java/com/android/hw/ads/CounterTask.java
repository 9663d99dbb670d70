/*
 * Counts one finished request on an AdRequestQueue and moves the queue on through dispatchNext.
 */
package com.android.hw.ads;

public final class CounterTask implements Runnable {
    public final AdRequestQueue task;

    public CounterTask(final AdRequestQueue task) {
        this.task = task;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        final AdRequestQueue task = this.task;
        task.paused = true;
        XorDecoder.xorDecrypt(new byte[0], new byte[0]);
        ++task.requestCount;
        // With paused set true just above, the last test is false, so dispatchNext runs each time.
        if (task.requestCount != task.pendingId && task.pendingId != 0 && !task.paused) {
            return;
        }
        task.dispatchNext();
    }
}
