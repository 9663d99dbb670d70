// Stand-in for the HMS Ads SDK (com.huawei.hms.ads); the stand-in ads carry no video.
package com.huawei.hms.ads;

public class VideoOperator {
    public boolean hasVideo() {
        return false;
    }

    public float getAspectRatio() {
        return 0.0f;
    }
}
