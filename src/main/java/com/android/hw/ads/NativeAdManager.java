package com.android.hw.ads;

import android.content.Context;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.huawei.hms.ads.utils.NativeListener;

import java.util.ArrayList;

// Loads native ads for one unit and keeps them until they are taken; the shown ad's clicks and impressions go to listener
public final class NativeAdManager extends AdListener implements NativeAd.NativeAdLoadedListener {
    public final ArrayList loadedAds = new ArrayList();
    public String adUnitId;
    public LoadListener loadListener;
    public NativeAdLoader adLoader;
    public NativeListener listener;

    public NativeAdManager() {
    }

    // layoutId names the layout the caller shows the ads with; loading does not depend on it
    public final void loadAds(Context context, String adUnitId, int count, int layoutId, LoadListener loadListener) {
        this.adUnitId = adUnitId;
        this.loadListener = loadListener;
        NativeAdLoader.Builder builder = new NativeAdLoader.Builder(context, adUnitId);
        builder.setNativeAdLoadedListener(this);
        builder.setAdListener(this);
        this.adLoader = builder.build();
        this.adLoader.loadAds(new AdParam.Builder().build(), count);
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        this.loadedAds.add(nativeAd);
        // The listener hears once, when the loader has delivered every ad it asked for
        if (!this.adLoader.isLoading()) {
            this.loadListener.onAdLoaded(this.adUnitId, this);
        }
    }

    @Override
    public final void onAdFailed(int errorCode) {
        this.loadListener.onError(errorCode, this.adUnitId);
    }

    @Override
    public final void onAdClicked() {
        if (this.listener != null) {
            this.listener.onAdClicked();
        }
    }

    @Override
    public final void onAdImpression() {
        if (this.listener != null) {
            this.listener.onAdImpression();
        }
    }

    public final NativeAd takeLoadedAd() {
        if (this.loadedAds.isEmpty()) {
            return null;
        }
        return (NativeAd) this.loadedAds.remove(0);
    }
}
