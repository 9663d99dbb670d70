/*
 * Global fallback timeout that AdController.showSplash uses when it is given no positive timeout.
 */
package com.android.hw.ads;

/**
 * 广告加载超时（毫秒），在线参数可改
 */
public final class AdConfig {
    public static int adTimeout = 5000;
}
