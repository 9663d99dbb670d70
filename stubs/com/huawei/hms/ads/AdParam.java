// Stand-in for the HMS Ads SDK (com.huawei.hms.ads); it shows no real ad.
package com.huawei.hms.ads;

import android.os.Bundle;

import java.util.HashMap;

public class AdParam {
    AdParam() {
    }

    public static final class ErrorCode {
        // the code a load ends in when it has no ad id
        public static final int INVALID_REQUEST = 1;
    }

    // The stand-in sends no request, so it keeps neither the extras nor the content bundle.
    public static final class Builder {
        public Builder setExtras(HashMap<String, Bundle> extras) {
            return this;
        }

        public Builder setContentBundle(String contentBundle) {
            return this;
        }

        public AdParam build() {
            return new AdParam();
        }
    }
}
