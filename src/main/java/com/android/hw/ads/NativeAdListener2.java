/*
 * Pairs the controller with the caller's callback; it holds both and does nothing else.
 */
package com.android.hw.ads;

import com.android.hw.HwAdCallback;

public final class NativeAdListener2 {
    public final AdController manager;
    public final HwAdCallback listener;

    public NativeAdListener2(AdController manager, HwAdCallback listener) {
        this.manager = manager;
        this.listener = listener;
    }
}
