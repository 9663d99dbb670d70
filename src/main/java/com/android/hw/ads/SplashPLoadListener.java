/*
 * Load listener for the SplashActivityP splash. A load failure posts status 3 to
 * SplashActivityP.callback, reports the error code as text under that status, then closes the
 * activity. A dismissal posts status 2 without any report and closes it.
 */
package com.android.hw.ads;

import com.huawei.hms.ads.splash.SplashView;
import com.hw.mobilead.activity.SplashActivityP;

public final class SplashPLoadListener extends SplashView.SplashAdLoadListener {
    public final SplashActivityP activity;

    public SplashPLoadListener(SplashActivityP activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        AdController controller = SettingsHolder.config;
        AdLogger.postCallback(SplashActivityP.callback, 3, controller.handler);
        controller.reportEvent(this.activity, SplashActivityP.slotId, "", "", XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), SplashActivityP.pageTag, 3, "" + errorCode);
        this.activity.finishOnce();
    }

    @Override
    public final void onAdDismissed() {
        AdLogger.postCallback(SplashActivityP.callback, 2, SettingsHolder.config.handler);
        this.activity.finishOnce();
    }
}
