/*
 * Starts banner loads for the missing units, one per eligible AdRequest in list order. Each load
 * reports to a new CacheLoadCallback on the shared loader. The number started is capped by the
 * current AdController settings.
 */
package com.android.hw.ads;

import android.app.Activity;

import java.util.ArrayList;

// Worker-thread form of the load loop of AdPreloadCache.loadBannerAds: starts the missing units, at most
// maxParallelLoads of them (one in serial mode)
public final class QueueDrainTask implements Runnable {
    public final ArrayList missing;
    public final Activity activity;
    public final CacheLoader loader;

    public QueueDrainTask(ArrayList missing, Activity activity, CacheLoader loader) {
        this.missing = missing;
        this.activity = activity;
        this.loader = loader;
    }

    @Override
    public final void run() {
        int loadedCount = 0;
        for (int j = 0; j < this.missing.size(); j++) {
            AdRequest request = (AdRequest) this.missing.get(j);
            // A unit already reported is skipped unless the config allows reported units.
            if (!request.reported || SettingsHolder.config.allowsReported()) {
                AdController current = SettingsHolder.config;
                // The limit is read on each pass, so a settings change during the loop takes
                // effect at once.
                int limit = current.serialMode ? 1 : current.maxParallelLoads;
                if (limit <= 0) {
                    limit = 1;
                }
                // Example: maxParallelLoads 2 starts two loads and returns at the third eligible
                // unit; 0 or less is treated as 1.
                if (limit <= loadedCount) {
                    return;
                }
                loadedCount++;
                new BannerAdListener().loadBanner(this.activity, request.adUnitId, new CacheLoadCallback(this.loader));
            }
        }
    }
}
