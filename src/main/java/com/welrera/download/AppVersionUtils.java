/*
 * Looks up an installed package's version name through the shared runtime context, returning an
 * empty string when no context is set or when the lookup throws.
 */
package com.welrera.download;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppVersionUtils {
    public static String getVersionName(String packageName) {
        Context context = AppRuntime.context;
        // No context means no lookup is possible, so the empty string also covers the case of a
        // runtime that is not yet set up.
        if (null == context) {
            return "";
        }
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(packageName, 0);
            // versionName can itself be null when the package declares no version name.
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.getMessage();
            // Every failure branch reports the same code and then falls through to the
            // empty-string return below.
            AppRuntime.reportError("f");
        } catch (Exception e) {
            e.getMessage();
            AppRuntime.reportError("f");
        } catch (Throwable e) {
            AppRuntime.reportError("f");
        }
        return "";
    }
}
