/*
 * Posts a payload through NetworkExecutor.post on a worker thread. An answer goes to the callback
 * on the main thread through StringCallbackRunnable. A failure posts ResetTask instead.
 */
package com.android.hw.ads;

import android.content.Context;
import android.text.TextUtils;

/**
 * 异步 POST 请求：应答交给 callback（主线程），失败时交 ""
 */
public final class ReportRequest implements Runnable {
    public final Context context;
    public final String url;
    public final String payload;
    public final TextCallback callback;
    /**
     * When true, neither success nor failure reaches the callback.
     */
    public final boolean silent;

    public ReportRequest(Context context, String url, String payload, TextCallback callback, boolean silent) {
        this.context = context;
        this.url = url;
        this.payload = payload;
        this.callback = callback;
        this.silent = silent;
    }

    @Override
    public final void run() {
        try {
            String body = NetworkExecutor.post(this.url, this.payload);
            // An empty body is handled as a failure, the same as a network error.
            if (TextUtils.isEmpty(body)) {
                throw new Exception("empty answer");
            }
            if (!this.silent && this.callback != null) {
                NetworkExecutor.mainHandler.post(new StringCallbackRunnable(this.callback, body));
            }
        } catch (Throwable e) {
            if (!this.silent && this.callback != null) {
                NetworkExecutor.mainHandler.post(new ResetTask(this));
            }
        }
    }
}
