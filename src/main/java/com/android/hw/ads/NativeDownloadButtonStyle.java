/*
 * Adjusts the HMS download button style: normal and processing states get transparent text, and
 * the normal state gets a drawable background.
 */
package com.android.hw.ads;

import android.content.Context;

import com.huawei.hms.ads.AppDownloadButtonStyle;
import com.welrera.download.DrawableResources;

public final class NativeDownloadButtonStyle extends AppDownloadButtonStyle {
    public NativeDownloadButtonStyle(final Context context) {
        super(context);
        this.normalStyle.setTextColor(context.getResources().getColor(android.R.color.transparent));
        this.normalStyle.setBackground(context.getResources().getDrawable(DrawableResources.native_button_shape));
        // For the processing state only the text color is changed, so its background stays as the
        // parent constructor set it.
        this.processingStyle.setTextColor(context.getResources().getColor(android.R.color.transparent));
    }
}
