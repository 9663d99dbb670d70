/*
 * Reports the module's own banner ad and notifies the app's callback. Both methods send one event
 * with the stored slot, unit and position ids, then post the same code to the callback on the
 * owner's main handler. The code is 1 for the impression and 4 for a click.
 */
package com.android.hw.ads;

import android.app.Activity;

import com.android.hw.HwAdCallback;

// Reporter of the module's own banner ad: run() is its impression, report() a click in its page
public final class OwnBannerReportTask implements AdTask, Runnable {
    public final AdManager owner;
    public final Activity activity;
    public final String slotId;
    public final String adId;
    public final String posId;
    public final HwAdCallback callback;

    public OwnBannerReportTask(AdManager owner, Activity activity, String slotId, String adId, String posId, HwAdCallback callback) {
        this.owner = owner;
        this.activity = activity;
        this.slotId = slotId;
        this.adId = adId;
        this.posId = posId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Event code 1 matches the callback code posted next.
        SettingsHolder.config.reportEvent(this.activity, "", this.slotId, this.adId, XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), this.posId, 1, "");
        this.owner.mainHandler.post(new CallbackResultTask(this.callback, 1));
    }

    @Override
    public final void report() {
        // Event code 4 matches the callback code posted next, so every click is reported, not only
        // the first.
        SettingsHolder.config.reportEvent(this.activity, "", this.slotId, this.adId, XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), this.posId, 4, "");
        this.owner.mainHandler.post(new CallbackResultTask(this.callback, 4));
    }
}
