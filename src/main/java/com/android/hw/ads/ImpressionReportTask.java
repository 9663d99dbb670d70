/*
 * Reports an impression for the own native view. If the view has a RewardReporter, event 1 is
 * reported with that reporter's placement, slot and request id, and callback code 1 is posted on
 * its loader's main handler. Without a reporter, nothing happens.
 */
package com.android.hw.ads;

import com.android.hw.HwAdCallback;

public final class ImpressionReportTask implements Runnable {
    public final OwnNativeAdView owner;

    public ImpressionReportTask(OwnNativeAdView owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        RewardReporter r = this.owner.listener;
        if (r != null) {
            SettingsHolder.config.reportEvent(r.activity,
                    "",
                    r.placement,
                    r.slotId,
                    XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}),
                    r.requestId,
                    1,
                    "");
            AdManager adManager = r.loader;
            HwAdCallback callback = r.callback;
            adManager.mainHandler.post(new CallbackResultTask(callback, 1));
        }
    }
}
