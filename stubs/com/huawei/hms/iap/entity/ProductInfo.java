// Stand-in for the HMS IAP SDK (com.huawei.hms.iap.entity); it does no real billing.
package com.huawei.hms.iap.entity;

public class ProductInfo {
    public final String productId;
    public final int priceType;

    public ProductInfo(String productId, int priceType) {
        this.productId = productId;
        this.priceType = priceType;
    }

    public String getProductId() {
        return this.productId;
    }

    public int getPriceType() {
        return this.priceType;
    }
}
