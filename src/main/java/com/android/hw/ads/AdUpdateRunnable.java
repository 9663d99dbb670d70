/*
 * Wraps AdBannerView.handleClick for one banner view in a Runnable, so it can run later on a
 * handler.
 */
package com.android.hw.ads;

public final class AdUpdateRunnable implements Runnable {
    public final AdBannerView presenter;

    @Override
    public final void run() {
        AdBannerView.handleClick(this.presenter);
    }

    public AdUpdateRunnable(AdBannerView adBannerView) {
        this.presenter = adBannerView;
    }
}
