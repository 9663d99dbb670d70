/*
 * Runnable that passes an empty string to the AdLoadTask's TextCallback when it runs, and does
 * nothing if no listener is set.
 */
package com.android.hw.ads;

public final class ResultDispatchTask implements Runnable {
    public final AdLoadTask holder;

    public ResultDispatchTask(AdLoadTask holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        TextCallback textCallback = this.holder.listener;
        if (textCallback != null) {
            textCallback.onText("");
        }
    }
}
