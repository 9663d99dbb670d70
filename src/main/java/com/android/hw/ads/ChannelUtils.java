package com.android.hw.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 渠道号：取自 AndroidManifest 的 meta-data
 */
public final class ChannelUtils {
    public static final String CHANNEL_KEY = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});

    public static int getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                return info.metaData.getInt(CHANNEL_KEY, 0);
            }
        } catch (Throwable ignored) {
        }
        return 0;
    }
}
