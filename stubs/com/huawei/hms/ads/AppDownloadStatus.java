// Stand-in for the HMS Ads SDK (com.huawei.hms.ads); it shows no real ad and downloads nothing.
package com.huawei.hms.ads;

public enum AppDownloadStatus {
    DOWNLOAD, INSTALLED
}
