/*
 * Hears either an error code with the ad id, or the ad id with its loaded result.
 */
package com.android.hw.ads;

public interface DownloadListener {
    void onError(int errorCode, String adId);

    void onResult(String adId, InterstitialAdListener ad);
}
