/*
 * Receives ad feedback events for a NativeAdLoader3. On a dislike or a failed feedback display, it
 * marks the loader's controller as disliked and posts callback code 2 to the controller's handler.
 * Likes are ignored.
 */
package com.android.hw.ads;

import com.huawei.hms.ads.AdFeedbackListener;

public final class AdFeedbackHandler implements AdFeedbackListener {
    public final NativeAdLoader3 feedbackContext;

    @Override
    public void onAdLiked() {
    }

    @Override
    public void onAdFeedbackShowFailed() {
        // Failure and dislike take the same path, so callers see code 2 for either.
        this.feedbackContext.controller.setDisliked(true);
        NativeAdLoader3 loader = this.feedbackContext;
        AdLogger.postCallback(loader.callback, 2, loader.controller.handler);
    }

    @Override
    public void onAdDisliked() {
        this.feedbackContext.controller.setDisliked(true);
        NativeAdLoader3 loader = this.feedbackContext;
        AdLogger.postCallback(loader.callback, 2, loader.controller.handler);
    }

    public AdFeedbackHandler(NativeAdLoader3 loader) {
        this.feedbackContext = loader;
    }
}
