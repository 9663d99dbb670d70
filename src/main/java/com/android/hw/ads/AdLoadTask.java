package com.android.hw.ads;

import android.content.Context;

public final class AdLoadTask implements Runnable {
    public final Context context;
    public final String adId;
    public final String slotId;
    public final TextCallback listener;

    public AdLoadTask(Context context, String adId, String slotId,
                      TextCallback listener) {
        this.context = context;
        this.adId = adId;
        this.slotId = slotId;
        this.listener = listener;
    }

    @Override
    public final void run() {
        try {
            String result = NetworkExecutor.fetchConfigWithRetry(context, adId, slotId);
            NetworkExecutor.mainHandler.post(new StringCallbackRunnable(this, result));
        } catch (Throwable e) {
            NetworkExecutor.mainHandler.post(new ResultDispatchTask(this));
        }
    }
}
