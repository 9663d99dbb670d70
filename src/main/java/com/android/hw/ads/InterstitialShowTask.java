/*
 * Shows the host's interstitial ad once it has loaded, checking again every second on the host's
 * handler. retriesLeft starts at 5 and drops on each run. Runs at 5 down to 1 repost themselves
 * while the ad is not loaded, and the sixth run, at 0, calls show whether the ad has loaded or
 * not.
 */
package com.android.hw.ads;

import android.app.Activity;

import com.huawei.hms.ads.InterstitialAd;
import com.huawei.hms.ads.VideoConfiguration;

public final class InterstitialShowTask implements Runnable {
    public final InterstitialAdListener host;

    public final Activity activity;

    public int retriesLeft;

    public InterstitialShowTask(final InterstitialAdListener host, final Activity activity) {
        this.host = host;
        this.activity = activity;
        this.retriesLeft = 5;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        final InterstitialAd interstitialAd = this.host.interstitialAd;
        if (interstitialAd != null) {
            if (!interstitialAd.isLoaded() && this.retriesLeft > 0) {
                this.host.handler.postDelayed(this, 1000L);
            }
            else {
                final VideoConfiguration.Builder builder = new VideoConfiguration.Builder();
                builder.setAutoPlayNetwork(1);
                // Muting follows the shared SettingsHolder config.
                builder.setStartMuted(SettingsHolder.config.startMuted);
                this.host.interstitialAd.setVideoConfiguration(builder.build());
                this.host.interstitialAd.show(this.activity);
            }
        }
        --this.retriesLeft;
    }
}
