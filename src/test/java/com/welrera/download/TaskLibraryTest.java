/*
 * Exercises CompletionTask and its continuations. Results, exceptions and cancellation flow into
 * continueWith, continueWithTask and onSuccessTask. Listeners run on the main looper even when
 * added after completion, and a listener tied to an activity is dropped once that activity stops.
 * Only the first setResult or setCanceled takes effect.
 */
package com.welrera.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TaskLibraryTest {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns a task already completed with the value, for continuations that must hand back a
     * Task.
     */
    private static <T> Task<T> done(T value) {
        CompletionTask<T> task = new CompletionTask<>();
        task.setResult(value);
        return task;
    }

    @Test
    public void chainsCarryResultExceptionAndCancel() {
        List<String> seen = new ArrayList<>();
        CompletionTask<Integer> ok = new CompletionTask<>();
        Task<Integer> plus = ok.continueWith(t -> t.getResult() + 1);
        Task<Integer> times = ok.continueWithTask(t -> done(t.getResult() * 10));
        Task<String> named = ok.onSuccessTask(r -> done("r" + r));
        ok.setResult(4);
        // The second result is ignored, so 4 yields 5, 40 and "r4" below.
        ok.setResult(9);
        idle();
        assertEquals(5, (int) plus.getResult());
        assertEquals(40, (int) times.getResult());
        assertEquals("r4", named.getResult());
        // listeners added after completion still run, on the main looper
        ok.addOnSuccessListener(r -> seen.add("success" + r));
        ok.addOnCompleteListener(t -> seen.add("complete"));
        ok.addOnFailureListener(e -> seen.add("failure"));
        // Listeners are posted rather than run inline, so nothing is seen until the looper drains;
        // the failure listener stays silent on a success.
        assertTrue(seen.isEmpty());
        idle();
        assertEquals("[success4, complete]", seen.toString());

        CompletionTask<Integer> bad = new CompletionTask<>();
        Exception error = new IllegalStateException("e");
        Task<Integer> read = bad.continueWith(t -> t.getResult());
        Task<Integer> nested = bad.continueWithTask(t -> t);
        Task<Integer> thrown = ok.continueWithTask(t -> {
            throw error;
        });
        // onSuccessTask skips its function on a failed task and passes the same exception on.
        Task<String> skipped = bad.onSuccessTask(r -> done("never"));
        bad.addOnFailureListener(e -> seen.add(e.getMessage()));
        bad.setException(error);
        idle();
        // getResult on a failed task throws a wrapper, so read's exception holds the error as its
        // cause, while the other three carry the error itself.
        assertSame(error, read.getException().getCause());
        assertSame(error, nested.getException());
        assertSame(error, thrown.getException());
        assertSame(error, skipped.getException());
        assertFalse(skipped.isSuccessful());
        // seen already holds success4 and complete, so the failure message is third.
        assertEquals("e", seen.get(2));

        CompletionTask<Integer> cancel = new CompletionTask<>();
        Task<Integer> c1 = cancel.continueWith(t -> 1);
        Task<Integer> c2 = cancel.continueWithTask(t -> t);
        Task<String> c3 = cancel.onSuccessTask(r -> done("never"));
        cancel.addOnCanceledListener(() -> seen.add("canceled"));
        // Only the first cancel returns true, and the later setResult neither completes the task
        // again nor gives it a result.
        assertTrue(cancel.setCanceled());
        assertFalse(cancel.setCanceled());
        cancel.setResult(3);
        idle();
        // Cancellation flows into all three kinds of continuation.
        assertTrue(c1.isCanceled() && c2.isCanceled() && c3.isCanceled());
        assertEquals(null, cancel.getResult());
        assertEquals("canceled", seen.get(3));
    }

    @Test
    public void listenerTiedToActivityIsDroppedWhenItStops() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        CompletionTask<String> task = new CompletionTask<>();
        List<String> seen = new ArrayList<>();
        // This listener is tied to the activity; the plain listener on the next line is the
        // control.
        task.addOnSuccessListener(controller.get(), seen::add);
        task.addOnCompleteListener(t -> seen.add("plain " + t.getResult()));
        idle();
        // Stopping the activity before the result arrives removes its listener, so only the plain
        // one records.
        controller.pause().stop();
        task.setResult("x");
        idle();
        assertEquals("[plain x]", seen.toString());
    }
}
