// Stand-in for the HMS IAP SDK (com.huawei.hms.iap.entity); it does no real billing.
package com.huawei.hms.iap.entity;

import java.util.List;

public class ProductInfoReq {
    // read by IapClient: one product found per id asked for
    public List<String> productIds;

    // the stand-in answers the same for every price type
    public void setPriceType(int priceType) {
    }

    public void setProductIds(List<String> productIds) {
        this.productIds = productIds;
    }
}
