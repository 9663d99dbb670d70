// Stand-in for the HMS Ads SDK's banner (com.huawei.hms.ads.banner); it shows no real ad: a load ends in
// onAdLoaded (onAdFailed for an empty ad id), a loaded banner on screen in onAdImpression, a click on it in
// onAdClicked and onAdLeave, all on the main looper.
package com.huawei.hms.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.openalliance.ad.beans.metadata.MetaData;

public class BannerView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    public String adId;
    public AdListener adListener;
    private boolean loaded;
    private boolean impressionSent;
    private MetaData metaData;

    public BannerView(Context context) {
        super(context);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdListener listener = BannerView.this.adListener;
                if (BannerView.this.loaded && listener != null) {
                    listener.onAdClicked();
                    listener.onAdLeave();
                }
            }
        });
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    // the stand-in banner has no size of its own and loads once per loadAd, so neither setting is kept
    public void setBannerAdSize(BannerAdSize bannerAdSize) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setBannerRefresh(long seconds) {
    }

    public void loadAd(AdParam adParam) {
        final String id = this.adId;
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                AdListener listener = BannerView.this.adListener;
                if (TextUtils.isEmpty(id)) {
                    if (listener != null) {
                        listener.onAdFailed(AdParam.ErrorCode.INVALID_REQUEST);
                    }
                    return;
                }
                BannerView.this.metaData = new MetaData("Stand-in banner", id);
                BannerView.this.loaded = true;
                BannerView.this.impressionSent = false;
                if (listener != null) {
                    listener.onAdLoaded();
                }
                postImpression();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postImpression();
    }

    // One impression per loaded ad, once the banner is in a window.
    private void postImpression() {
        if (!this.loaded || this.impressionSent || !isAttachedToWindow()) {
            return;
        }
        this.impressionSent = true;
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                AdListener listener = BannerView.this.adListener;
                if (listener != null) {
                    listener.onAdImpression();
                }
            }
        });
    }
}
