/*
 * Starts native loads for the missing units in list order, skipping reported entries unless the
 * config allows them. Each load reports to the queue through a fresh LoadCallbackAdapter.
 */
package com.android.hw.ads;

import android.content.Context;

import java.util.ArrayList;

// Worker-thread form of the load loop of AdPreloadCache.loadNativeAds: starts the missing units, at most
// maxParallelLoads of them (one in serial mode), when someone waits for the ad
public final class AdQueueTask implements Runnable {
    public final ArrayList missing;
    public final Context context;
    public final int layoutId;
    public final NativeAdRequestQueue queue;

    public AdQueueTask(ArrayList missing, Context context, int layoutId, NativeAdRequestQueue queue) {
        this.missing = missing;
        this.context = context;
        this.layoutId = layoutId;
        this.queue = queue;
    }

    @Override
    public final void run() {
        // Counts only loads started while a listener waits; with no listener there is no cap.
        int loadedCount = 0;
        for (int j = 0; j < this.missing.size(); j++) {
            AdRequest request = (AdRequest) this.missing.get(j);
            if (!request.reported || SettingsHolder.config.allowsReported()) {
                if (this.queue.listener != null) {
                    AdController current = SettingsHolder.config;
                    // The limit is re-read on each entry, and a zero or negative value counts as
                    // 1. Example: maxParallelLoads 2 with three eligible units starts two, then 2
                    // <= 2 returns and no later unit is started.
                    int limit = current.serialMode ? 1 : current.maxParallelLoads;
                    if (limit <= 0) {
                        limit = 1;
                    }
                    if (limit <= loadedCount) {
                        return;
                    }
                    loadedCount++;
                }
                new NativeAdManager().loadAds(this.context, request.adUnitId, request.attempts, this.layoutId,
                        new LoadCallbackAdapter(this.queue));
            }
        }
    }
}
