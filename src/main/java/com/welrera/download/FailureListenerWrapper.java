/*
 * Adapts an OnFailureListener to task completion. For a failed, non-canceled task it posts the
 * listener call to an executor, and cancel clears the listener so that a post which runs
 * afterwards does nothing.
 */
package com.welrera.download;

import java.util.concurrent.Executor;

public class FailureListenerWrapper<TResult> implements CompletionListener<TResult> {
    public OnFailureListener listener;
    public Executor executor;
    public final Object lock = new Object();

    @Override
    public final void onComplete(final Task<TResult> task) {
        // The cast to CompletionTask is needed to read canceled, so any other Task type would
        // throw ClassCastException here.
        if (!task.isSuccessful() && !((CompletionTask) task).canceled) {
            this.executor.execute(new Runnable() {
                @Override
                public void run() {
                    // The null check runs under the same lock that cancel takes, so a cancel that
                    // happens before the post runs suppresses the call.
                    synchronized (lock) {
                        if (listener != null) {
                            listener.onFailure(task.getException());
                        }
                    }
                }
            });
        }
    }

    public FailureListenerWrapper(Executor executor, OnFailureListener listener) {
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
