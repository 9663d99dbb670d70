/*
 * Passes a task's cancellation to an OnCanceledListener on the given executor, and ignores
 * completions that are not canceled. cancel() clears the listener under the lock, so a run already
 * queued finds it null and calls nothing.
 */
package com.welrera.download;

import java.util.concurrent.Executor;

public class CanceledListenerWrapper<TResult> implements CompletionListener<TResult> {
    public OnCanceledListener listener;
    public Executor executor;
    public final Object lock = new Object();

    @Override
    public final void onComplete(Task<TResult> task) {
        // The cast requires the completed task to be a CompletionTask.
        if (((CompletionTask) task).canceled) {
            this.executor.execute(new Runnable() {
                @Override
                public void run() {
                    synchronized (lock) {
                        if (listener != null) {
                            listener.onCanceled();
                        }
                    }
                }
            });
        }
    }

    public CanceledListenerWrapper(Executor executor, OnCanceledListener listener) {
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
