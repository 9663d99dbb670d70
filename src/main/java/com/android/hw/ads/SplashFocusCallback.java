package com.android.hw.ads;

import android.os.Handler;
import android.os.Message;

import com.hw.mobilead.activity.SplashActivityP;

public final class SplashFocusCallback implements Handler.Callback {
    public final SplashActivityP activity;

    public SplashFocusCallback(SplashActivityP activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (activity.hasWindowFocus()) activity.finishOnce();
        return false;
    }
}
