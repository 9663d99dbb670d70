package com.android.hw.ads;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class AdPlaceholder {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final void cancelPending(Runnable runnable) {
        try {
            Handler handler = this.mainHandler;
            if (handler != null && runnable != null) {
                // hasCallbacks is only available from API 29
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (handler.hasCallbacks(runnable)) {
                        this.mainHandler.removeCallbacks(runnable);
                        return;
                    }
                } else {
                    handler.removeCallbacks(runnable);
                }
            }
        } catch (Throwable unused) {
        }
    }
}
