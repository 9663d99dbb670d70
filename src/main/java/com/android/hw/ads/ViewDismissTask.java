package com.android.hw.ads;

public final class ViewDismissTask implements Runnable {
    public final SplashState owner;

    public ViewDismissTask(final SplashState owner) {
        this.owner = owner;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        final FloatWindow floatWindow = this.owner.floatWindow;
        if (floatWindow != null) {
            final String sideKey = FloatWindow.KEY_SIDE;
            floatWindow.saveInt(floatWindow.side, sideKey);
            final String yKey = FloatWindow.KEY_POSITION_Y;
            floatWindow.saveInt(floatWindow.layoutParams.y, yKey);
            floatWindow.iconView.clearAnimation();
            try {
                floatWindow.animator.cancel();
                if (floatWindow.expanded) {
                    floatWindow.windowManager.removeViewImmediate(floatWindow.side == 0 ? floatWindow.leftPanel : floatWindow.rightPanel);
                } else {
                    floatWindow.windowManager.removeViewImmediate(floatWindow.iconView);
                }
                floatWindow.expanded = false;
                floatWindow.showing = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.owner.floatWindow = null;
        }
    }
}
