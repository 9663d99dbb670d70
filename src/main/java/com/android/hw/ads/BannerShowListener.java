package com.android.hw.ads;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.android.hw.HwAdCallback;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.banner.BannerView;
import com.huawei.openalliance.ad.beans.metadata.MetaData;

public final class BannerShowListener extends AdListener {
    public final AdController adController;

    public final BannerView bannerView;

    public final Activity activity;

    public final String slotId;

    public final int gravity;

    public final int showDuration;

    public final ViewGroup container;

    public final HwAdCallback callback;

    public final String placement;

    public String adTitle;

    public String adDescription;

    public boolean clickReported = false;

    public boolean impressionReported = false;

    public BannerShowListener(AdController controller, BannerView bannerView, Activity activity, String slotId, int gravity, int showDuration, ViewGroup container, HwAdCallback callback, String placement) {
        this.adController = controller;
        this.bannerView = bannerView;
        this.activity = activity;
        this.slotId = slotId;
        this.gravity = gravity;
        this.showDuration = showDuration;
        this.container = container;
        this.callback = callback;
        this.placement = placement;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        AdLogger.postCallback(this.callback, 4, this.adController.handler);
        if (!this.clickReported) {
            this.clickReported = true;
            this.adController.reportEvent(this.activity, this.slotId, this.adTitle, this.adDescription, XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), this.placement, 4, "");
            AdController.recordClick(this.adController, this.activity, this.slotId, XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), this.adTitle, this.adDescription, this.placement);
        }
        if (!this.adController.busy) {
            this.adController.clearBanner(false);
        }
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        AdLogger.postCallback(this.callback, 2, this.adController.handler);
    }

    @Override
    public void onAdFailed(int i) {
        super.onAdFailed(i);
        AdLogger.postCallback(this.callback, 3, this.adController.handler);
        this.adController.reportEvent(this.activity, this.slotId, "", "", XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), this.placement, 3, "" + i);
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        AdLogger.postCallback(this.callback, 1, this.adController.handler);
        if (!this.impressionReported) {
            this.impressionReported = true;
            MetaData metaData = MetaDataUtil.getMetaData(this.adController.bannerView);
            if (metaData != null) {
                if (TextUtils.isEmpty(this.adTitle)) {
                    this.adTitle = MetaDataUtil.getTitle(metaData);
                }
                this.adDescription = MetaDataUtil.getDescription(metaData);
            }
            this.adController.reportEvent(this.activity, this.slotId, this.adTitle, this.adDescription, XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), this.placement, 1, "");
        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        boolean hasParent = false;
        if (this.bannerView.getParent() == null) {
            this.adController.prepareShow();
            if (this.adController.isSwitchOn(this.adController.backupSwitch, 0, true) && this.adController.isListedApp(this.activity, this.slotId, this.adTitle, this.adDescription)) {
                hasParent = true;
            }
            boolean needPreload = this.adController.isSwitchOn(this.adController.orientationSwitch, 0, true);
            boolean autoAdjust = hasParent ? false : this.adController.isSwitchOn(this.adController.border2Switch, 0, true);
            boolean animate = hasParent ? false : this.adController.isSwitchOn(this.adController.border1Switch, 0, true);
            if (hasParent || !this.adController.isEnabled() || !animate) {
                animate = false;
            } else {
                animate = true;
            }
            if (hasParent || !this.adController.isEnabled() || !needPreload) {
                needPreload = false;
            } else {
                needPreload = true;
            }
            if (hasParent || !this.adController.isEnabled() || !autoAdjust) {
                autoAdjust = false;
            } else {
                autoAdjust = true;
            }
            int animateFlag = animate ? 0 : -1;
            int preloadFlag = needPreload ? 0 : -1;
            int autoAdjustFlag = autoAdjust ? 0 : -1;
            AdContainerLayout container = new AdContainerLayout(this.activity);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = this.gravity;
            container.setLayoutParams(params);
            AdContainerLayout innerContainer = new AdContainerLayout(this.activity);
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = 17;
            innerContainer.setLayoutParams(params);
            container.addView(innerContainer);
            ViewGroup.LayoutParams adParams = new ViewGroup.LayoutParams(this.adController.getBannerWidth(this.activity), ViewGroup.LayoutParams.WRAP_CONTENT);
            innerContainer.addView(this.bannerView, adParams);
            View v;
            if (!this.adController.isSwitchOn(this.adController.attachAdSwitch, 0, true)) {
                v = MetaDataUtil.buildAdView(container, null, null, this.gravity, animateFlag, preloadFlag, autoAdjustFlag);
            } else {
                v = MetaDataUtil.buildAdView(container, this.bannerView, null, this.gravity, animateFlag, preloadFlag, autoAdjustFlag);
            }
            boolean showEnabled = this.showDuration > 0 ? AdController.chance(this.showDuration) : this.adController.isDefaultModeOn(0);
            if (this.adController.isEnabled() && showEnabled && DeviceUtils.isDeviceMatched((Context) this.activity)) {
                View complexView = MetaDataUtil.wrapView(this.activity, v, this.gravity);
                if (complexView == null || complexView == v) {
                    AdController.detachView(container);
                    AdController.detachView(innerContainer);
                } else {
                    v = complexView;
                }
            }
            this.adController.shownView = v;
            if (this.container != null && v.getParent() == null) {
                this.container.addView(v);
            }
            this.adController.bannerView = this.bannerView;
            this.bannerView.setTag(AdConstants.adShowTimeout, Long.valueOf(SystemClock.elapsedRealtime()));
        }
    }
}
