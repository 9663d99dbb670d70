package com.android.hw.ads;

import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.hw.mobilead.activity.WebViewActivity;

// Web client of the in-app browser: web links stay in the web view, other schemes go to the app that handles them.
public final class AdWebViewClient extends WebViewClient {
    public final WebViewActivity activity;

    public AdWebViewClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (URLUtil.isNetworkUrl(url) || URLUtil.isFileUrl(url) || URLUtil.isAssetUrl(url)) {
            return false;
        }
        try {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
