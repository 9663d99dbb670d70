/*
 * Shows the module's own native ad and turns taps on it into click reports. showAd stacks three
 * full-view layers: the creative WebView, a transparent click layer, and a close button. It then
 * posts an impression task to this view's main-thread handler. handleClick uses the listener and
 * target URL saved by showAd, so it does nothing before showAd.
 */
package com.android.hw.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

// The module's own native ad: the creative page with a click layer over it and a close button;
// the impression is reported once it is in place, a click opens the ad's landing page
public final class OwnNativeAdView extends FrameLayout {
    /**
     * The view's own handler on the main looper, used to post the impression after layout setup.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public RewardReporter listener;
    public String targetUrl;

    public OwnNativeAdView(Context context) {
        super(context);
    }

    public final void showAd(RewardReporter listener, String creativeUrl, String targetUrl) {
        this.listener = listener;
        this.targetUrl = targetUrl;
        Context context = getContext();
        WebView creative = WebViewFactory.createWebView(context, listener);
        creative.loadUrl(creativeUrl);
        addView(creative, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // A plain empty View over the whole creative takes the taps, so the page itself does not
        // receive them.
        View clickLayer = new View(context);
        clickLayer.setOnClickListener(new ClickListener(this));
        addView(clickLayer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        int size = DisplayUtils.dpToPx(context, 18.0f);
        int margin = DisplayUtils.dpToPx(context, 4.0f);
        CloseButtonView closeButton = new CloseButtonView(context);
        closeButton.setPadding(margin, margin, margin, margin);
        closeButton.setOnClickListener(new CloseClickListener(this));
        FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.RIGHT);
        closeParams.topMargin = margin;
        closeParams.rightMargin = margin;
        // Added last, so the button lies above the click layer and taps on it do not count as ad
        // clicks.
        addView(closeButton, closeParams);
        this.mainHandler.post(new ImpressionReportTask(this));
    }

    /**
     * Reports the click before opening targetUrl in the reporter's activity; a null listener skips
     * both.
     */
    public static void handleClick(OwnNativeAdView view) {
        RewardReporter reporter = view.listener;
        if (reporter != null) {
            reporter.report();
            AdManager.openPage(reporter.activity, view.targetUrl);
        }
    }
}
