package com.android.hw.ads;

import java.util.ArrayList;

// Runs the action of the float-menu item that was picked.
public final class AdImageLoader implements ItemPickerDialog {
    public final ArrayList creatives;

    public AdImageLoader(ArrayList creatives) {
        this.creatives = creatives;
    }

    @Override
    public final void onItemClick(int position, String title) {
        AdCreative creative = (AdCreative) this.creatives.get(position);
        creative.target.purchase();
    }
}
