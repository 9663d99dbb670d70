package com.android.hw.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdContainerLayout extends FrameLayout {

    @Override
    public void setAlpha(float f) {
        super.setAlpha(f);
    }

    public AdContainerLayout(Context context) {
        super(context);
    }
}
