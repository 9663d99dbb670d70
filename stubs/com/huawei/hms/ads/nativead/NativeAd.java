// Stand-in for the HMS Ads SDK's native ads (com.huawei.hms.ads.nativead); it shows no real ad: each stand-in
// ad promotes a made-up app, with one 16:9 image, a square icon and no video.
package com.huawei.hms.ads.nativead;

import android.content.Context;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AppInfo;
import com.huawei.hms.ads.Image;
import com.huawei.hms.ads.VideoOperator;
import com.huawei.openalliance.ad.beans.metadata.MetaData;

import java.util.ArrayList;
import java.util.List;

public class NativeAd {
    // the listener of the loader that made this ad: impressions and clicks go to it
    final AdListener adListener;
    private final String title;
    private final AppInfo appInfo;
    private final List<Image> images = new ArrayList<>();
    private final Image icon = new Image(1, 1);
    private final VideoOperator videoOperator = new VideoOperator();
    private final MediaContent mediaContent = new MediaContent();
    public DislikeAdListener dislikeAdListener;
    private final MetaData metaData;

    NativeAd(String adId, AdListener adListener) {
        this.adListener = adListener;
        this.title = "Stand-in native ad";
        this.appInfo = new AppInfo("Stand-in app", "com.huawei.hms.ads.standin", "Stand-in developer", "1.0");
        this.images.add(new Image(16, 9));
        this.metaData = new MetaData(this.title, adId);
    }

    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public String getTitle() {
        return this.title;
    }

    public String getAdSource() {
        return "Stand-in";
    }

    public String getCallToAction() {
        return "Install";
    }

    // no price shown
    public String getPrice() {
        return null;
    }

    // the stand-in ad promotes an app
    public int getInteractionType() {
        return 2;
    }

    public AppInfo getAppInfo() {
        return this.appInfo;
    }

    public List<Image> getImages() {
        return this.images;
    }

    public Image getIcon() {
        return this.icon;
    }

    public VideoOperator getVideoOperator() {
        return this.videoOperator;
    }

    public MediaContent getMediaContent() {
        return this.mediaContent;
    }

    // The stand-in ad has no app-detail page to open.
    public void showAppDetailPage(Context context) {
    }

    public void setDislikeAdListener(DislikeAdListener dislikeAdListener) {
        this.dislikeAdListener = dislikeAdListener;
    }
}
