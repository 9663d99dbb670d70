package com.android.hw.ads;

import android.view.View;

// Close button of the float native ad: removes the ad and posts the close
public final class NavigateClickListener implements View.OnClickListener {
    public final NativeAdLoadListener owner;

    public NavigateClickListener(NativeAdLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        NativeAdLoadListener loader = this.owner;
        loader.host.dismiss();
        AdLogger.postCallback(loader.callback, 2, loader.host.handler);
    }
}
