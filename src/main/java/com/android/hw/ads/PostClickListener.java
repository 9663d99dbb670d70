/*
 * On click, posts an AdUpdateRunnable for the owning AdBannerView to that view's handler, so the
 * update runs later instead of inside the click.
 */
package com.android.hw.ads;

import android.os.Handler;
import android.view.View;

public final class PostClickListener implements View.OnClickListener {
    public final AdBannerView owner;

    public PostClickListener(AdBannerView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        Handler mainHandler = this.owner.mainHandler;
        mainHandler.post(new AdUpdateRunnable(owner));
    }
}
