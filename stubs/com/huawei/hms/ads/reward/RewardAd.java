// Stand-in for the HMS Ads SDK's reward ads (com.huawei.hms.ads.reward); it shows no real ad: a load ends in
// onRewardedLoaded (onRewardAdFailedToLoad for an empty ad id), show() in onRewardAdOpened, onRewarded and
// onRewardAdClosed (onRewardAdFailedToShow when nothing is loaded), all on the main looper.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.VideoConfiguration;
import com.huawei.openalliance.ad.beans.metadata.MetaData;

public class RewardAd {
    private final String adId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile boolean loaded;
    private MetaData metaData;

    public RewardAd(Context context, String adId) {
        this.adId = adId;
    }

    // the stand-in ad uses no mobile data and has no video, so neither setting is kept
    public void setMobileDataAlertSwitch(boolean alert) {
    }

    public void setVideoConfiguration(VideoConfiguration videoConfiguration) {
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    public void loadAd(AdParam adParam, final RewardAdLoadListener listener) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(RewardAd.this.adId)) {
                    if (listener != null) {
                        listener.onRewardAdFailedToLoad(AdParam.ErrorCode.INVALID_REQUEST);
                    }
                    return;
                }
                RewardAd.this.metaData = new MetaData("Stand-in reward ad", RewardAd.this.adId);
                RewardAd.this.loaded = true;
                if (listener != null) {
                    listener.onRewardedLoaded();
                }
            }
        });
    }

    // A loaded ad is shown once: it opens, is watched to the end (the reward) and is closed.
    public void show(Activity activity, final RewardAdStatusListener listener) {
        if (!this.loaded) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onRewardAdFailedToShow(RewardAdStatusListener.ErrorCode.NOT_LOADED);
                }
            });
            return;
        }
        this.loaded = false;
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRewardAdOpened();
                listener.onRewarded(new Reward());
            }
        });
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRewardAdClosed();
            }
        });
    }
}
