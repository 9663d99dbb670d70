/*
 * Reports the splash ad's display events for SplashActivity through the shared AdController in
 * SettingsHolder.config. A showing posts status 1 and a click posts status 4 to the activity's
 * static callback. Each post is followed by a reportEvent that carries the same code, the
 * activity's slot id and its page tag.
 */
package com.android.hw.ads;

import com.huawei.hms.ads.splash.SplashAdDisplayListener;
import com.hw.mobilead.activity.SplashActivity;

public final class SplashDisplayListener extends SplashAdDisplayListener {
    public final SplashActivity activity;

    public SplashDisplayListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdShowed() {
        AdController controller = SettingsHolder.config;
        AdLogger.postCallback(SplashActivity.callback, 1, controller.handler);
        controller.reportEvent(this.activity, SplashActivity.slotId, "", "", XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), SplashActivity.pageTag, 1, "");
    }

    @Override
    public final void onAdClick() {
        AdController controller = SettingsHolder.config;
        AdLogger.postCallback(SplashActivity.callback, 4, controller.handler);
        controller.reportEvent(this.activity, SplashActivity.slotId, "", "", XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), SplashActivity.pageTag, 4, "");
    }
}
