/*
 * Reacts to a splash ad request for one slot. onAdLoaded marks the request loaded, lets the
 * controller prepare and records the view as current. It then adds the view to the container if it
 * has no parent. onAdFailedToLoad also sets loaded, detaches the view, posts result 3 and reports
 * the error code. onAdDismissed detaches the view and posts 2 once a load or a failure has
 * happened. If neither happened, it either asks the controller to show the splash again or posts
 * 3, and it reports the event.
 */
package com.android.hw.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.android.hw.HwAdCallback;
import com.huawei.hms.ads.splash.SplashView;

public final class SplashLoadListener extends SplashView.SplashAdLoadListener {
    public final AdController controller;

    public final SplashView splashView;

    public final ViewGroup container;

    public final HwAdCallback callback;

    public final Activity activity;

    public final String slotId;

    public final String placement;

    public final boolean reportDismiss;

    public final String adUnit;

    public final int timeout;

    public boolean loaded = false;

    public SplashLoadListener(AdController controller, SplashView splashView, ViewGroup container, HwAdCallback callback, Activity activity, String slotId, String placement, boolean reportDismiss, String adUnit, int timeout) {
        this.controller = controller;
        this.splashView = splashView;
        this.container = container;
        this.callback = callback;
        this.activity = activity;
        this.slotId = slotId;
        this.placement = placement;
        this.reportDismiss = reportDismiss;
        this.adUnit = adUnit;
        this.timeout = timeout;
    }

    @Override
    public void onAdDismissed() {
        AdController.detachView(this.splashView);
        // Both load outcomes set loaded, so this branch covers a dismissal that arrives before
        // either of them.
        if (!this.loaded) {
            if (this.reportDismiss && this.controller.splashShowEnabled) {
                this.controller.showSplash(this.activity, this.slotId, this.adUnit, this.callback, this.placement, this.timeout, false);
            } else {
                AdLogger.postCallback(this.callback, 3, this.controller.handler);
            }
            this.controller.reportEvent(this.activity, this.slotId, "", "", XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), this.placement, 3, XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}));
        } else {
            AdLogger.postCallback(this.callback, 2, this.controller.handler);
        }
    }

    @Override
    public void onAdFailedToLoad(int i) {
        this.loaded = true;
        AdController.detachView(this.splashView);
        AdLogger.postCallback(this.callback, 3, this.controller.handler);
        this.controller.reportEvent(this.activity, this.slotId, "", "", XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), this.placement, 3, "" + i);
    }

    @Override
    public void onAdLoaded() {
        this.loaded = true;
        this.controller.prepareSplash();
        this.controller.currentView = this.splashView;
        // The parent check keeps the view from being added twice, which would throw because an
        // Android view can have only one parent.
        if (this.splashView != null && this.splashView.getParent() == null) {
            this.container.addView(this.splashView);
        }
    }
}
