/*
 * Reads a type, a creative URL, a target URL and three ids from the answer. It then creates the
 * view for that type, fills the container with it, stores it on the manager and gives it a
 * reporter carrying the ids and callback. Types 0, 2 and 3 share the nativeAd slot, so each clears
 * the previous one; type 1 alone uses bannerAd.
 */
package com.android.hw.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.android.hw.HwAdCallback;

import org.json.JSONObject;

// Answer to the native-ad request: shows in the container the module's own ad the answer names
// (0 native, 1 banner, 2 panel, 3 page) and reports it; anything else posts 3
public final class AdResponseParser implements TextCallback {
    public final AdManager manager;
    public final HwAdCallback callback;
    public final Activity activity;
    public final FrameLayout container;

    public AdResponseParser(AdManager manager, HwAdCallback callback, Activity activity, FrameLayout container) {
        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public final void onText(String body) {
        try {
            // A null or malformed body throws here and lands in the catch.
            JSONObject json = new JSONObject(body);
            int adType = json.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}));
            String creativeUrl = json.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}));
            String targetUrl = json.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}));
            String slotId = json.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}));
            String adId = json.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}));
            String posId = json.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}));
            // A missing creative URL fails every type before any view is touched.
            if (TextUtils.isEmpty(creativeUrl)) throw new Exception(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}));
            if (adType == 0) {
                this.manager.clearNativeAd();
                OwnNativeAdView nativeView = new OwnNativeAdView(this.activity);
                this.container.addView(nativeView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                this.manager.nativeAd = nativeView;
                // The native and panel views get the target URL; the banner receives only the
                // creative.
                nativeView.showAd(new RewardReporter(this.manager, this.activity, slotId, adId, posId, this.callback), creativeUrl, targetUrl);
            } else if (adType == 1) {
                this.manager.clearBannerAd();
                OwnBannerAdView bannerView = new OwnBannerAdView(this.activity);
                this.container.addView(bannerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                this.manager.bannerAd = bannerView;
                bannerView.showAd(new OwnBannerReportTask(this.manager, this.activity, slotId, adId, posId, this.callback), creativeUrl);
            } else if (adType == 2) {
                this.manager.clearNativeAd();
                AdBannerView panelView = new AdBannerView(this.activity);
                this.container.addView(panelView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                this.manager.nativeAd = panelView;
                panelView.showAd(new AdResultNotifier(this.manager, this.activity, slotId, adId, posId, this.callback), creativeUrl, targetUrl);
                // Types 2 and 3 report the show right away; types 0 and 1 do not call reportShown
                // here.
                reportShown(slotId, adId, posId);
            } else if (adType == 3) {
                this.manager.clearNativeAd();
                WebView pageView = WebViewFactory.createWebView(this.activity, new AdResultNotifier(this.manager, this.activity, slotId, adId, posId, this.callback));
                // The page starts loading before it is added to the container.
                pageView.loadUrl(creativeUrl);
                this.container.addView(pageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                this.manager.nativeAd = pageView;
                reportShown(slotId, adId, posId);
            } else {
                // An unknown type fails the same way as a bad body.
                throw new Exception(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable t) {
            // Errors post 3 on the manager's main handler and report through the global config,
            // with the exception message as reason.
            this.manager.mainHandler.post(new CallbackResultTask(this.callback, 3));
            SettingsHolder.config.reportEvent(this.activity, "", "", "", XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), "", 3, t.getMessage());
        }
    }

    public final void reportShown(String slotId, String adId, String posId) {
        // Reports an event with result 1 and an empty message, then posts result 1 to the
        // callback.
        SettingsHolder.config.reportEvent(this.activity, "", slotId, adId, XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), posId, 1, "");
        this.manager.mainHandler.post(new CallbackResultTask(this.callback, 1));
    }
}
