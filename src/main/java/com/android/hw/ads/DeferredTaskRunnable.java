package com.android.hw.ads;

public final class DeferredTaskRunnable implements Runnable {
    public final OwnNativeAdView host;

    public DeferredTaskRunnable(OwnNativeAdView host) {
        this.host = host;
    }

    @Override
    public final void run() {
        OwnNativeAdView.handleClick(this.host);
    }
}
