/*
 * Handles the result of a purchase-intent request from the IAP client. If the status carries a
 * resolution, it launches that resolution against the callback's activity with request code 666666
 * and stops, ignoring a failure to send the intent. Otherwise, on success, and only when the
 * SplashState is not yet loaded and has a state name, it queries owned purchases and hands the
 * outcome to IapQuerySuccessListener or OwnedPurchasesFailureListener. A status that is neither
 * resolvable nor successful is dropped.
 */
package com.android.hw.ads;

import android.app.Activity;
import android.content.IntentSender;
import android.text.TextUtils;

import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.support.api.client.Status;
import com.welrera.download.OnSuccessListener;

public final class OwnedPurchaseHandler implements OnSuccessListener {
    public final IapPurchaseCallback purchaseCallback;

    public OwnedPurchaseHandler(IapPurchaseCallback iapPurchaseCallback) {
        this.purchaseCallback = iapPurchaseCallback;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast throws ClassCastException if the task yields anything other than a
        // PurchaseIntentResult.
        handleResult((PurchaseIntentResult) obj);
    }

    public final void handleResult(PurchaseIntentResult purchaseIntentResult) {
        Status status = purchaseIntentResult.getStatus();
        if (status.hasResolution()) {
            Activity activity = this.purchaseCallback.activity;
            try {
                // The outcome of the resolution arrives in the activity's onActivityResult under
                // request code 666666.
                status.startResolutionForResult(activity, 666666);
                return;
            } catch (IntentSender.SendIntentException e) {
                return;
            }
        }
        IapPurchaseCallback iapPurchaseCallback = this.purchaseCallback;
        if (status.isSuccess()) {
            SplashState purchaseRequest = iapPurchaseCallback.productSource;
            Activity activity2 = iapPurchaseCallback.activity;
            // Skips the query when purchases are already loaded or there is no state name.
            if (purchaseRequest.loaded || TextUtils.isEmpty(purchaseRequest.getStateName())) {
                return;
            }
            OwnedPurchasesReq ownedPurchasesReq = new OwnedPurchasesReq();
            ownedPurchasesReq.setPriceType(1);
            Iap.getIapClient(activity2).obtainOwnedPurchases(ownedPurchasesReq)
                    .addOnSuccessListener(new IapQuerySuccessListener(activity2, purchaseRequest, false))
                    .addOnFailureListener(new OwnedPurchasesFailureListener(activity2, purchaseRequest, false));
        }
    }
}
