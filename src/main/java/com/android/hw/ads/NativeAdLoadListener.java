/*
 * Handles the result of loading one native ad for a slot and, when the ad passes the host's
 * filters, shows it in a floating popup. An error, or a load that yields no ad, posts result code
 * 3 to the callback and reports the event. For a loaded ad, the interaction type, source, app name
 * and package are collected first, because the block checks use them. An ad that passes gets event
 * and dislike listeners, is bound into an AdDisplayConfig, shown in a FloatMenuPopup of the given
 * width and height, and recorded on the host.
 */
package com.android.hw.ads;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.android.hw.HwAdCallback;
import com.huawei.hms.ads.AppInfo;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.openalliance.ad.beans.metadata.MetaData;

public final class NativeAdLoadListener implements LoadListener {
    public final AdController host;

    public final HwAdCallback callback;

    public final Activity activity;

    public final String adId;

    public final String slotTag;

    public final int width;

    public final int height;

    public boolean isLoading;

    public String adSource;

    public long startTime;

    public boolean interactionEnabled;

    public boolean videoEnabled;

    public int interactionType;

    public String appName;

    public String pkgName;

    public boolean reported;

    public NativeAdLoadListener(final AdController host, final HwAdCallback callback, final Activity activity, final String adId, final String slotTag, final int width, final int height) {
        super();
        this.host = host;
        this.callback = callback;
        this.activity = activity;
        this.adId = adId;
        this.slotTag = slotTag;
        this.width = width;
        this.height = height;
        this.isLoading = false;
        this.startTime = -1;
        this.interactionEnabled = false;
        this.videoEnabled = false;
        // Stays -1 until onAdLoaded copies the ad's interaction type, which then feeds the
        // blocked-word checks.
        this.interactionType = -1;
        this.reported = false;
    }

    @Override
    public final void onError(int code, String s) {
        AdLogger.postCallback(this.callback, 3, this.host.handler);
        this.host.reportEvent(this.activity, s, "", "", this.adId, this.slotTag, 3, "" + code);
    }

    @Override
    public final void onAdLoaded(String s, NativeAdManager manager) {
        // takeLoadedAd can return null even on this success path, and that case is handled like a
        // failure.
        NativeAd ad = manager.takeLoadedAd();
        if (ad == null) {
            AdLogger.postCallback(this.callback, 3, this.host.handler);
            this.host.reportEvent(this.activity, s, "", "", this.adId, this.slotTag, 3, XorDecoder.xorDecrypt(new byte[0], new byte[0]));
            return;
        }
        this.interactionType = ad.getInteractionType();
        this.adSource = ad.getAdSource();
        AppInfo appInfo = ad.getAppInfo();
        if (appInfo != null) {
            this.appName = appInfo.getAppName();
            this.pkgName = appInfo.getPkgName();
        }
        MetaData metaData = MetaDataUtil.getMetaData(ad);
        if (metaData != null) {
            // The name falls back from AppInfo to the metadata title and then to the ad title; the
            // package falls back to the metadata description.
            if (TextUtils.isEmpty(this.appName)) {
                String appName = MetaDataUtil.getTitle(metaData);
                this.appName = appName;
                if (TextUtils.isEmpty(appName)) {
                    this.appName = ad.getTitle();
                }
            }
            if (TextUtils.isEmpty(this.pkgName)) {
                this.pkgName = MetaDataUtil.getDescription(metaData);
            }
        }
        if (this.host.isEnabled()) {
            View currentView = this.host.detailView;
            // Blocking applies only when a detail view exists and has no parent. The ad is then
            // rejected if option 9 is on and its texts hit a blocked word, or if its source is
            // blocked.
            if (currentView != null && currentView.getParent() == null && ((this.host.isOptionEnabled(9) && this.host.hasBlockedWord(this.activity, s, this.appName, this.pkgName, this.interactionType, ad.getCallToAction())) || AdController.isBlockedSource(this.host, this.adSource))) {
                AdLogger.postCallback(this.callback, 3, this.host.handler);
                this.host.reportEvent(this.activity, s, this.appName, this.pkgName, this.adId, this.slotTag, 3, XorDecoder.xorDecrypt(new byte[0], new byte[0]));
                return;
            }
        }
        // Listeners are attached only after the filters pass, so a rejected ad gets none.
        manager.listener = new AdEventListener(this);
        this.host.prepareRequest();
        ad.setDislikeAdListener(new FloatAdDislikeListener(this));
        final boolean adAllowed = this.host.isListedApp(this.activity, s, this.appName, this.pkgName);
        final boolean videoSettingEnabled = SettingsHolder.config.isEnabled(this.activity, 9);
        // When setting 9 is off, videoEnabled is false; otherwise it is the blocked-word result
        // for this ad.
        this.videoEnabled = videoSettingEnabled ? this.host.hasBlockedWord(this.activity, s, this.appName, this.pkgName, this.interactionType, ad.getCallToAction()) : videoSettingEnabled;
        final AdDisplayConfig detailView = new AdDisplayConfig(this.activity);
        detailView.bindAd(ad, adAllowed, this.videoEnabled, new NavigateClickListener(this), new DownloadStatusListener(this, s));
        this.host.floatMenu = new FloatMenuPopup(this.activity, this.width, this.height);
        this.host.floatMenu.showFloatView(detailView);
        // The host keeps both the view and the ad, so other code on the host can reach the one
        // currently shown.
        this.host.detailView = detailView;
        this.host.nativeAd = ad;
        // elapsedRealtime counts from boot and ignores wall-clock changes, so the tag gives a
        // steady show time.
        detailView.setTag(AdConstants.adShowTimeout, Long.valueOf(SystemClock.elapsedRealtime()));
        if (this.host.adInfo != null) {
            this.host.adInfo.fill(s, this.appName, this.pkgName, this.slotTag);
        }
    }
}
