package com.android.hw.ads;

public final class DeferredTaskRunnable implements Runnable {
    public final BannerView2 host;

    public DeferredTaskRunnable(BannerView2 host) {
        this.host = host;
    }

    @Override
    public final void run() {
        BannerView2.handleClick(this.host);
    }
}
