/*
 * When the user dislikes a native ad, calls dismiss on the owner's AdController and then posts
 * result code 2 to the owner's listener on the controller's handler.
 */
package com.android.hw.ads;

import com.huawei.hms.ads.nativead.DislikeAdListener;

public final class DislikeListener4 implements DislikeAdListener {
    public final NativeAdListener2 owner;

    public DislikeListener4(final NativeAdListener2 nativeAdListener2) {
        this.owner = nativeAdListener2;
    }

    @Override
    public final void onAdDisliked() {
        this.owner.manager.dismiss();
        final AdController host = this.owner.manager;
        host.handler.post(new CallbackResultTask(this.owner.listener, 2));
    }
}
