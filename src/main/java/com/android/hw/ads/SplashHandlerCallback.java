/*
 * Closes SplashActivity when a message reaches the handler, but only while the activity's window
 * has focus. Returning false lets the handler's own handleMessage still run afterwards.
 */
package com.android.hw.ads;

import android.os.Handler;
import android.os.Message;

import com.hw.mobilead.activity.SplashActivity;

public final class SplashHandlerCallback implements Handler.Callback {
    public final SplashActivity activity;

    public SplashHandlerCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (activity.hasWindowFocus()) activity.finishOnce();
        return false;
    }
}
