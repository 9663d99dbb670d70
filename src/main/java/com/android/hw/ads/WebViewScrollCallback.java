package com.android.hw.ads;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hw.mobilead.activity.WebViewActivity;

// Pull-to-refresh starts only when the web view is at the top of its page.
public final class WebViewScrollCallback implements SwipeRefreshLayout.OnChildScrollUpCallback {
    public final WebViewActivity activity;

    public WebViewScrollCallback(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnChildScrollUpCallback
    public final boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
        return this.activity.webView.getScrollY() > 0;
    }
}
