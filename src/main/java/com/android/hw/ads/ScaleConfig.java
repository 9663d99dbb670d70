/*
 * Stores the banner width as a percentage of the screen width. Only values from 1 to 100 replace
 * it; for example, 150 or 0 leaves the previous scale unchanged.
 */
package com.android.hw.ads;

import android.content.Context;

/**
 * 横幅宽度占屏幕宽度的百分比（在线参数或广告应答给出，0 为不缩放）
 */
public final class ScaleConfig {
    public static int scale;
    public static int pendingWidth;

    public static void updateScale(Context context, int value) {
        if (value > 0 && value <= 100) {
            scale = value;
        }
    }
}
