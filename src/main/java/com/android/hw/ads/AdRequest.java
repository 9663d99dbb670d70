package com.android.hw.ads;

// One entry of a placement's ad list (AdQueue): the unit to load or show and how
public final class AdRequest {
    public String adUnitId;
    public int adType;
    public int attempts;
    public int loaded;
    public int startTime;
    public boolean reported;
}
