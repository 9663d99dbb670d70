// Stand-in for the HMS install-referrer SDK (com.huawei.hms.ads.installreferrer.api); it reads no real referrer.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
