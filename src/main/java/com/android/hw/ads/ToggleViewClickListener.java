package com.android.hw.ads;

import android.view.View;

public final class ToggleViewClickListener implements View.OnClickListener {
    public final NativeAdPresenter5 holder;

    public ToggleViewClickListener(NativeAdPresenter5 holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        AdController controller = holder.controller;
        int state = controller.getCount(3);
        if (state > 0) {
            View container = controller.toggleView;
            if(container != null) container.setVisibility(View.GONE);
        } else {
            holder.controller.setExpanded(true);
            NativeAdPresenter5 p = holder;
            AdController c = p.controller;
            TaskPoster.postTo(p.tracker, 2, c.handler);
        }
    }
}
