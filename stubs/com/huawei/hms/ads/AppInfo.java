// Stand-in for the HMS Ads SDK (com.huawei.hms.ads); it shows no real ad.
package com.huawei.hms.ads;

import android.content.Context;

public class AppInfo {
    private final String appName;
    private final String pkgName;
    private final String developerName;
    private final String versionName;

    public AppInfo(String appName, String pkgName, String developerName, String versionName) {
        this.appName = appName;
        this.pkgName = pkgName;
        this.developerName = developerName;
        this.versionName = versionName;
    }

    public String getAppName() {
        return this.appName;
    }

    public String getPkgName() {
        return this.pkgName;
    }

    public String getDeveloperName() {
        return this.developerName;
    }

    public String getVersionName() {
        return this.versionName;
    }

    // The stand-in ad has no permission page or privacy policy to open.
    public void showPermissionPage(Context context) {
    }

    public void showPrivacyPolicy(Context context) {
    }
}
