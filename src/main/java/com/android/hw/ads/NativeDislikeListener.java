/*
 * Handles a dislike on a native ad shown by NativeAdPresenter3.
 */
package com.android.hw.ads;

import android.view.View;

import com.huawei.hms.ads.nativead.DislikeAdListener;

public final class NativeDislikeListener implements DislikeAdListener {
    public final NativeAdPresenter3 holder;

    @Override
    public final void onAdDisliked() {
        // A positive hideViewBit(1) result only hides the ad view, if present, and skips the
        // disliked flag and the callback. Otherwise the controller is marked disliked and code 2
        // is posted to its handler.
        if (this.holder.controller.hideViewBit(1) > 0) {
            View adView = this.holder.controller.adView;
            if (adView != null) {
                adView.setVisibility(View.GONE);
                return;
            }
            return;
        }
        this.holder.controller.setDisliked(true);
        NativeAdPresenter3 presenter = this.holder;
        AdLogger.postCallback(presenter.callback, 2, presenter.controller.handler);
    }

    public NativeDislikeListener(NativeAdPresenter3 presenter) {
        this.holder = presenter;
    }
}
