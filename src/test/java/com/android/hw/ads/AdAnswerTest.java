package com.android.hw.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.android.hw.HwAdCallback;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The server's answer to an ad request (AdResponseHandler) turned into the ad it names
@RunWith(RobolectricTestRunner.class)
public class AdAnswerTest {
    private final AdController controller = SettingsHolder.config;
    private Activity activity;
    private FrameLayout container;

    static final class Codes extends HwAdCallback {
        final List<Integer> codes = new ArrayList<>();

        @Override
        public void result(int code) {
            codes.add(code);
        }
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        ThrottleGate.lastCallTimes.clear();
        tearDown(); // the settings the tests rely on, whatever ran before
    }

    @After
    public void tearDown() {
        controller.enabled = false;
        controller.reset();
        controller.appId = "";
        controller.typeMask = 0;
        controller.resultTypeMask = 0;
        controller.groupQueues.clear();
    }

    // Every answer key is hidden (""), so the answer {"":<id>} gives status, request limit and the placement id at once
    private List<Integer> answer(String body) {
        Codes callback = new Codes();
        new AdResponseHandler(controller, "unit", "type", callback, activity, container).onText(body);
        shadowOf(Looper.getMainLooper()).idle();
        return callback.codes;
    }

    @Test
    public void answersTakeThePlacementsEntriesInTurnToTheirShowCalls() {
        controller.enabled = true;
        new AdQueue().parse("{\"11\":[[\"b\",0],[\"n\",1],[\"v\",7],[\"x\",12,1]]}");

        assertEquals(Arrays.asList(1), answer("{\"\":11}")); // 0: banner (fetchAd), impression
        assertEquals("b", controller.bannerView.adId);
        assertEquals(Arrays.asList(1), answer("{\"\":11}")); // 1: banner shown by showAd
        assertEquals("n", controller.bannerView.adId);
        assertEquals(Arrays.asList(1, 6, 2), answer("{\"\":11}")); // 7: reward video (playVideo)
        assertEquals(Arrays.asList(15, 3), answer("{\"\":11}")); // 12
        assertEquals(11, controller.requestLimit);
        assertEquals(Arrays.asList(1), answer("{\"\":11}")); // round again
        assertEquals("b", controller.bannerView.adId);
    }

    @Test
    public void answersOfTypes0And2And4ShowFromTheirFamilysPreload() {
        AdPreloadCache preload = AdPreloadCache.getInstance();
        controller.enabled = true;
        controller.maxParallelLoads = 2;
        // type 0 takes the banners of the answer's list; types 2 and 4 the list under unit + separator ("") + type
        new AdQueue().parse("{\"20\":[[\"b\",0],[\"b2\",0]],\"21\":[[\"f\",2,5]],\"22\":[[\"r\",4,5]],"
                + "\"f2\":[[\"i\",2],[\"i2\",5]],\"r4\":[[\"v\",4],[\"v2\",4]]}");
        try {
            assertEquals(Arrays.asList(1), answer("{\"\":20}"));
            assertEquals("b", controller.bannerView.adId);
            assertTrue(preload.typeZeroCache.containsKey("b2"));
            assertEquals(Arrays.asList(1, 2), answer("{\"\":21}")); // an interstitial
            assertEquals(1, ((List) preload.typeTwoFiveCache.get("i2")).size());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
            assertEquals(Arrays.asList(1, 6, 2), answer("{\"\":22}")); // a reward video that rewards
            assertEquals(1, ((List) preload.typeFourCache.get("v2")).size());
        } finally {
            controller.maxParallelLoads = 1;
        }
    }

    private static void drainReports() throws Exception {
        AdController.reportExecutor.submit(() -> { }).get();
    }

    @Test
    public void statusZeroResetsAndEmptyBodyFailsWithAReport() throws Exception {
        controller.retryCount = 2;
        assertEquals(Arrays.asList(3), answer("{\"\":0}"));
        assertEquals(0, controller.retryCount);

        drainReports();
        controller.groupQueues.clear();
        assertEquals(Arrays.asList(3), answer(""));
        drainReports();
        assertEquals(1, controller.groupQueues.get(3).size());
    }

    @Test
    public void fullscreenEntryIsRetriedOncePer30SecondsUpToItsAttempts() {
        controller.enabled = true;
        new AdQueue().parse("{\"12\":[[\"f\",2,2],[\"b\",0]],\"f2\":[[\"i\",2]]}");

        assertEquals(Arrays.asList(1, 2), answer("{\"\":12}")); // f goes through the gate: the interstitial
        assertEquals(1, controller.retryCount);
        answer("{\"\":12}"); // b
        controller.bannerView = null;
        assertEquals(Arrays.asList(1), answer("{\"\":12}")); // f again within 30 s: the next entry, b, instead
        assertEquals("b", controller.bannerView.adId);
        assertEquals(1, controller.retryCount);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        answer("{\"\":12}"); // b
        answer("{\"\":12}"); // f: 30 s later it goes through again
        assertEquals(2, controller.retryCount);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        answer("{\"\":12}"); // b
        controller.bannerView = null;
        assertEquals(Arrays.asList(1), answer("{\"\":12}")); // f: its 2 attempts are used up
        assertEquals("b", controller.bannerView.adId);
        assertEquals(2, controller.retryCount);
    }

    @Test
    public void controllerOffDropsFullscreenEntries() {
        new AdQueue().parse("{\"13\":[[\"f\",2,5],[\"x\",12,5],[\"b\",0]],\"14\":[[\"r\",4,5]]}");

        for (int i = 0; i < 3; i++) {
            controller.bannerView = null;
            assertEquals(Arrays.asList(1), answer("{\"\":13}"));
            assertEquals("b", controller.bannerView.adId);
        }
        // nothing left after the drop: the default id's list is taken again, but a fullscreen ad stays off
        assertEquals(Arrays.asList(3), answer("{\"\":14}"));
        assertEquals(0, controller.retryCount);
    }
}
