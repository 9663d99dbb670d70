// Stand-in for the HMS Ads SDK (com.huawei.hms.ads); it shows no real ad.
package com.huawei.hms.ads;

public class RequestOptions {
    public final Integer nonPersonalizedAd;

    public RequestOptions() {
        this.nonPersonalizedAd = null;
    }

    RequestOptions(Integer nonPersonalizedAd) {
        this.nonPersonalizedAd = nonPersonalizedAd;
    }

    public Integer getNonPersonalizedAd() {
        return this.nonPersonalizedAd;
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.nonPersonalizedAd = this.nonPersonalizedAd;
        return builder;
    }

    public static final class Builder {
        Integer nonPersonalizedAd;

        public Builder setNonPersonalizedAd(int nonPersonalizedAd) {
            this.nonPersonalizedAd = nonPersonalizedAd;
            return this;
        }

        public RequestOptions build() {
            return new RequestOptions(this.nonPersonalizedAd);
        }
    }
}
