// Stand-in for the HMS Ads SDK (com.huawei.hms.ads); it shows no real ad.
package com.huawei.hms.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class AppDownloadButtonStyle {
    protected Style normalStyle = new Style();
    protected Style processingStyle = new Style();

    public AppDownloadButtonStyle(Context context) {
    }

    // the stand-in button draws no text, so a style keeps only its background
    public static class Style {
        Drawable background;

        public void setTextColor(int textColor) {
        }

        public void setBackground(Drawable background) {
            this.background = background;
        }
    }
}
