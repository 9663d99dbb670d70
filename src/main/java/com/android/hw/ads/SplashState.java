package com.android.hw.ads;

import android.os.Handler;
import android.os.Looper;

// The remove-ads purchase state: the product id from the config, whether it is owned, and the float menu
// that offers it. One instance, AdHolder.instance.
public final class SplashState {
    public static final String KEY = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
    public final Handler handler = new Handler(Looper.getMainLooper());
    public String productId;
    public boolean loaded = false;
    public FloatAdController listener;

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final String getStateName() {
        return this.productId;
    }

    public final boolean isLoaded() {
        return this.loaded;
    }
}
