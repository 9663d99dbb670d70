/*
 * Handles a failed owned-purchases query. It always reports event 2001 with the product's state
 * name and the error message. Then, only if the product is not yet loaded and the caller asked for
 * it, it queries the product's info. The request uses price type 1 and the single product id. Its
 * answer goes to ProductQueryCallback, and its failure goes to PurchaseFailureListener.
 */
package com.android.hw.ads;

import android.app.Activity;

import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.welrera.download.OnFailureListener;

import java.util.ArrayList;

// Failure of the owned-purchases query: reports it (2001) and, like IapQuerySuccessListener, goes on to the
// product query when asked to.
public final class OwnedPurchasesFailureListener implements OnFailureListener {
    public final Activity activity;

    public final SplashState productHolder;

    /**
     * Decides whether the failure still leads on to the product query.
     */
    public final boolean requestProductInfo;

    public OwnedPurchasesFailureListener(Activity activity, SplashState product, boolean renew) {
        this.activity = activity;
        this.productHolder = product;
        this.requestProductInfo = renew;
    }

    @Override
    public final void onFailure(Exception e) {
        // A null exception is reported with an empty message instead of throwing.
        SettingsHolder.config.reportEvent(this.activity, this.productHolder.getStateName(), "", "", XorDecoder.xorDecrypt(new byte[0], new byte[0]), "", 2001, (e != null) ? e.getMessage() : "");
        // An already loaded product is not queried again.
        if (!this.productHolder.isLoaded() && this.requestProductInfo) {
            ArrayList<String> productIds = new ArrayList<>();
            productIds.add(this.productHolder.getStateName());
            ProductInfoReq productInfoReq = new ProductInfoReq();
            productInfoReq.setPriceType(1);
            productInfoReq.setProductIds(productIds);
            Iap.getIapClient(this.activity).obtainProductInfo(productInfoReq).addOnSuccessListener(new ProductQueryCallback(this.productHolder, this.activity)).addOnFailureListener(new PurchaseFailureListener(this.productHolder, this.activity));
        }
    }
}
