// Stand-in for the HMS Ads SDK (com.huawei.hms.ads); it shows no real ad: a load ends in onAdLoaded (onAdFailed
// for an empty ad id), show() in onAdOpened, onAdImpression and onAdClosed, all on the main looper.
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.openalliance.ad.beans.metadata.MetaData;

public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adId;
    public AdListener adListener;
    private volatile boolean loaded;
    private MetaData metaData;

    public InterstitialAd(Context context) {
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    // the stand-in ad has no video to play
    public void setVideoConfiguration(VideoConfiguration videoConfiguration) {
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    public void loadAd(AdParam adParam) {
        final String id = this.adId;
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                AdListener listener = InterstitialAd.this.adListener;
                if (TextUtils.isEmpty(id)) {
                    if (listener != null) {
                        listener.onAdFailed(AdParam.ErrorCode.INVALID_REQUEST);
                    }
                    return;
                }
                InterstitialAd.this.metaData = new MetaData("Stand-in interstitial", id);
                InterstitialAd.this.loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    // A loaded ad is shown once: it opens, counts an impression and is closed again.
    public void show(Activity activity) {
        if (!this.loaded) {
            return;
        }
        this.loaded = false;
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                AdListener listener = InterstitialAd.this.adListener;
                if (listener != null) {
                    listener.onAdOpened();
                    listener.onAdImpression();
                }
            }
        });
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                AdListener listener = InterstitialAd.this.adListener;
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        });
    }
}
