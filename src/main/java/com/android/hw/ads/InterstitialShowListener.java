/*
 * Follows one interstitial from load to close, turning SDK events into callback codes posted on
 * the controller's handler and into reportEvent calls: 1 opened, 2 closed, 3 failed or rejected, 4
 * clicked. On load it reads the ad's title and description. It drops the ad when the controller's
 * word check matches, and otherwise shows it with video settings from SettingsHolder.config. Open
 * and click are each reported only once per listener, though their callbacks are posted every
 * time.
 */
package com.android.hw.ads;

import android.app.Activity;

import com.android.hw.HwAdCallback;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.InterstitialAd;
import com.huawei.hms.ads.VideoConfiguration;
import com.huawei.openalliance.ad.beans.metadata.MetaData;

public final class InterstitialShowListener extends AdListener {

    public final AdController manager;

    public final Activity activity;

    public final String slotId;

    public final String placement;

    public final HwAdCallback callback;

    /**
     * Set on the first onAdOpened, so a repeated open event posts its callback but is not reported
     * again.
     */
    public boolean openReported;

    public boolean clickReported;

    /**
     * Filled from the ad's MetaData in onAdLoaded. It stays null if no MetaData was found, and
     * later reports then carry null.
     */
    public String title;

    public String description;

    public InterstitialShowListener(Activity activity, HwAdCallback callback, AdController manager, String slotId, String placement) {
        this.openReported = false;
        this.clickReported = false;
        this.manager = manager;
        this.activity = activity;
        this.slotId = slotId;
        this.placement = placement;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded() {
        MetaData metaData = MetaDataUtil.getMetaData(this.manager.interstitialAd);
        if (metaData != null) {
            this.title = MetaDataUtil.getTitle(metaData);
            this.description = MetaDataUtil.getDescription(metaData);
        }
        // The word check runs only when the controller is enabled and option 2 is on. A match
        // counts as a failure (code 3), and the ad is never shown.
        if (this.manager.isEnabled() && this.manager.isOptionEnabled(2) && this.manager.hasBlockedWord(this.activity, this.slotId, this.title, this.description, -1, "")) {
            AdLogger.postCallback(this.callback, 3, this.manager.handler);
            AdController adController = this.manager;
            Activity activity = this.activity;
            String slot = this.slotId;
            String adTitle = this.title;
            String adDescription = this.description;
            String decoded = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
            String placementName = this.placement;
            int eventType = 3;
            adController.reportEvent(activity, slot, adTitle, adDescription, decoded, placementName, eventType, XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}));
            return;
        }
        InterstitialAd interstitialAd = this.manager.interstitialAd;
        // A missing or not-yet-loaded ad is also a failure, reported with an empty title and
        // description.
        if (interstitialAd == null || !interstitialAd.isLoaded()) {
            AdLogger.postCallback(this.callback, 3, this.manager.handler);
            this.manager.reportEvent(this.activity, this.slotId, "", "", XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), this.placement, 3, XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}));
            return;
        }
        VideoConfiguration.Builder builder = new VideoConfiguration.Builder();
        builder.setAutoPlayNetwork(1);
        builder.setStartMuted(SettingsHolder.config.startMuted);
        this.manager.interstitialAd.setVideoConfiguration(builder.build());
        this.manager.interstitialAd.show(this.activity);
    }

    @Override
    public void onAdFailed(int i) {
        AdLogger.postCallback(this.callback, 3, this.manager.handler);
        AdController adController = this.manager;
        Activity activity = this.activity;
        String slot = this.slotId;
        String decoded = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
        String placementName = this.placement;
        int eventType = 3;
        // The SDK error code goes into the last field as text, so 204 becomes "204".
        adController.reportEvent(activity, slot, "", "", decoded, placementName, eventType, "" + i);
        // When slot option 2 is on, code 1000 is posted after the failure, just as after the first
        // open.
        if (this.manager.isSlotEnabled(2)) {
            AdLogger.postCallback(this.callback, 1000, this.manager.handler);
        }
    }

    @Override
    public void onAdOpened() {
        AdLogger.postCallback(this.callback, 1, this.manager.handler);
        if (!this.openReported) {
            this.openReported = true;
            AdController adController = this.manager;
            Activity activity = this.activity;
            String slot = this.slotId;
            String adTitle = this.title;
            String adDescription = this.description;
            String decoded = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
            String placementName = this.placement;
            int eventType = 1;
            adController.reportEvent(activity, slot, adTitle, adDescription, decoded, placementName, eventType, "");
            if (this.manager.isSlotEnabled(2)) {
                AdLogger.postCallback(this.callback, 1000, this.manager.handler);
            }
        }
    }

    /**
     * Impressions post nothing here; onAdOpened posts code 1 and reports event 1 instead.
     */
    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdClicked() {
        // The click callback is posted on every click, but the report and recordClick run only on
        // the first one.
        AdLogger.postCallback(this.callback, 4, this.manager.handler);
        if (!this.clickReported) {
            this.clickReported = true;
            AdController adController = this.manager;
            Activity activity = this.activity;
            String slot = this.slotId;
            String adTitle = this.title;
            String adDescription = this.description;
            String decoded = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
            String placementName = this.placement;
            int eventType = 4;
            // Unlike the other reports, this one carries the description in its last field.
            adController.reportEvent(activity, slot, adTitle, adDescription, decoded, placementName, eventType, this.description);
            AdController.recordClick(this.manager, this.activity, this.slotId, XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), this.title, this.description, this.placement);
        }
    }

    @Override
    public void onAdClosed() {
        // A close is only posted; nothing is reported.
        AdLogger.postCallback(this.callback, 2, this.manager.handler);
    }

    @Override
    public void onAdLeave() {
    }
}
