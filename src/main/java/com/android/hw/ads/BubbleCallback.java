package com.android.hw.ads;

import android.animation.Animator;

// End of the bubble's number animation: starts the idle timer unless the bubble is being moved.
public final class BubbleCallback extends SimpleAnimatorListener {
    public final FloatAdController controller;

    public BubbleCallback(FloatAdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (!this.controller.isDragging) {
            this.controller.hideTimer.start();
        }
    }
}
