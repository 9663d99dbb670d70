// Stand-in for the HMS Ads SDK's reward ads (com.huawei.hms.ads.reward); it shows no real ad.
package com.huawei.hms.ads.reward;

public class RewardAdStatusListener {
    public static final class ErrorCode {
        // show() of an ad that is not loaded (or was shown already)
        public static final int NOT_LOADED = 2;
    }

    public RewardAdStatusListener() {
    }

    public void onRewardAdOpened() {
    }

    public void onRewardAdFailedToShow(int errorCode) {
    }

    public void onRewarded(Reward reward) {
    }

    public void onRewardAdClosed() {
    }
}
