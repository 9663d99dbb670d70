/*
 * Single-method callback that reports an ad request's success flag, its identifiers, an error code
 * and a count.
 */
package com.android.hw.ads;

public interface RequestCallback {
    void callback(boolean success, String unitId, String adId, String key, int errCode, int count);
}
