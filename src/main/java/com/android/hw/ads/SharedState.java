package com.android.hw.ads;

import java.util.HashMap;
import java.util.HashSet;

public final class SharedState {
    public static final SharedState sharedLock = new SharedState();
    // ad type -> elapsedRealtime of its last impression
    public final HashMap<Integer, Long> timestamps = new HashMap<>();
    // ad types taken out when their full-screen ad closes (InterstitialAdListener)
    public final HashSet<Integer> pending = new HashSet<>();
}
