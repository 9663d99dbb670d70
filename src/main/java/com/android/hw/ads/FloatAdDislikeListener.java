/*
 * When the user dislikes the float native ad, its host dismisses it and callback code 2 is posted
 * on the host's handler, as after an install.
 */
package com.android.hw.ads;

import com.huawei.hms.ads.nativead.DislikeAdListener;

public final class FloatAdDislikeListener implements DislikeAdListener {
    public final NativeAdLoadListener owner;

    public FloatAdDislikeListener(NativeAdLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdDisliked() {
        NativeAdLoadListener loader = this.owner;
        
        loader.host.dismiss();

        AdLogger.postCallback(loader.callback, 2, loader.host.handler);
    }
}
