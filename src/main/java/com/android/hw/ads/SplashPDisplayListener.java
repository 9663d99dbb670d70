/*
 * Does the same display reporting as for SplashActivity, but bound to SplashActivityP and its
 * static callback, slot id and page tag. onAdShowed posts and reports status 1, and onAdClick
 * posts and reports status 4, both through SettingsHolder.config.
 */
package com.android.hw.ads;

import com.huawei.hms.ads.splash.SplashAdDisplayListener;
import com.hw.mobilead.activity.SplashActivityP;

public final class SplashPDisplayListener extends SplashAdDisplayListener {
    public final SplashActivityP activity;

    public SplashPDisplayListener(SplashActivityP activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdShowed() {
        AdController controller = SettingsHolder.config;
        AdLogger.postCallback(SplashActivityP.callback, 1, controller.handler);
        controller.reportEvent(this.activity, SplashActivityP.slotId, "", "", XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), SplashActivityP.pageTag, 1, "");
    }

    @Override
    public final void onAdClick() {
        AdController controller = SettingsHolder.config;
        AdLogger.postCallback(SplashActivityP.callback, 4, controller.handler);
        controller.reportEvent(this.activity, SplashActivityP.slotId, "", "", XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), SplashActivityP.pageTag, 4, "");
    }
}
