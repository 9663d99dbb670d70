/*
 * Holds, for one native ad, the controller, the caller's callback, the activity, and the slot,
 * app, package, position and price strings. All of these are final and fixed at construction, so
 * one instance belongs to one ad. The three flags start false and are the only state that can
 * change.
 */
package com.android.hw.ads;

import android.app.Activity;

import com.android.hw.HwAdCallback;

// State of one shown native ad whose feedback closes it: report-once flags and what the reports carry
public final class NativeAdLoader3 {
    public final AdController controller;
    public final HwAdCallback callback;
    public final Activity activity;
    public final String slotId;
    public final String appName;
    public final String pkgName;
    public final String posId;
    public final String price;
    public boolean adShown;
    public boolean adClicked;
    public boolean adLoaded;

    public NativeAdLoader3(AdController controller, HwAdCallback callback, Activity activity, String slotId, String appName, String pkgName, String posId, String price) {
        this.controller = controller;
        this.callback = callback;
        this.activity = activity;
        this.slotId = slotId;
        this.appName = appName;
        this.pkgName = pkgName;
        this.posId = posId;
        this.price = price;
        this.adShown = false;
        this.adClicked = false;
        this.adLoaded = false;
    }
}
