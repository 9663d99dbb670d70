/*
 * Maps a successful result to a follow-up Task, and may throw.
 */
package com.welrera.download;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
