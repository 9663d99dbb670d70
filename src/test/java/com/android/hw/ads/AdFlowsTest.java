/*
 * Robolectric tests that drive the one shared AdController through the splash, banner,
 * interstitial and reward video flows. Each test checks the codes passed to HwAdCallback.result,
 * in order, and how many reports are queued per code in groupQueues. setUp builds an Activity
 * whose content view is a FrameLayout, parses the queue lists, resets the controller through
 * tearDown and drops earlier reports. Each test then starts a flow, drains the main looper so
 * posted callbacks run, and asserts.
 */
package com.android.hw.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.android.hw.HwAdCallback;
import com.huawei.hms.ads.InterstitialAd;
import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.ads.splash.SplashView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class AdFlowsTest {
    /**
     * Keeps every code in call order, duplicates included, so a test can compare the whole
     * sequence, such as 1, 4, 4, 2 for two clicks.
     */
    static final class Codes extends HwAdCallback {
        final List<Integer> codes = new ArrayList<>();

        @Override
        public void result(int code) {
            codes.add(code);
        }
    }

    /**
     * The controller is a static singleton, so settings changed by one test would carry into the
     * next without the resets in setUp and tearDown.
     */
    final AdController c = SettingsHolder.config;
    Activity host;
    FrameLayout container;
    Codes cb;

    @Before
    public void setUp() throws Exception {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(host);
        host.setContentView(container);
        cb = new Codes();
        new AdQueue().parse("{\"tag\":[[\"unit\",0]],\"bad\":[[\"\",0]]}"); // the banner preload's lists
        tearDown(); // the settings the tests rely on, whatever ran before
        // Code 0 clears every queue, so each test counts only its own reports.
        reports(0);
    }

    @After
    public void tearDown() {
        c.appId = ""; // no app id: reports stay queued, where the tests count them
        c.enabled = false;
        c.splashShowEnabled = false;
        c.defaultModeRate = 0;
        c.overlaySwitch = -1;
        c.typeMask = 0;
        c.resultTypeMask = 0;
        c.blockedWords = "";
        // Robolectric keeps the overlay permission a test sets, so it is turned off here and the
        // overlay branch stays off.
        ShadowSettings.setCanDrawOverlays(false);
    }

    // reports with this code since the last call (code 0 drops all)
    int reports(int code) throws Exception {
        // Blocks until a no-op submitted to reportExecutor has run, letting report work queued
        // earlier on that executor finish before the queues are read.
        AdController.reportExecutor.submit(() -> { }).get();
        synchronized (c.groupQueues) {
            if (code == 0) {
                c.groupQueues.clear();
            }
            // Uses remove rather than get, so each call consumes that code's queue. A second
            // reports(1) with no new report returns 0, and rewardVideoPostsShownRewardedClosed can
            // count its second path's report on its own.
            List<JSONObject> queue = c.groupQueues.remove(code);
            return queue == null ? 0 : queue.size();
        }
    }

    void idle() {
        // Runs the tasks due on the main looper now without advancing the clock, so delayed posts
        // stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void splashInContainerShownThenClosed() {
        // Cleared so the loop below stops at the first task that sets the new splash view.
        c.currentView = null;
        c.showSplash(host, "slot", "unit", cb, "p", 5000, true);
        while (c.currentView == null) {
            // Stepping one task at a time catches the splash while it is still attached. A full
            // idle() would also run the close, which detaches it.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // The splash is added to the Activity's content frame, not to container, which is the
        // content view inside that frame.
        ViewGroup content = host.findViewById(android.R.id.content);
        assertTrue(c.currentView instanceof SplashView);
        assertSame(content, c.currentView.getParent());
        idle();
        assertNull(c.currentView.getParent());
        // Only the close code 2 arrives; this flow posts no 1 for being shown.
        assertEquals(Arrays.asList(2), cb.codes);
    }

    @Test
    public void splashFailedOrDismissedBeforeLoadRetriesOnceOrPostsFailed() throws Exception {
        c.showSplash(host, "", "unit", cb, "p", 5000, true);
        idle();
        assertEquals(Arrays.asList(3), cb.codes);
        for (boolean retry : new boolean[]{false, true}) {
            // The first pass keeps splashShowEnabled off and expects 3. The second pass turns it
            // on and expects 2 from the retry.
            c.splashShowEnabled = retry;
            Codes codes = new Codes();
            SplashView view = new SplashView(host);
            view.load("slot", 1, null, new SplashLoadListener(c, view, container, codes, host, "slot", "p", true, "unit", 5000));
            // Drops whatever the view's handler has queued, so the load never completes and
            // dismiss() comes first.
            view.handler.removeCallbacksAndMessages(null);
            view.dismiss();
            idle();
            assertEquals(Arrays.asList(retry ? 2 : 3), codes.codes);
        }
        // One report comes from the empty-slot call, plus one per loop pass, including the pass
        // whose host heard 2.
        assertEquals(3, reports(3));
    }

    @Test
    public void bannerShownInContainerPostsImpressionClickClose() throws Exception {
        c.fetchAd(host, "unit", "tag", container, cb, "", 0);
        idle();
        BannerView banner = c.bannerView;
        // The banner sits two layers below container: its parent's parent is a child of container.
        assertSame(container, ((View) banner.getParent().getParent()).getParent());
        assertNotNull(banner.getTag(AdConstants.adShowTimeout));
        banner.performClick();
        // Each click reaches the host as 4, but reports(4) below finds only one click report.
        banner.performClick();
        banner.adListener.onAdClosed();
        idle();
        assertEquals(Arrays.asList(1, 4, 4, 2), cb.codes);
        assertEquals(1, reports(1));
        assertEquals(1, reports(4));
    }

    @Test
    public void bannerFailedLoadPostsFailed() throws Exception {
        // Both calls pass an empty unit id, and each ends in 3 with one failure report.
        c.fetchAd(host, "", "bad", container, cb, "", 0);
        c.showAd(host, "", "tag", container, cb, "", 0, null);
        idle();
        assertEquals(Arrays.asList(3, 3), cb.codes);
        assertEquals(2, reports(3));
    }

    @Test
    public void bannerWrappedInPlaceOrSentToOverlay() {
        c.enabled = true;
        // With enabled on and defaultModeRate at 100, each banner gets a plain FrameLayout wrapper
        // that holds an AdContainerLayout.
        c.defaultModeRate = 100;
        // both flows wrap the banner; the banner shown is one slot, so the second replaces the first
        for (int i = 0; i < 2; i++) {
            if (i == 0) c.fetchAd(host, "unit", "tag", container, cb, "", 0);
            else c.showAd(host, "unit2", "tag", container, cb, "", 0, null);
            idle();
            assertEquals(1, container.getChildCount());
            View wrapper = container.getChildAt(0);
            assertEquals(FrameLayout.class, wrapper.getClass());
            assertTrue(((ViewGroup) wrapper).getChildAt(0) instanceof AdContainerLayout);
        }
        container.removeAllViews();
        // overlay allowed: no overlay window (its service name is hidden), so the banner stays here
        c.overlaySwitch = 1;
        ShadowSettings.setCanDrawOverlays(true);
        c.fetchAd(host, "unit", "tag", container, cb, "", 0);
        idle();
        // Here the AdContainerLayout is the direct child of container, with no FrameLayout
        // wrapper.
        assertTrue(container.getChildAt(0) instanceof AdContainerLayout);
    }

    @Test
    public void interstitialShownPostsOpenClickClose() throws Exception {
        c.showFullscreen(host, cb, AdController.TYPE_FULLSCREEN, "p", "unit");
        idle();
        c.interstitialAd.adListener.onAdClicked();
        c.interstitialAd.adListener.onAdClicked();
        idle();
        // Codes 1 and 2 both come from the first idle(). The clicks fired after the close still
        // post 4 each, while only one click report is queued.
        assertEquals(Arrays.asList(1, 2, 4, 4), cb.codes);
        assertEquals(1, reports(1));
        assertEquals(1, reports(4));
        Codes cached = new Codes();
        new InterstitialAdListener().loadAd(host, "unit", new AdRequestListener(c, cached, host, "slot", true));
        idle();
        assertEquals(Arrays.asList(1, 2), cached.codes);
        assertNotNull(SharedState.sharedLock.timestamps.get(2));
    }

    @Test
    public void interstitialRefusedOrFailedPostsFailed() throws Exception {
        c.enabled = true;
        // With enabled on, typeMask bit 2 (value 4) set and a non-empty blockedWords, both
        // interstitial paths below end in 3. This gives no shown report and two failure reports.
        c.typeMask = 1 << 2;
        c.blockedWords = "Stand-in";
        c.showFullscreen(host, cb, AdController.TYPE_FULLSCREEN, "p", "unit");
        new InterstitialAdListener().loadAd(host, "unit", new AdRequestListener(c, cb, host, "slot", false));
        idle();
        assertEquals(Arrays.asList(3, 3), cb.codes);
        assertEquals(0, reports(1));
        assertEquals(2, reports(3));
        Codes failed = new Codes();
        // Setting bit 2 of resultTypeMask as well makes each of the two failures below post 1000
        // after its 3.
        c.resultTypeMask = 1 << 2;
        c.showFullscreen(host, failed, AdController.TYPE_FULLSCREEN, "p", "");
        new InterstitialAdListener().loadAd(host, "", new AdRequestListener(c, failed, host, "slot", false));
        idle();
        assertEquals(Arrays.asList(3, 1000, 3, 1000), failed.codes);
    }

    @Test
    public void interstitialWaitsForIsLoadedBeforeShowing() {
        // The ad and its listener are wired by hand, so the show task can be posted before the ad
        // has loaded.
        InterstitialAdListener listener = new InterstitialAdListener();
        InterstitialAd ad = new InterstitialAd(host);
        ad.setAdId("unit");
        ad.setAdListener(listener);
        listener.interstitialAd = ad;
        listener.listener = new ImpressionReporter(new AdRequestListener(c, cb, host, "slot", false));
        listener.handler.post(new InterstitialShowTask(listener, host));
        // Advances the main looper's clock by 2 s and runs what comes due in that time; the
        // unloaded ad is still not shown.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(cb.codes.isEmpty());
        // Once the ad is loaded, the posted task shows it within one more second of looper time,
        // giving 1 then 2.
        ad.loadAd(null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Arrays.asList(1, 2), cb.codes);
    }

    @Test
    public void rewardVideoPostsShownRewardedClosed() throws Exception {
        c.playVideo(host, "unit", "tag", container, cb, "", 0);
        idle();
        assertEquals(Arrays.asList(1, 6, 2), cb.codes);
        assertEquals(1, reports(1));
        Codes cached = new Codes();
        // A second path, RewardLoader.loadAd with a SplashLoadCallback, gives the same sequence.
        // reports(1) counts only this path's report, because the earlier call removed the queue.
        new RewardLoader().loadAd(host, "unit", new SplashLoadCallback(c, cached, host, "slot", "p"));
        idle();
        assertEquals(Arrays.asList(1, 6, 2), cached.codes);
        assertEquals(1, reports(1));
    }

    @Test
    public void rewardVideoFailedLoadPostsFailed() throws Exception {
        // Bit 4 of resultTypeMask (value 16) makes each failure post 1000 after its 3. Both paths
        // fail, giving two reports.
        c.resultTypeMask = 1 << 4;
        c.playVideo(host, "", "tag", container, cb, "", 0);
        new RewardLoader().loadAd(host, "", new SplashLoadCallback(c, cb, host, "slot", "p"));
        idle();
        assertEquals(Arrays.asList(3, 1000, 3, 1000), cb.codes);
        assertEquals(2, reports(3));
    }
}
