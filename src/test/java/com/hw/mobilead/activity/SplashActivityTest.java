/*
 * Drives SplashActivity and SplashActivityP through their static start calls and checks three
 * things: the codes they post to the host callback, whether they finish, and how many code-1
 * reports land in the controller's queues. Reports are counted by waiting on AdController's report
 * executor and then removing that code's queue from the shared group queues. Each count therefore
 * also resets it for the next one.
 */
package com.hw.mobilead.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.android.hw.HwAdCallback;
import com.android.hw.ads.AdController;
import com.android.hw.ads.SettingsHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Records every posted code in order, so a test can compare the whole sequence.
     */
    static final class Codes extends HwAdCallback {
        final List<Integer> codes = new ArrayList<>();

        @Override
        public void result(int code) {
            codes.add(code);
        }
    }

    /**
     * Returns how many queued reports sit under the given code and clears them, so a first call
     * gives later calls a fresh count.
     */
    static int reports(int code) throws Exception {
        SettingsHolder.config.appId = ""; // no app id: reports stay queued, where they are counted
        // Submits an empty job and blocks until it has run before the queue is read.
        AdController.reportExecutor.submit(() -> { }).get();
        // The removal runs under the map's monitor, so it cannot interleave with other code
        // synchronizing on the same map.
        synchronized (SettingsHolder.config.groupQueues) {
            List<JSONObject> queue = SettingsHolder.config.groupQueues.remove(code);
            return queue == null ? 0 : queue.size();
        }
    }

    /**
     * Starts the chosen splash from a plain host activity, then builds the splash from the intent
     * the host fired. It drains the main looper so that posted codes arrive before the caller
     * checks them.
     */
    static Activity run(boolean p, String slot, Codes codes) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        if (p) {
            SplashActivityP.start(host, codes, slot, "page");
        } else {
            SplashActivity.start(host, codes, slot, "page");
        }
        Intent intent = shadowOf(host).getNextStartedActivity();
        Class<? extends Activity> cls = p ? SplashActivityP.class : SplashActivity.class;
        Activity splash = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    @Test
    public void splashActivitiesPostShownThenClosedAndFinish() throws Exception {
        // Clears earlier code-1 reports so the final count covers only the two runs below.
        reports(1);
        for (boolean p : new boolean[]{false, true}) {
            Codes codes = new Codes();
            assertTrue(run(p, "slot", codes).isFinishing());
            assertEquals(Arrays.asList(1, 2), codes.codes);
        }
        // One code-1 report per activity kind, two in all.
        assertEquals(2, reports(1));
    }

    @Test
    public void splashActivitiesWithEmptySlotPostFailedAndFinish() {
        for (boolean p : new boolean[]{false, true}) {
            Codes codes = new Codes();
            // With an empty slot only 3 is posted, and the activity still finishes.
            assertTrue(run(p, "", codes).isFinishing());
            assertEquals(Arrays.asList(3), codes.codes);
        }
    }

    @Test
    public void splashTimeoutFinishesActivityWhenAdNeverAnswers() {
        Codes codes = new Codes();
        SplashActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), codes, "slot", "page");
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        // Drops every pending message on the splash view's handler before start, so the ad never
        // answers and only the timeout can end the activity.
        controller.get().splashView.handler.removeCallbacksAndMessages(null);
        controller.start().resume().visible().windowFocusChanged(true);
        // At nine seconds the activity is still open; one more second reaches the timeout and
        // finishes it, with no code posted.
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        assertFalse(controller.get().isFinishing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(controller.get().isFinishing());
        assertTrue(codes.codes.isEmpty());
    }

    @Test
    public void exSplashReceiverReportsItsAction() throws Exception {
        reports(1);
        // An intent with an empty action is enough for the receiver to queue one code-1 report.
        new ExSplashBroadcastReceiver().onReceive(Robolectric.buildActivity(Activity.class).get(), new Intent(""));
        assertEquals(1, reports(1));
    }
}
