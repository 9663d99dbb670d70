/*
 * An unchanging bundle fixed at construction: the controller, the caller's callback, the activity,
 * and the unit id, app name, package name and slot id. Unlike the type-1 presenter it has no
 * flags, so it does not itself keep a report from repeating.
 */
package com.android.hw.ads;

import android.app.Activity;

import com.android.hw.HwAdCallback;

// Presenter of a type-3 native ad: the state its close, dislike and report listeners read
public final class NativeAdPresenter2 {
    public final AdController adController;
    public final HwAdCallback reportInfo;
    public final Activity activity;
    public final String adUnitId;
    public final String appName;
    public final String pkgName;
    public final String adSlotId;

    public NativeAdPresenter2(AdController adController, HwAdCallback reportInfo, Activity activity, String adUnitId, String appName, String pkgName, String adSlotId) {
        this.adController = adController;
        this.reportInfo = reportInfo;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.appName = appName;
        this.pkgName = pkgName;
        this.adSlotId = adSlotId;
    }
}
