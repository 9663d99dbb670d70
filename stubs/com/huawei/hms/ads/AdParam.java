// Stand-in for the HMS Ads SDK (com.huawei.hms.ads); it shows no real ad.
package com.huawei.hms.ads;

import android.os.Bundle;

import java.util.HashMap;

public class AdParam {
    public final HashMap<String, Bundle> extras;
    public final String contentBundle;

    AdParam(Builder builder) {
        this.extras = builder.extras;
        this.contentBundle = builder.contentBundle;
    }

    public static final class ErrorCode {
        // the code a load ends in when it has no ad id
        public static final int INVALID_REQUEST = 1;
    }

    public static final class Builder {
        HashMap<String, Bundle> extras;
        String contentBundle;

        public Builder setExtras(HashMap<String, Bundle> extras) {
            this.extras = extras;
            return this;
        }

        public Builder setContentBundle(String contentBundle) {
            this.contentBundle = contentBundle;
            return this;
        }

        public AdParam build() {
            return new AdParam(this);
        }
    }
}
