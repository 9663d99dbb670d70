/*
 * Turns one native ad's click and impression events into callback codes posted on the controller's
 * handler, 4 for a click and 1 for an impression. Each event is also reported once through
 * reportEvent with the same event number.
 */
package com.android.hw.ads;

import android.app.Activity;

import com.android.hw.HwAdCallback;

// Presenter of a type-1 native ad: posts its clicks and impressions and reports each once
public final class NativeAdPresenter3 {
    public final AdController controller;
    public final HwAdCallback callback;
    public final Activity activity;
    public final String adUnitId;
    public final String appName;
    public final String pkgName;
    public final String slotId;
    public boolean clickReported;
    public boolean impressionReported;

    public NativeAdPresenter3(AdController controller, HwAdCallback callback, Activity activity, String adUnitId, String appName, String pkgName, String slotId) {
        this.controller = controller;
        this.callback = callback;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.appName = appName;
        this.pkgName = pkgName;
        this.slotId = slotId;
        this.clickReported = false;
        this.impressionReported = false;
    }

    public final void onAdClicked() {
        AdLogger.postCallback(this.callback, 4, this.controller.handler);
        // The callback fires on every click, but the report only on the first. The flag never
        // resets, so one presenter serves one ad.
        if (!this.clickReported) {
            this.clickReported = true;
            // The app name and package name fill the fields that the interstitial report fills
            // with title and description.
            this.controller.reportEvent(this.activity, this.adUnitId, this.appName, this.pkgName, XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), this.slotId, 4, "");
        }
    }

    public final void onAdImpression() {
        AdLogger.postCallback(this.callback, 1, this.controller.handler);
        if (!this.impressionReported) {
            this.impressionReported = true;
            this.controller.reportEvent(this.activity, this.adUnitId, this.appName, this.pkgName, XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), this.slotId, 1, "");
        }
    }
}
