/*
 * A no-argument callback for reporting that work was canceled.
 */
package com.welrera.download;

public interface OnCanceledListener {
    void onCanceled();
}
