/*
 * Receives the ad SDK's dislike callback for a NativeAdPresenter2 and handles it in the same way
 * as the close button.
 */
package com.android.hw.ads;

import android.view.View;

import com.huawei.hms.ads.nativead.DislikeAdListener;

public final class DislikeListener6 implements DislikeAdListener {
    public final NativeAdPresenter2 host;

    public DislikeListener6(NativeAdPresenter2 host) {
        this.host = host;
    }

    @Override
    public final void onAdDisliked() {
        // A positive hideViewBit(3) result only hides the view; otherwise the controller is marked
        // disliked and a report is posted.
        if (this.host.adController.hideViewBit(3) > 0) {
            View adView = this.host.adController.adView;
            if (adView != null) {
                adView.setVisibility(View.GONE);
                return;
            }
            return;
        }
        this.host.adController.setDisliked(true);
        AdController adController = this.host.adController;
        // Reports with code 2 and the host's reportInfo through the controller's handler.
        AdLogger.postCallback(this.host.reportInfo, 2, adController.handler);
    }
}
