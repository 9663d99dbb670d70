// Stand-in for the HMS IAP SDK (com.huawei.hms.iap.entity); it does no real billing.
package com.huawei.hms.iap.entity;

// The module only counts the products found, so a product holds nothing here.
public class ProductInfo {
}
