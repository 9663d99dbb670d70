/*
 * checkThreshold is called once per answer and once by the time-out task. flush runs at most once,
 * guarded by lock and flushed. It cancels the pending time-out, then looks through pendingItems in
 * order.
 */
package com.android.hw.ads;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// One reward preload (AdPreloadCache.loadRewardAds): counts the answers of the missing units and, once all answered
// or the time-out came, hands the first cached reward ad of the list to the listener, or an error
public final class LoadTracker {
    public final AdPreloadCache registry;
    public final Object lock;
    public final ArrayList pendingItems;
    public final Runnable timeoutTask;
    public SplashLoadCallback listener;
    /**
     * 0 means no count is awaited, so the first checkThreshold call flushes.
     */
    public int flushThreshold;
    public int doneCount;
    public boolean finished;
    public boolean flushed;

    public LoadTracker(AdPreloadCache adManager) {
        this.registry = adManager;
        this.lock = new Object();
        this.pendingItems = new ArrayList();
        this.flushThreshold = 0;
        this.doneCount = 0;
        this.finished = false;
        this.flushed = false;
        this.timeoutTask = new Runnable() {
            @Override
            public void run() {
                // Marking finished first makes the following check flush, whatever the count.
                LoadTracker.this.finished = true;
                LoadTracker.this.checkThreshold();
            }
        };
    }

    public final void checkThreshold() {
        int count = ++this.doneCount;
        // For example, with a threshold of 3 the first two calls return and the third flushes.
        if (count != this.flushThreshold && this.flushThreshold != 0 && !this.finished) {
            return;
        }
        flush();
    }

    public final void flush() {
        synchronized (this.lock) {
            if (this.flushed) {
                return;
            }
            this.flushed = true;
            this.registry.mainHandler.removeCallbacks(this.timeoutTask);
            // Without a listener the tracker still counts as flushed, so a later answer delivers
            // nothing.
            if (this.listener == null) {
                return;
            }
            Iterator it = this.pendingItems.iterator();
            while (it.hasNext()) {
                AdRequest request = (AdRequest) it.next();
                List items = (List) this.registry.typeFourCache.get(request.adUnitId);
                // The first unit with a cached reward ad wins, and its ad is removed from the
                // shared cache so no other caller gets it.
                if (items != null && items.size() > 0) {
                    RewardLoader loader = (RewardLoader) items.remove(0);
                    this.listener.onLoaded(request.adUnitId, loader);
                    return;
                }
            }
            // No unit had a cached ad, so the listener gets status -1.
            this.listener.onStatus(-1);
        }
    }
}
