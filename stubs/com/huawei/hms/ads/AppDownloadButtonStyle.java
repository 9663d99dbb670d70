// Stand-in for the HMS Ads SDK (com.huawei.hms.ads); it shows no real ad.
package com.huawei.hms.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class AppDownloadButtonStyle {
    protected Style normalStyle = new Style();
    protected Style processingStyle = new Style();

    public AppDownloadButtonStyle(Context context) {
    }

    public static class Style {
        public int textColor = -1;
        public Drawable background;

        public void setTextColor(int textColor) {
            this.textColor = textColor;
        }

        public void setBackground(Drawable background) {
            this.background = background;
        }
    }
}
