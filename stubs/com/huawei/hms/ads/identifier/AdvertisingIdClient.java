// Stand-in for the HMS Ads identifier SDK (com.huawei.hms.ads.identifier): it reads no real OAID; it answers with
// one random id per process and no limit on ad tracking.
package com.huawei.hms.ads.identifier;

import android.content.Context;

import java.util.UUID;

public class AdvertisingIdClient {
    private static final String PROCESS_ID = UUID.randomUUID().toString();

    public static Info getAdvertisingIdInfo(Context context) {
        return new Info(PROCESS_ID, false);
    }

    public static final class Info {
        private final String id;
        private final boolean limitAdTrackingEnabled;

        Info(String id, boolean limitAdTrackingEnabled) {
            this.id = id;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return this.id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return this.limitAdTrackingEnabled;
        }
    }
}
