/*
 * Handles the outcome of a queued reward-ad load. When the loader holds a loaded RewardAd, it sets
 * video playback to auto-play setting 1 and takes muting from the config. It then shows the ad
 * with a RewardStatusListener built from the loader's reward title and description. A missing or
 * unloaded ad takes the same path as a reported error, through onStatus(-1). That path posts
 * status 3, reports the error code as text, and posts status 1000 when slot 4 is enabled.
 */
package com.android.hw.ads;

import android.app.Activity;

import com.android.hw.HwAdCallback;
import com.huawei.hms.ads.VideoConfiguration;
import com.huawei.hms.ads.reward.RewardAd;

public final class SplashLoadCallback implements QueueListener {
    public final AdController config;
    public final HwAdCallback callback;
    public final Activity activity;
    public final String slotId;
    public final String adSlot;
    public boolean finished = false;

    public SplashLoadCallback(AdController config, HwAdCallback callback, Activity activity, String slotId, String adSlot) {
        this.config = config;
        this.callback = callback;
        this.activity = activity;
        this.slotId = slotId;
        this.adSlot = adSlot;
    }

    @Override
    public final void onLoaded(String adUnitId, RewardLoader loader) {
        RewardAd rewardAd = loader.rewardAd;
        if (rewardAd != null && rewardAd.isLoaded()) {
            VideoConfiguration.Builder builder = new VideoConfiguration.Builder();
            builder.setAutoPlayNetwork(1);
            builder.setStartMuted(this.config.startMuted);
            rewardAd.setVideoConfiguration(builder.build());
            rewardAd.show(this.activity, new RewardStatusListener(this, loader.rewardTitle, loader.rewardDescription));
            return;
        }
        onStatus(-1);
    }

    @Override
    public final void onStatus(int errorCode) {
        AdLogger.postCallback(this.callback, 3, this.config.handler);
        this.config.reportEvent(this.activity, this.slotId, "", "",
                XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), this.adSlot, 3, "" + errorCode);
        if (this.config.isSlotEnabled(4)) {
            AdLogger.postCallback(this.callback, 1000, this.config.handler);
        }
    }
}
