/*
 * Checks with Robolectric how AdPreloadCache loads the banner, native, interstitial and reward
 * families, fills their per-unit caches and hands ads to listeners. setUp resets the shared
 * singletons and parses a placement table in which each placement lists its units in order. load()
 * wraps the family's own listener around a Codes recorder. Each test then idles the main looper so
 * loads can answer, and compares the recorded result codes and cache sizes per unit. The serial
 * test adds serialMode and a 60 s request interval, and the worker test first idles the worker
 * thread's looper where the loads are started.
 */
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
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// AdPreloadCache's preload caches of the four ad families
@RunWith(RobolectricTestRunner.class)
public class PreloadTest {
    /**
     * controller and manager are process-wide singletons shared with other tests, which is why
     * setUp clears them and tearDown puts values back.
     */
    private final AdController controller = SettingsHolder.config;
    private final AdPreloadCache manager = AdPreloadCache.getInstance();
    private Activity activity;
    private FrameLayout container;

    /**
     * Records every result code a listener reports, in arrival order, so a whole sequence such as
     * [1, 6, 2] can be compared in one assertion.
     */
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
        // Emptying the throttle times and all four caches means no unit is held back and no ad is
        // left over from an earlier test to be handed out first.
        ThrottleGate.lastCallTimes.clear();
        manager.typeZeroCache.clear();
        manager.typeOneCache.clear();
        manager.typeTwoFiveCache.clear();
        manager.typeFourCache.clear();
        controller.serialMode = false;
        // Two parallel loads let both units of a placement start together, as the first test
        // expects. The 1000 ms time-out matches the 1000 ms idleFor calls in the serial test.
        controller.maxParallelLoads = 2;
        controller.requestInterval = 0;
        controller.timeoutMillis = 1000;
        controller.useWorker = false;
        controller.typeMask = 0;
        controller.resultTypeMask = 0;
        // "none" holds only empty unit ids, one per family, and the tests expect code 3 from them.
        // "serial" puts a working unit before an empty one, and "serialFailFirst" puts them the
        // other way round.
        new AdQueue().parse("{\"p0\":[[\"b1\",0,1],[\"b2\",0,1]],\"p1\":[[\"n1\",1,1],[\"n2\",9,1]],"
                + "\"p2\":[[\"i1\",2,1],[\"i2\",5,1]],\"p4\":[[\"r1\",4,1],[\"r2\",4,1]],"
                + "\"none\":[[\"\",0,1],[\"\",1,1],[\"\",2,1],[\"\",4,1]],\"serial\":[[\"s1\",0,1],[\"\",0,1]],\"serialFailFirst\":[[\"\",0,1],[\"s1\",0,1]]}");
    }

    @After
    public void tearDown() {
        // Sets the shared controller back to one parallel load and a 3000 ms time-out, so later
        // test classes don't inherit this class's settings.
        controller.maxParallelLoads = 1;
        controller.timeoutMillis = 3000;
        controller.serialMode = false;
        controller.requestInterval = 0;
        controller.useWorker = false;
    }

    // Starts one load of the family on placement id, with the family's own consumer
    private Codes load(int family, String id) {
        Codes codes = new Codes();
        // Families 0, 1 and 2 are banner, native and interstitial. Anything else is reward, whose
        // units sit under placement "p4", which is why callers map family 3 to "p4".
        if (family == 0) {
            manager.loadBannerAds(activity, id, new BannerAdLoader(80, 0, activity, container, codes, controller, id, "q"));
        } else if (family == 1) {
            manager.loadNativeAds(activity, id, 0, new NativeAdLoadListener(controller, codes, activity, "a", id, 0, 0));
        } else if (family == 2) {
            manager.loadInterstitialAds(activity, id, new AdRequestListener(controller, codes, activity, id, true));
        } else {
            manager.loadRewardAds(activity, id, new SplashLoadCallback(controller, codes, activity, id, "a"));
        }
        return codes;
    }

    /**
     * Counts the ads held for a unit: 0 when there is no entry, the size when the entry is a list,
     * otherwise 1 for a single held ad.
     */
    private static int cached(Map cache, String unit) {
        Object value = cache.get(unit);
        return value == null ? 0 : value instanceof List ? ((List) value).size() : 1;
    }

    @Test
    public void eachFamilyFillsItsCacheHandsOverTheFirstAdServesTheNextFromItAndFailsWithoutAds() {
        // The three arrays are indexed by family. shown is the code sequence of one successful
        // load: [1] for banner and native, [1, 2] for interstitial and [1, 6, 2] for reward.
        Map[] caches = {manager.typeZeroCache, manager.typeOneCache, manager.typeTwoFiveCache, manager.typeFourCache};
        String[][] units = {{"b1", "b2"}, {"n1", "n2"}, {"i1", "i2"}, {"r1", "r2"}};
        List[] shown = {Arrays.asList(1), Arrays.asList(1), Arrays.asList(1, 2), Arrays.asList(1, 6, 2)};
        for (int family = 0; family < 4; family++) {
            Map cache = caches[family];
            Codes first = load(family, "p" + (family == 3 ? 4 : family));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(shown[family], first.codes); // both loaded at once; the first unit's ad was shown
            assertEquals(0, cached(cache, units[family][0]));
            assertEquals(1, cached(cache, units[family][1]));

            // The second load is served from unit 1's cache at once and starts new loads. After
            // idling, unit 0 holds a fresh ad and unit 1 is empty.
            Codes second = load(family, "p" + (family == 3 ? 4 : family));
            assertEquals(0, cached(cache, units[family][1])); // handed over from the cache before any load answered
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(shown[family], second.codes);
            assertEquals(1, cached(cache, units[family][0])); // loaded again meanwhile

            // A placement whose units all fail must report code 3 first.
            Codes none = load(family, "none");
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(3, (int) none.codes.get(0));
        }
        // The banner view still holds b2, the ad handed over from the cache by the second banner
        // load; the failing "none" load did not replace it.
        assertEquals("b2", controller.bannerView.adId);
    }

    @Test
    public void serialModeWaitsForEveryUnitOrTheTimeOutAndFailedUnitsAreThrottled() {
        controller.serialMode = true;
        // A 60 s interval is long enough that the failed empty unit stays held back for the second
        // load and is released only after the 60 s idle.
        controller.requestInterval = 60000;

        Codes first = load(0, "serial"); // s1 loads, but serial mode waits for the second unit, never started
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.codes.isEmpty());
        assertEquals(1, cached(manager.typeZeroCache, "s1"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(Arrays.asList(1), first.codes); // the time-out hands over the first cached ad
        assertEquals("s1", controller.bannerView.adId);

        Codes second = load(0, "serial"); // the failing unit is held back for the interval: s1 alone, at once
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(1), second.codes);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        Codes third = load(0, "serialFailFirst"); // interval over; only the failing first unit is started
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(third.codes.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(Arrays.asList(3), third.codes); // nothing loaded before the time-out
    }

    @Test
    public void workerStartsTheLoadsAndTheAdStillReachesTheListener() {
        // With the worker on, load starts are posted to the worker thread, so its looper is idled
        // before the main looper, which delivers the answers.
        controller.useWorker = true;

        Codes codes = load(3, "p4");
        shadowOf(TaskWorkerHolder.worker.thread.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(1, 6, 2), codes.codes);
        // r1's ad went to the listener, so r2's ad is left in the reward cache.
        assertEquals(1, cached(manager.typeFourCache, "r2"));
    }
}
