package com.android.hw.ads;

import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.support.api.client.Status;
import com.welrera.download.CompletionTask;
import com.welrera.download.Task;

import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test-only shadow of the billing stand-in that answers PAID: the owned purchases hold {@link #product} and a
 * purchase intent succeeds. Used with {@code @Config(shadows = PaidIapClient.class, instrumentedPackages =
 * "com.huawei.hms.iap")}; the shipped stand-in itself always answers unpaid.
 */
@Implements(IapClient.class)
public class PaidIapClient {
    public static String product;

    @Implementation
    protected Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq req) {
        OwnedPurchasesResult result = new OwnedPurchasesResult();
        result.getInAppPurchaseDataList().add("{\"productId\":" + JSONObject.quote(product) + ",\"purchaseState\":0}");
        result.getInAppSignature().add("");
        return answer(result);
    }

    @Implementation
    protected Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req) {
        return answer(new PurchaseIntentResult(Status.SUCCESS));
    }

    private static <T> Task<T> answer(final T result) {
        final CompletionTask<T> task = new CompletionTask<>();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                task.setResult(result);
            }
        });
        return task;
    }
}
