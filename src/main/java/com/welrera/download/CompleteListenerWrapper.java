/*
 * Forwards every completion, whatever its outcome, to an OnCompleteListener on the given executor.
 * The listener is read under the lock inside the queued run, not when the run is queued. A
 * cancel() before the run executes therefore suppresses the call.
 */
package com.welrera.download;

import java.util.concurrent.Executor;

public class CompleteListenerWrapper<TResult> implements CompletionListener<TResult> {
    public OnCompleteListener<TResult> listener;
    public Executor executor;
    public final Object lock = new Object();

    @Override
    public final void onComplete(final Task<TResult> task) {
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    if (listener != null) {
                        listener.onComplete(task);
                    }
                }
            }
        });
    }

    public CompleteListenerWrapper(Executor executor, OnCompleteListener<TResult> listener) {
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
