package com.android.hw.ads;

import com.huawei.hms.ads.AppDownloadButton;
import com.huawei.hms.ads.AppInfo;
import com.huawei.hms.ads.AppDownloadStatus;

// Download button of the native view: hands its status changes to the listener the view was bound with;
// a cancelled download puts the button back to its current state
public final class DownloadStatusForwarder implements AppDownloadButton.OnDownloadStatusChangedListener {
    public final AdDisplayConfig owner;
    public final AppDownloadButton button;

    public DownloadStatusForwarder(AdDisplayConfig owner, AppDownloadButton button) {
        this.owner = owner;
        this.button = button;
    }

    @Override
    public final void onStatusChanged(AppDownloadStatus appStatus) {
        this.owner.downloadStatusListener.onStatusChanged(appStatus);
    }

    @Override
    public final void onUserCancel(AppInfo appInfo) {
        this.button.refreshAppStatus();
        this.owner.downloadStatusListener.onUserCancel(appInfo);
    }
}
