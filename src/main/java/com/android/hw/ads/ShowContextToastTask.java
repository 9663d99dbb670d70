package com.android.hw.ads;

import android.content.Context;
import android.widget.Toast;

public final class ShowContextToastTask implements Runnable {
    public final Context context;

    public ShowContextToastTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        Toast.makeText(context, XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_LONG).show();
    }
}
