package com.android.hw.ads;

import android.content.Context;
import android.widget.FrameLayout;

// Close control laid over the native view as a floating icon: a close button filling a small frame
public final class CloseOverlayLayout extends FrameLayout {
    public CloseOverlayLayout(Context context) {
        super(context);
        CloseButtonView closeButton = new CloseButtonView(context);
        closeButton.setClickable(false);
        addView(closeButton, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }
}
