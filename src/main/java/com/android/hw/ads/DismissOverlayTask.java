package com.android.hw.ads;

public final class DismissOverlayTask implements Runnable {
    public final OverlayManager overlay;

    public DismissOverlayTask(OverlayManager overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void run() {
        overlay.dismiss();
    }
}
