/*
 * Lays out the module's own banner ad. A full-size creative WebView sits below an 18 dp close
 * button inset 4 dp from the top right. showAd then posts the report task to its owner's main
 * handler, so the impression is reported on the main thread after setup.
 */
package com.android.hw.ads;

import android.content.Context;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.FrameLayout;

// The module's own banner ad: the creative page, whose links are the ad's clicks, and a close button
public final class OwnBannerAdView extends FrameLayout {
    public OwnBannerReportTask listener;

    public OwnBannerAdView(Context context) {
        super(context);
    }

    public final void showAd(OwnBannerReportTask listener, String creativeUrl) {
        this.listener = listener;
        Context context = getContext();
        WebView creative = WebViewFactory.createWebView(context, listener);
        creative.loadUrl(creativeUrl);
        // The creative is added first so that the later close button is drawn and hit above it.
        addView(creative, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        int size = DisplayUtils.dpToPx(context, 18.0f);
        int margin = DisplayUtils.dpToPx(context, 4.0f);
        CloseButtonView closeButton = new CloseButtonView(context);
        closeButton.setPadding(margin, margin, margin, margin);
        closeButton.setOnClickListener(new AdClickListener(this));
        FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.RIGHT);
        closeParams.topMargin = margin;
        closeParams.rightMargin = margin;
        addView(closeButton, closeParams);
        // Runs the task's run(), which reports the impression and posts callback code 1.
        listener.owner.mainHandler.post(listener);
    }
}
