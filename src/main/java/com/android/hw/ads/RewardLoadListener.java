package com.android.hw.ads;

import android.app.Activity;

import com.android.hw.HwAdCallback;
import com.huawei.hms.ads.VideoConfiguration;
import com.huawei.hms.ads.reward.RewardAdLoadListener;

public final class RewardLoadListener extends RewardAdLoadListener {
    public final AdController holder;
    public final Activity activity;
    public final HwAdCallback callback;
    public final String slotId;
    public final String requestId;
    public final boolean autoShow;

    public RewardLoadListener(AdController holder, Activity activity,
                              HwAdCallback callback, String slotId,
                              String requestId, boolean autoShow) {
        this.holder = holder;
        this.activity = activity;
        this.callback = callback;
        this.slotId = slotId;
        this.requestId = requestId;
        this.autoShow = autoShow;
    }

    @Override
    public final void onRewardAdFailedToLoad(int errorCode) {
        AdLogger.postCallback(callback, 3, holder.handler);
        holder.reportEvent(activity, slotId, "", "",
                XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}),
                requestId, 3, errorCode + "");
        if (holder.isSlotEnabled(4)) {
            AdLogger.postCallback(callback, 1000, holder.handler);
        }
    }

    @Override
    public final void onRewardedLoaded() {
        // 1. 加载完成，展示广告
        if (holder.rewardAd != null && holder.rewardAd.isLoaded()) {
            VideoConfiguration.Builder builder = new VideoConfiguration.Builder();
            builder.setAutoPlayNetwork(1);
            builder.setStartMuted(SettingsHolder.config.startMuted);
            holder.rewardAd.setVideoConfiguration(builder.build());

            holder.rewardAd.show(activity, new RewardAdCallback(this));
            return;
        }
        // 2. 其他，加载失败
        AdLogger.postCallback(callback, 3, holder.handler);
        holder.reportEvent(activity, slotId, "", "",
                XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}),
                requestId, 3, XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}));
    }
}
