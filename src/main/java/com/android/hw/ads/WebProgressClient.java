/*
 * Passes each progress report to WebChromeClient first, then updates WebViewActivity's
 * progressBar. A value of 100 or more hides the bar; anything lower makes it visible and sets its
 * progress to that value.
 */
package com.android.hw.ads;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.hw.mobilead.activity.WebViewActivity;

// Drives the activity's progress bar: shown while the page loads, hidden once it is complete.
public final class WebProgressClient extends WebChromeClient {
    public final WebViewActivity activity;

    public WebProgressClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override // android.webkit.WebChromeClient
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // The early return at 100 means the bar never displays a full value before it disappears.
        if (newProgress >= 100) {
            this.activity.progressBar.setVisibility(View.GONE);
            return;
        }
        this.activity.progressBar.setVisibility(View.VISIBLE);
        this.activity.progressBar.setProgress(newProgress);
    }
}
