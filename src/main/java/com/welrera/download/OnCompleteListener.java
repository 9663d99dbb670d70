/*
 * A callback handed the finished Task, which it inspects for the outcome.
 */
package com.welrera.download;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
