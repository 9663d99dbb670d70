// Stand-in for the HMS IAP SDK (com.huawei.hms.iap.entity); it does no real billing.
package com.huawei.hms.iap.entity;

public class OwnedPurchasesReq {
    public int priceType;

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }
}
