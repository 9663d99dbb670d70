// Stand-in for the HMS IAP SDK (com.huawei.hms.iap.entity): one purchase read from its JSON; it does no real billing.
package com.huawei.hms.iap.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppPurchaseData {
    private final String productId;
    private final int purchaseState;

    public InAppPurchaseData(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        this.productId = object.optString("productId");
        this.purchaseState = object.optInt("purchaseState", -1);
    }

    public String getProductId() {
        return this.productId;
    }

    // 0: bought
    public int getPurchaseState() {
        return this.purchaseState;
    }
}
