/*
 * Handles a click on the banner owned by OwnBannerAdView. It clears the current banner through the
 * AdManager reached from the view's report task, then posts result code 2 to that task's callback
 * on the manager's main handler.
 */
package com.android.hw.ads;

import android.view.View;

import com.android.hw.HwAdCallback;

public final class AdClickListener implements View.OnClickListener {
    public final OwnBannerAdView owner;

    public AdClickListener(OwnBannerAdView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        OwnBannerReportTask listener = this.owner.listener;
        // With no report task attached, the click does nothing.
        if (listener != null) {
            AdManager adManager = listener.owner;
            
            adManager.clearBannerAd();

            HwAdCallback callback = listener.callback;
            adManager.mainHandler.post(new CallbackResultTask(callback, 2));
        }
    }
}
