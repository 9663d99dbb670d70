package com.android.hw.ads;

import com.huawei.hms.ads.nativead.DislikeAdListener;

public final class DislikeListener2 implements DislikeAdListener {
    public final NativeAdLoadListener owner;

    public DislikeListener2(NativeAdLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdDisliked() {
        NativeAdLoadListener loader = this.owner;
        
        loader.host.dismiss();

        AdLogger.postCallback(loader.callback, 2, loader.host.handler);
    }
}
