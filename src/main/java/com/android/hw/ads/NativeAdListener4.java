/*
 * Receives HMS native ad click and impression events for one ad held in NativeAdLoader3. It
 * forwards each event to the app callback through AdLogger on the controller's handler. Each event
 * kind is reported to the controller at most once per loader, guarded by the adClicked and
 * adLoaded flags. Clicks are also recorded by AdController.recordClick each time, and close the ad
 * unless keepAdOpen is set.
 */
package com.android.hw.ads;

import com.huawei.hms.ads.utils.NativeListener;

public final class NativeAdListener4 extends NativeListener {
    public final NativeAdLoader3 adContext;

    public NativeAdListener4(NativeAdLoader3 nativeAdContext) {
        adContext = nativeAdContext;
    }

    @Override
    public final void onAdClicked() {
        // Callback code 4 is posted on every click, unlike the once-only report below.
        AdLogger.postCallback(adContext.callback, 4, adContext.controller.handler);
        if (!adContext.adClicked) {
            adContext.adClicked = true;
            // The detail string is either a fixed string (when adShown is set) or the price,
            // followed by the package name.
            adContext.controller.reportEvent(adContext.activity, adContext.slotId, adContext.appName, adContext.pkgName,
                    XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), adContext.posId, 4,
                    new StringBuilder().append(adContext.adShown
                            ? XorDecoder.xorDecrypt(new byte[]{}, new byte[]{})
                            : adContext.price).append(adContext.pkgName).toString()
            );
        }
        // Runs on every click, including repeats after the first report.
        AdController.recordClick(adContext.controller, adContext.activity, adContext.slotId,
                XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), adContext.appName, adContext.pkgName, adContext.posId
        );
        if (!adContext.controller.keepAdOpen) {
            adContext.controller.closeAd(false);
        }
    }

    @Override
    public final void onAdImpression() {
        // Impressions post code 1 and use their own adLoaded flag, independent of clicks.
        AdLogger.postCallback(adContext.callback, 1, adContext.controller.handler);
        if (!adContext.adLoaded) {
            adContext.adLoaded = true;
            adContext.controller.reportEvent(adContext.activity, adContext.slotId, adContext.appName, adContext.pkgName,
                    XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), adContext.posId, 1,
                    new StringBuilder().append(adContext.adShown
                            ? XorDecoder.xorDecrypt(new byte[]{}, new byte[]{})
                            : adContext.price).append(adContext.pkgName).toString()
            );
        }
    }
}
