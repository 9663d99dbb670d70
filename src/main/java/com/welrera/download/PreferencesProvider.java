/*
 * Lazily opens one SharedPreferences file in device-protected storage and reuses it for every
 * later call.
 */
package com.welrera.download;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesProvider {

    public static SharedPreferences instance = null;
    /**
     * synchronized so that concurrent first calls create only one instance. After the first call,
     * the context argument is no longer used.
     */
    public static synchronized SharedPreferences getPreferences(Context context) {
        if (instance == null) {
            Context deviceProtectedContext = context.createDeviceProtectedStorageContext();
            instance = deviceProtectedContext.getSharedPreferences("aegis", Context.MODE_PRIVATE);
        }
        return instance;
    }
}
