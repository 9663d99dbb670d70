package com.android.hw.ads;

import android.text.TextUtils;
import android.util.ArrayMap;

import java.util.Map;

// Per-session statuses of the ad places: while a session is open, a place whose status is 100 or a blocked one
// gets no ad (statusKey is the float ad's place, keyTwo the native ad's)
public final class EventTracker {
    public String sessionToken = "";
    public final Map statusMap = new ArrayMap();
    public String statusKey = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
    public String keyTwo = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});

    // A negative status is a refusal of the place
    public static boolean isBlockedStatus(int status) {
        return status < 0;
    }

    public final boolean isKeyTwoEnabled() {
        if (TextUtils.isEmpty(this.sessionToken) || !this.statusMap.containsKey(this.keyTwo)) {
            return false;
        }
        int status = (Integer) this.statusMap.get(this.keyTwo);
        return status == 100 || isBlockedStatus(status);
    }
}
