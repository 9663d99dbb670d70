/*
 * showAd stacks three children in add order, each drawn above the one before: the creative
 * WebView, a full-size transparent click layer, and a corner CloseButtonView. The click layer uses
 * PostClickListener with this view, and handleClick relies on the listener and targetUrl that
 * showAd stored. The corner button goes to the notifier's holder and callback directly.
 */
package com.android.hw.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

// The module's own panel ad: the creative page with a click layer over it; a click opens the ad's landing page,
// the corner button hands the choice to the caller
public final class AdBannerView extends FrameLayout {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public AdResultNotifier listener;
    public String targetUrl;

    public AdBannerView(Context context) {
        super(context);
    }

    public final void showAd(AdResultNotifier listener, String creativeUrl, String targetUrl) {
        this.listener = listener;
        this.targetUrl = targetUrl;
        Context context = getContext();
        // Taps never reach the creative page, because the click layer added next covers it
        // completely and takes the clicks.
        WebView creative = WebViewFactory.createWebView(context, listener);
        creative.loadUrl(creativeUrl);
        addView(creative, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        View clickLayer = new View(context);
        clickLayer.setOnClickListener(new PostClickListener(this));
        addView(clickLayer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        int size = DisplayUtils.dpToPx(context, 18.0f);
        int margin = DisplayUtils.dpToPx(context, 4.0f);
        CloseButtonView cornerButton = new CloseButtonView(context);
        cornerButton.setPadding(margin, margin, margin, margin);
        // Reads listener.holder, so listener must be non-null when showAd is called.
        cornerButton.setOnClickListener(new ClickCallbackListener(listener.holder, listener.callback));
        FrameLayout.LayoutParams cornerParams = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.RIGHT);
        cornerParams.topMargin = margin;
        cornerParams.rightMargin = margin;
        addView(cornerButton, cornerParams);
    }

    public static void handleClick(AdBannerView view) {
        AdResultNotifier notifier = view.listener;
        // Before showAd runs, listener is null and a click does nothing; otherwise the report goes
        // out before the page opens.
        if (notifier != null) {
            notifier.report();
            AdManager.openPage(notifier.activity, view.targetUrl);
        }
    }
}
