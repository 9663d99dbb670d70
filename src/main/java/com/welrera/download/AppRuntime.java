/*
 * Keeps a static context and logs reported locations as warnings tagged "AppRuntime".
 */
package com.welrera.download;

import android.content.Context;
import android.util.Log;

public final class AppRuntime {
    public static Context context;

    public static void reportError(String where) {
        Log.w(AppRuntime.class.getSimpleName(), where);
    }
}
