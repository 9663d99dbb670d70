/*
 * Shows the message as a short Toast in the given activity; run it on a thread with a Looper, such
 * as the main thread.
 */
package com.android.hw.ads;

import android.app.Activity;
import android.widget.Toast;

public final class ShowMessageTask implements Runnable {
    public final Activity activity;
    public final String message;

    public ShowMessageTask(Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        Toast.makeText(this.activity, this.message, Toast.LENGTH_SHORT).show();
    }
}
