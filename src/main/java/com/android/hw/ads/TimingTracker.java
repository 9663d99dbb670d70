/*
 * Records and clears per-key start times in a DataCache's shared entries map.
 */
package com.android.hw.ads;

import android.os.SystemClock;

public final class TimingTracker {
    public final DataCache host;

    public TimingTracker(DataCache host) {
        this.host = host;
    }

    public void startTiming(String key) {
        // Each call first loads the cache for its current day, and the map is changed only while
        // holding the cache's lock.
        this.host.load(this.host.dayOfYear);
        synchronized (this.host.lock) {
            // elapsedRealtime counts from boot, including deep sleep, so stored values are not
            // wall-clock times.
            this.host.entries.put(key, SystemClock.elapsedRealtime());
        }
    }

    public void clearTiming(String key) {
        this.host.load(this.host.dayOfYear);
        synchronized (this.host.lock) {
            this.host.entries.remove(key);
        }
    }
}
