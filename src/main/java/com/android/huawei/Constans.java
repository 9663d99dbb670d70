/*
 * Holds the ad position ids as static, non-final strings, each set once by XorDecoder.xorDecrypt
 * when the class loads; HuaweiAdManager passes SPLASH_POSITION_ID to the start splash and
 * AdController reads DEFAULT_RewardVideo_POSITION_ID.
 */
package com.android.huawei;

import com.android.hw.ads.XorDecoder;

/**
 * 广告位ID，在线参数可替换
 */
public final class Constans {
    public static String SPLASH_POSITION_ID = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
    public static String DEFAULT_BANNER_POSITION_ID = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
    public static String DEFAULT_INTERSTIAL_POSITION_ID = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
    public static String SUPPLY_BANNER_POSITION_ID = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
    public static String SUPPLY_INTERSTIAL_POSITION_ID = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
    public static String DEFAULT_RewardVideo_POSITION_ID = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
}
