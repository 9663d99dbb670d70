package com.android.hw.ads;

import com.huawei.hms.ads.nativead.DislikeAdListener;

// Listens for the native ad dislike callback
public final class DislikeListener5 implements DislikeAdListener {
    public final NativeAdCallback owner;

    public DislikeListener5(NativeAdCallback adapterRef) {
        this.owner = adapterRef;
    }

    @Override
    public final void onAdDisliked() {
        this.owner.manager.dismiss();
        NativeAdCallback adapter = this.owner;
        CallbackDispatcher.postCallback(adapter.callback, 2, adapter.manager.callbackParam);
    }
}
