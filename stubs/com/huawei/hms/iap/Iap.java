// Stand-in for the HMS IAP SDK (com.huawei.hms.iap); it does no real billing and answers UNPAID.
// Test switch: tests set paidProductId to a product id to answer as if that product were bought; null (the
// default, which no main code changes) is unpaid.
package com.huawei.hms.iap;

import android.app.Activity;

public class Iap {
    public static volatile String paidProductId = null;

    public static IapClient getIapClient(Activity activity) {
        return new IapClient(activity);
    }
}
