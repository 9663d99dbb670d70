package com.android.hw.ads;

import com.huawei.hms.ads.splash.SplashView;

import java.util.Objects;

public final class SplashViewCleanupTask implements Runnable {
    public final AdController owner;
    public final SplashView splashView;

    public SplashViewCleanupTask(AdController owner, SplashView splashView) {
        this.owner = owner;
        this.splashView = splashView;
    }

    @Override
    public final void run() {
        SplashView view = splashView;
        Objects.requireNonNull(owner);
        AdController.detachView(view);
    }
}
