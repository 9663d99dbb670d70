package com.android.hw.ads;

public final class AdSlotState {
    public final BannerAdLoader host;
    // set once the first click has been reported
    public boolean loaded = false;
    // set once the first impression has been reported
    public boolean failed = false;

    public AdSlotState(BannerAdLoader host) {
        this.host = host;
    }
}
