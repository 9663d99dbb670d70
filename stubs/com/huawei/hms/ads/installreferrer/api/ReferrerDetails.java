// Stand-in for the HMS install-referrer SDK (com.huawei.hms.ads.installreferrer.api); it reads no real referrer.
package com.huawei.hms.ads.installreferrer.api;

public class ReferrerDetails {
    private final String installReferrer;
    private final String grsCountryCode;
    private final long referrerClickTimestampMillisecond;
    private final long installBeginTimestampMillisecond;

    public ReferrerDetails(String installReferrer, String grsCountryCode, long referrerClickTimestampMillisecond, long installBeginTimestampMillisecond) {
        this.installReferrer = installReferrer;
        this.grsCountryCode = grsCountryCode;
        this.referrerClickTimestampMillisecond = referrerClickTimestampMillisecond;
        this.installBeginTimestampMillisecond = installBeginTimestampMillisecond;
    }

    public String getInstallReferrer() {
        return this.installReferrer;
    }

    public String getGrsCountryCode() {
        return this.grsCountryCode;
    }

    public long getReferrerClickTimestampMillisecond() {
        return this.referrerClickTimestampMillisecond;
    }

    public long getInstallBeginTimestampMillisecond() {
        return this.installBeginTimestampMillisecond;
    }
}
