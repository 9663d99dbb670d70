/*
 * Loads one Huawei interstitial ad and relays its lifecycle events. loadAd stores the ad id and
 * DownloadListener, builds an InterstitialAd that reports back to this object, and requests it
 * with extras from SettingsHolder.config. Load success or failure goes to the DownloadListener.
 * Clicks, closes and impressions go to the ImpressionReporter in listener, which the caller must
 * set, and through it to the owning AdRequestListener's callback and AdController.
 */
package com.android.hw.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.InterstitialAd;

import java.util.HashMap;

public final class InterstitialAdListener extends AdListener {
    /**
     * Set by loadAd and passed on with each load result, click and impression report.
     */
    public String adId;
    public InterstitialAd interstitialAd;
    /**
     * Receives the load outcome; while it is null, onAdLoaded and onAdFailed do nothing.
     */
    public DownloadListener callback;
    /**
     * Never assigned in this class; while null, click, close and impression events are ignored.
     */
    public ImpressionReporter listener;
    /**
     * Lets only the first of onAdImpression or onAdOpened report. loadAd never resets it, so one
     * listener instance reports at most once.
     */
    public boolean impressionRecorded = false;
    public final Handler handler;

    public InterstitialAdListener() {
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onAdClicked() {
        final ImpressionReporter reporter = this.listener;
        if (reporter != null) {
            final String adId = this.adId;
            final AdRequestListener owner = reporter.owner;
            // The click callback is posted on every click, but the event report and click record
            // below run once per reporter, guarded by its active flag.
            AdLogger.postCallback(owner.callback, 4, owner.adController.handler);
            if (!reporter.active) {
                reporter.active = true;
                final AdController controller = reporter.owner.adController;
                final Activity activity = reporter.owner.activity;
                final String adTitle = reporter.owner.adTitle;
                final String adDescription = reporter.owner.adDescription;
                final String s = XorDecoder.xorDecrypt(new byte[0], new byte[0]);
                final AdRequestListener owner2 = reporter.owner;
                controller.reportEvent(activity, adId, adTitle, adDescription, s, owner2.slotId, 4, owner2.adDescription);
                final AdController adController = reporter.owner.adController;
                final Activity activity2 = reporter.owner.activity;
                final String xorDecrypt = XorDecoder.xorDecrypt(new byte[0], new byte[0]);
                final AdRequestListener owner3 = reporter.owner;
                // recordClick is static and takes the controller explicitly, with the same ad id
                // and owner fields as the report above.
                AdController.recordClick(adController, activity2, adId, xorDecrypt, owner3.adTitle, owner3.adDescription, owner3.slotId);
            }
        }
    }

    @Override
    public final void onAdClosed() {
        final ImpressionReporter reporter = this.listener;
        if (reporter != null) {
            final AdRequestListener owner = reporter.owner;
            AdLogger.postCallback(owner.callback, 2, owner.adController.handler);
            if (reporter.owner.showAfterLoad) {
                // Boxing with Integer.valueOf removes the element 2; if pending is a List,
                // remove(2) with an int would drop the item at index 2 instead.
                SharedState.sharedLock.pending.remove(Integer.valueOf(2));
            }
        }
    }

    @Override
    public final void onAdFailed(final int n) {
        final DownloadListener callback = this.callback;
        if (callback != null) {
            // The SDK failure code is forwarded unchanged, with this load's ad id.
            callback.onError(n, this.adId);
        }
    }

    @Override
    public final void onAdLeave() {
    }

    @Override
    public final void onAdImpression() {
        final ImpressionReporter listener = this.listener;
        if (listener != null && !this.impressionRecorded) {
            this.impressionRecorded = true;
            listener.report(this.adId);
        }
    }

    @Override
    public final void onAdLoaded() {
        final DownloadListener callback = this.callback;
        if (callback != null) {
            // Passes this listener itself, so the receiver can reach interstitialAd to show it.
            callback.onResult(this.adId, this);
        }
    }

    @Override
    public final void onAdOpened() {
        final ImpressionReporter listener = this.listener;
        // Same once-only path as onAdImpression, so whichever of the two arrives first reports.
        if (listener != null && !this.impressionRecorded) {
            this.impressionRecorded = true;
            listener.report(this.adId);
        }
    }

    public final void loadAd(final Context context, final String adId, final DownloadListener callback) {
        this.adId = adId;
        this.callback = callback;
        // Each call creates a new InterstitialAd and replaces the previous one in interstitialAd.
        final InterstitialAd interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdId(adId);
        interstitialAd.setAdListener(this);
        this.interstitialAd = interstitialAd;
        // Extras are keyed by the ad id, with one bundle holding a single string from the config's
        // getExtraValue.
        final HashMap<String, Bundle> hashMap = new HashMap<String, Bundle>();
        final Bundle bundle = new Bundle();
        final String key = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
        final AdController config = SettingsHolder.config;
        bundle.putString(key, config.getExtraValue());
        hashMap.put(adId, bundle);
        // The content bundle also comes from SettingsHolder.config. Loading is asynchronous and
        // ends in onAdLoaded or onAdFailed.
        interstitialAd.loadAd(new AdParam.Builder().setExtras(hashMap).setContentBundle(config.contentBundle).build());
    }
}
