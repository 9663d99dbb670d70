// Stand-in for the HMS IAP SDK (com.huawei.hms.iap); it does no real billing. Each call returns the module's own
// Task (a CompletionTask), completed on the main looper. It always answers unpaid: no owned purchase, the product
// info of each product asked about, and a purchase intent that fails with IapApiException (60000, the purchase
// was not made).
package com.huawei.hms.iap;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.ProductInfo;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.ProductInfoResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.support.api.client.Status;
import com.welrera.download.CompletionTask;
import com.welrera.download.Task;

public class IapClient {
    private static final int ORDER_STATE_CANCEL = 60000;

    private final Handler handler = new Handler(Looper.getMainLooper());

    IapClient(Activity activity) {
    }

    public Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq req) {
        return succeed(new OwnedPurchasesResult());
    }

    public Task<ProductInfoResult> obtainProductInfo(ProductInfoReq req) {
        ProductInfoResult result = new ProductInfoResult();
        if (req.productIds != null) {
            for (String productId : req.productIds) {
                result.getProductInfoList().add(new ProductInfo());
            }
        }
        return succeed(result);
    }

    public Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req) {
        return fail(new IapApiException(new Status(ORDER_STATE_CANCEL, "the purchase was not made")));
    }

    private <T> Task<T> succeed(final T result) {
        final CompletionTask<T> task = new CompletionTask<>();
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                task.setResult(result);
            }
        });
        return task;
    }

    private <T> Task<T> fail(final Exception exception) {
        final CompletionTask<T> task = new CompletionTask<>();
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                task.setException(exception);
            }
        });
        return task;
    }
}
