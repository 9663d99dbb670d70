/*
 * Exercises the storage helpers: AdStatistics click rates from memory and from the day file,
 * DataCache and TimingTracker saving and rereading per-day entries, MemoryCache ageing of a time
 * field, and the encrypted AdCache and PersistentStore together with DesCrypto. drain submits an
 * empty task and waits for it, a barrier behind the saves already queued on a store's executor.
 */
package com.android.hw.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.os.SystemClock;

import java.security.InvalidKeyException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class StoresTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static void drain(ExecutorService executor) throws Exception {
        executor.submit(() -> { }).get();
    }

    @Test
    public void clickRatesFromMemoryAndFromStoredDailyCounts() throws Exception {
        // "a" gets four type-1 events and one type-4 event, for a rate of 25. "b" has no type-4
        // event and "c" no type-1 event, so both rate 0.
        AdStatistics stats = new AdStatistics();
        stats.init(context);
        // both day maps are read (no file yet) before either counter saves
        assertEquals(0, stats.getClickRate("a"));
        for (int i = 0; i < 4; i++) {
            stats.recordEvent(1, "a");
        }
        stats.recordEvent(1, "b");
        stats.recordEvent(4, "c");
        stats.recordEvent(2, "a");
        stats.recordEvent(4, "a");
        drain(DataCache.EXECUTOR);
        assertEquals(25, stats.getClickRate("a"));
        assertEquals(0, stats.getClickRate("b"));
        assertEquals(0, stats.getClickRate("c"));
        assertEquals(0, stats.getClickRate("never"));
        // the two counters' hidden names are both "": they share one day file, which holds the map saved last
        AdStatistics restarted = new AdStatistics();
        restarted.init(context);
        // After a restart both counters read the map saved last, where "a" and "c" each count 1,
        // so "a" rates 100 and c's show count reads 1.
        assertEquals(100, restarted.getClickRate("a"));
        assertEquals(1, restarted.showCounter.queryCount(context, "c"));
    }

    @Test
    public void timesKeptPerDayAreReadBackFromTheDayFile() {
        // "gone" is cleared before the save, so the reread file for the same day must hold only
        // "s".
        DataCache times = new DataCache(context, "");
        TimingTracker tracker = new TimingTracker(times);
        tracker.startTiming("s");
        tracker.startTiming("gone");
        tracker.clearTiming("gone");
        new TimingSaveTask(tracker).run();
        DataCache reread = new DataCache(context, "");
        reread.load(reread.dayOfYear);
        assertEquals(times.entries, reread.entries);
        assertEquals(1, reread.entries.size());
    }

    @Test
    public void memoryCacheAdvancesTimeFieldWithinAgeOnly() {
        // Entries live 1000 ms. After 300 ms the stored time field 100 reads back as 400, while
        // plain text comes back unchanged and unknown keys give "". At 1001 ms in total the entry
        // is past its age and reads as "".
        MemoryCache cache = new MemoryCache(1000L);
        cache.put("k", "{\"\":100}");
        cache.put("text", "plain");
        ShadowSystemClock.advanceBy(300, TimeUnit.MILLISECONDS);
        assertEquals("{\"\":400}", cache.getCached("k"));
        assertEquals("plain", cache.getCached("text"));
        assertEquals("", cache.getCached(""));
        assertEquals("", cache.getCached("missing"));
        ShadowSystemClock.advanceBy(701, TimeUnit.MILLISECONDS);
        assertEquals("", cache.getCached("k"));
    }

    @Test
    public void encryptedStoresWithHiddenNamesKeepNothing() throws Exception {
        // After writing and draining both executors, neither store reads anything back or holds
        // entries, and encrypting with no key throws InvalidKeyException.
        AdCache.writeValue(context, "key", "value");
        PersistentStore.putValue(context, "key", "value");
        drain(AdCache.EXECUTOR);
        drain(PersistentStore.ioExecutor);
        assertEquals("", AdCache.readValue(context, "key"));
        assertEquals("", PersistentStore.getValue(context, "key"));
        assertEquals(0, AdCache.getInstance(context, false).entries.size());
        assertEquals(0, PersistentStore.getInstance(context, false).cache.size());
        assertThrows(InvalidKeyException.class, () -> DesCrypto.encryptToHex(new byte[]{1}));
        // DES and hex themselves work once a key is there
        DesCrypto.key = "8bytekey";
        try {
            // "hello" pads to one 8-byte DES block, which is 16 hex characters, and decrypting it
            // returns the text.
            String hex = DesCrypto.encryptToHex("hello".getBytes());
            assertEquals(16, hex.length());
            assertEquals("hello", DesCrypto.decryptToString(DesCrypto.hexToBytes(hex)));
        } finally {
            // Resetting the key in finally leaves later tests with no key, whatever the assertions
            // do.
            DesCrypto.key = "";
        }
    }
}
