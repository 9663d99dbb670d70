package com.android.hw.ads;

import android.content.Context;
import android.view.View;

// Opens the app-detail page of the native view's ad
public final class AppDetailClickListener implements View.OnClickListener {
    public final AdDisplayConfig owner;
    public final Context context;

    public AppDetailClickListener(AdDisplayConfig owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        this.owner.nativeAd.showAppDetailPage(this.context);
    }
}
