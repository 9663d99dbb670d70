package com.android.hw.ads;

// Banner preload (AdPreloadCache.loadBannerAds): keeps each loaded banner in the cache and counts the loads;
// when every missing unit has answered, the loader hands out the first cached banner
public final class CacheLoadCallback implements AdCallback {
    public final CacheLoader loader;

    public CacheLoadCallback(CacheLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onLoaded(String adId, BannerAdListener ad) {
        this.loader.registry.typeZeroCache.put(adId, ad);
        synchronized (ThrottleGate.class) {
            ThrottleGate.lastCallTimes.remove(AdPreloadCache.keyPrefix + adId);
        }
        countDone();
    }

    @Override
    public final void onError(int code, String adId) {
        countDone();
    }

    public final void countDone() {
        CacheLoader loader = this.loader;
        int count = ++loader.retryCount;
        int pending = loader.pendingCount;
        if (count != pending && pending != 0 && !loader.finished) {
            return;
        }
        loader.finishRequest();
    }
}
