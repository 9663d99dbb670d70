// Stand-in for the HMS IAP SDK (com.huawei.hms.iap.entity); it does no real billing.
package com.huawei.hms.iap.entity;

import java.util.List;

public class ProductInfoReq {
    public int priceType;
    public List<String> productIds;

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public void setProductIds(List<String> productIds) {
        this.productIds = productIds;
    }
}
