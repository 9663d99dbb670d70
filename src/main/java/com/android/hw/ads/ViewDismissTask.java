/*
 * Removes the floating window of a SplashState's FloatAdController, after first saving its dock
 * side and vertical position through writeInt. Which view is removed depends on state: when
 * collapsed it is the left menu layout for dockSide 0 and the right one otherwise; when not
 * collapsed it is the bubble. The controller reference is cleared even if removal throws.
 */
package com.android.hw.ads;

public final class ViewDismissTask implements Runnable {
    public final SplashState owner;

    public ViewDismissTask(final SplashState owner) {
        this.owner = owner;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        final FloatAdController floatWindow = this.owner.listener;
        if (floatWindow != null) {
            final String sideKey = FloatAdController.sideKey;
            floatWindow.writeInt(floatWindow.dockSide, sideKey);
            final String yKey = FloatAdController.yKey;
            floatWindow.writeInt(floatWindow.windowParams.y, yKey);
            floatWindow.bubbleView.clearAnimation();
            try {
                floatWindow.hideTimer.cancel();
                if (floatWindow.isCollapsed) {
                    floatWindow.windowManager.removeViewImmediate(floatWindow.dockSide == 0 ? floatWindow.leftMenuLayout : floatWindow.rightMenuLayout);
                } else {
                    floatWindow.windowManager.removeViewImmediate(floatWindow.bubbleView);
                }
                floatWindow.isCollapsed = false;
                floatWindow.isDragging = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Cleared outside the try, so a later run finds null and does nothing.
            this.owner.listener = null;
        }
    }
}
