package com.android.hw.ads;

public final class SlotIndex {
    public int sectionIndex;
    public int rowIndex;
    public int itemIndex;
    public SlotIndex() {
        sectionIndex = -1;
        rowIndex = -1;
        itemIndex = -1;
    }
}
