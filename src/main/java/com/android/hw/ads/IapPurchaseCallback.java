/*
 * purchase() builds a request whose product id is the state name of productSource. The IAP client
 * of the activity then creates the purchase intent. Success goes to OwnedPurchaseHandler, and
 * failure goes to PurchaseFailureListener with the same source and activity.
 */
package com.android.hw.ads;

import android.app.Activity;

import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.entity.PurchaseIntentReq;

// The action of the remove-ads menu item: asks the billing client for the purchase intent of the product.
public final class IapPurchaseCallback {
    public final SplashState productSource;

    public final Activity activity;

    public IapPurchaseCallback(SplashState productSource, Activity activity) {
        this.productSource = productSource;
        this.activity = activity;
    }

    public final void purchase() {
        PurchaseIntentReq purchaseIntentReq = new PurchaseIntentReq();
        purchaseIntentReq.setProductId(this.productSource.getStateName());
        // In HMS IAP, price type 1 is a non-consumable product, which stays owned once bought.
        purchaseIntentReq.setPriceType(1);
        Iap.getIapClient(this.activity).createPurchaseIntent(purchaseIntentReq)
                .addOnSuccessListener(new OwnedPurchaseHandler(this))
                .addOnFailureListener(new PurchaseFailureListener(this.productSource, this.activity));
    }
}
