// Stand-in for the HMS install-referrer SDK (com.huawei.hms.ads.installreferrer.api); it reads no real referrer:
// startConnection answers the listener on the main looper with responseCode, and getInstallReferrer gives details.
// Tests set both static fields (0 OK, 1 service unavailable, 2 feature not supported); the default answers 0
// with the details of an install that came from no referrer.
package com.huawei.hms.ads.installreferrer.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InstallReferrerClient {
    public static int responseCode = 0;
    public static ReferrerDetails details = new ReferrerDetails("", "", 0L, 0L);

    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public volatile boolean connected;

    InstallReferrerClient(Context context) {
        this.context = context;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public InstallReferrerClient build() {
            return new InstallReferrerClient(this.context);
        }
    }

    public void startConnection(final InstallReferrerStateListener listener) {
        final int code = responseCode;
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                InstallReferrerClient.this.connected = code == 0;
                listener.onInstallReferrerSetupFinished(code);
            }
        });
    }

    public ReferrerDetails getInstallReferrer() {
        return details;
    }

    public void endConnection() {
        this.connected = false;
    }
}
