package com.android.hw.ads;

import android.app.Activity;
import android.graphics.BitmapFactory;

import com.huawei.hms.iap.entity.ProductInfoResult;
import com.welrera.dl.Drawables;
import com.welrera.dl.SuccessCallback;

import java.util.ArrayList;

public final class ProductQueryCallback implements SuccessCallback {

    public final PurchaseRequest menuHolder;

    public final Activity activity;

    public ProductQueryCallback(PurchaseRequest removeAdsMenuHolder, Activity activityContext) {
        menuHolder = removeAdsMenuHolder;
        activity = activityContext;
    }

    @Override
    public final void onSuccess(Object response) {
        ProductInfoResult productInfoResult = (ProductInfoResult) response;
        if (productInfoResult != null && productInfoResult.getProductInfoList().size() > 0) {
            PurchaseRequest holder = menuHolder;
            Activity ctx = activity;
            if (holder.listener == null) {
                ArrayList creatives = new ArrayList<>();
                creatives.add(new AdCreative(
                        ByteStrings.xorDecrypt(new byte[]{}, new byte[]{}),
                        BitmapFactory.decodeResource(ctx.getResources(), Drawables.removeads),
                        String.valueOf(0),
                        new DownloadClickListener(holder, ctx)
                ));
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.activity = ctx;
                imageInfo.bitmap = BitmapFactory.decodeResource(ctx.getResources(), Drawables.settings);
                imageInfo.loaded = true;
                imageInfo.index = -1776671;
                imageInfo.icon = ctx.getResources().getDrawable(Drawables.yw_game_float_menu_bg);
                imageInfo.callbacks = creatives;
                imageInfo.loader = new AdImageLoader(creatives);
                holder.listener = new FloatAdController(imageInfo);
                holder.mainHandler.postDelayed(new PurchaseSummaryTask(holder, creatives, ctx), 2000L);
            }
        } else {
            String configUrl = AdController.configUrl;
            AdRuntime.config.reportEvent(activity, menuHolder.getStateName(), "", "",
                    ByteStrings.xorDecrypt(new byte[]{}, new byte[]{}), "", 2001,
                    ByteStrings.xorDecrypt(new byte[]{}, new byte[]{}));
        }
    }
}
