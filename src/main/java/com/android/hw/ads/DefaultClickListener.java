package com.android.hw.ads;

import android.view.View;

public final class DefaultClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        final AdController config = SettingsHolder.config;
        config.openSettings();
    }
}
