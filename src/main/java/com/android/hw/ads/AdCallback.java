/*
 * Receives a banner load's outcome: the loaded ad with its id, or an error code.
 */
package com.android.hw.ads;

public interface AdCallback {
    void onLoaded(String adId, BannerAdListener ad);

    void onError(int errorCode, String adId);
}
