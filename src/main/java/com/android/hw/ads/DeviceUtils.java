package com.android.hw.ads;

import android.content.Context;
import android.provider.Settings;

public abstract class DeviceUtils {

    // True when the ad has to stay in the app's own window: the app may not draw over other apps,
    // so no overlay window can be opened for it.
    public static boolean isDeviceMatched(Context context) {
        try {
            return !Settings.canDrawOverlays(context);
        } catch (Throwable t) {
            return true;
        }
    }
}
