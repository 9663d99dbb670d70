// Stand-in for the HMS Ads SDK's native ads (com.huawei.hms.ads.nativead); it shows no real ad: once it holds
// an ad and is in a window its ad counts an impression, and a click on the call-to-action view a click.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AppDownloadButton;

public class NativeView extends RelativeLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private NativeAd nativeAd;
    private boolean impressionSent;

    public NativeView(Context context) {
        super(context);
    }

    // Only the call-to-action view does anything here (its click); the others are not kept.
    public void setMediaView(MediaView mediaView) {
    }

    public void setAdSourceView(View view) {
    }

    public void setPriceView(View view) {
    }

    public void setCallToActionView(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NativeAd ad = NativeView.this.nativeAd;
                if (ad != null && ad.adListener != null) {
                    ad.adListener.onAdClicked();
                    ad.adListener.onAdLeave();
                }
            }
        });
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        this.impressionSent = false;
        postImpression();
    }

    // The button can serve the ad when the ad promotes an app.
    public boolean register(AppDownloadButton button) {
        NativeAd ad = this.nativeAd;
        return ad != null && ad.getAppInfo() != null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postImpression();
    }

    private void postImpression() {
        final NativeAd ad = this.nativeAd;
        if (ad == null || this.impressionSent || !isAttachedToWindow()) {
            return;
        }
        this.impressionSent = true;
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                AdListener listener = ad.adListener;
                if (listener != null) {
                    listener.onAdImpression();
                }
            }
        });
    }
}
