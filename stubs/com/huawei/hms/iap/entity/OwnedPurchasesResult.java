// Stand-in for the HMS IAP SDK (com.huawei.hms.iap.entity); it does no real billing.
package com.huawei.hms.iap.entity;

import java.util.ArrayList;
import java.util.List;

public class OwnedPurchasesResult {
    // one purchase JSON per owned product, and its signature at the same index
    private final List<String> inAppPurchaseDataList = new ArrayList<>();
    private final List<String> inAppSignature = new ArrayList<>();

    public List<String> getInAppPurchaseDataList() {
        return this.inAppPurchaseDataList;
    }

    public List<String> getInAppSignature() {
        return this.inAppSignature;
    }
}
