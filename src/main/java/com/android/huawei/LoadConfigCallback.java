/*
 * Host-side receiver that HuaweiAdManager.init passes on to ConfigLoader.
 */
package com.android.huawei;

/**
 * 在线参数加载完成后回调宿主
 */
public interface LoadConfigCallback {
    void callback(boolean success, boolean showAd, String appId, String appToken, String cFlag, String ccFlag);

    void loginHw();
}
