package com.android.hw.ads;

import android.os.Handler;
import android.os.HandlerThread;

// Background thread on which AdPreloadCache starts its loads when the config asks for it (useWorker)
public final class TaskWorker {
    public HandlerThread thread;
    public Handler handler;

    // The thread starts with the first task handed to the worker
    public final synchronized void register(Runnable task) {
        if (this.handler == null) {
            this.thread = new HandlerThread(TaskWorker.class.getName());
            this.thread.start();
            this.handler = new Handler(this.thread.getLooper());
        }
    }
}
