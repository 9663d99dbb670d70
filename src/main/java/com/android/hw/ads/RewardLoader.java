/*
 * Loads one rewarded ad and relays the outcome to a QueueListener. loadAd must run first. It
 * records the ad unit and listener and creates the RewardAd. It turns off the ad's mobile-data
 * alert when the shared controller is enabled. It then requests an ad with one extras bundle keyed
 * by the ad unit, plus the controller's content bundle. On success the title and description are
 * read from the ad's metadata before the listener gets onLoaded with this loader. On failure the
 * listener gets the error code through onStatus.
 */
package com.android.hw.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.openalliance.ad.beans.metadata.MetaData;

import java.util.HashMap;

public final class RewardLoader extends RewardAdLoadListener {
    public String adUnitId;
    public QueueListener listener;
    /**
     * These start empty rather than null, so they stay empty when metadata is missing or reading
     * it throws.
     */
    public String rewardTitle = "";
    public String rewardDescription = "";
    public RewardAd rewardAd;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RewardLoader() {
    }

    @Override
    public void onRewardAdFailedToLoad(int errorCode) {
        if (this.listener != null) {
            this.listener.onStatus(errorCode);
        }
    }

    @Override
    public void onRewardedLoaded() {
        try {
            MetaData metaData = MetaDataUtil.getMetaData(this.rewardAd);
            if (metaData != null) {
                this.rewardTitle = MetaDataUtil.getTitle(metaData);
                this.rewardDescription = MetaDataUtil.getDescription(metaData);
            }
        } catch (Throwable th) {
        }
        if (this.listener != null) {
            this.listener.onLoaded(this.adUnitId, this);
        }
    }

    public void loadAd(Context context, String adUnit, QueueListener callback) {
        adUnitId = adUnit;
        listener = callback;
        rewardAd = new RewardAd(context, adUnit);
        AdController controller = SettingsHolder.config;
        if (controller.isEnabled()) {
            rewardAd.setMobileDataAlertSwitch(false);
        }
        HashMap<String, Bundle> extras = new HashMap<String, Bundle>();
        Bundle bundle = new Bundle();
        bundle.putString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), controller.getExtraValue());
        extras.put(adUnit, bundle);
        rewardAd.loadAd(new AdParam.Builder().setExtras(extras).setContentBundle(controller.contentBundle).build(), this);
    }
}
