/*
 * Starts a one-off read of the install referrer on a background thread and tears the client down
 * afterwards. start2 builds an instance with an AdConfigApplier as reporter and runs a
 * ReferrerStarter on a new thread. ReferrerStateListener receives the connection outcome and calls
 * disconnect when it is done. The static tag strings are decoded once, at class load.
 */
package com.android.hw.ads;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.ads.installreferrer.api.InstallReferrerClient;

public final class ReferrerInstaller {
    public static final String TAG_EVENT;
    public static final String TAG_SOURCE;
    public static boolean reportFailed;
    public InstallReferrerClient client;
    public final ReferrerStateListener listener = new ReferrerStateListener(this);
    public static final String TAG_ACTION;
    public static final String TAG_KEY;
    public static final String TAG_VALUE;
    public static String started;
    public Context appContext;
    public AdConfigApplier reporter;

    static {
        XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
        TAG_SOURCE = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
        TAG_EVENT = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
        TAG_ACTION = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
        TAG_KEY = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
        TAG_VALUE = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
        started = "";
        reportFailed = false;
    }

    public ReferrerInstaller(Context context) {
        // A null context falls back to the application context from ActivityUtils.
        this.appContext = context == null ? ActivityUtils.getAppContext() : context;
    }

    public static void start2(Context context) {
        // Only a non-empty started value blocks the launch, and started begins empty, so the first
        // call always proceeds.
        if (!TextUtils.isEmpty(started)) {
            return;
        }
        ReferrerInstaller referrerInstaller = new ReferrerInstaller(context);
        // The reporter receives the raw context, which may be null even when the instance itself
        // fell back to the app context.
        referrerInstaller.reporter = new AdConfigApplier(context);
        new Thread(new ReferrerStarter(referrerInstaller)).start();
    }

    public final void disconnect() {
        XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
        InstallReferrerClient installReferrerClient = this.client;
        // With no client this does nothing; otherwise it ends the connection and drops both client
        // and context, so a repeated call is a no-op.
        if (installReferrerClient != null) {
            installReferrerClient.endConnection();
            this.client = null;
            this.appContext = null;
        }
    }
}
