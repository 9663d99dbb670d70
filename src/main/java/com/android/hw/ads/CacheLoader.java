/*
 * Tracks a group of AdRequest entries waiting on AdPreloadCache and delivers one ready result to a
 * BannerAdLoader. finishRequest is guarded by the timedOut flag under lock and cancels the pending
 * timeout task on the main handler. It then walks the requests in list order, removes the first
 * listener found in typeZeroCache and passes it to onLoaded. If none is found, it reports
 * onError(-1) with the last request's ad unit id.
 */
package com.android.hw.ads;

import java.util.ArrayList;
import java.util.Iterator;

public final class CacheLoader {
    public final AdPreloadCache registry;
    public boolean finished;
    public int pendingCount;
    public int retryCount;
    public final Object lock;
    public boolean timedOut;
    public final ArrayList requests;
    public final RetryTask timeoutTask;
    public BannerAdLoader callback;

    public final void finishRequest() {
        synchronized (this.lock) {
            if (this.timedOut) {
                return;
            }
            // Set first, so any later call returns at once, even when no callback is set.
            this.timedOut = true;
            this.registry.mainHandler.removeCallbacks(this.timeoutTask);
            if (this.callback == null) {
                return;
            }
            Iterator it = this.requests.iterator();
            boolean found = false;
            // Stays empty if the list is empty, so onError then gets an empty id. With requests A
            // then B and nothing cached, it gets B.
            String lastPlacementId = "";
            while (it.hasNext()) {
                AdRequest request = (AdRequest) it.next();
                lastPlacementId = request.adUnitId;
                if (this.registry.typeZeroCache.containsKey(lastPlacementId)) {
                    BannerAdListener adListener = (BannerAdListener) this.registry.typeZeroCache.remove(request.adUnitId);
                    if (adListener != null) {
                        if (this.callback != null) {
                            this.callback.onLoaded(request.adUnitId, adListener);
                        }
                        found = true;
                        break;
                    }
                }
            }
            if (!found && this.callback != null) {
                this.callback.onError(-1, lastPlacementId);
            }
        }
    }

    public CacheLoader(AdPreloadCache adManager) {
        this.finished = false;
        this.pendingCount = 0;
        this.retryCount = 0;
        this.timedOut = false;
        this.registry = adManager;
        this.lock = new Object();
        this.requests = new ArrayList();
        this.timeoutTask = new RetryTask(this);
    }
}
