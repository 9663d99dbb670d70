package com.android.hw.ads;

import com.huawei.hms.ads.installreferrer.api.InstallReferrerClient;

// Connects the install-referrer client on its own thread; ReferrerStateListener gets the answer.
public final class ReferrerStarter implements Runnable {
    public final ReferrerInstaller installer;

    public ReferrerStarter(ReferrerInstaller installer) {
        this.installer = installer;
    }

    @Override
    public final void run() {
        ReferrerInstaller referrerInstaller = this.installer;
        // start2 runs once: the start time marks it as started
        ReferrerInstaller.started = String.valueOf(System.currentTimeMillis());
        try {
            InstallReferrerClient client = InstallReferrerClient.newBuilder(referrerInstaller.appContext).build();
            referrerInstaller.client = client;
            client.startConnection(referrerInstaller.listener);
        } catch (Throwable e) {
            ReferrerInstaller.reportFailed = true;
        }
    }
}
