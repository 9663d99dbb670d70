package com.android.hw.ads;

import android.os.SystemClock;

import java.util.HashMap;

// Lets a key through at most once per interval; a unit that loaded is taken out again (its callbacks remove it)
public final class ThrottleGate {
    public static final HashMap<String, Long> lastCallTimes = new HashMap<>();

    public static synchronized boolean tryAcquire(String key, long interval) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastCallTimes.get(key);
        if (last != null && now - last.longValue() < interval) {
            return false;
        }
        lastCallTimes.put(key, Long.valueOf(now));
        return true;
    }
}
