// Stand-in for the HMS IAP SDK (com.huawei.hms.iap.entity); it does no real billing.
package com.huawei.hms.iap.entity;

// The stand-in's purchase intent always fails, so the request keeps nothing.
public class PurchaseIntentReq {
    public void setProductId(String productId) {
    }

    public void setPriceType(int priceType) {
    }
}
