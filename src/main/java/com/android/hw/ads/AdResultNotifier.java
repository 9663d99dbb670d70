/*
 * Reports an ad outcome for one slot, ad and position through SettingsHolder.config, then posts
 * the matching code to the callback on the AdManager's main handler. report sends code 4 and then
 * releases the manager, while notifyFailed sends code 3 and leaves the manager held.
 */
package com.android.hw.ads;

import android.app.Activity;

import com.android.hw.HwAdCallback;

public final class AdResultNotifier implements AdTask {
    public final AdManager holder;
    public final HwAdCallback callback;
    public final String slotId;
    public final String adId;
    public final Activity activity;
    public final String posId;

    @Override
    public final void report() {
        SettingsHolder.config.reportEvent(this.activity, "", this.slotId, this.adId, XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), this.posId, 4, "");
        this.holder.mainHandler.post(new CallbackResultTask(this.callback, 4));
        // Runs only after the callback post is queued; notifyFailed has no such step.
        this.holder.release();
    }

    public final void notifyFailed() {
        SettingsHolder.config.reportEvent(this.activity, "", this.slotId, this.adId, XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), this.posId, 3, "");
        this.holder.mainHandler.post(new CallbackResultTask(this.callback, 3));
    }

    public AdResultNotifier(AdManager adManager, Activity activity, String slotId, String adId, String posId, HwAdCallback hwAdCallback) {
        this.holder = adManager;
        this.activity = activity;
        this.slotId = slotId;
        this.adId = adId;
        this.posId = posId;
        this.callback = hwAdCallback;
    }
}
