/*
 * A callback that receives the Exception that made an operation fail.
 */
package com.welrera.download;

public interface OnFailureListener {
    void onFailure(Exception e);
}
