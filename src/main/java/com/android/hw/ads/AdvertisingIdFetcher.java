/*
 * Looks up the device advertising id through the HMS AdvertisingIdClient. When the id is
 * non-empty, it stores the id in AdPrefetcher.cachedToken and re-runs the HMS SDK init, but only
 * if the ad manager was already initialized. On every path except a null context it ends by
 * setting AdPrefetcher.initialized, so ConfigLoader stops waiting for the id even after a null
 * result or an exception.
 */
package com.android.hw.ads;

import android.content.Context;
import android.text.TextUtils;

import com.android.huawei.HuaweiAdManager;
import com.huawei.hms.ads.identifier.AdvertisingIdClient;

public final class AdvertisingIdFetcher implements Runnable {
    public final Context context;

    public AdvertisingIdFetcher(Context ctx) {
        context = ctx;
    }

    @Override
    public final void run() {
        Context ctx = context;
        if (ctx == null) {
            XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
            return;
        }
        try {
            AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(ctx);
            if (idInfo != null) {
                String oaid = idInfo.getId();
                idInfo.isLimitAdTrackingEnabled();
                if (!TextUtils.isEmpty(oaid)) {
                    AdPrefetcher.cachedToken = oaid;
                    // Passes the manager's current splash flag back in, so re-initializing keeps
                    // the same splash setting.
                    if (HuaweiAdManager.getInstance().isInit()) {
                        HuaweiAdManager.getInstance().initHwSdk(HuaweiAdManager.getInstance().isShowStartSplash());
                    }
                }
            } else {
                XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
            }
        } catch (Throwable throwable) {
            XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
            XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
        }
        // ConfigLoader only keeps waiting while the token is empty and this flag is still false.
        AdPrefetcher.initialized = true;
    }
}
