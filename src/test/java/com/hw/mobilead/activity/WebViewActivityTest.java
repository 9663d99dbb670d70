/*
 * Opens WebViewActivity the way AdManager.openPage launches it and checks its web view. The checks
 * cover the loaded URL, the settings and the close button. They also cover finishing at once
 * without a URL, pull-to-refresh reloading only at the top, back walking page history before
 * closing, the progress bar, and handing other schemes to the system. Each test starts from a
 * fresh host activity and builds the page activity from the intent that host fired.
 */
package com.hw.mobilead.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.hw.ads.AdManager;
import com.welrera.download.AdIdResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    /**
     * Under Robolectric the web view only records this URL as loaded; nothing is fetched from it.
     */
    private static final String PAGE = "http://127.0.0.1:8080/page.html";

    // The page is opened the way the module opens an ad's landing page (AdManager.openPage).
    private static WebViewActivity open(String url) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager.openPage(host, url);
        // The host only records the started intent; building the activity from it hands onCreate
        // the same extras openPage put in.
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @Test
    public void openedPageLoadsAndCloseButtonFinishes() {
        WebViewActivity activity = open(PAGE);
        assertEquals(PAGE, shadowOf(activity.webView).getLastLoadedUrl());
        WebSettings settings = activity.webView.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        // no plain-HTTP parts in a secure page, no script reading other local files
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, settings.getMixedContentMode());
        assertFalse(settings.getAllowFileAccessFromFileURLs());
        assertFalse(settings.getAllowUniversalAccessFromFileURLs());
        assertFalse(activity.isFinishing());
        activity.findViewById(AdIdResources.btn_close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startedWithoutUrlFinishesAtOnce() {
        // An intent with no extras is a start without a URL, and the activity finishes with
        // webView left null.
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, new Intent()).setup().get();
        assertTrue(activity.isFinishing());
        assertNull(activity.webView);
    }

    @Test
    public void pullToRefreshReloadsOnlyAtTopOfPage() {
        WebViewActivity activity = open(PAGE);
        SwipeRefreshLayout layout = activity.refreshLayout;
        // canChildScrollUp asks the web view whether it can scroll up. It is false at scroll 0 and
        // true after scrolling down 300 px, which is what stops the layout from starting a refresh
        // mid-page.
        assertFalse(layout.canChildScrollUp());
        activity.webView.scrollTo(0, 300);
        assertTrue(layout.canChildScrollUp());
        layout.setRefreshing(true);
        // The refresh listener is read from the layout's private mListener field, since
        // SwipeRefreshLayout offers no getter; calling it acts like a finished pull.
        SwipeRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(layout, "mListener");
        listener.onRefresh();
        // One refresh gives exactly one reload, and the spinner is turned off afterwards.
        assertEquals(1, shadowOf(activity.webView).getReloadInvocations());
        assertFalse(layout.isRefreshing());
    }

    @Test
    public void backGoesBackInPageHistoryThenCloses() {
        WebViewActivity activity = open(PAGE);
        WebView webView = activity.webView;
        // a link followed in the page stays in the web view
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, PAGE + "?next"));
        ShadowWebView shadow = shadowOf(webView);
        // Two history entries let goBack succeed once; the second back press finds no earlier
        // entry and closes the activity.
        shadow.pushEntryToHistory(PAGE);
        shadow.pushEntryToHistory(PAGE + "?next");
        activity.onBackPressed();
        assertEquals(1, shadow.getGoBackInvocations());
        assertEquals(PAGE, shadow.getLastLoadedUrl());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void progressBarShowsWhileLoadingAndOtherSchemesGoToSystem() {
        WebViewActivity activity = open(PAGE);
        WebView webView = activity.webView;
        // At 40 percent the bar is shown with that value; at 100 it is hidden.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        assertEquals(40, activity.progressBar.getProgress());
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, activity.progressBar.getVisibility());

        // The client takes over a market: link (returns true) and sends it out as an ACTION_VIEW
        // intent with the same URI.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "market://details?id=x"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://details?id=x", started.getDataString());
    }
}
