package com.android.hw.ads;

public final class OwnerRef implements AdMarker {
    public final FloatMenuPopup owner;

    public OwnerRef(FloatMenuPopup owner) {
        this.owner = owner;
    }
}
