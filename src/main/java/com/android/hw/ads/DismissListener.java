package com.android.hw.ads;

// The float menus' listener: passes a pick on to the controller's item listener; when the menu has faded
// out (MenuDismissListener), the bubble comes back.
public final class DismissListener implements ItemPickerDialog {
    public final FloatAdController controller;

    public DismissListener(FloatAdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onItemClick(int position, String title) {
        this.controller.adListener.onItemClick(position, title);
    }

    public final void dismiss() {
        ReattachClickListener.reattach(this.controller);
    }
}
