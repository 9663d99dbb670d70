/*
 * Runnable that marks a CacheLoader as finished, counts one more retry and then finishes its
 * request.
 */
package com.android.hw.ads;

public final class RetryTask implements Runnable {
    public final CacheLoader target;

    public RetryTask(CacheLoader target) {
        this.target = target;
    }

    @Override
    public void run() {
        this.target.finished = true;
        XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
        int count = ++this.target.retryCount;
        int pending = this.target.pendingCount;
        // finished was set to true just above, so this check never returns and finishRequest is
        // reached on every run.
        if (count != pending && pending != 0 && !this.target.finished) {
            return;
        }
        this.target.finishRequest();
    }
}
