/*
 * Starts interstitial loads for the missing units, each reporting to a new CacheListener on the
 * shared queue. The cap from maxParallelLoads, or 1 in serial mode, applies only while the queue
 * has a callback.
 */
package com.android.hw.ads;

import android.content.Context;

import java.util.ArrayList;

// Worker-thread form of the load loop of AdPreloadCache.loadInterstitialAds: starts the missing units, at most
// maxParallelLoads of them (one in serial mode), when someone waits for the ad
public final class SequentialFetchTask implements Runnable {
    public final ArrayList missing;
    public final Context context;
    public final AdRequestQueue queue;

    public SequentialFetchTask(ArrayList missing, Context context, AdRequestQueue queue) {
        this.missing = missing;
        this.context = context;
        this.queue = queue;
    }

    @Override
    public final void run() {
        int loadedCount = 0;
        for (int j = 0; j < this.missing.size(); j++) {
            AdRequest request = (AdRequest) this.missing.get(j);
            if (!request.reported || SettingsHolder.config.allowsReported()) {
                // Without a callback no count is kept, so every eligible unit is started.
                if (this.queue.callback != null) {
                    AdController current = SettingsHolder.config;
                    int limit = current.serialMode ? 1 : current.maxParallelLoads;
                    if (limit <= 0) {
                        limit = 1;
                    }
                    // Example: serial mode gives a limit of 1, so the second eligible unit ends
                    // the loop.
                    if (limit <= loadedCount) {
                        return;
                    }
                    loadedCount++;
                }
                new InterstitialAdListener().loadAd(this.context, request.adUnitId, new CacheListener(this.queue));
            }
        }
    }
}
