package com.android.hw.ads;

// One step of the snap toward the docking edge.
public final class LoadedMarkTask implements Runnable {
    public final FloatAdController controller;

    public LoadedMarkTask(FloatAdController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        FloatAdController.stepSnap(this.controller);
    }
}
