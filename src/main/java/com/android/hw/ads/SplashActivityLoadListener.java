/*
 * Reacts to the splash ad's load outcome for SplashActivity. A failure posts status 3 to the
 * activity's static callback, then reports the event with the error code as text. A dismissal
 * posts status 2 without a report.
 */
package com.android.hw.ads;

import com.huawei.hms.ads.splash.SplashView;
import com.hw.mobilead.activity.SplashActivity;

public final class SplashActivityLoadListener extends SplashView.SplashAdLoadListener {
    public final SplashActivity activity;

    public SplashActivityLoadListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        AdController controller = SettingsHolder.config;
        AdLogger.postCallback(SplashActivity.callback, 3, controller.handler);
        controller.reportEvent(this.activity, SplashActivity.slotId, "", "", XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), SplashActivity.pageTag, 3, "" + errorCode);
        // finishOnce runs on both failure and dismissal, so the activity closes whichever way the
        // ad ends.
        this.activity.finishOnce();
    }

    @Override
    public final void onAdDismissed() {
        AdLogger.postCallback(SplashActivity.callback, 2, SettingsHolder.config.handler);
        this.activity.finishOnce();
    }
}
