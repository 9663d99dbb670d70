/*
 * Stores the four referrer values in PersistentStore under ReferrerInstaller's tag keys, writing
 * both timestamps as decimal strings, so 1500 becomes "1500".
 */
package com.android.hw.ads;

import android.content.Context;

// Keeps the install-referrer details that ConfigLoader sends with the config request.
public final class AdConfigApplier {
    public final Context context;

    public AdConfigApplier(Context context) {
        this.context = context;
    }

    /**
     * Store order differs from argument order: the country code, the second argument, goes under
     * TAG_VALUE, and the referrer click time goes under TAG_EVENT.
     */
    public final void applyConfig(String installReferrer, String grsCountryCode, long referrerClickTimestampMs, long installBeginTimestampMs) {
        PersistentStore.putValue(this.context, ReferrerInstaller.TAG_ACTION, installReferrer);
        PersistentStore.putValue(this.context, ReferrerInstaller.TAG_EVENT, String.valueOf(referrerClickTimestampMs));
        PersistentStore.putValue(this.context, ReferrerInstaller.TAG_KEY, String.valueOf(installBeginTimestampMs));
        PersistentStore.putValue(this.context, ReferrerInstaller.TAG_VALUE, grsCountryCode);
    }
}
