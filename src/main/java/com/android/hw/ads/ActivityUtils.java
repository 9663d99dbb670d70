/*
 * Gives static access to the app context and the host's activity. init stores the application
 * context in AppRuntime, keeps the activity through a WeakReference so it can still be collected,
 * and registers AppForegroundTracker for the application's activity lifecycle callbacks.
 */
package com.android.hw.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;

import com.welrera.download.AppRuntime;

import java.lang.ref.WeakReference;

/**
 * 应用上下文与当前前台 Activity
 */
public final class ActivityUtils {
    /**
     * Starts empty, so getCurrentActivity returns null before init and after the activity has been
     * collected.
     */
    public static WeakReference<Activity> currentActivity = new WeakReference<>(null);

    /** Remembers the host's context and activity and follows the activities from now on. */
    public static void init(Activity activity) {
        AppRuntime.context = activity.getApplicationContext();
        currentActivity = new WeakReference<>(activity);
        // Each init call adds one more registration of the tracker.
        activity.getApplication().registerActivityLifecycleCallbacks(AppForegroundTracker.getInstance());
    }

    public static Context getAppContext() {
        return AppRuntime.context;
    }

    public static Activity getCurrentActivity() {
        return currentActivity.get();
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** The package that started the activity, or "". */
    public static String getReferrerPackage(Activity activity) {
        // The referrer host comes first, then the calling package; any throwable, such as
        // getReferrer being absent below API 22, gives an empty string.
        try {
            Uri referrer = activity.getReferrer();
            if (referrer != null && !TextUtils.isEmpty(referrer.getHost())) {
                return referrer.getHost();
            }
            String calling = activity.getCallingPackage();
            return calling == null ? "" : calling;
        } catch (Throwable e) {
            return "";
        }
    }
}
