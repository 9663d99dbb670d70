package com.android.hw.ads;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class OverlayManager {

    public static OverlayManager instance = null;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public LinearLayout rootLayout;
    public FrameLayout contentLayout;
    public WindowManager windowManager;
    public final DismissOverlayTask hideTask = new DismissOverlayTask(this);

    public static OverlayManager getInstance() {
        if (instance == null) {
            synchronized (OverlayManager.class) {
                if (instance == null) {
                    instance = new OverlayManager();
                }
            }
        }
        return instance;
    }

    public final ViewGroup showOverlay(Activity activity, ViewGroup contentView, int gravity) {
        try {
            dismiss();
            windowManager = (WindowManager) activity.getSystemService(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}));
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            else params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            WindowManager wm = (WindowManager) activity.getSystemService(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}));
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
            int width = metrics.widthPixels;
            int height = metrics.heightPixels;
            // Use the shorter screen side as the overlay width
            if (width > height) width = height;
            params.format = PixelFormat.TRANSLUCENT;
            params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            params.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            params.x = 0;
            params.y = 0;
            params.gravity = gravity;
            params.width = width;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            rootLayout = new LinearLayout(activity.getApplicationContext());
            rootLayout.setGravity(Gravity.CENTER);
            windowManager.addView(rootLayout, params);

            LinearLayout centerLayout = new LinearLayout(activity.getApplicationContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, WindowManager.LayoutParams.WRAP_CONTENT);
            centerLayout.setGravity(Gravity.CENTER);
            centerLayout.setOrientation(LinearLayout.HORIZONTAL);
            rootLayout.addView(centerLayout, lp);

            FrameLayout frame = new FrameLayout(activity.getApplicationContext());
            LinearLayout.LayoutParams contentLP = new LinearLayout.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            centerLayout.addView(frame, contentLP);
            contentLayout = frame;
            // Remove the overlay automatically after 13 seconds
            handler.removeCallbacks(hideTask);
            handler.postDelayed(hideTask, 13000L);
            return contentLayout;
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return contentView;
    }

    public final void dismiss() {
        try {
            handler.removeCallbacks(hideTask);
            if (rootLayout != null) {
                if (windowManager == null) windowManager = (WindowManager) rootLayout.getContext().getSystemService(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}));
                windowManager.removeView(rootLayout);
                rootLayout = null;
            }
        } catch (Throwable t) {
        }
    }
}
