// Stand-in for the HMS IAP SDK (com.huawei.hms.iap); it does no real billing and always answers UNPAID.
package com.huawei.hms.iap;

import android.app.Activity;

public class Iap {
    public static IapClient getIapClient(Activity activity) {
        return new IapClient(activity);
    }
}
