package com.android.hw.ads;

import com.android.hw.HwAdCallback;

public final class CallbackResultTask implements Runnable {
    public final HwAdCallback callback;
    public final int resultCode;

    public CallbackResultTask(HwAdCallback callback, int resultCode) {
        this.callback = callback;
        this.resultCode = resultCode;
    }

    @Override
    public final void run() {
        try {
            HwAdCallback manager = callback;
            if (manager != null) {
                manager.result(resultCode);
            }
        } catch (Throwable t) {
        }
    }
}
