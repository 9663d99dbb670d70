/*
 * Forwards only successful completions to an OnSuccessListener, on the given executor. cancel()
 * clears the listener under the same lock that the posted runnable checks, so a cancel that comes
 * before the runnable runs suppresses the callback.
 */
package com.welrera.download;

import java.util.concurrent.Executor;

public class SuccessListenerWrapper<TResult> implements CompletionListener<TResult> {
    public OnSuccessListener<TResult> listener;
    public Executor executor;
    public final Object lock = new Object();

    @Override
    public final void onComplete(final Task<TResult> task) {
        if (task.isSuccessful()) {
            this.executor.execute(new Runnable() {
                @Override
                public void run() {
                    // Holding the lock here also makes cancel() wait while onSuccess is running.
                    synchronized (lock) {
                        if (listener != null) {
                            listener.onSuccess(task.getResult());
                        }
                    }
                }
            });
        }
    }

    public SuccessListenerWrapper(Executor executor, OnSuccessListener<TResult> listener) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public void cancel() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }
}
