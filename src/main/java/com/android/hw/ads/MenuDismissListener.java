/*
 * Animation listener that finishes closing a FloatMenuView once its dismiss animation ends: it
 * detaches the view from its parent, then dismisses the menu's popup.
 */
package com.android.hw.ads;

import android.animation.Animator;
import android.view.ViewGroup;

import com.hw.mobilead.vip.FloatMenuView;

public final class MenuDismissListener extends SimpleAnimatorListener {
    public final FloatMenuView menuView;

    public MenuDismissListener(FloatMenuView menuView) {
        this.menuView = menuView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // When the popup is null nothing happens, so the view also stays attached.
        if (this.menuView.popup != null) {
            ViewGroup parent = (ViewGroup) this.menuView.getParent();
            if (parent != null) {
                parent.removeView(this.menuView);
            }
            this.menuView.popup.dismiss();
        }
    }
}
