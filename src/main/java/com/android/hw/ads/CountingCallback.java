package com.android.hw.ads;

import java.util.ArrayList;
import java.util.List;

// Reward preload (AdPreloadCache.loadRewardAds): keeps each loaded reward ad in the cache and counts the loads;
// when every missing unit has answered, the tracker hands out the first cached reward ad
public final class CountingCallback implements QueueListener {
    public final LoadTracker tracker;

    public CountingCallback(LoadTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onLoaded(String adUnitId, RewardLoader loader) {
        AdPreloadCache registry = this.tracker.registry;
        List items = (List) registry.typeFourCache.get(adUnitId);
        if (items == null) {
            items = new ArrayList();
            registry.typeFourCache.put(adUnitId, items);
        }
        items.add(loader);
        synchronized (ThrottleGate.class) {
            ThrottleGate.lastCallTimes.remove(AdPreloadCache.keyPrefix + adUnitId);
        }
        this.tracker.checkThreshold();
    }

    @Override
    public final void onStatus(int errorCode) {
        this.tracker.checkThreshold();
    }
}
