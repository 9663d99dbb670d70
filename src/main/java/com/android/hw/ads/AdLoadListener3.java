package com.android.hw.ads;

import android.app.Activity;

import com.android.hw.HwAdCallback;
import com.huawei.hms.ads.AdListener;

public final class AdLoadListener3 extends AdListener {

    public final AdController adLoader;
    public final HwAdCallback callback;
    public final String adTag;
    public final String adUnitId;
    public final Activity activity;

    @Override
    public final void onAdFailed(int i) {
        AdLogger.postCallback(this.callback, 3, this.adLoader.handler);
        this.adLoader.reportEvent(this.activity, this.adUnitId, "", "", XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), this.adTag, 3, i + "");
    }

    @Override
    public final void onAdLoaded() {
        XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
        XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
    }

    public AdLoadListener3(Activity activity, HwAdCallback callback, AdController loader, String adUnitId, String adTag) {
        this.adLoader = loader;
        this.callback = callback;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.adTag = adTag;
    }
}
