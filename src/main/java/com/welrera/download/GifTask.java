/*
 * A runnable tied to one GifDrawable; run only calls the subclass's doWork, which holds the actual
 * work.
 */
package com.welrera.download;

import pl.droidsonroids.gif.GifDrawable;

public abstract class GifTask implements Runnable {
    public final GifDrawable gifDrawable;

    public GifTask(GifDrawable gifDrawable) {
        this.gifDrawable = gifDrawable;
    }

    @Override
    public final void run() {
        doWork();
    }

    public abstract void doWork();
}
