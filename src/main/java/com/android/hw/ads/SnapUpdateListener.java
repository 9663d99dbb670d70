package com.android.hw.ads;

import android.animation.ValueAnimator;

// Each frame of the snap animation: the animated value is the step (px) of this frame; the move itself runs
// as the controller's touchHelper on the main handler.
public final class SnapUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FloatAdController controller;

    public SnapUpdateListener(FloatAdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        this.controller.slideStep = (Integer) animation.getAnimatedValue();
        this.controller.mainHandler.post(this.controller.touchHelper);
    }
}
