package com.android.hw.ads;

// Result of a native-ad load: the loader hands itself over, or the error code
public interface LoadListener {
    void onError(int code, String adId);

    void onAdLoaded(String adId, NativeAdManager manager);
}
