/*
 * Holds one shared executor that posts each command to a Handler on the main Looper, so commands
 * run there in the order they were posted.
 */
package com.welrera.download;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    /**
     * Created once, when the class is initialized.
     */
    public static final TaskExecutors instance = new TaskExecutors();

    // Runs every listener on the main thread.
    public final Executor executor;

    public TaskExecutors() {
        final Handler handler = new Handler(Looper.getMainLooper());
        this.executor = new Executor() {
            @Override
            public void execute(Runnable command) {
                handler.post(command);
            }
        };
    }
}
