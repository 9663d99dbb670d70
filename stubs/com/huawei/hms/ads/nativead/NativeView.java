// Stand-in for the HMS Ads SDK's native ads (com.huawei.hms.ads.nativead); it shows no real ad: once it holds
// an ad and is in a window its ad counts an impression, and a click on the call-to-action view a click.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AppDownloadButton;

public class NativeView extends RelativeLayout {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public NativeAd nativeAd;
    public MediaView mediaView;
    public View adSourceView;
    public View priceView;
    public View callToActionView;
    public boolean impressionSent;

    public NativeView(Context context) {
        super(context);
    }

    public NativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView mediaView) {
        this.mediaView = mediaView;
    }

    public void setAdSourceView(View view) {
        this.adSourceView = view;
    }

    public void setPriceView(View view) {
        this.priceView = view;
    }

    public void setCallToActionView(View view) {
        this.callToActionView = view;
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
        if (ad == null || ad.getAppInfo() == null) {
            return false;
        }
        button.appInfo = ad.getAppInfo();
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postImpression();
    }

    public void postImpression() {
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
