// Stand-in for the HMS Ads SDK (com.huawei.hms.ads); it shows no real ad.
package com.huawei.hms.ads;

// The stand-in ads are not personalised either way, so the options keep no setting.
public class RequestOptions {
    public RequestOptions() {
    }

    public Builder toBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder setNonPersonalizedAd(int nonPersonalizedAd) {
            return this;
        }

        public RequestOptions build() {
            return new RequestOptions();
        }
    }
}
