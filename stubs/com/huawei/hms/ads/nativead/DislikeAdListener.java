// Stand-in for the HMS Ads SDK's native ads (com.huawei.hms.ads.nativead); it shows no real ad.
package com.huawei.hms.ads.nativead;

public interface DislikeAdListener {
    void onAdDisliked();
}
