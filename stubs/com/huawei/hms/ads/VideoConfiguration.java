// Stand-in for the HMS Ads SDK (com.huawei.hms.ads); it plays no real video.
package com.huawei.hms.ads;

public class VideoConfiguration {
    public final int autoPlayNetwork;
    public final boolean startMuted;

    VideoConfiguration(Builder builder) {
        this.autoPlayNetwork = builder.autoPlayNetwork;
        this.startMuted = builder.startMuted;
    }

    public static final class Builder {
        int autoPlayNetwork;
        boolean startMuted = true;

        public Builder setAutoPlayNetwork(int autoPlayNetwork) {
            this.autoPlayNetwork = autoPlayNetwork;
            return this;
        }

        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public VideoConfiguration build() {
            return new VideoConfiguration(this);
        }
    }
}
