/*
 * Each click first sets the presenter's AdController as clicked and then reports event type 2 with
 * the presenter's activity, unit id, app name, package name and slot id, so the flag is set before
 * reportEvent runs.
 */
package com.android.hw.ads;

import android.view.View;

// Reports a native ad click
public final class ReportClickListener2 implements View.OnClickListener{
    public final NativeAdPresenter2 info;

    public ReportClickListener2(NativeAdPresenter2 std_element) {
        this.info = std_element;
    }

    @Override
    public final void onClick(View v) {

        this.info.adController.setClicked(true);
        NativeAdPresenter2 lifecycle = this.info;
        lifecycle.adController.reportEvent(lifecycle.activity, lifecycle.adUnitId, lifecycle.appName, lifecycle.pkgName, XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), this.info.adSlotId, 2, XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}));
    }
}
