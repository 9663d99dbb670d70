/*
 * A click on the bound view calls dismiss on the shared SettingsHolder.config.
 */
package com.android.hw.ads;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        SettingsHolder.config.dismiss();
    }
}
