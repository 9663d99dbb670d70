// Stand-in for the HMS Ads SDK (com.huawei.hms.ads); it shows no real ad.
package com.huawei.hms.ads;

public class BannerAdSize {
    public static final BannerAdSize BANNER_SIZE_320_50 = new BannerAdSize(320, 50);
    public static final BannerAdSize BANNER_SIZE_360_57 = new BannerAdSize(360, 57);
    // -1: as wide as the screen
    public static final BannerAdSize BANNER_SIZE_SMART = new BannerAdSize(-1, -2);

    public final int width;
    public final int height;

    public BannerAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }
}
