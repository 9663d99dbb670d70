// Stand-in for the HMS Ads SDK's reward ads (com.huawei.hms.ads.reward); it shows no real ad.
package com.huawei.hms.ads.reward;

public class RewardAdLoadListener {
    public RewardAdLoadListener() {
    }

    public void onRewardAdFailedToLoad(int errorCode) {
    }

    public void onRewardedLoaded() {
    }
}
