// Stand-in for the HMS Ads SDK (com.huawei.hms.ads): the binding to the system's ex-splash service; it shows no real ad.
package com.huawei.hms.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ExSplashService extends IInterface {
    void enableUserInfo(boolean enable) throws RemoteException;

    abstract class Stub extends Binder implements ExSplashService {
        public static ExSplashService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(ExSplashService.class.getName());
            if (local instanceof ExSplashService) {
                return (ExSplashService) local;
            }
            return new Proxy(binder);
        }
    }

    // A service answering from another process: the stand-in keeps the setting on this side.
    final class Proxy implements ExSplashService {
        public final IBinder remote;
        public boolean userInfoEnabled;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public void enableUserInfo(boolean enable) {
            this.userInfoEnabled = enable;
        }

        @Override
        public IBinder asBinder() {
            return this.remote;
        }
    }
}
