package com.android.hw.ads;

import android.webkit.WebView;
import android.webkit.WebViewClient;

// Web client of an ad page: a link followed in the page is the ad's click; it is reported and opened in the same view.
// A page that fails to load is the ad's failure: the module's own ads report it and post 3.
public final class AdWebClient extends WebViewClient {
    public final WebView webView;
    public final AdTask reportTask;

    public AdWebClient(WebView webView, AdTask reportTask) {
        this.webView = webView;
        this.reportTask = reportTask;
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        this.reportTask.report();
        this.webView.loadUrl(url);
        return true;
    }

    @Override // android.webkit.WebViewClient: the page itself (not one of its parts) failed
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (this.reportTask instanceof AdResultNotifier) {
            ((AdResultNotifier) this.reportTask).notifyFailed();
        } else if (this.reportTask instanceof RewardReporter) {
            ((RewardReporter) this.reportTask).reportFailed();
        }
    }
}
