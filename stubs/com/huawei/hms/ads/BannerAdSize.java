// Stand-in for the HMS Ads SDK (com.huawei.hms.ads); it shows no real ad.
package com.huawei.hms.ads;

public class BannerAdSize {
    // the stand-in banner draws nothing, so a size is only a name
    public static final BannerAdSize BANNER_SIZE_320_50 = new BannerAdSize();

    BannerAdSize() {
    }
}
