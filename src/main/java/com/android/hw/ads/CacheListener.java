package com.android.hw.ads;

import java.util.ArrayList;
import java.util.List;

// Interstitial preload (AdPreloadCache.loadInterstitialAds): keeps each loaded interstitial in the cache and counts the
// loads; when every missing unit has answered, the queue hands out the first cached interstitial
public final class CacheListener implements DownloadListener {
    public final AdRequestQueue queue;

    public CacheListener(AdRequestQueue queue) {
        this.queue = queue;
    }

    @Override
    public final void onResult(String adId, InterstitialAdListener ad) {
        AdPreloadCache registry = this.queue.registry;
        List items = (List) registry.typeTwoFiveCache.get(adId);
        if (items == null) {
            items = new ArrayList();
            registry.typeTwoFiveCache.put(adId, items);
        }
        items.add(ad);
        synchronized (ThrottleGate.class) {
            ThrottleGate.lastCallTimes.remove(AdPreloadCache.keyPrefix + adId);
        }
        this.queue.checkThreshold();
    }

    @Override
    public final void onError(int code, String adId) {
        this.queue.checkThreshold();
    }
}
