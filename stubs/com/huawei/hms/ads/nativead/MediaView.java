// Stand-in for the HMS Ads SDK's native ads (com.huawei.hms.ads.nativead); it shows no real ad.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    // the stand-in ads have no media to show
    public void setMediaContent(MediaContent mediaContent) {
    }
}
