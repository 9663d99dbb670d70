/*
 * Checks that the web view built for an ad page turns JavaScript on, blocks mixed content and uses
 * AdWebChromeClient. It also checks that the page's client posts result codes to the host callback
 * through the AdResultNotifier it was given: nothing on load, 4 when a link is followed (the link
 * still opens in the same view), and 3 when the page fails.
 */
package com.android.hw.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.android.hw.HwAdCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebViewFactoryTest {

    @Test
    public void clickInAdPageReportsThroughItsTaskAndFollowsLinkAndPageFailurePosts3() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Integer> codes = new ArrayList<>();
        HwAdCallback callback = new HwAdCallback() {
            @Override
            public void result(int code) {
                codes.add(code);
            }
        };
        // The notifier carries the callback the codes land in, and the factory wires the web
        // view's clients to it.
        AdResultNotifier task = new AdResultNotifier(AdManager.getInstance(), activity, "slot", "ad", "pos", callback);
        WebView webView = WebViewFactory.createWebView(activity, task);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.getSettings().getMixedContentMode());
        assertTrue(shadowOf(webView).getWebChromeClient() instanceof AdWebChromeClient);
        webView.loadUrl("http://127.0.0.1:8080/ad.html");
        // Codes are posted to the main looper, so it must drain before the list is read; an empty
        // list here means loading alone reports nothing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(codes.isEmpty());

        // Returning true means the client takes the navigation itself, and the next assertions
        // show it loads the link in this same view.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://127.0.0.1:8080/landing"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(4), codes);
        assertEquals("http://127.0.0.1:8080/landing", shadowOf(webView).getLastLoadedUrl());

        // the page failing to load is the ad's failure
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "unreachable", "http://127.0.0.1:8080/landing");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(4, 3), codes);
    }
}
