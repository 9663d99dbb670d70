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

    private final Handler handler = new Handler(Looper.getMainLooper());

    InstallReferrerClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        Builder() {
        }

        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }

    public void startConnection(final InstallReferrerStateListener listener) {
        final int code = responseCode;
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onInstallReferrerSetupFinished(code);
            }
        });
    }

    public ReferrerDetails getInstallReferrer() {
        return details;
    }

    // no service was bound, so there is nothing to release
    public void endConnection() {
    }
}
