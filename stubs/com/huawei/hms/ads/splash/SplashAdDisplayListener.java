// Stand-in for the HMS Ads SDK's splash ads (com.huawei.hms.ads.splash); it shows no real ad.
package com.huawei.hms.ads.splash;

public class SplashAdDisplayListener {
    public SplashAdDisplayListener() {
    }

    public void onAdShowed() {
    }

    public void onAdClick() {
    }
}
