/*
 * On a swipe-to-refresh gesture, clears the activity's refresh spinner at once and reloads its
 * WebView, so the indicator never waits for the page to finish loading.
 */
package com.android.hw.ads;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hw.mobilead.activity.WebViewActivity;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final WebViewActivity activity;

    public RefreshListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        this.activity.refreshLayout.setRefreshing(false);
        this.activity.webView.reload();
    }
}
