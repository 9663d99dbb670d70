// Stand-in for the HMS Ads SDK (com.huawei.hms.ads): an ad image's size only; it shows no real ad.
package com.huawei.hms.ads;

public class Image {
    private final int width;
    private final int height;

    public Image(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // width divided by height
    public double getScale() {
        return this.height == 0 ? 0.0d : (double) this.width / this.height;
    }
}
