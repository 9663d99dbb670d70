/*
 * Starts a new thread running an AdvertisingIdFetcher for the context, but only while no token is
 * cached. The static block runs two decoder calls on first use of the class and clears the
 * initialized flag.
 */
package com.android.hw.ads;

import android.content.Context;
import android.text.TextUtils;

public abstract class AdPrefetcher {
    public static String cachedToken;
    public static boolean initialized;

    static {
        XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
        XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
        initialized = false;
    }

    public static void prefetch(Context context) {
        String token = cachedToken;
        // A null cached token counts as empty, so both cases start a fetch, while any non-empty
        // token returns at once.
        if (token == null) {
            token = "";
        }
        if (!TextUtils.isEmpty(token)) {
            return;
        }
        new Thread(new AdvertisingIdFetcher(context)).start();
    }
}
