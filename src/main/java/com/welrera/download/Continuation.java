/*
 * Turns a finished task into a follow-on result; throwing fails the follow-on task.
 */
package com.welrera.download;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
