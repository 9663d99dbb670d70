/*
 * Robolectric tests of the native ads that AdLauncher shows: the float ad in a FloatMenuPopup, and
 * the native ad placed in a container from a server answer. They check the codes the host hears,
 * the reports queued per code, where the popup is placed, and closing by button or by dislike.
 * They also check refusal with 3 when ads are off or the session is blocked.
 */
package com.android.hw.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.android.hw.HwAdCallback;
import com.android.hw.stub.AdServerStub;
import com.huawei.hms.ads.AppDownloadButton;
import com.hw.mobilead.activity.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NativeAdTest {
    private final List<Integer> codes = new ArrayList<>();
    private final HwAdCallback recorder = new HwAdCallback() {
        @Override
        public void result(int code) {
            codes.add(code);
        }
    };
    /**
     * The controller and the tracker are both process-wide singletons, so tearDown puts back every
     * field a test changes.
     */
    private final AdController config = SettingsHolder.config;
    private final EventTracker tracker = AdManager.getInstance().eventTracker;
    private Activity activity;
    private AdServerStub server;
    private String savedUrl;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // configUrl is static. The server test points it at the local server, and tearDown
        // restores this saved value.
        savedUrl = AdController.configUrl;
        // the float place's native unit, in the config table AdPreloadCache reads (its ids are "" like every hidden name)
        new AdQueue().parse("{\"\":[[\"float-unit\",1,1,0,0,0]]}");
        synchronized (config.groupQueues) {
            config.groupQueues.clear();
        }
    }

    @After
    public void tearDown() {
        // Closes any float ad that a test left open.
        config.dismiss();
        config.adsEnabled = true;
        // With -1 there is no configured float place, so the place comes from ExtraIdConfig or
        // from the default argument.
        config.floatPosition = -1;
        config.enabled = false;
        config.typeMask = 0;
        config.blockedWords = "";
        ExtraIdConfig.getInstance().ids.clear();
        tracker.sessionToken = "";
        tracker.statusMap.clear();
        AdQueue.configs.clear();
        AdController.configUrl = savedUrl;
        if (server != null) {
            server.stop();
        }
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int reports(int code) throws Exception {
        // Unlike AdFlowsTest's reports, this reads with get and keeps the queue, so counts add up
        // from setUp onward.
        AdController.reportExecutor.submit(() -> { }).get();
        synchronized (config.groupQueues) {
            List<?> queue = config.groupQueues.get(code);
            return queue == null ? 0 : queue.size();
        }
    }

    private AdDisplayConfig showFloat(int defaultPosition) {
        AdLauncher.showFloatAd(activity, recorder, defaultPosition);
        idle();
        // The float ad's view is kept in the controller's detailView.
        return (AdDisplayConfig) config.detailView;
    }

    /**
     * Returns the first CloseButtonView child, or null if there is none.
     */
    private static View closeButton(AdDisplayConfig view) {
        for (int i = 0; i < view.getChildCount(); i++) {
            if (view.getChildAt(i) instanceof CloseButtonView) {
                return view.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void floatAdShownAtPlacePostsImpressionClickReportsOnceAndCloses() throws Exception {
        // 21 is Gravity.CENTER_VERTICAL | Gravity.RIGHT (16 + 5). It places the ad at x =
        // windowWidth - 74 dp and y = windowHeight / 2, overriding the 51 passed below.
        config.floatPosition = 21;
        AdDisplayConfig view = showFloat(51);
        FloatMenuPopup popup = config.floatMenu;
        assertTrue(popup.isShowing());
        assertEquals(FloatAdPosition.windowWidth - DisplayUtils.dpToPx(activity, 74.0f), popup.posX);
        assertEquals(FloatAdPosition.windowHeight / 2, popup.posY);
        assertEquals(List.of(1), codes);

        // Two clicks post 4 twice but queue only one click report.
        view.nativeAdView.performClick();
        view.nativeAdView.performClick();
        idle();
        assertEquals(List.of(1, 4, 4), codes);
        assertEquals(1, reports(1));
        assertEquals(1, reports(4));

        // The close button posts 2, dismisses the popup and clears floatMenu.
        closeButton(view).performClick();
        idle();
        assertEquals(List.of(1, 4, 4, 2), codes);
        assertFalse(popup.isShowing());
        assertNull(config.floatMenu);
    }

    @Test
    public void floatAdDislikeDismissesAndPosts2() {
        showFloat(51);
        FloatMenuPopup popup = config.floatMenu;
        // A dislike ends like a close: 2 is posted, the popup is dismissed and detailView is
        // cleared.
        config.nativeAd.dislikeAdListener.onAdDisliked();
        idle();
        assertEquals(List.of(1, 2), codes);
        assertFalse(popup.isShowing());
        assertNull(config.detailView);
    }

    @Test
    public void floatAdWithVideoOnGetsTheNativeStyledFloatDownloadButton() {
        config.enabled = true;
        config.typeMask = 1 << 9;
        // With enabled on, typeMask bit 9 (value 512) set and a non-empty blockedWords, the float
        // ad carries a download button, which findDownloadButton finds with 9.
        config.blockedWords = "Stand-in";
        AdDisplayConfig view = showFloat(51);
        AppDownloadButton button = MetaDataUtil.findDownloadButton(view.nativeAdView, 9);
        assertTrue(button.getBackground() instanceof GradientDrawable); // native_button_shape
    }

    @Test
    public void floatPlaceComesFromConfigThenPositionSourceThenDefault() {
        // Each gravity is Gravity.TOP (48), CENTER_VERTICAL (16) or BOTTOM (80), plus RIGHT (5) or
        // LEFT (3). 0 is passed as the default, so only the configured place counts.
        int[] gravities = {21, 53, 85, 19, 83, 51};
        for (int gravity : gravities) {
            config.floatPosition = gravity;
            showFloat(0);
            int w = FloatAdPosition.windowWidth;
            int h = FloatAdPosition.windowHeight;
            int right = w - DisplayUtils.dpToPx(activity, 74.0f);
            int left = DisplayUtils.dpToPx(activity, 14.0f);
            // The low three bits give the horizontal side: 85 & 7 = 5 is right, and 83 & 7 = 3 is
            // left.
            int x = (gravity & 7) == 5 ? right : left;
            // Top puts y at a quarter of the height, center at half, and bottom at h - h / 4. With
            // h = 800 that gives 200, 400 and 600.
            int y = gravity == 53 || gravity == 51 ? h / 4 : gravity == 21 || gravity == 19 ? h / 2 : h - h / 4;
            assertEquals("x of " + gravity, x, config.floatMenu.posX);
            assertEquals("y of " + gravity, y, config.floatMenu.posY);
        }
        config.floatPosition = -1;
        // With no configured place, ExtraIdConfig's 19 wins over the default 85, so x becomes 14
        // dp, the left-side value.
        ExtraIdConfig.getInstance().parse("19");
        showFloat(85);
        assertEquals(DisplayUtils.dpToPx(activity, 14.0f), config.floatMenu.posX);
        ExtraIdConfig.getInstance().ids.clear();
        // With those ids cleared as well, the default 85 puts the ad at the bottom right.
        showFloat(85);
        assertEquals(FloatAdPosition.windowHeight - FloatAdPosition.windowHeight / 4, config.floatMenu.posY);
        assertEquals(FloatAdPosition.windowWidth - DisplayUtils.dpToPx(activity, 74.0f), config.floatMenu.posX);
    }

    @Test
    public void adsOffOrBlockedSessionRefusesWith3() {
        FrameLayout container = new FrameLayout(activity);
        // With ads off, both calls are refused with 3.
        config.adsEnabled = false;
        AdLauncher.showFloatAd(activity, recorder, 51);
        AdLauncher.showNativeAd(activity, container, recorder);
        config.adsEnabled = true;
        // A session token with both status entries at 100 refuses both calls too. This gives four
        // 3s in all, no popup and an empty container.
        tracker.sessionToken = "session";
        tracker.statusMap.put(tracker.statusKey, 100);
        tracker.statusMap.put(tracker.keyTwo, 100);
        AdLauncher.showFloatAd(activity, recorder, 51);
        AdLauncher.showNativeAd(activity, container, recorder);
        idle();
        assertEquals(List.of(3, 3, 3, 3), codes);
        assertNull(config.floatMenu);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void nativeAdFromServerAnswerShownInContainerPostsShownAndClick() throws Exception {
        server = AdServerStub.start("{\"\":\"http://127.0.0.1:9/creative\"}");
        AdController.configUrl = server.url();
        FrameLayout container = new FrameLayout(activity);
        AdLauncher.showNativeAd(activity, container, recorder);
        // Polls up to 200 times, sleeping 10 ms and draining the main looper each time, until the
        // server's answer has produced a code.
        for (int i = 0; i < 200 && codes.isEmpty(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(List.of(1), codes);
        // The container's first child is the OwnNativeAdView, whose child 0 is the creative
        // WebView.
        OwnNativeAdView adView = (OwnNativeAdView) container.getChildAt(0);
        assertEquals(1, reports(1));
        // the creative page fails (twice): each failure is reported, the host hears 3 once
        WebViewClient creative = shadowOf((WebView) adView.getChildAt(0)).getWebViewClient();
        // -2 is WebViewClient.ERROR_HOST_LOOKUP.
        creative.onReceivedError(null, -2, "unreachable", "http://127.0.0.1:9/creative");
        creative.onReceivedError(null, -2, "unreachable", "http://127.0.0.1:9/creative");
        idle();
        assertEquals(List.of(1, 3), codes);
        assertEquals(2, reports(3));

        // Clicking the ad view's child 1 posts 4, removes the ad from container and starts
        // WebViewActivity with the creative URL as an extra.
        adView.getChildAt(1).performClick();
        idle();
        assertEquals(List.of(1, 3, 4), codes);
        assertEquals(0, container.getChildCount());
        // Robolectric records started activities; this takes the next intent the Activity started.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1:9/creative", page.getStringExtra(""));
    }
}
