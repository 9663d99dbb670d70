/*
 * On a tap, asks the HMS AppInfo to show the advertised app's privacy policy, using the context
 * given at construction.
 */
package com.android.hw.ads;

import android.content.Context;
import android.view.View;

import com.huawei.hms.ads.AppInfo;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final AppInfo appInfo;
    public final Context context;

    public PrivacyPolicyClickListener(AppInfo appInfo, Context context) {
        this.appInfo = appInfo;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        this.appInfo.showPrivacyPolicy(this.context);
    }
}
