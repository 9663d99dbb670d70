/*
 * Tests two things: how ReferrerInstaller.start2 turns install-referrer answers into reports, and
 * whether AdPrefetcher stores the advertising id. start() sets the referrer response code, runs
 * start2 and waits up to 3 s for work to reach the main looper. It then runs that work, waits
 * behind the report executor, and returns how much the group-3 report queue grew. reset() puts the
 * response code, the default details and reportFailed back after each test.
 */
package com.android.hw.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.huawei.hms.ads.identifier.AdvertisingIdClient;
import com.huawei.hms.ads.installreferrer.api.InstallReferrerClient;
import com.huawei.hms.ads.installreferrer.api.ReferrerDetails;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReferrerAndAdIdTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Captured before any test swaps the details, so reset can put the default back.
     */
    private final ReferrerDetails defaults = InstallReferrerClient.details;

    @After
    public void reset() {
        InstallReferrerClient.responseCode = 0;
        InstallReferrerClient.details = this.defaults;
        ReferrerInstaller.reportFailed = false;
    }

    // Runs start2 with the stand-in answering code, and returns how many reports of code 3 it queued.
    private int start(int code) throws Exception {
        List<JSONObject> queue = SettingsHolder.config.groupQueues.get(3);
        // The queue lives in the shared config and keeps growing across calls, so only the
        // difference from this count is returned.
        int before = queue == null ? 0 : queue.size();
        ReferrerInstaller.started = "";
        InstallReferrerClient.responseCode = code;
        ReferrerInstaller.start2(this.context);
        // Polls for up to 300 × 10 ms while the main looper has nothing queued, so the referrer
        // callback has posted its work before idle runs it.
        for (int i = 0; i < 300 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // An empty task on reportExecutor is waited on as a barrier behind report work queued
        // before it.
        AdController.reportExecutor.submit(() -> { }).get();
        assertFalse(ReferrerInstaller.started.isEmpty());
        queue = SettingsHolder.config.groupQueues.get(3);
        return (queue == null ? 0 : queue.size()) - before;
    }

    @Test
    public void referrerAnswersZeroOneTwoAndOthers() throws Exception {
        // Expected: code 0 with details queues no report; codes 1, 2 and 7 each queue one; code 0
        // with null details queues one and sets reportFailed.
        InstallReferrerClient.details = new ReferrerDetails("utm_source=x", "CN", 1000L, 5000L);
        assertEquals(0, start(0));
        // the hidden key names stop the store: ConfigLoader reads nothing back
        assertEquals("", PersistentStore.getValue(this.context, ReferrerInstaller.TAG_ACTION));
        assertFalse(ReferrerInstaller.reportFailed);
        assertEquals(1, start(1));
        assertEquals(1, start(2));
        assertEquals(1, start(7));
        InstallReferrerClient.details = null;
        assertEquals(1, start(0));
        assertTrue(ReferrerInstaller.reportFailed);
    }

    @Test
    public void advertisingIdArrivesInCachedToken() throws Exception {
        AdPrefetcher.cachedToken = null;
        AdPrefetcher.initialized = false;
        AdPrefetcher.prefetch(this.context);
        // Waits up to 3 s for the prefetch to finish, then compares cachedToken with the id read
        // straight from AdvertisingIdClient.
        for (int i = 0; i < 300 && !AdPrefetcher.initialized; i++) {
            Thread.sleep(10);
        }
        assertEquals(AdvertisingIdClient.getAdvertisingIdInfo(this.context).getId(), AdPrefetcher.cachedToken);
    }
}
