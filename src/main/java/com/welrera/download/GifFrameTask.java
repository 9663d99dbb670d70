/*
 * Runs one timing step for a GifDrawable: it turns the delay returned by ԭ.ބ(Ԭ) into an absolute
 * uptime in ԩ, schedules itself again on Ϳ when the drawable is visible and its flags allow, and
 * posts messages to ށ.
 */
package com.welrera.download;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifDrawable;

public class GifFrameTask extends GifTask {
    public GifFrameTask(GifDrawable gifDrawable) {
        super(gifDrawable);
    }

    @Override
    public void doWork() {
        GifDrawable gifDrawable = this.gifDrawable;
        // A negative result takes the else branch, which sets ԩ to Long.MIN_VALUE and clears Ԩ
        // instead of scheduling anything.
        long remainderFrameTime = gifDrawable.ԭ.ބ(gifDrawable.Ԭ);
        if (remainderFrameTime >= 0L) {
            gifDrawable.ԩ = SystemClock.uptimeMillis() + remainderFrameTime;
            if (gifDrawable.isVisible() && gifDrawable.Ԩ && !gifDrawable.ހ) {
                gifDrawable.Ϳ.remove(this);
                gifDrawable.ބ = gifDrawable.Ϳ.schedule(this, remainderFrameTime, TimeUnit.MILLISECONDS);
            }

            if (!gifDrawable.Ԯ.isEmpty() && gifDrawable.ԭ.Ԩ() == gifDrawable.ԭ.ԯ() - 1) {
                int nextFrame = gifDrawable.ԭ.ԩ();
                // The message code is the value from ԭ.ԩ(), less one when it is nonzero and at
                // least ԭ.ԭ(): with ԭ.ԭ() at 5, a value of 5 sends 4, 3 sends 3 and 0 sends 0.
                gifDrawable.ށ.sendEmptyMessageAtTime(nextFrame != 0 && nextFrame >= gifDrawable.ԭ.ԭ() ? nextFrame - 1 : nextFrame, gifDrawable.ԩ);
            }
        } else {
            gifDrawable.ԩ = Long.MIN_VALUE;
            gifDrawable.Ԩ = false;
        }

        // Runs in both branches; time 0 is already past on the uptime clock, so the -1 message is
        // due at once, and the hasMessages check stops this method from queuing a second one.
        if (gifDrawable.isVisible() && !gifDrawable.ށ.hasMessages(-1)) {
            gifDrawable.ށ.sendEmptyMessageAtTime(-1, 0L);
        }
    }
}
