package com.android.hw.ads;

import android.app.Activity;

import com.android.hw.HwAdCallback;

public final class RewardReporter implements AdTask {
    public final AdManager loader;
    public final Activity activity;
    public final String placement;
    public final String slotId;
    public final String requestId;
    public final HwAdCallback callback;

    public RewardReporter(AdManager loader, Activity activity, String placement,
                          String slotId, String requestId, HwAdCallback callback) {
        this.loader = loader;
        this.activity = activity;
        this.placement = placement;
        this.slotId = slotId;
        this.requestId = requestId;
        this.callback = callback;
    }

    @Override
    public final void report() {
        SettingsHolder.config.reportEvent(activity, "", placement, slotId, XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}),
                requestId, 4, "");
        loader.mainHandler.post(new CallbackResultTask(callback, 4));
        loader.clearNativeAd();
    }

    public final void reportFailed() {
        SettingsHolder.config.reportEvent(activity, "", placement, slotId, XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}),
                requestId, 3, "");
        loader.mainHandler.post(new CallbackResultTask(callback, 3));
    }
}
