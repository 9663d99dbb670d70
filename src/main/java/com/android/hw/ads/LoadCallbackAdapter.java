/*
 * Feeds load results back into a NativeAdRequestQueue: an error triggers a threshold check, and a
 * loaded ad is enqueued and its throttle entry cleared.
 */
package com.android.hw.ads;

public final class LoadCallbackAdapter implements LoadListener {
    public final NativeAdRequestQueue source;

    public LoadCallbackAdapter(NativeAdRequestQueue source) {
        this.source = source;
    }

    @Override
    public final void onError(int i, String str) {
        this.source.checkThreshold();
    }

    @Override
    public final void onAdLoaded(String adId, NativeAdManager result) {
        this.source.enqueue(adId, result);
        // Removes the ThrottleGate entry keyed by the decoded tag plus adId, under the
        // ThrottleGate class lock, dropping the last-call time recorded for this ad id.
        String tag = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
        synchronized (ThrottleGate.class) {
            ThrottleGate.lastCallTimes.remove(tag + adId);
        }
    }
}
