/*
 * Holds the single process-wide TaskWorker, created when this class loads.
 */
package com.android.hw.ads;

public abstract class TaskWorkerHolder {
    public static final TaskWorker worker = new TaskWorker();
}
