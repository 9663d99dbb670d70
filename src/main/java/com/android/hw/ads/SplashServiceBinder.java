/*
 * Binds to an external splash-ad service by action and package, and keeps the ExSplashService
 * reference and its connection on this object. bindSplashService marks the bind as requested
 * before binding, and passes this binder into the new connection.
 */
package com.android.hw.ads;

import android.content.Context;
import android.content.Intent;

import com.huawei.hms.ads.ExSplashService;

public final class SplashServiceBinder {
    public static final String SERVICE_ACTION = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
    public static final String SERVICE_PACKAGE = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
    public final Context context;
    public ExSplashService splashService;
    public ExSplashServiceConnection connection;
    public boolean bindRequested;

    public SplashServiceBinder(Context ctx) {
        context = ctx;
    }

    public final void bindSplashService() {
        bindRequested = true;
        XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
        // Each call creates a new connection and replaces the previous reference.
        connection = new ExSplashServiceConnection(this, context);
        Intent serviceIntent = new Intent(SERVICE_ACTION);
        serviceIntent.setPackage(SERVICE_PACKAGE);
        // BIND_AUTO_CREATE starts the target service if it is not already running.
        context.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE);
        XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
    }

}
