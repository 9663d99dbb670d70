// Stand-in for the HMS Ads SDK (com.huawei.hms.ads); it plays no real video.
package com.huawei.hms.ads;

// No stand-in ad has a video, so the configuration keeps no setting.
public class VideoConfiguration {
    VideoConfiguration() {
    }

    public static final class Builder {
        public Builder setAutoPlayNetwork(int autoPlayNetwork) {
            return this;
        }

        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoConfiguration build() {
            return new VideoConfiguration();
        }
    }
}
