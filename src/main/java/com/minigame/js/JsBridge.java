package com.minigame.js;

import android.webkit.WebView;

// The page's bridge: script for the page is evaluated in its web view (DispatchRunnable);
// a JsCallback is handed to the activity methods that take one (JsMethodDispatcher).
public final class JsBridge {
    public final WebView webView;

    public interface JsCallback {
    }

    public JsBridge(WebView webView) {
        this.webView = webView;
    }
}
