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
            ByteStrings.xorDecrypt(new byte[]{}, new byte[]{});
            return;
        }
        try {
            AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(ctx);
            if (idInfo != null) {
                String oaid = idInfo.getId();
                idInfo.isLimitAdTrackingEnabled();
                if (!TextUtils.isEmpty(oaid)) {
                    AppConfig.cachedToken = oaid;
                    if (HuaweiAdManager.getInstance().isInit()) {
                        HuaweiAdManager.getInstance().initHwSdk(HuaweiAdManager.getInstance().isShowStartSplash());
                    }
                }
            } else {
                ByteStrings.xorDecrypt(new byte[]{}, new byte[]{});
            }
        } catch (Throwable throwable) {
            ByteStrings.xorDecrypt(new byte[]{}, new byte[]{});
            ByteStrings.xorDecrypt(new byte[]{}, new byte[]{});
        }
        AppConfig.initialized = true;
    }
}
