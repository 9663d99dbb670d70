package com.android.hw.ads;

import android.view.View;

import com.huawei.hms.ads.nativead.DislikeAdListener;

public final class DislikeHandler3 implements DislikeAdListener {

    public final NativeAdPresenter holder;

    // 重写接口方法
    @Override
    public final void onAdDisliked() {
        if (this.holder.adConfig.getCount(1) > 0) {
            View view = this.holder.adConfig.dislikeView;
            if (view != null) {
                view.setVisibility(8);
                return;
            }
            return;
        }
        this.holder.adConfig.setDisliked(true);
        NativeAdPresenter presenter = this.holder;
        CallbackDispatcher.postCallback(presenter.callback, 2, presenter.adConfig.mainHandler);
    }

    public DislikeHandler3(NativeAdPresenter presenter) {
        this.holder = presenter;
    }
}
