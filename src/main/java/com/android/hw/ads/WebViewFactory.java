/*
 * Builds a transparent WebView for ad content with JavaScript, DOM storage and databases on and
 * mixed content blocked. File URLs are kept from reading other files or origins. Its database path
 * is the app cache directory plus a decoded suffix. It gets the ad-specific chrome and web
 * clients, with the web client tied to the given task.
 */
package com.android.hw.ads;

import android.content.Context;
import android.graphics.Color;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.nio.charset.StandardCharsets;

public abstract class WebViewFactory {
    public static WebView createWebView(Context context, AdTask reportTask2) {
        WebView wb = new WebView(context);
        wb.setBackgroundColor(Color.TRANSPARENT);
        WebSettings settings = wb.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setAllowContentAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setDomStorageEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setDatabaseEnabled(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadWithOverviewMode(false);
        // The decoded suffix is appended directly, so it has to supply any path separator after
        // the cache directory.
        StringBuilder builder = new StringBuilder().append(context.getCacheDir().getAbsolutePath());
        // XOR-decode the database path suffix
        byte[] data = {};
        byte[] key = {};
        settings.setDatabasePath(builder.append(XorDecoder.xorDecrypt(data, key)).toString());
        wb.setWebChromeClient(new AdWebChromeClient());
        wb.setWebViewClient(new AdWebClient(wb, reportTask2));
        return wb;
    }
}
