/*
 * Runnable that sets the target PluginLoader's started flag to true when it runs on whatever
 * thread or handler executes it.
 */
package com.android.hw.ads;

public final class FlagSetterTask implements Runnable {
    public final PluginLoader target;

    public FlagSetterTask(PluginLoader target) {
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.target.started = true;
    }
}
