package com.android.hw.ads;

import android.view.View;

// A view with a task posted on it; CallbackCleanupTask tells hwAdCallback and takes the task back
public final class AdViewHolder {
    public final View view;
    public final Runnable taskRunnable;
    public final Callback hwAdCallback;

    public AdViewHolder(View view, Runnable taskRunnable, Callback hwAdCallback) {
        this.view = view;
        this.taskRunnable = taskRunnable;
        this.hwAdCallback = hwAdCallback;
    }

    public interface Callback {
        void onCallback();
    }
}
