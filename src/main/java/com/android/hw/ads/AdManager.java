package com.android.hw.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.android.hw.HwAdCallback;
import com.hw.mobilead.activity.WebViewActivity;

// Manager of the float native ad and of the module's own ads shown in a caller's container
public final class AdManager {
    public static final AdManager instance = new AdManager();

    public final EventTracker eventTracker = new EventTracker();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public View bannerAd;
    public View nativeAd;

    public static AdManager getInstance() {
        return instance;
    }

    // Gets a native ad of the float place's units from AdPreloadCache (cached, or loaded now);
    // NativeAdLoadListener shows it at (x, y)
    public final void loadSplashAd(Activity activity, HwAdCallback callback, int x, int y, int position) {
        String placementId = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
        String adId = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
        NativeAdLoadListener listener = new NativeAdLoadListener(SettingsHolder.config, callback, activity, adId, placementId, x, y);
        AdPreloadCache.getInstance().loadNativeAds(activity, placementId, position, listener);
    }

    public final void clearBannerAd() {
        AdController.detachView(this.bannerAd);
        this.bannerAd = null;
    }

    public final void clearNativeAd() {
        AdController.detachView(this.nativeAd);
        this.nativeAd = null;
    }

    // After a click that opens the ad's page: the views stay where they are, the manager lets them go
    public final void release() {
        this.bannerAd = null;
        this.nativeAd = null;
    }

    // Opens an ad's landing page in the module's web page
    public static void openPage(Activity activity, String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), url);
        activity.startActivity(intent);
    }
}
