/*
 * Turns a view click into callback code 1000000, posted to the AdManager's main handler so the
 * callback runs on that handler's thread rather than inside onClick.
 */
package com.android.hw.ads;

import android.view.View;

import com.android.hw.HwAdCallback;

public final class ClickCallbackListener implements View.OnClickListener {
    public final AdManager holder;
    public final HwAdCallback callback;

    @Override
    public final void onClick(View view) {
        this.holder.mainHandler.post(new CallbackResultTask(this.callback, 1000000));
    }

    public ClickCallbackListener(AdManager adManager, HwAdCallback hwAdCallback) {
        this.holder = adManager;
        this.callback = hwAdCallback;
    }
}
