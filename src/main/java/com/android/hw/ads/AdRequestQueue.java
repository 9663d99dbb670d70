/*
 * Collects answers through checkThreshold, and dispatchNext delivers at most once, whether from
 * the last answer or the time-out task posted on the registry's main handler. The lock and the
 * dispatched flag make later calls return at once.
 */
package com.android.hw.ads;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// One interstitial preload (AdPreloadCache.loadInterstitialAds): counts the answers of the missing units and, once all
// answered or the time-out came, hands the first cached interstitial of the list to the listener, or an error
public final class AdRequestQueue {
    public final AdPreloadCache registry;
    public final Object lock;
    public final ArrayList pending;
    public final CounterTask dispatchTask;
    public AdRequestListener callback;
    public int pendingId;
    public int requestCount;
    public boolean paused;
    public boolean dispatched;

    public AdRequestQueue(AdPreloadCache adManager) {
        this.registry = adManager;
        this.lock = new Object();
        this.pending = new ArrayList();
        this.dispatchTask = new CounterTask(this);
        this.pendingId = 0;
        this.requestCount = 0;
        this.paused = false;
        this.dispatched = false;
    }

    public final void checkThreshold() {
        // Dispatches when the answers reach pendingId, when pendingId is 0 (so the first answer
        // dispatches) or when paused. Example: with pendingId 3, the third call dispatches and a
        // fourth stops at the dispatched check.
        int count = ++this.requestCount;
        if (count != this.pendingId && this.pendingId != 0 && !this.paused) {
            return;
        }
        dispatchNext();
    }

    public final void dispatchNext() {
        synchronized (this.lock) {
            if (this.dispatched) {
                return;
            }
            // Set before the callback check, so a queue with no listener is still spent and the
            // time-out cannot deliver later.
            this.dispatched = true;
            // Cancels the pending time-out so it does not fire again after this delivery.
            this.registry.mainHandler.removeCallbacks(this.dispatchTask);
            if (this.callback == null) {
                return;
            }
            Iterator it = this.pending.iterator();
            String lastAdId = "";
            while (it.hasNext()) {
                AdRequest request = (AdRequest) it.next();
                lastAdId = request.adUnitId;
                List items = (List) this.registry.typeTwoFiveCache.get(lastAdId);
                if (items != null && items.size() > 0) {
                    // The ad is removed from the shared cache, so it is handed out once; units
                    // earlier in the list win.
                    InterstitialAdListener ad = (InterstitialAdListener) items.remove(0);
                    this.callback.onResult(lastAdId, ad);
                    return;
                }
            }
            // The error carries the id of the last unit walked, or "" when pending is empty.
            this.callback.onError(-1, lastAdId);
        }
    }
}
