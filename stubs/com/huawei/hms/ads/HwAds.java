// Stand-in for the HMS Ads SDK (com.huawei.hms.ads); it shows no real ad.
package com.huawei.hms.ads;

import android.content.Context;

public class HwAds {
    private static RequestOptions requestOptions;

    // There is no SDK to start, and no installed-app prompt to show or style.
    public static void init(Context context) {
    }

    public static void setAppInstalledNotify(boolean notify) {
    }

    public static void setAppActivateStyle(int style) {
    }

    public static RequestOptions getRequestOptions() {
        return requestOptions;
    }

    public static void setRequestOptions(RequestOptions options) {
        requestOptions = options;
    }
}
