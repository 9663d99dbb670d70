/*
 * Builds a three-frame GIF drawable (red, green, blue, 5 ms each, one loop) and runs GifFrameTask
 * on it. It then checks that playback ends on the blue last frame and that the loop listener is
 * called once, with 0, after the main looper runs.
 */
package com.welrera.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.droidsonroids.gif.GifDrawable;

@RunWith(RobolectricTestRunner.class)
public class GifFrameTaskTest {
    @Test
    public void framesRunToTheLoopEndThenStop() throws Exception {
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        Bitmap[] frames = new Bitmap[3];
        for (int i = 0; i < 3; i++) {
            frames[i] = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
            frames[i].eraseColor(colors[i]);
        }
        GifDrawable gif = new GifDrawable(frames, new int[]{5, 5, 5}, 1, false);
        List<Integer> loops = new ArrayList<>();
        gif.addAnimationListener(loops::add);
        new GifFrameTask(gif).run();
        // The task goes on without blocking this thread, so the test polls for up to 200 × 10 ms =
        // 2 s until the boolean field read here turns false.
        for (int i = 0; i < 200 && gif.Ԩ; i++) {
            Thread.sleep(10);
        }
        assertFalse(gif.Ԩ);
        assertEquals(Long.MIN_VALUE, gif.ԩ);
        assertEquals(Color.BLUE, gif.Ԭ.getPixel(0, 0));
        assertTrue(gif.ށ.hasMessages(-1));
        // The listener call waits on the main looper; 100 ms of idling lets it run.
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        assertEquals("[0]", loops.toString());
    }
}
