package com.android.hw.ads;

public interface Marker {}
