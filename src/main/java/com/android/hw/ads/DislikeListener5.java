/*
 * When the user dislikes a native ad, it first dismisses the owner's manager and then posts
 * callback code 2 to the owner's listener on that manager's handler.
 */
package com.android.hw.ads;

import com.huawei.hms.ads.nativead.DislikeAdListener;

// Listens for the native ad dislike callback
public final class DislikeListener5 implements DislikeAdListener {
    public final NativeAdListener2 owner;

    public DislikeListener5(NativeAdListener2 adapterRef) {
        this.owner = adapterRef;
    }

    @Override
    public final void onAdDisliked() {
        this.owner.manager.dismiss();
        NativeAdListener2 adapter = this.owner;
        AdLogger.postCallback(adapter.listener, 2, adapter.manager.handler);
    }
}
