/*
 * Wraps an HwAdCallback so that each distinct result code reaches it at most once. A repeat of an
 * already seen code is dropped.
 */
package com.android.hw.ads;

import com.android.hw.HwAdCallback;

import java.util.ArrayList;

public final class ResultOnceCallback extends HwAdCallback {
    /**
     * Grows by one entry per distinct code and is never cleared, so a code stays blocked for this
     * wrapper's life.
     */
    public final ArrayList seen = new ArrayList();
    public final HwAdCallback delegate;

    public ResultOnceCallback(HwAdCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void result(int code) {
        // Each result code is forwarded only once
        synchronized (this.seen) {
            if (this.seen.contains(Integer.valueOf(code))) return;
            this.seen.add(Integer.valueOf(code));
            // The delegate runs inside the lock, so concurrent results reach it one at a time.
            this.delegate.result(code);
        }
    }
}
