/*
 * Receives a task's completion; cancel stops further deliveries to the wrapped listener.
 */
package com.welrera.download;

public interface CompletionListener<TResult> {
    void onComplete(Task<TResult> task);

    void cancel();
}
