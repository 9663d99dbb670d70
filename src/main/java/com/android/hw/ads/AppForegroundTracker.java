package com.android.hw.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * 前后台状态：有 Activity 处于 started 状态即为前台
 */
public final class AppForegroundTracker implements Application.ActivityLifecycleCallbacks {
    public static final AppForegroundTracker instance = new AppForegroundTracker();

    public int startedCount;
    public boolean foreground;

    public static AppForegroundTracker getInstance() {
        return instance;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ActivityUtils.currentActivity = new WeakReference<>(activity);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.startedCount++;
        this.foreground = true;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ActivityUtils.currentActivity = new WeakReference<>(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        if (this.startedCount > 0) {
            this.startedCount--;
        }
        this.foreground = this.startedCount > 0;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (ActivityUtils.currentActivity.get() == activity) {
            ActivityUtils.currentActivity = new WeakReference<>(null);
        }
    }
}
