/*
 * Turns a view click into a DeferredTaskRunnable posted on the host's main handler, so the work
 * runs later on that handler's thread instead of inside onClick.
 */
package com.android.hw.ads;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final OwnNativeAdView host;

    public ClickListener(OwnNativeAdView host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        this.host.mainHandler.post(new DeferredTaskRunnable(this.host));
    }
}
