package com.android.hw.ads;

// Listener of a pick in the float menu.
public interface ItemPickerDialog {
    void onItemClick(int position, String title);
}
