/*
 * Posts a CallbackResultTask with the given code to the handler, so the callback runs on that
 * handler's thread.
 */
package com.android.hw.ads;

import android.os.Handler;

import com.android.hw.HwAdCallback;

public abstract class AdLogger {

    public static void postCallback(HwAdCallback hwAdCallback, int i, Handler handler) {
        handler.post(new CallbackResultTask(hwAdCallback, i));
    }

}
