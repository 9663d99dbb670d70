package com.android.hw.ads;

public final class ResetTask implements Runnable {
    public final ReportRequest owner;

    public ResetTask(ReportRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.callback.onText("");
    }
}
