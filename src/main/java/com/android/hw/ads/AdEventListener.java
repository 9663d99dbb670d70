/*
 * Turns native-ad click and impression events into callbacks and reports for the owning
 * NativeAdLoadListener, using its callback, activity, app name, package name, ad id and slot tag.
 * Code 4 marks a click and 1 an impression.
 */
package com.android.hw.ads;

import com.huawei.hms.ads.utils.NativeListener;

// Clicks and impressions of the float native ad: each is posted, and reported once
public final class AdEventListener extends NativeListener {
    public final NativeAdLoadListener owner;
    public boolean clickReported;

    public AdEventListener(NativeAdLoadListener owner) {
        this.owner = owner;
        this.clickReported = false;
    }

    @Override
    public final void onAdClicked() {
        NativeAdLoadListener loader = this.owner;
        AdLogger.postCallback(loader.callback, 4, loader.host.handler);
        if (!this.clickReported) {
            this.clickReported = true;
            loader.host.reportEvent(loader.activity, "", loader.appName, loader.pkgName, loader.adId, loader.slotTag, 4, "");
        }
    }

    @Override
    public final void onAdImpression() {
        NativeAdLoadListener loader = this.owner;
        AdLogger.postCallback(loader.callback, 1, loader.host.handler);
        // Unlike the click flag, the impression flag is read and set on the loader, so it is
        // shared with whatever else holds that loader.
        if (!loader.reported) {
            loader.reported = true;
            loader.host.reportEvent(loader.activity, "", loader.appName, loader.pkgName, loader.adId, loader.slotTag, 1, "");
        }
    }
}
