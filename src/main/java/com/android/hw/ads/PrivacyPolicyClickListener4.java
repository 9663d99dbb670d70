/*
 * Opens the privacy policy of an ad's AppInfo with the context given at construction when the
 * bound view is clicked.
 */
package com.android.hw.ads;

import android.content.Context;
import android.view.View;

import com.huawei.hms.ads.AppInfo;

public final class PrivacyPolicyClickListener4 implements View.OnClickListener {
    public final Context context;
    public final AppInfo info;

    public PrivacyPolicyClickListener4(AppInfo info, Context context) {
        this.info = info;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        this.info.showPrivacyPolicy(this.context);
    }
}
