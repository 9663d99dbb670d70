package com.android.hw.ads;

import android.view.View;

public final class ToggleViewClickListener implements View.OnClickListener {
    public final NativeAdPresenter2 holder;

    public ToggleViewClickListener(NativeAdPresenter2 holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        AdController controller = holder.adController;
        int state = controller.hideViewBit(3);
        if (state > 0) {
            View container = controller.adView;
            if(container != null) container.setVisibility(View.GONE);
        } else {
            holder.adController.setDisliked(true);
            NativeAdPresenter2 p = holder;
            AdController c = p.adController;
            AdLogger.postCallback(p.reportInfo, 2, c.handler);
        }
    }
}
