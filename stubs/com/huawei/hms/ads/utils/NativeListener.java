// Stand-in for the HMS Ads SDK (com.huawei.hms.ads.utils): a native ad's click and impression listener; it shows
// no real ad.
package com.huawei.hms.ads.utils;

public class NativeListener {
    public NativeListener() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}
