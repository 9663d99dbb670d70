/*
 * Keeps string values in a HashMap, guarded by locking on that map and stamped with
 * elapsedRealtime, and returns them only while they are younger than maxAgeMillis. On a hit the
 * value is parsed as JSON and one numeric field is increased by the entry's age, so callers see
 * that field advanced by the time spent cached; a value that is not JSON comes back unchanged.
 */
package com.android.hw.ads;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.HashMap;

import org.json.JSONObject;

public final class MemoryCache {
    public final HashMap cache = new HashMap();
    public long maxAgeMillis;

    public MemoryCache(long maxAgeMillis) {
        this.maxAgeMillis = maxAgeMillis;
    }

    public final String getCached(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        synchronized (this.cache) {
            String str2 = "";
            CacheEntry cacheEntry = (CacheEntry) this.cache.get(str);
            if (cacheEntry == null) {
                return str2;
            }
            long elapsedRealtime = SystemClock.elapsedRealtime() - cacheEntry.timestamp;
            // The age must be strictly positive and at most maxAgeMillis, so a read in the same
            // millisecond as the put counts as a miss; with maxAgeMillis 5000, age 3000 returns
            // the value and age 6000 returns empty.
            if (0 < elapsedRealtime && elapsedRealtime <= this.maxAgeMillis) {
                str2 = cacheEntry.value;
                try {
                    JSONObject jSONObject = new JSONObject(str2);
                    // optLong yields 0 when the field is absent, so the field then holds just the
                    // age; a stored 1000 with age 3000 becomes 4000.
                    long optLong = jSONObject.optLong(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}));
                    jSONObject.put(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), optLong + (SystemClock.elapsedRealtime() - cacheEntry.timestamp));
                    return jSONObject.toString();
                } catch (Throwable unused) {
                    return str2;
                }
            }
            return "";
        }
    }

    /**
     * Overwrites any existing entry for the key and restarts its age.
     */
    public final void put(String str, String str2) {
        synchronized (this.cache) {
            CacheEntry cacheEntry = new CacheEntry();
            cacheEntry.value = str2;
            cacheEntry.timestamp = SystemClock.elapsedRealtime();
            this.cache.put(str, cacheEntry);
        }
    }
}
