// Stand-in for the HMS IAP SDK (com.huawei.hms.iap.entity); it does no real billing.
package com.huawei.hms.iap.entity;

// The stand-in answers the same for every price type, so it keeps none.
public class OwnedPurchasesReq {
    public void setPriceType(int priceType) {
    }
}
