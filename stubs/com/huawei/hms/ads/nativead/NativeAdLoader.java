// Stand-in for the HMS Ads SDK's native ads (com.huawei.hms.ads.nativead); it shows no real ad: a load hands
// each ad to onNativeAdLoaded (isLoading() false from the last one on), or ends in the AdListener's onAdFailed
// for an empty ad id, on the main looper.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;

public class NativeAdLoader {
    private final String adId;
    private final NativeAd.NativeAdLoadedListener loadedListener;
    private final AdListener adListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile boolean loading;

    NativeAdLoader(Builder builder) {
        this.adId = builder.adId;
        this.loadedListener = builder.loadedListener;
        this.adListener = builder.adListener;
    }

    public static final class Builder {
        final String adId;
        NativeAd.NativeAdLoadedListener loadedListener;
        AdListener adListener;

        public Builder(Context context, String adId) {
            this.adId = adId;
        }

        public Builder setNativeAdLoadedListener(NativeAd.NativeAdLoadedListener listener) {
            this.loadedListener = listener;
            return this;
        }

        public Builder setAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public NativeAdLoader build() {
            return new NativeAdLoader(this);
        }
    }

    public boolean isLoading() {
        return this.loading;
    }

    public void loadAds(AdParam adParam, final int count) {
        this.loading = true;
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                NativeAdLoader loader = NativeAdLoader.this;
                if (TextUtils.isEmpty(loader.adId)) {
                    loader.loading = false;
                    if (loader.adListener != null) {
                        loader.adListener.onAdFailed(AdParam.ErrorCode.INVALID_REQUEST);
                    }
                    return;
                }
                // at least one ad; isLoading() turns false as the last one is handed over
                int total = count < 1 ? 1 : count;
                for (int i = 0; i < total; i++) {
                    if (i == total - 1) {
                        loader.loading = false;
                    }
                    if (loader.loadedListener != null) {
                        loader.loadedListener.onNativeAdLoaded(new NativeAd(loader.adId, loader.adListener));
                    }
                }
            }
        });
    }
}
