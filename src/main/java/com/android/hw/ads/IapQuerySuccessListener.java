package com.android.hw.ads;

import android.app.Activity;

import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.entity.InAppPurchaseData;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.welrera.download.OnSuccessListener;

import java.util.ArrayList;
import java.util.Objects;

public final class IapQuerySuccessListener implements OnSuccessListener {

    public final Activity activity;

    public final SplashState productHolder;

    public final boolean requestProductInfo;

    // 重写接口方法
    @Override
    public final void onSuccess(Object obj) {
        int i;
        OwnedPurchasesResult ownedPurchasesResult = (OwnedPurchasesResult) obj;
        if (ownedPurchasesResult != null && ownedPurchasesResult.getInAppPurchaseDataList() != null) {
            for (i = 0; i < ownedPurchasesResult.getInAppPurchaseDataList().size(); i = i + 1) {
                String purchaseJson = (String) ownedPurchasesResult.getInAppPurchaseDataList().get(i);
                String signature = (String) ownedPurchasesResult.getInAppSignature().get(i);
                try {
                    InAppPurchaseData purchaseData = new InAppPurchaseData(purchaseJson);
                    if (purchaseData.getPurchaseState() == 0 && purchaseData.getProductId().equals(this.productHolder.getStateName())) {
                        this.productHolder.loaded = true;
                        SettingsHolder.config.reportEvent(this.activity, this.productHolder.getStateName(), "", "", XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), "", 2000, XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}));
                        SplashState splashState = this.productHolder;
                        synchronized (splashState) {
                            splashState.handler.post(new ViewDismissTask(splashState));
                        }
                    }
                } catch (Throwable unused) {
                    continue;
                }
            }
        }
        if (!this.productHolder.isLoaded() && this.requestProductInfo) {
            SplashState splashState2 = AdHolder.instance;
            Activity activity = this.activity;
            Objects.requireNonNull(splashState2);
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add(splashState2.getStateName());
            ProductInfoReq productInfoReq = new ProductInfoReq();
            productInfoReq.setPriceType(1);
            productInfoReq.setProductIds(arrayList);
            Iap.getIapClient(activity).obtainProductInfo(productInfoReq).addOnSuccessListener(new ProductQueryCallback(splashState2, activity)).addOnFailureListener(new PurchaseFailureListener(splashState2, activity));
        }
    }

    public IapQuerySuccessListener(Activity activity, SplashState product, boolean renew) {
        this.productHolder = product;
        this.activity = activity;
        this.requestProductInfo = renew;
    }
}
