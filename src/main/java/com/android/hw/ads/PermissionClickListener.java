/*
 * Each click asks the AppInfo given at construction to show its permission page, using the context
 * also fixed at construction.
 */
package com.android.hw.ads;

import android.content.Context;
import android.view.View;

import com.huawei.hms.ads.AppInfo;

// Opens the app permission page
public final class PermissionClickListener implements View.OnClickListener {
    public final AppInfo appInfo;
    public final Context context;

    public PermissionClickListener(AppInfo std_ctx, Context std_ctx2) {
        this.appInfo = std_ctx;
        this.context = std_ctx2;
    }

    @Override
    public final void onClick(View v) {
        this.appInfo.showPermissionPage(this.context);
    }
}
