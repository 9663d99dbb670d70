/*
 * Popup that shows the floating menu view at a fixed position over an activity. It is
 * non-focusable, wrap-content and has a transparent background. It registers application lifecycle
 * callbacks when built. dismiss() is overridden to do nothing, so only dismissAndUnregister closes
 * the window and removes those callbacks.
 */
package com.android.hw.ads;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public final class FloatMenuPopup extends PopupWindow {
    public final Activity activity;
    public int posX;
    public int posY;
    public AdDisplayConfig floatView;
    public final OwnerRef dragListener = new OwnerRef(this);

    public final LifecycleCallbacks lifecycleCallbacks = new LifecycleCallbacks(this);

    public FloatMenuPopup(Activity context, int x, int y) {
        super(context);
        activity = context;
        posX = x;
        posY = y;
        // Without focus, the popup does not take key events; they stay with the activity
        // underneath.
        setFocusable(false);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        context.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    @Override
    public final void dismiss() {
    }

    public final void dismissAndUnregister() {
        // Calls the PopupWindow dismiss directly, bypassing the empty override above.
        super.dismiss();
        try {
            activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        } catch (Throwable ignored) {
        }
    }

    public final void showFloatView(AdDisplayConfig adfloatview) {
        floatView = adfloatview;
        floatView.setDragListener(dragListener);
        setContentView(floatView);
        // Default position: a quarter down the screen, near the right edge
        if (posX < 0 || posY < 0) {
            DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
            posY = displayMetrics.heightPixels / 4;
            posX = displayMetrics.widthPixels - DisplayUtils.dpToPx(activity, 14.0f) - DisplayUtils.dpToPx(activity, 65.0f);
        }
        // With top-left gravity, posX and posY are absolute offsets from the decor view's top-left
        // corner.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP | Gravity.LEFT, posX, posY);
    }
}
