package com.android.hw.ads;

// Idle timer of the float bubble: after 3 s without a touch the bubble goes half out of sight at its edge,
// without its dark back. A touch (FloatDragListener) brings it back.
public final class SplashCountdownTimer implements Runnable {
    public final FloatAdController controller;

    public SplashCountdownTimer(FloatAdController controller) {
        this.controller = controller;
    }

    public final void start() {
        this.controller.mainHandler.removeCallbacks(this);
        this.controller.mainHandler.postDelayed(this, 3000L);
    }

    public final void cancel() {
        this.controller.mainHandler.removeCallbacks(this);
    }

    @Override
    public final void run() {
        FloatAdController controller = this.controller;
        if (controller.isCollapsed || controller.isDragging) {
            return;
        }
        controller.bubbleView.setDrawDarkBg(false);
        controller.bubbleView.setStatus(controller.dockSide == 0 ? 1 : 2);
    }
}
