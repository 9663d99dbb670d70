/*
 * A callback that receives a successful result of type TResult.
 */
package com.welrera.download;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
