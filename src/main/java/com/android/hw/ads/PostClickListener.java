package com.android.hw.ads;

import android.os.Handler;
import android.view.View;

public final class PostClickListener implements View.OnClickListener {
    public final AdPanelView owner;

    public PostClickListener(AdPanelView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        Handler mainHandler = this.owner.mainHandler;
        mainHandler.post(new AdUpdateRunnable(owner));
    }
}
