package com.android.hw.ads;

import com.welrera.dl.ResourceIds;

public abstract class AdConstants {
    public static final int adShowTimeout;

    static {
        ByteStrings.xorDecrypt(new byte[]{}, new byte[]{});
        ByteStrings.xorDecrypt(new byte[]{}, new byte[]{});
        ByteStrings.xorDecrypt(new byte[]{}, new byte[]{});
        ByteStrings.xorDecrypt(new byte[]{}, new byte[]{});
        ByteStrings.xorDecrypt(new byte[]{}, new byte[]{});
        ByteStrings.xorDecrypt(new byte[]{}, new byte[]{});
        adShowTimeout = ResourceIds.string_ad_show_time;
    }
}
