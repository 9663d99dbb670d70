/*
 * Full-screen activity that shows a URL passed as an intent extra in a WebView, with a progress
 * bar, a close button and pull-to-refresh. onCreate reads the URL and closes at once if it is
 * missing. Otherwise it wires the views to helper listeners that each receive this activity,
 * configures WebSettings and loads the page. Back presses walk the WebView history before leaving,
 * and onDestroy tears the WebView down.
 */
package com.hw.mobilead.activity;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.hw.ads.AdWebViewClient;
import com.android.hw.ads.RefreshListener;
import com.android.hw.ads.WebProgressClient;
import com.android.hw.ads.WebViewCloseListener;
import com.android.hw.ads.WebViewScrollCallback;
import com.android.hw.ads.XorDecoder;
import com.welrera.download.AdIdResources;
import com.welrera.download.LayoutResourcesTemplate;

public class WebViewActivity extends Activity {
    public ProgressBar progressBar;
    public SwipeRefreshLayout refreshLayout;
    public String url;
    public WebView webView;

    @Override
    public final void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // immersive full screen: hide navigation and status bars
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResourcesTemplate.activity_webview);
        // Remote WebView debugging is enabled only when the application is flagged debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        String stringExtra = getIntent().getStringExtra(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}));
        this.url = stringExtra;
        // With no URL the activity closes before any view is wired, so webView stays null. This is
        // why onBackPressed and onDestroy check it for null.
        if (TextUtils.isEmpty(stringExtra)) {
            super.finish();
            overridePendingTransition(0, 0);
            return;
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        findViewById(AdIdResources.btn_close).setOnClickListener(new WebViewCloseListener(this));
        this.progressBar = (ProgressBar) findViewById(AdIdResources.progressBar);
        WebView findView = (WebView) findViewById(AdIdResources.game_webview);
        this.webView = findView;
        findView.setBackgroundColor(Color.TRANSPARENT);
        SwipeRefreshLayout findView2 = (SwipeRefreshLayout) findViewById(AdIdResources.swipe_fresh);
        this.refreshLayout = findView2;
        findView2.setOnRefreshListener(new RefreshListener(this));
        // The scroll callback lets the refresh gesture start based on the WebView's own scroll
        // position instead of the layout's default child check.
        this.refreshLayout.setOnChildScrollUpCallback(new WebViewScrollCallback(this));
        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Pages loaded over HTTPS cannot pull in HTTP subresources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setAllowContentAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        // The WebView may read files, but pages loaded from file URLs cannot reach other files or,
        // per the later setting, other origins.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setDomStorageEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadWithOverviewMode(false);
        // Web databases are placed under the app's cache directory, so clearing the cache also
        // removes them.
        String str = getApplicationContext().getCacheDir().getAbsolutePath() + XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
        settings.setDatabasePath(str);
        this.webView.setWebChromeClient(new WebProgressClient(this));
        this.webView.setWebViewClient(new AdWebViewClient(this));
        this.webView.loadUrl(this.url);
    }

    @Override
    public final void onBackPressed() {
        WebView webView = this.webView;
        // Back first navigates within the page history. The activity itself closes only when there
        // is no history or no WebView.
        if (webView == null || !webView.canGoBack()) {
            super.onBackPressed();
        } else {
            this.webView.goBack();
        }
    }

    @Override
    public final void onDestroy() {
        // Child views are removed before destroy. Any exception during teardown is ignored so that
        // super.onDestroy still runs.
        try {
            if (this.webView != null) {
                this.webView.removeAllViews();
                this.webView.destroy();
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }
}
