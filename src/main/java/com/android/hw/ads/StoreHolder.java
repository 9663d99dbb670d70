package com.android.hw.ads;

public final class StoreHolder implements Marker {
    public final FloatingAdWindow store;

    public StoreHolder(FloatingAdWindow store) {
        this.store = store;
    }
}
