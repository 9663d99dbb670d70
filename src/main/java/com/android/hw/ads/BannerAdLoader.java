/*
 * Handles the result of a banner load. On success it nests the returned BannerView in two
 * AdContainerLayouts and decorates it through MetaDataUtil according to several AdController
 * switches. It then attaches the result to the given container or to an overlay. On failure it
 * posts callback code 3 and reports an event. The built view and the banner are stored back on the
 * shared AdController, so code that reads shownView or bannerView sees them only after onLoaded
 * has run.
 */
package com.android.hw.ads;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.android.hw.HwAdCallback;
import com.huawei.hms.ads.banner.BannerView;

public final class BannerAdLoader implements AdCallback {
    public String adUnitId;
    public String adSource;
    public final AdController settings;
    public final HwAdCallback callback;
    public final Activity activity;
    public final String placementId;
    public final String requestId;
    public final int gravity;
    public final ViewGroup container;
    public final int displayMode;

    public BannerAdLoader(int gravity, int displayMode, Activity activity, ViewGroup container, HwAdCallback callbackObj,
                          AdController settings, String placementId, String requestId) {
        this.settings = settings;
        this.callback = callbackObj;
        this.activity = activity;
        this.placementId = placementId;
        this.requestId = requestId;
        this.gravity = gravity;
        this.container = container;
        this.displayMode = displayMode;
    }

    @Override
    public final void onLoaded(String host, BannerAdListener typedAd) {
        BannerView ad = typedAd.bannerView;
        // Only a banner with no parent is used; one already attached elsewhere is ignored, which
        // also avoids the IllegalStateException that addView throws for a view that already has a
        // parent.
        if (ad != null && ad.getParent() == null) {
            this.settings.prepareShow();
            typedAd.tracker = new AdSlotState(this);
            // The backup path needs both its switch on and the app listed for this host, unit id
            // and source; when it holds, both border flags below are forced false.
            boolean backupEnabled = settings.isSwitchOn(settings.backupSwitch, 0, true)
                    && this.settings.isListedApp(this.activity, host, this.adUnitId, this.adSource);
            boolean orientationAwareEnabled =
                    this.settings.isSwitchOn(this.settings.orientationSwitch, 0, true);
            boolean border2Enabled = !backupEnabled &&
                    this.settings.isSwitchOn(this.settings.border2Switch, 0, true);
            boolean border1Enabled = !backupEnabled &&
                    this.settings.isSwitchOn(this.settings.border1Switch, 0, true);
            // Each of these three values is -1 when backup is on, the controller is disabled, or
            // its own switch is off, and otherwise 0; for example, with the controller enabled,
            // border1 on and no backup, ex1BorderColor is 0.
            int ex1BorderColor = backupEnabled || !this.settings.isEnabled() || !border1Enabled ? -1 : 0;
            int ex1TopColor = backupEnabled || !this.settings.isEnabled() || !orientationAwareEnabled ? -1 : 0;
            int ex1BottomColor = backupEnabled || !this.settings.isEnabled() || !border2Enabled ? -1 : 0;

            ViewGroup currentContainer = this.container;
            // When the controller is enabled, the overlay is allowed and the device is not
            // matched, the overlay manager returns the container the view is added to in place of
            // the original one.
            if (this.settings.isEnabled() && this.settings.isOverlayAllowed(this.activity, 0, false)
                    && !DeviceUtils.isDeviceMatched((Context) this.activity)) {
                OverlayManager overlayManager = OverlayManager.getInstance();
                currentContainer = overlayManager.showOverlay(this.activity, this.container, this.gravity);
            }

            // The outer layout takes the caller's gravity and the inner one is centred inside it;
            // the banner goes in the inner layout at the controller's banner width and wrapped
            // height.
            AdContainerLayout AdContainerLayout1 = new AdContainerLayout(this.activity);
            FrameLayout.LayoutParams l1params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            l1params.gravity = this.gravity;
            AdContainerLayout1.setLayoutParams(l1params);

            AdContainerLayout AdContainerLayout2 = new AdContainerLayout (this.activity);
            FrameLayout.LayoutParams l2params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            l2params.gravity = Gravity.CENTER;
            AdContainerLayout2.setLayoutParams(l2params);
            AdContainerLayout1.addView(AdContainerLayout2);

            AdContainerLayout2.addView(ad, new ViewGroup.LayoutParams(this.settings.getBannerWidth(this.activity),
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            View view;

            // With the attach switch on, buildAdView gets the banner as well as the outer layout;
            // otherwise it gets only the layout.
            if (this.settings.isSwitchOn(this.settings.attachAdSwitch, 0, true)) {
                view = MetaDataUtil.buildAdView(AdContainerLayout1, ad,
                        null,
                        this.gravity,
                        ex1BorderColor, ex1TopColor, ex1BottomColor);
            } else {
                view = MetaDataUtil.buildAdView(AdContainerLayout1,
                        null,
                        null,
                        this.gravity,
                        ex1BorderColor, ex1TopColor, ex1BottomColor);
            }

            boolean showCountdown;
            // A positive displayMode is passed to AdController.chance to decide; zero or a
            // negative value falls back to the default-mode check.
            if (this.displayMode > 0) {
                showCountdown = AdController.chance(this.displayMode);
            } else {
                showCountdown = this.settings.isDefaultModeOn(0);
            }
            // This device check is the reverse of the overlay check above, so a matched device
            // gets the wrapper and an unmatched one may get the overlay, never both.
            if (this.settings.isEnabled() && showCountdown
                    && DeviceUtils.isDeviceMatched((Context) this.activity)) {
                View closeView = MetaDataUtil.wrapView(this.activity, view, this.gravity);
                // If wrapping returned null or the same view, the view is kept and both layouts
                // are handed to detachView instead.
                if (closeView != null && closeView != view) {
                    view = closeView;
                } else {
                    this.settings.detachView(AdContainerLayout1);
                    this.settings.detachView(AdContainerLayout2);
                }
            }
            this.settings.shownView = view;
            // The add is skipped when there is no container or when the view already has a parent.
            if (currentContainer != null && view.getParent() == null) {
                currentContainer.addView(view);
            }

            this.settings.bannerView = ad;
            // The show time is tagged with elapsedRealtime, which keeps counting through sleep and
            // is unaffected by wall-clock changes.
            ad.setTag(AdConstants.adShowTimeout, SystemClock.elapsedRealtime());
        }
    }

    @Override
    public final void onError(int errorCode, String errorMessage) {
        // Failure posts code 3 to the callback on the controller's handler, then reports event
        // type 3 with the error code as text.
        AdLogger.postCallback(this.callback, 3, this.settings.handler);
        this.settings.reportEvent(this.activity, this.placementId, "", "",
                XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}),
                this.requestId, 3, errorCode + "");
    }
}
