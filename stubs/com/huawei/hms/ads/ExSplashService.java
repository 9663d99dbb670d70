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
            // there is no ex-splash service in another process to talk to: only a local one answers
            IInterface local = binder.queryLocalInterface(ExSplashService.class.getName());
            return local instanceof ExSplashService ? (ExSplashService) local : null;
        }
    }
}
