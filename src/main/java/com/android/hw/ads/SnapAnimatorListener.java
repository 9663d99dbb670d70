package com.android.hw.ads;

import android.animation.Animator;

// End of the snap: keeps the docked side and y for the next start and restarts the idle timer.
public final class SnapAnimatorListener extends SimpleAnimatorListener {
    public final FloatAdController controller;

    public SnapAnimatorListener(FloatAdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        FloatAdController controller = this.controller;
        controller.writeInt(controller.dockSide, FloatAdController.sideKey);
        controller.writeInt(controller.windowParams.y, FloatAdController.yKey);
        controller.isDragging = false;
        if (!controller.isCollapsed) {
            controller.hideTimer.start();
        }
    }
}
