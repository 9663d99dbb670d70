package com.android.hw.ads;

import android.app.Activity;
import android.widget.Toast;

public final class ShowActivityToastTask implements Runnable {
    public final Activity activity;

    public ShowActivityToastTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Toast.makeText(activity, XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
    }
}
