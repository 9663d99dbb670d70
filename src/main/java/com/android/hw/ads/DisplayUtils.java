/*
 * Static helpers that read screen size from the context's display metrics and convert dp to
 * pixels. Only the density lookup falls back, to 3.0, when resources or metrics are missing.
 */
package com.android.hw.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public abstract class DisplayUtils {
    public static float getDensity(Context context) {
        DisplayMetrics metrics;
        if ((context.getResources() != null) && (metrics = context.getResources().getDisplayMetrics()) != null) {
            return metrics.density;
        } else {
            return 3.0f;
        }
    } // 获取设备的像素密度
    
    public static final int getScreenHeightDp(Context context) {
        // Rounds to the nearest dp: 2340 px at density 3.0 gives 780 + 0.5, truncated to 780.
        return (int) (context.getResources().getDisplayMetrics().heightPixels / getDensity(context) + 0.5f);
    } // 获取设备屏幕的高度 dp

    public static int getScreenHeightPx(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    } // 获取设备屏幕的高度 像素
    
    public static int getScreenWidthPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    } // 获取设备屏幕的宽度 像素

    public static int dpToPx(Context context, float dp) {
        // Adds 0.5 before truncating to round: 14 dp at density 2.75 gives 38.5 + 0.5, which is 39
        // px.
        return (int) (getDensity(context) * dp + 0.5f);
    }

}
