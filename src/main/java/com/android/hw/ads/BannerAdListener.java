package com.android.hw.ads;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.banner.BannerView;
import com.huawei.openalliance.ad.beans.metadata.MetaData;

import java.util.HashMap;
import java.util.Objects;

public final class BannerAdListener extends AdListener {
    public AdSlotState tracker;
    public AdCallback listener;
    public String adId;
    public BannerView bannerView;

    @Override
    public final void onAdClicked() {
        if (tracker != null) {
            BannerAdLoader host = tracker.host;
            AdController settings = host.settings;
            AdLogger.postCallback(host.callback, 4, settings.handler);
            if (!tracker.loaded) {
                tracker.loaded = true;
                BannerAdLoader host2 = tracker.host;
                host2.settings.reportEvent(host2.activity, host2.placementId, host2.adUnitId, host2.adSource, XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), tracker.host.requestId, 4, "");
                BannerAdLoader host3 = tracker.host;
                AdController.recordClick(host3.settings, host3.activity, host3.placementId, XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), tracker.host.adUnitId, tracker.host.adSource, tracker.host.requestId);
            }
            if (!tracker.host.settings.busy) {
                tracker.host.settings.clearBanner(false);
            }
        }
    }

    @Override
    public final void onAdClosed() {
        if (tracker != null && bannerView != null) {
            BannerAdLoader host = tracker.host;
            AdController settings = host.settings;
            AdLogger.postCallback(host.callback, 2, settings.handler);
            AdController settings2 = tracker.host.settings;
            Objects.requireNonNull(settings2);
            AdController.detachView(bannerView);
        }
    }

    @Override
    public final void onAdFailed(int errorCode) {
        if (listener != null) {
            listener.onError(errorCode, adId);
        }
    }

    @Override
    public final void onAdImpression() {
        if (tracker != null) {
            BannerAdLoader host = tracker.host;
            AdController settings = host.settings;
            AdLogger.postCallback(host.callback, 1, settings.handler);
            if (!tracker.failed) {
                tracker.failed = true;
                MetaData metaData = MetaDataUtil.getMetaData(tracker.host.settings.bannerView);
                if (metaData != null) {
                    if (TextUtils.isEmpty(tracker.host.adUnitId)) {
                        tracker.host.adUnitId = MetaDataUtil.getTitle(metaData);
                    }
                    tracker.host.adSource = MetaDataUtil.getDescription(metaData);
                }
                BannerAdLoader host2 = tracker.host;
                host2.settings.reportEvent(host2.activity, host2.placementId, host2.adUnitId, host2.adSource, XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), tracker.host.requestId, 1, "");
            }
        }
    }

    @Override
    public final void onAdLeave() {
    }

    @Override
    public final void onAdLoaded() {
        if (listener != null && bannerView != null && bannerView.getParent() == null) {
            listener.onLoaded(adId, this);
        }
    }

    @Override
    public final void onAdOpened() {
    }

    public final void loadBanner(Context context, String id, AdCallback callback) {
        adId = id;
        listener = callback;


        BannerView banner = new BannerView(context);
        banner.setAdId(id);
        AdController config = SettingsHolder.config;
        banner.setBannerAdSize(config.getBannerSize());
        bannerView = banner;
        banner.setAdListener(this);

        int group = config.refreshInterval;
        if (group > 0) {
            banner.setBannerRefresh(group);
        }

        HashMap<String, Bundle> outerMap = new HashMap<>();
        Bundle innerExtra = new Bundle();
        innerExtra.putString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), config.getExtraValue());
        outerMap.put(id, innerExtra);
        AdParam param = new AdParam.Builder().setExtras((HashMap<String, Bundle>) outerMap).setContentBundle(config.contentBundle).build();
        banner.loadAd(param);
    }
}
