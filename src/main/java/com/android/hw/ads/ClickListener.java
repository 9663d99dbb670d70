package com.android.hw.ads;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final BannerView2 host;

    public ClickListener(BannerView2 host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        this.host.mainHandler.post(new DeferredTaskRunnable(this.host));
    }
}
