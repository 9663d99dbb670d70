// Stand-in for the HMS Ads SDK (com.huawei.hms.ads); it shows no real ad.
package com.huawei.hms.ads;

import android.content.Context;

public class HwAds {
    public static Context appContext;
    public static boolean appInstalledNotify;
    public static int appActivateStyle;
    public static RequestOptions requestOptions;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppInstalledNotify(boolean notify) {
        appInstalledNotify = notify;
    }

    public static void setAppActivateStyle(int style) {
        appActivateStyle = style;
    }

    public static RequestOptions getRequestOptions() {
        return requestOptions;
    }

    public static void setRequestOptions(RequestOptions options) {
        requestOptions = options;
    }
}
