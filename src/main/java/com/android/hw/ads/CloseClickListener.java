package com.android.hw.ads;

import android.util.Log;
import android.view.View;

import com.android.hw.HwAdCallback;

public final class CloseClickListener implements View.OnClickListener {
    public final OwnNativeAdView owner;

    public CloseClickListener(OwnNativeAdView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        View adView = this.owner;
        try {
            adView.setVisibility(View.GONE);
            android.view.ViewParent parent = adView.getParent();
            if (parent != null && parent instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) parent).removeView(adView);
            }
        } catch (Throwable tr) {
            Log.getStackTraceString(tr);
        }

        RewardReporter listener = this.owner.listener;
        if (listener != null) {
            AdManager adManager = listener.loader;
            adManager.clearNativeAd();

            HwAdCallback callback = listener.callback;
            adManager.mainHandler.post(new CallbackResultTask(callback, 2));
        }
    }
}
