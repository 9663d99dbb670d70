/*
 * Connects to the splash ad service only long enough to switch on its user-info option. Once
 * connected, the binder is wrapped as ExSplashService, stored in the owning SplashServiceBinder
 * and sent enableUserInfo(true). The connection then unbinds itself, whether or not that call
 * threw. A disconnect clears the stored reference, so the owner must check for null before using
 * it.
 */
package com.android.hw.ads;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.huawei.hms.ads.ExSplashService;

public final class ExSplashServiceConnection implements ServiceConnection {
    public final SplashServiceBinder owner;
    public final Context context;

    public ExSplashServiceConnection(SplashServiceBinder owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        try {
            ExSplashService splashService = ExSplashService.Stub.asInterface(service);
            this.owner.splashService = splashService;
            splashService.enableUserInfo(true);
        } catch (Throwable t) {
        } finally {
            // the service is only needed for this one call
            try {
                this.context.unbindService(this);
            } catch (Throwable t) {
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.owner.splashService = null;
    }
}
