// Stand-in for the HMS Ads SDK (com.huawei.hms.ads); it shows no real ad and downloads nothing.
package com.huawei.hms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class AppDownloadButton extends View {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnDownloadStatusChangedListener statusListener;

    public AppDownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnDownloadStatusChangedListener {
        void onStatusChanged(AppDownloadStatus status);

        void onUserCancel(AppInfo appInfo);
    }

    // nothing is downloaded, so neither setting changes anything
    public void setAllowedNonWifiNetwork(boolean allowed) {
    }

    public void setNeedShowConfirmDialog(boolean need) {
    }

    // the button shows the normal style's background (nothing is ever processing here)
    public void setAppDownloadButtonStyle(AppDownloadButtonStyle style) {
        setBackground(style.normalStyle.background);
    }

    public void setOnDownloadStatusChangedListener(OnDownloadStatusChangedListener listener) {
        this.statusListener = listener;
    }

    // Nothing is ever downloaded here, so the app stays at DOWNLOAD; the listener hears that status.
    public AppDownloadStatus refreshAppStatus() {
        final AppDownloadStatus status = AppDownloadStatus.DOWNLOAD;
        final OnDownloadStatusChangedListener listener = this.statusListener;
        if (listener != null) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onStatusChanged(status);
                }
            });
        }
        return status;
    }
}
