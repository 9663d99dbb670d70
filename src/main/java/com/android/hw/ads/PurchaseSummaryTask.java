package com.android.hw.ads;

import android.app.Activity;
import android.text.TextUtils;

import java.util.ArrayList;

// Posted 2 s after the remove-ads menu appears: while the product is still not owned and the menu is up,
// shows the names of the menu's offers.
public final class PurchaseSummaryTask implements Runnable {
    public final SplashState holder;
    public final ArrayList creatives;
    public final Activity activity;

    public PurchaseSummaryTask(SplashState holder, ArrayList creatives, Activity activity) {
        this.holder = holder;
        this.creatives = creatives;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (this.holder.loaded || this.holder.listener == null) {
            return;
        }
        StringBuilder summary = new StringBuilder();
        for (Object entry : this.creatives) {
            AdCreative creative = (AdCreative) entry;
            if (TextUtils.isEmpty(creative.adId)) continue;
            if (summary.length() > 0) {
                summary.append('\n');
            }
            summary.append(creative.adId);
        }
        if (summary.length() > 0) {
            new ShowMessageTask(this.activity, summary.toString()).run();
        }
    }
}
