package com.android.hw.ads;

import android.view.View;

// Default listener of the corner close button: closes the native ad as the user's close
public final class ReportClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        SettingsHolder.config.closeAd(true);
    }
}
