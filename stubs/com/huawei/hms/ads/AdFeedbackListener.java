// Stand-in for the HMS Ads SDK (com.huawei.hms.ads); it shows no real ad.
package com.huawei.hms.ads;

public interface AdFeedbackListener {
    void onAdLiked();

    void onAdDisliked();

    void onAdFeedbackShowFailed();
}
