package com.android.hw.ads;

public final class StoreHolder implements Marker {
    public final FloatMenuPopup store;

    public StoreHolder(FloatMenuPopup store) {
        this.store = store;
    }
}
