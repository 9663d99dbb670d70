/*
 * Collects the native ad managers that answer one preload and hands the listener one result.
 * enqueue files each answering manager under its unit in registry.typeOneCache and counts the
 * answer in checkThreshold. Once the count reaches threshold, threshold is 0, or the time-out task
 * has set finished, flush runs. flush runs only once per queue, guarded by lock and flushed. It
 * walks keys in order and delivers the first manager that holds loaded ads, otherwise onError.
 */
package com.android.hw.ads;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// One native preload (AdPreloadCache.loadNativeAds): counts the answers of the missing units and, once all answered
// or the time-out came, hands the first cached native ad manager of the list to the listener, or an error
public final class NativeAdRequestQueue {
    /**
     * Owner of the shared typeOneCache lists and of mainHandler, from which flush withdraws the
     * time-out.
     */
    public final AdPreloadCache registry;
    public final Object lock;
    /**
     * Holds AdRequest objects; their order decides which unit's ad is preferred when several have
     * answered.
     */
    public final ArrayList keys;
    public final Runnable timeoutTask;
    public NativeAdLoadListener listener;
    /**
     * Number of answers to wait for; 0 means the first answer flushes.
     */
    public int threshold;
    public int doneCount;
    public boolean finished;
    /**
     * Once true, later answers and a late time-out only count; nothing more reaches the listener.
     */
    public boolean flushed;

    public NativeAdRequestQueue(AdPreloadCache adManager) {
        this.registry = adManager;
        this.lock = new Object();
        this.keys = new ArrayList();
        this.threshold = 0;
        this.doneCount = 0;
        this.finished = false;
        this.flushed = false;
        this.timeoutTask = new Runnable() {
            @Override
            public void run() {
                // Setting finished before counting makes checkThreshold flush even if fewer
                // answers came than threshold.
                NativeAdRequestQueue.this.finished = true;
                NativeAdRequestQueue.this.checkThreshold();
            }
        };
    }

    /**
     * Duplicate managers for one unit are kept side by side in its list; each enqueue also counts
     * one answer.
     */
    public final void enqueue(String adId, NativeAdManager manager) {
        List managers = (List) this.registry.typeOneCache.get(adId);
        if (managers == null) {
            managers = new ArrayList();
            this.registry.typeOneCache.put(adId, managers);
        }
        managers.add(manager);
        checkThreshold();
    }

    public final void checkThreshold() {
        // The time-out also passes here, so it increments doneCount like an answer. Example:
        // threshold 3, answers 1 and 2 return early, the third flushes.
        int count = ++this.doneCount;
        if (count != this.threshold && this.threshold != 0 && !this.finished) {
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
            // With no listener the queue still becomes flushed, so nothing is ever delivered for
            // this preload.
            if (this.listener == null) {
                return;
            }
            Iterator it = this.keys.iterator();
            // Stays "" when keys is empty, so onError then reports an empty unit id.
            String lastAdId = "";
            while (it.hasNext()) {
                AdRequest request = (AdRequest) it.next();
                lastAdId = request.adUnitId;
                List managers = (List) this.registry.typeOneCache.get(lastAdId);
                if (managers == null) {
                    continue;
                }
                for (int i = 0; i < managers.size(); i++) {
                    NativeAdManager manager = (NativeAdManager) managers.get(i);
                    if (manager != null && manager.loadedAds != null && manager.loadedAds.size() > 0) {
                        // Taking the manager out of the shared list keeps another queue from
                        // handing out the same ad.
                        managers.remove(i);
                        this.listener.onAdLoaded(lastAdId, manager);
                        return;
                    }
                }
            }
            // Reached when no listed unit has a manager with loaded ads; it names the last unit
            // checked.
            this.listener.onError(-1, lastAdId);
        }
    }
}
