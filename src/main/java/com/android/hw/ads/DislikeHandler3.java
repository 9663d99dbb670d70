package com.android.hw.ads;

import android.view.View;

import com.huawei.hms.ads.nativead.DislikeAdListener;

public final class DislikeHandler3 implements DislikeAdListener {

    public final NativeAdPresenter3 holder;

    // 重写接口方法
    @Override
    public final void onAdDisliked() {
        if (this.holder.controller.hideViewBit(1) > 0) {
            View view = this.holder.controller.adView;
            if (view != null) {
                view.setVisibility(View.GONE);
                return;
            }
            return;
        }
        this.holder.controller.setDisliked(true);
        NativeAdPresenter3 presenter = this.holder;
        AdLogger.postCallback(presenter.callback, 2, presenter.controller.handler);
    }

    public DislikeHandler3(NativeAdPresenter3 presenter) {
        this.holder = presenter;
    }
}
