/*
 * Handles the result of an interstitial ad request for one slot. On error it posts result 3 to the
 * callback and reports the failure. It also posts 1000 when slot 2 is enabled. On success it
 * stores the loaded ad on the controller and reads its title and description from the metadata. If
 * the controller's blocked-word check applies and matches, the ad is rejected the same way.
 * Otherwise it attaches an ImpressionReporter and posts a show task to the ad listener's handler.
 */
package com.android.hw.ads;

import android.app.Activity;

import com.android.hw.HwAdCallback;
import com.huawei.openalliance.ad.beans.metadata.MetaData;

public final class AdRequestListener implements DownloadListener {
    public final AdController adController;

    public final HwAdCallback callback;

    public final String slotId;

    public final Activity activity;

    public final boolean showAfterLoad;
    /**
     * Filled from the ad metadata in onResult; both stay null when no metadata is found and are
     * passed that way to the blocked-word check.
     */
    public String adTitle;
    public String adDescription;

    public AdRequestListener(AdController controller, HwAdCallback callback, Activity activity, String slotId, boolean showAfterLoad) {
        adController = controller;
        this.callback = callback;
        this.activity = activity;
        this.slotId = slotId;
        this.showAfterLoad = showAfterLoad;
    }

    @Override
    public void onError(final int i, final String s) {
        AdLogger.postCallback(callback, 3, adController.handler);
        // The SDK error code is reported as its decimal text, so code 2 becomes "2".
        adController.reportEvent(activity, s, "", "", XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), slotId, 3, "" + i);
        if (adController.isSlotEnabled(2)) {
            AdLogger.postCallback(callback, 1000, adController.handler);
        }
    }

    @Override
    public void onResult(String key, InterstitialAdListener interstitialAdListener) {
        if (interstitialAdListener != null) {
            // The assignment stores the ad on the controller before the metadata is read, so the
            // controller keeps it even if the ad is rejected below.
            final MetaData metaData = MetaDataUtil.getMetaData(adController.interstitialAd = interstitialAdListener.interstitialAd);
            if (metaData != null) {
                adTitle = MetaDataUtil.getTitle(metaData);
                adDescription = MetaDataUtil.getDescription(metaData);
            }

            // A rejection needs all three checks; hasBlockedWord runs last, only when the
            // controller is enabled and option 2 is on.
            if (adController.isEnabled() && adController.isOptionEnabled(2) && adController.hasBlockedWord(activity, key, adTitle, adDescription, -1, "")) {
                AdLogger.postCallback(callback, 3, adController.handler);
                adController.reportEvent(activity, key, adTitle, adDescription, XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), slotId, 3, XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}));
                return;
            }

            // The reporter is attached before the show task is posted, so it is already in place
            // when that task runs on the listener's handler.
            interstitialAdListener.listener = new ImpressionReporter(this);
            interstitialAdListener.handler.post(new InterstitialShowTask(interstitialAdListener, activity));
        }
    }
}
