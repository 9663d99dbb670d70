/*
 * Entry point the host activity calls. init records the activity, its application context and the
 * optional splash callback, then starts activity tracking and HMS ads, plus the start splash when
 * a callback was given. It then posts the config load onto the main handler of the shared
 * AdController and starts the referrer and prefetch work. All of this state lives on the single
 * static instance.
 */
package com.android.huawei;

import android.app.Activity;
import android.content.Context;

import com.android.hw.HwAdCallback;
import com.android.hw.ads.ActivityUtils;
import com.android.hw.ads.AdController;
import com.android.hw.ads.AdPrefetcher;
import com.android.hw.ads.ConfigLoader;
import com.android.hw.ads.ReferrerInstaller;
import com.android.hw.ads.SettingsHolder;
import com.huawei.hms.ads.HwAds;
import com.hw.mobilead.activity.SplashActivity;

/**
 * 宿主入口：在宿主 Activity 中调用一次 init
 */
public final class HuaweiAdManager {
    public static final HuaweiAdManager instance = new HuaweiAdManager();

    public Activity activity;
    public Context appContext;
    public HwAdCallback startSplashCallback;
    public boolean inited;
    public boolean startSplashShown;

    public static HuaweiAdManager getInstance() {
        return instance;
    }

    /**
     * Starts the module: HMS ads, the online config (its result goes to {@code callback}), the install referrer
     * and the advertising id. A non-null {@code startSplashCallback} also shows the start splash.
     */
    public final void init(Activity activity, LoadConfigCallback callback, HwAdCallback startSplashCallback) {
        this.activity = activity;
        this.appContext = activity.getApplicationContext();
        this.startSplashCallback = startSplashCallback;
        // Set before the later steps, so isInit is true even if one of them throws.
        this.inited = true;
        ActivityUtils.init(activity);
        // Must follow the assignment above, because isShowStartSplash reads startSplashCallback.
        initHwSdk(isShowStartSplash());
        AdController controller = SettingsHolder.config;
        controller.handler.post(new ConfigLoader(controller, activity, callback));
        ReferrerInstaller.start2(this.appContext);
        AdPrefetcher.prefetch(this.appContext);
    }

    public final boolean isInit() {
        return this.inited;
    }

    public final boolean isShowStartSplash() {
        return this.startSplashCallback != null;
    }

    public final void initHwSdk(boolean showStartSplash) {
        HwAds.init(this.appContext);
        // The flag is set before starting, so repeated init or initHwSdk calls open the splash at
        // most once; without an activity nothing is shown.
        if (showStartSplash && !this.startSplashShown && this.activity != null) {
            this.startSplashShown = true;
            SplashActivity.start(this.activity, this.startSplashCallback, Constans.SPLASH_POSITION_ID, "");
        }
    }
}
