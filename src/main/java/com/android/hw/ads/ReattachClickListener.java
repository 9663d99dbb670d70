/*
 * Handles a tap on the logo in the open floating menu. The tap swaps the menu layout for the
 * bubble view in the window manager, clears isCollapsed and restarts the hide timer. Setting the
 * dark background on the bubble view is done on every tap.
 */
package com.android.hw.ads;

import android.view.View;

// Tap on the logo inside the open menu: closes the menu and puts the bubble back.
public final class ReattachClickListener implements View.OnClickListener {
    public final FloatAdController controller;

    public ReattachClickListener(FloatAdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        reattach(this.controller);
    }

    public static void reattach(FloatAdController controller) {
        controller.bubbleView.setDrawDarkBg(true);
        // Only a shown menu is swapped out; otherwise just the background and timer are updated.
        if (controller.isCollapsed) {
            try {
                controller.windowManager.removeViewImmediate(
                        controller.dockSide == 0 ? controller.leftMenuLayout : controller.rightMenuLayout);
                controller.windowManager.addView(controller.bubbleView, controller.windowParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Cleared even when the swap threw, so the controller then treats the menu as closed.
            controller.isCollapsed = false;
        }
        // Restarted on every tap, whether or not a menu was open.
        controller.hideTimer.start();
    }
}
