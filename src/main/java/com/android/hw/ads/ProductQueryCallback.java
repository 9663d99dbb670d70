/*
 * Handles the result of an IAP product query. When products come back and no floating controller
 * exists yet, it builds a one-entry menu with a remove-ads creative wired to IapPurchaseCallback.
 * It stores that menu as a FloatAdController on the SplashState and schedules a
 * PurchaseSummaryTask. A null or empty result instead reports event 2001 through
 * SettingsHolder.config.
 */
package com.android.hw.ads;

import android.app.Activity;
import android.graphics.BitmapFactory;

import com.huawei.hms.iap.entity.ProductInfoResult;
import com.welrera.download.DrawableResources;
import com.welrera.download.OnSuccessListener;

import java.util.ArrayList;

public final class ProductQueryCallback implements OnSuccessListener {

    public final SplashState menuHolder;

    public final Activity activity;

    public ProductQueryCallback(SplashState removeAdsMenuHolder, Activity activityContext) {
        menuHolder = removeAdsMenuHolder;
        activity = activityContext;
    }

    @Override
    public final void onSuccess(Object response) {
        ProductInfoResult productInfoResult = (ProductInfoResult) response;
        if (productInfoResult != null && productInfoResult.getProductInfoList().size() > 0) {
            SplashState holder = menuHolder;
            Activity ctx = activity;
            // Checking for an existing listener keeps a repeated success from creating a second
            // controller.
            if (holder.listener == null) {
                ArrayList creatives = new ArrayList<>();
                creatives.add(new AdCreative(
                        XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}),
                        BitmapFactory.decodeResource(ctx.getResources(), DrawableResources.removeads),
                        String.valueOf(0),
                        new IapPurchaseCallback(holder, ctx)
                ));
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.activity = ctx;
                imageInfo.bitmap = BitmapFactory.decodeResource(ctx.getResources(), DrawableResources.settings);
                imageInfo.loaded = true;
                imageInfo.index = -1776671;
                imageInfo.icon = ctx.getResources().getDrawable(DrawableResources.yw_game_float_menu_bg);
                imageInfo.callbacks = creatives;
                // One creatives list backs the callbacks, the loader and the delayed task, so all
                // three see the same entry.
                imageInfo.loader = new AdImageLoader(creatives);
                holder.listener = new FloatAdController(imageInfo);
                // The summary task runs on the holder's handler 2 seconds after the menu is
                // created.
                holder.handler.postDelayed(new PurchaseSummaryTask(holder, creatives, ctx), 2000L);
            }
        } else {
            String configUrl = AdController.configUrl;
            SettingsHolder.config.reportEvent(activity, menuHolder.getStateName(), "", "",
                    XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), "", 2001,
                    XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}));
        }
    }
}
