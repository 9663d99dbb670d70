package com.android.hw.ads;

import com.huawei.hms.ads.utils.NativeListener;

public final class NativeAdListener3 extends NativeListener {
    public final NativeAdPresenter3 owner;

    public NativeAdListener3(NativeAdPresenter3 owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClicked() {
        owner.onAdClicked();
    }

    @Override
    public final void onAdImpression() {
        owner.onAdImpression();
    }
}
