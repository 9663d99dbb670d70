package com.android.hw.ads;

import com.welrera.download.AdIdResources;

public abstract class AdConstants {
    public static final int adShowTimeout;

    static {
        XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
        XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
        XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
        XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
        XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
        XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
        adShowTimeout = AdIdResources.string_ad_show_time;
    }
}
