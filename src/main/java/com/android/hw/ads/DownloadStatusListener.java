package com.android.hw.ads;

import com.huawei.hms.ads.AppDownloadButton;
import com.huawei.hms.ads.AppInfo;
import com.huawei.hms.ads.AppDownloadStatus;

// Download status of the float native ad's app: once the app is installed the ad has done its work and closes
public final class DownloadStatusListener implements AppDownloadButton.OnDownloadStatusChangedListener {
    public final NativeAdLoadListener owner;
    public final String adId;

    public DownloadStatusListener(NativeAdLoadListener owner, String adId) {
        this.owner = owner;
        this.adId = adId;
    }

    @Override
    public final void onStatusChanged(AppDownloadStatus appStatus) {
        if (appStatus == AppDownloadStatus.INSTALLED) {
            NativeAdLoadListener loader = this.owner;
            loader.host.reportEvent(loader.activity, this.adId, loader.appName, loader.pkgName, loader.adId, loader.slotTag, 2, "");
            loader.host.dismiss();
            AdLogger.postCallback(loader.callback, 2, loader.host.handler);
        }
    }

    @Override
    public final void onUserCancel(AppInfo appInfo) {
    }
}
