/*
 * Drives the remove-ads flow end to end. A config carrying the flag and a product id triggers an
 * owned-purchase check; an unpaid answer shows a floating bubble whose menu item requests a
 * purchase. The tests check the report codes this queues: 2000 when paid, 2001 when unpaid or
 * failed. Tests with the PaidIapClient shadow see the product as owned and the purchase as
 * successful. tearDown dismisses any bubble, resets AdHolder's state and the config's flag and
 * purchase id, and clears the report queues after draining the report executor, so nothing leaks
 * into the next test.
 */
package com.android.hw.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.huawei.hms.iap.IapApiException;
import com.huawei.hms.support.api.client.Status;
import com.hw.mobilead.vip.FloatMenuView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemoveAdsPurchaseTest {
    /**
     * The product id sent in the config and returned as owned by the paid shadow.
     */
    private static final String PRODUCT = "remove_ads";
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        PaidIapClient.product = null;
        SplashState state = AdHolder.instance;
        // A listener means a bubble is still showing; running the dismiss task removes its windows
        // before the state is reset.
        if (state.listener != null) {
            new ViewDismissTask(state).run();
        }
        state.loaded = false;
        state.setProductId(null);
        SettingsHolder.config.adFlagD = false;
        SettingsHolder.config.purchaseRequestId = "";
        // Called only for its drain of reportExecutor, so pending reports land before the queues
        // are cleared.
        reports(0);
        synchronized (SettingsHolder.config.groupQueues) {
            SettingsHolder.config.groupQueues.clear();
        }
    }

    /**
     * Advances the main looper's clock by ms and runs every task due in that time, which lets
     * delayed steps and animations finish.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Waits for an empty task on reportExecutor, then reads the queue size under the same
     * groupQueues lock tearDown uses. A code with no queue counts as 0.
     */
    private static int reports(int code) throws Exception {
        AdController.reportExecutor.submit(new Runnable() {
            @Override
            public void run() {
            }
        }).get();
        synchronized (SettingsHolder.config.groupQueues) {
            List<JSONObject> queue = SettingsHolder.config.groupQueues.get(code);
            return queue == null ? 0 : queue.size();
        }
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both the current uptime, and meta state is 0.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    // The config with the flag and a product id: the owned check (unpaid) leads to the bubble menu.
    private FloatAdController startWithConfig() {
        // Passes the config text through ConfigResponseHandler and idles 100 ms so the owned check
        // can answer. Returns the bubble controller, or null when none is shown, as happens once
        // the product is owned.
        SettingsHolder.config.adFlagD = true;
        new ConfigResponseHandler(SettingsHolder.config, activity, null)
                .onText("{\"\":\"" + PRODUCT + "\"}");
        idle(100);
        return AdHolder.instance.listener;
    }

    // Opens the menu of a bubble docked left and picks its remove-ads item.
    private static void pickRemoveAds(FloatAdController bubble) {
        // The bubble starts docked at x 0, so a tap at x 10 hits it. It collapses and attaches the
        // left menu, whose child 1 is the item view and child 0 the logo. Touching the centre of
        // the first item, at itemSize / 2, picks remove-ads.
        tap(bubble.bubbleView, 10, 100);
        idle(50);
        assertTrue(bubble.isCollapsed);
        assertTrue(bubble.leftMenuLayout.isAttachedToWindow());
        FloatMenuView menu = (FloatMenuView) bubble.leftMenuLayout.getChildAt(1);
        touch(menu, MotionEvent.ACTION_DOWN, menu.itemSize / 2f, menu.itemSize / 2f);
        touch(menu, MotionEvent.ACTION_UP, menu.itemSize / 2f, menu.itemSize / 2f);
        idle(100);
    }

    @Test
    public void flagAndProductShowBubbleWhoseItemAsksPurchaseUnpaidReports2001() throws Exception {
        FloatAdController bubble = startWithConfig();
        // Unpaid answer: the state holds the product name, loaded stays false and the bubble sits
        // at x 0.
        assertEquals(PRODUCT, AdHolder.instance.getStateName());
        assertFalse(AdHolder.instance.loaded);
        assertNotNull(bubble);
        assertTrue(bubble.bubbleView.isAttachedToWindow());
        assertEquals(0, bubble.windowParams.x);
        // the bubble and the menu's logo are 50 dp square (density 1 here), not the whole screen
        assertEquals(50, bubble.bubbleView.getWidth());
        assertEquals(50, bubble.bubbleView.getHeight());
        pickRemoveAds(bubble);
        View logo = bubble.leftMenuLayout.getChildAt(0);
        assertEquals(50, logo.getWidth());
        assertEquals(50, logo.getHeight());
        // The default billing answer is unpaid, so exactly one 2001 and no 2000 is queued.
        assertEquals(1, reports(2001));
        assertEquals(0, reports(2000));
        assertFalse(AdHolder.instance.loaded);
    }

    @Test
    @Config(shadows = PaidIapClient.class, instrumentedPackages = "com.huawei.hms.iap")
    public void paidPurchaseReports2000AndRemovesBubble() throws Exception {
        FloatAdController bubble = startWithConfig();
        // The product is set only after the first owned check, so that check still answers unpaid
        // and shows the bubble; only the purchase then succeeds.
        PaidIapClient.product = PRODUCT;
        pickRemoveAds(bubble);
        assertEquals(1, reports(2000));
        assertEquals(0, reports(2001));
        assertTrue(AdHolder.instance.loaded);
        assertNull(AdHolder.instance.listener);
        assertFalse(bubble.leftMenuLayout.isAttachedToWindow());
        assertFalse(bubble.bubbleView.isAttachedToWindow());
    }

    @Test
    @Config(shadows = PaidIapClient.class, instrumentedPackages = "com.huawei.hms.iap")
    public void paidFoundOnNextConfigReports2000AndRemovesUntouchedBubble() throws Exception {
        FloatAdController bubble = startWithConfig();
        // With the product now owned, the second config's owned check finds it. No new bubble is
        // returned, and the earlier, never-touched bubble is removed.
        PaidIapClient.product = PRODUCT;
        assertNull(startWithConfig());
        assertEquals(1, reports(2000));
        assertTrue(AdHolder.instance.loaded);
        assertFalse(bubble.bubbleView.isAttachedToWindow());
    }

    @Test
    public void purchaseFailuresReport2001AndNotLoggedInStartsResolution() throws Exception {
        SplashState state = AdHolder.instance;
        // Status 60050 carrying a PendingIntent makes the listener start it with request code
        // 888888. That call, status 60054 and a plain exception each report 2001, three in all.
        state.setProductId(PRODUCT);
        PendingIntent login = PendingIntent.getActivity(activity, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        PurchaseFailureListener listener = new PurchaseFailureListener(state, activity);
        listener.onFailure(new IapApiException(new Status(60050, "not logged in", login)));
        ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        assertNotNull(request);
        assertEquals(888888, request.requestCode);
        listener.onFailure(new IapApiException(new Status(60054)));
        listener.onFailure(new IllegalStateException("no billing"));
        assertEquals(3, reports(2001));
        // a failed owned check still reports, then offers the product
        new OwnedPurchasesFailureListener(activity, state, true).onFailure(new IapApiException(new Status(60050)));
        idle(100);
        assertEquals(4, reports(2001));
        assertNotNull(state.listener);
    }

    @Test
    public void bubbleDragsSnapsToEdgeOpensClosesMenuDimsAndKeepsPlace() throws Exception {
        FloatAdController bubble = startWithConfig();
        idle(500);
        int width = bubble.screenWidth;
        touch(bubble.bubbleView, MotionEvent.ACTION_DOWN, 10, 10);
        touch(bubble.bubbleView, MotionEvent.ACTION_MOVE, width * 0.6f, 150);
        // The drag keeps the touch offset: x = 0.6 × width − 10. y also drops 25, so 150 − 10 − 25
        // = 115.
        assertEquals((int) (width * 0.6f) - 10, bubble.windowParams.x);
        assertEquals(150 - 10 - 25, bubble.windowParams.y);
        touch(bubble.bubbleView, MotionEvent.ACTION_UP, width * 0.6f, 150);
        // Released past the middle, the bubble snaps to the right edge within 1100 ms: dockSide
        // becomes 1 and x equals screenWidth.
        idle(1100);
        assertEquals(1, bubble.dockSide);
        assertEquals(width, bubble.windowParams.x);
        int y = bubble.windowParams.y;
        // a tap opens the menu on the right; a tap on its logo brings the bubble back
        tap(bubble.bubbleView, width - 10, y);
        idle(50);
        assertTrue(bubble.rightMenuLayout.isAttachedToWindow());
        bubble.rightMenuLayout.getChildAt(1).performClick();
        idle(50);
        assertFalse(bubble.isCollapsed);
        assertFalse(bubble.rightMenuLayout.isAttachedToWindow());
        assertTrue(bubble.bubbleView.isAttachedToWindow());
        // idle: half out of sight at the right edge; a touch brings it back
        idle(3100);
        // After 3100 ms without touches the bubble reports status 2, and a single down event
        // returns it to 0.
        assertEquals(2, bubble.bubbleView.getStatus());
        touch(bubble.bubbleView, MotionEvent.ACTION_DOWN, width - 10, y);
        assertEquals(0, bubble.bubbleView.getStatus());
        // next start: the same edge and y
        new ViewDismissTask(AdHolder.instance).run();
        FloatAdController next = startWithConfig();
        assertNotNull(next);
        assertEquals(width, next.windowParams.x);
        assertEquals(y, next.windowParams.y);
    }
}
