/*
 * Central ad state for the module, reached by HuaweiAdManager through SettingsHolder.config. It
 * holds the online-config options, the currently loaded HMS ad objects and views, and the report
 * queues. The show entry points build an AdParam with buildAdParam, create the HMS ad and hand
 * results to listener classes that receive this controller; on a throw they post result 3 on the
 * main handler and queue a report on the single report thread. Gates such as isSwitchOn and
 * isOptionEnabled read per-type bits of config integers. The prepare, clear and dismiss methods
 * detach earlier views.
 */
package com.android.hw.ads;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.android.huawei.Constans;
import com.android.hw.HwAdCallback;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.InterstitialAd;
import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.splash.SplashView;

import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 广告控制器：在线参数、广告展示入口与事件上报
 */
public final class AdController {
    /** Address of the online config and of the event reports; the host or a test sets it. */
    public static String configUrl = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
    /**
     * Used as the event name of every failure report in this class, and as the placement of the
     * configured reward video in showSpleRewardVideo.
     */
    public static final String TAG = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
    public static final String PLACEHOLDER_TAG = TAG;
    public static final int TYPE_FULLSCREEN = 2;
    /**
     * A single worker thread runs every ReportTask in submission order, so reports never run
     * concurrently with each other; nothing in this class shuts the thread down.
     */
    public static final ExecutorService reportExecutor = Executors.newSingleThreadExecutor();
    /**
     * Shared by chance, and hence by isDefaultModeOn; every roll from every caller draws from this
     * one sequence.
     */
    public static final Random random = new Random();

    // One main-looper handler; the other names are the same object.
    public final Handler handler = new Handler(Looper.getMainLooper());

    // Loaded ads and views
    public InterstitialAd interstitialAd;
    /**
     * Each loadReward replaces it before loading, so only the newest reward ad stays referenced
     * here; a previous one is dropped even if it is still loading.
     */
    public RewardAd rewardAd;
    /**
     * dismiss sets it back to null together with the detail view.
     */
    public NativeAd nativeAd;
    /**
     * clearBanner forgets this reference; showAd keeps its new BannerView only in a local variable
     * and in its listener.
     */
    public BannerView bannerView;
    /**
     * The view of the previously shown ad. prepareShow and clearBanner both detach it from its
     * parent first and then clear the field, so it is removed once.
     */
    public View shownView;
    /**
     * Handled the same way as shownView, but only by prepareSplash.
     */
    public View currentView;
    public View detailView;
    public View adView;
    /**
     * In this class only dismiss reads it, taking the menu down and clearing the field.
     */
    public FloatMenuPopup floatMenu;
    /**
     * Never null at start: an empty AdInfo whose four fields are empty strings until fill replaces
     * them all at once.
     */
    public AdInfo adInfo = new AdInfo();
    public final ExtraIdConfig positionSource = ExtraIdConfig.getInstance();

    // Queues
    public final AdQueue defaultQueue = new AdQueue();
    public final AdQueue rewardQueue = new AdQueue();
    public final AdQueue interstitialQueue = new AdQueue();
    /**
     * Report records grouped by an integer key. flushReports holds this map's monitor while it
     * copies and clears every list, so code that adds records must lock the same map for each
     * record to land in exactly one batch.
     */
    public final HashMap<Integer, List<JSONObject>> groupQueues = new HashMap<>();

    // Options from the online config (see the setOptN/getOpt(N+1) accessors)
    public int reportBatchSize = 10;
    /**
     * Starts false, so every check through isEnabled fails until the config turns the master
     * switch on.
     */
    public boolean enabled;
    public int requestInterval;
    /**
     * Defaults to 3000 ms; showSplash does not read it and falls back to AdConfig.adTimeout (5000
     * ms) instead.
     */
    public int timeoutMillis = 3000;
    public boolean adsEnabled = true;
    public int maxParallelLoads = 1;
    /**
     * reset sets it back to 0 together with retryCount.
     */
    public int requestLimit;
    /**
     * Bit n opens ad type n. It starts at 0, so every type is closed until the config arrives; for
     * example, 20 is binary 10100 and opens types 2 and 4.
     */
    public int typeMask;
    public boolean startMuted = true;
    public String contentBundle = "";
    public boolean serialMode;
    public boolean useWorker;
    /**
     * Bit n makes isSlotEnabled true for type n; at 0, no type gets the extra result.
     */
    public int resultTypeMask;
    /**
     * hideViewBit reads bit n of it as 0 or 1.
     */
    public int hideViewMask;
    public boolean splashShowEnabled;
    public boolean showInfo = true;
    public int floatPosition = -1;
    /**
     * -1 and 0 leave the banner's refresh untouched in showAd; only a positive value is passed to
     * setBannerRefresh.
     */
    public int refreshInterval = -1;
    /**
     * This switch and the ones after it start at -1, which marks them unset: isSwitchOn returns
     * the caller's default for any negative value and reads a bit only once the config sets 0 or
     * more.
     */
    public int backupSwitch = -1;
    public int orientationSwitch = -1;
    public int border2Switch = -1;
    public int border1Switch = -1;
    public int attachAdSwitch = -1;
    public boolean hideClose;
    public boolean cornerMode;
    public int downloadSlot = -1;
    /**
     * A comma-separated list. containsAny trims each entry and skips blank ones, so " foo, ,bar"
     * checks foo and bar; an empty list blocks nothing.
     */
    public String blockedWords = "";
    public String listedApps = "";
    public String blockedSources = "";
    public int closeSlot = -1;
    /**
     * Read only through isOverlayAllowed, which gives the caller's default while this value stays
     * negative.
     */
    public int overlaySwitch = -1;
    public boolean useFloatIcon;
    /**
     * Percent chance per isDefaultModeOn call: 0 or less never hits, 100 or more always hits, and
     * 25 hits about one call in four.
     */
    public int defaultModeRate;
    /**
     * Becomes the single extra value of every ad request, through getExtraValue and buildAdParam.
     */
    public String userId = "";
    public int opt77;
    /**
     * getSlotSize returns it as is, or doubled (40 by default) for large slots.
     */
    public int closeSize = 20;
    public boolean randomPlacement;
    public boolean reportedAllowed;
    public boolean adFlagD;
    public String purchaseRequestId = "";
    /**
     * Copied into every ReportTask when it is queued; setOpt97 sets it.
     */
    public String appId = "";
    public boolean opt18;
    public boolean opt19;
    public boolean opt30;
    /**
     * No setter in this class writes it; getOpt84 reads it, so it stays 0 unless other code
     * assigns it directly.
     */
    public int opt83;
    /**
     * Written by setOpt136; no getter here returns it.
     */
    public boolean opt137;
    public int opt254;
    public boolean splashLayoutFlag;
    public SplashServiceBinder bindHelper;

    // State written by the ad flows
    public boolean busy;
    public boolean keepAdOpen;
    public boolean disliked;
    public boolean clicked;
    public int retryCount;
    public int pendingWidth;
    public long lastEventTime;
    /**
     * Taken from SystemClock.elapsedRealtime, which counts from boot including deep sleep and
     * ignores wall-clock changes. Compare it only with other elapsedRealtime values, never with
     * System.currentTimeMillis.
     */
    public long lastClickTime;
    /**
     * Grows by one per recordClick, and nothing in this class ever lowers it.
     */
    public int clickCount;
    /**
     * afterConfigParsed sets it and onConfigError clears it; no other method here changes it.
     */
    public boolean configLoaded;
    /**
     * Counts failures since the last success: afterConfigError adds one and afterConfigParsed
     * returns it to 0, while onConfigError leaves it alone.
     */
    public int configErrorCount;

    // Options without a named use
    public String opt59 = "";
    public boolean opt67;
    public boolean opt69;
    public boolean opt71;
    public boolean opt81;
    public int opt87;
    public boolean opt93;
    public int opt98;
    public int opt100;
    public boolean opt102;
    public String opt104 = "";
    public String opt106 = "";
    public String opt108 = "";
    public String opt110 = "";
    public String opt112 = "";
    public String opt114 = "";
    public int opt116;
    public int opt118;
    public int opt120;
    public int opt122;
    public boolean opt124;
    public boolean opt126;
    public int opt128;
    public int opt130;
    public int opt132;
    /**
     * The only double among the options; setOpt134 and getOpt135 use it.
     */
    public double opt134;
    public int opt138;
    public boolean opt140;
    public boolean opt142;
    public String opt144 = "";
    public String opt146 = "";
    public boolean opt148;
    public String opt150 = "";
    public int opt152;
    public int opt154;
    public int opt156;
    public String opt158 = "";
    public String opt160 = "";
    public String opt162 = "";
    public String opt164 = "";
    public String opt166 = "";
    public String opt168 = "";
    public String opt170 = "";
    public String opt172 = "";
    public boolean opt174;
    public int opt176;
    public boolean opt178;
    public String opt180 = "";
    public int opt182;
    public int opt184;
    public int opt186;
    public int opt188;
    public boolean opt190;
    public boolean opt192;
    public boolean opt194;
    public int opt196;
    public String opt198 = "";
    public int opt200;
    public String opt202 = "";
    public int opt204;
    public String opt206 = "";
    public int opt208;
    public boolean opt210;
    public boolean opt212;
    public String opt214 = "";
    public boolean opt216;
    public int opt218;
    public int opt220;
    public int opt222;
    public int opt224;
    public int opt226;
    public int opt228;
    public String opt230 = "";
    public String opt232 = "";
    public String opt234 = "";
    public String opt236 = "";
    public int opt238;
    public String opt240 = "";
    public boolean opt242;
    public int opt244;
    public String opt246 = "";
    public boolean opt248;
    /**
     * Declared last but handled like the rest: setOpt63 writes it and getOpt64 reads it.
     */
    public String opt63 = "";

    /** The loaded native ad: its id, app name, package and slot. */
    public static final class AdInfo {
        /**
         * Empty strings by default, so anything reading before the first fill gets "" rather than
         * null.
         */
        public String adId = "";
        public String appName = "";
        public String pkgName = "";
        public String slotTag = "";

        /**
         * Replaces all four fields in one call; null arguments are stored as given.
         */
        public final void fill(String adId, String appName, String pkgName, String slotTag) {
            this.adId = adId;
            this.appName = appName;
            this.pkgName = pkgName;
            this.slotTag = slotTag;
        }
    }

    // ---------------------------------------------------------------- event reports

    public final void reportEvent(Context context, String adId, String title, String description, String eventName,
                                  String placement, int code, String detail) {
        // Prefers the application context so the queued task does not keep an activity alive.
        // getApplicationContext can return null for a context that is not yet attached, hence the
        // fallback.
        try {
            Context appContext = context.getApplicationContext();
            if (appContext == null) {
                appContext = context;
            }
            // appId and reportBatchSize are read now and passed by value, so a config change after
            // this call does not alter a report already queued. Any exception here, such as a
            // rejected task, is swallowed and that report is lost.
            reportExecutor.execute(new ReportTask(this, code, eventName, this.appId, adId, detail,
                    this.reportBatchSize, appContext));
        } catch (Throwable ignored) {
        }
    }

    /** Sends every queued report record in one batch to the server and empties the queues. */
    public static void flushReports(AdController controller, Context context) {
        // Every list is copied and cleared while the map is locked. A record added by a writer
        // that also locks the map is therefore either in this batch or left for the next flush,
        // never in both.
        JSONArray batch = new JSONArray();
        synchronized (controller.groupQueues) {
            for (List<JSONObject> queue : controller.groupQueues.values()) {
                for (JSONObject record : queue) {
                    batch.put(record);
                }
                queue.clear();
            }
        }
        // The batch is handed to NetworkExecutor after the lock is released, so network work never
        // holds up writers; when every list was empty, nothing is handed over.
        if (batch.length() > 0) {
            NetworkExecutor.requestConfigAsync(context, configUrl, batch.toString(), null, true);
        }
    }

    // ---------------------------------------------------------------- click follow-up

    public static void recordClick(AdController controller, Activity activity, String adId, String eventName,
                                   String title, String description, String placement) {
        // lastClickTime holds only the latest click and clickCount the total since this controller
        // was created; neither is synchronized.
        controller.lastClickTime = SystemClock.elapsedRealtime();
        controller.clickCount++;
    }

    // ---------------------------------------------------------------- show and request entry points

    public static AdParam buildAdParam(String adId, String extraValue, String contentBundle) {
        // Builds one Bundle keyed by the ad id, holding extraValue under a single fixed key, so
        // each request carries exactly one extra for its own slot. Every show path passes
        // getExtraValue() and contentBundle, so both config values apply to all requests.
        HashMap<String, Bundle> extras = new HashMap<>();
        Bundle bundle = new Bundle();
        bundle.putString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), extraValue);
        extras.put(adId, bundle);
        return new AdParam.Builder().setExtras(extras).setContentBundle(contentBundle).build();
    }

    /** Splash ad in the activity's content view; it is taken away after {@code timeout} ms (AdConfig.adTimeout if 0). */
    public final void showSplash(Activity activity, String slotId, String adUnit, HwAdCallback callback,
                                 String placement, int timeout, boolean reportDismiss) {
        try {
            // The splash view is created and loaded here, then passed with the content container
            // to SplashLoadListener; this method never adds it to the view hierarchy itself.
            ViewGroup container = (ViewGroup) activity.findViewById(android.R.id.content);
            SplashView splashView = new SplashView(activity);
            splashView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // Configuration orientation 2 is landscape and becomes 0; anything else becomes 1.
            // These are the values of ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE and
            // SCREEN_ORIENTATION_PORTRAIT.
            int orientation = activity.getResources().getConfiguration().orientation == 2 ? 0 : 1;
            splashView.setAudioFocusType(1);
            splashView.load(slotId, orientation, buildAdParam(slotId, getExtraValue(), this.contentBundle),
                    new SplashLoadListener(this, splashView, container, callback, activity, slotId, placement,
                            reportDismiss, adUnit, timeout));
            // The cleanup is scheduled whatever the load outcome. A timeout of 0 or less uses
            // AdConfig.adTimeout, so with the default the cleanup runs 5000 ms later; a timeout of
            // 8000 gives 8000 ms.
            this.handler.postDelayed(new SplashViewCleanupTask(this, splashView),
                    timeout > 0 ? timeout : AdConfig.adTimeout);
        } catch (Throwable e) {
            // Reached when building or loading throws. The caller gets result 3 on the main
            // handler and one report with code 3 and the exception message; if the throw came
            // before postDelayed, no cleanup is scheduled.
            AdLogger.postCallback(callback, 3, this.handler);
            reportEvent(activity, slotId, "", "", TAG, placement, 3, e.getMessage());
        }
    }

    /** Banner that is put into the container once loaded (BannerShowListener). */
    public final void showAd(Activity activity, String placementId, String tagId, ViewGroup container,
                             HwAdCallback callback, String allowReward, int showDuration, Object extra) {
        try {
            BannerView banner = new BannerView(activity);
            banner.setAdId(placementId);
            banner.setBannerAdSize(getBannerSize());
            if (this.refreshInterval > 0) {
                banner.setBannerRefresh(this.refreshInterval);
            }
            // The listener gets the bottom-centre gravity, showDuration, container and callback;
            // this method never touches the container itself.
            banner.setAdListener(new BannerShowListener(this, banner, activity, placementId,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, showDuration, container, callback, tagId));
            // loadAd comes last so the listener and size are in place before any load callback can
            // arrive.
            banner.loadAd(buildAdParam(placementId, getExtraValue(), this.contentBundle));
        } catch (Throwable e) {
            AdLogger.postCallback(callback, 3, this.handler);
            reportEvent(activity, placementId, "", "", TAG, tagId, 3, e.getMessage());
        }
    }

    /** Banner of the tag's list from the banner preload (AdPreloadCache, type 0), laid out by BannerAdLoader. */
    public final void fetchAd(Activity activity, String placementId, String tagId, ViewGroup container,
                              HwAdCallback callback, String allowReward, int displayMode) {
        // Created outside the try so that, when the cache call throws, the same loader can still
        // report the failure through onError with code -1.
        BannerAdLoader loader = new BannerAdLoader(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, displayMode, activity,
                container, callback, this, placementId, tagId);
        try {
            AdPreloadCache.getInstance().loadBannerAds(activity, tagId, loader);
        } catch (Throwable e) {
            loader.onError(-1, e.getMessage());
        }
    }

    /** Reward video (ad type 7), shown once loaded. */
    public final void playVideo(Activity activity, String placementId, String tagId, ViewGroup container,
                                HwAdCallback callback, String allowReward, int showDuration) {
        // Same path as showSpleRewardVideo, but with the caller's unit id and tag, and autoShow
        // always true.
        loadReward(activity, callback, placementId, tagId, true);
    }

    /**
     * Full-screen ad of the answer's key (its unit id, a separator and its ad type, the key's last character):
     * type 4 a reward video from the reward preload, type 2 an interstitial from the interstitial preload (AdPreloadCache
     * lists under that key); else an interstitial of that id on {@link #interstitialAd}, shown once loaded
     * (InterstitialShowListener).
     */
    public final void showFullscreen(Activity activity, HwAdCallback callback, int type, String placement, String adId) {
        // The id's last character decides, and 4 is tested before 2. "x_4" takes the reward
        // preload and "x_2" the interstitial preload; "x_12" also ends in 2, so it goes to the
        // interstitial preload too; "x_1" builds a new interstitial.
        if (adId.endsWith("4")) {
            AdPreloadCache.getInstance().loadRewardAds(activity, adId, new SplashLoadCallback(this, callback, activity, adId, placement));
            return;
        }
        if (adId.endsWith("2")) {
            AdPreloadCache.getInstance().loadInterstitialAds(activity, adId, new AdRequestListener(this, callback, activity, placement, true));
            return;
        }
        try {
            InterstitialAd ad = new InterstitialAd(activity);
            ad.setAdId(adId);
            ad.setAdListener(new InterstitialShowListener(activity, callback, this, adId, placement));
            // Stored before loadAd, so a previous interstitial loses this reference even if the
            // new load fails or throws.
            this.interstitialAd = ad;
            ad.loadAd(buildAdParam(adId, getExtraValue(), this.contentBundle));
        } catch (Throwable e) {
            AdLogger.postCallback(callback, 3, this.handler);
            reportEvent(activity, adId, "", "", TAG, placement, 3, e.getMessage());
        }
    }

    /** Reward video at the configured position id (Constans); the config's push flag asks for it. */
    public final void showSpleRewardVideo(Activity activity, boolean autoShow, HwAdCallback callback) {
        // Reads the Constans field at call time, so a replacement id assigned to it before this
        // call is the one requested.
        loadReward(activity, callback, Constans.DEFAULT_RewardVideo_POSITION_ID, TAG, autoShow);
    }

    /** Reward video on {@link #rewardAd} (RewardLoadListener shows it once loaded). */
    public final void loadReward(Activity activity, HwAdCallback callback, String adId, String placement,
                                 boolean autoShow) {
        try {
            RewardAd ad = new RewardAd(activity, adId);
            // With the master switch off, the SDK's default mobile-data alert setting is kept.
            if (isEnabled()) {
                ad.setMobileDataAlertSwitch(false);
            }
            // Points to the new ad before loadAd starts, replacing any previous one.
            this.rewardAd = ad;
            ad.loadAd(buildAdParam(adId, getExtraValue(), this.contentBundle),
                    new RewardLoadListener(this, activity, callback, adId, placement, autoShow));
        } catch (Throwable e) {
            AdLogger.postCallback(callback, 3, this.handler);
            reportEvent(activity, adId, "", "", TAG, placement, 3, e.getMessage());
        }
    }

    /** Asks the server for the ad answer of a unit; the parser gets the body ("" on failure). */
    public final void requestAd(Activity activity, String adUnitId, String requestType, AdResponseParser parser) {
        NetworkExecutor.execute(new AdLoadTask(activity, adUnitId, requestType, parser));
    }

    /** Asks the server which ad a unit shows, then shows it (AdResponseHandler). */
    public final void loadAd(Activity activity, String adUnitId, String requestType, ViewGroup container,
                             HwAdCallback callback) {
        // Builds the same AdLoadTask as requestAd, only with AdResponseHandler as the parser, so
        // the answer leads straight to showing.
        NetworkExecutor.execute(new AdLoadTask(activity, adUnitId, requestType,
                new AdResponseHandler(this, adUnitId, requestType, callback, activity, container)));
    }

    /** The server said there is nothing to show: start the rotation again. */
    public final void reset() {
        // Only these two counters change; config options and shown views stay as they are.
        this.retryCount = 0;
        this.requestLimit = 0;
    }

    public final void openSettings() {
        // Closes the current native or float ad through dismiss.
        dismiss();
    }

    public final Object getClientInfo(Context context) {
        JSONObject info = new JSONObject();
        // Fills in what it can. If getPackageInfo throws, the package name is already in and the
        // remaining fields are skipped, so the result may be partial but is never null.
        try {
            info.put(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), context.getPackageName());
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            info.put(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), packageInfo.versionName);
            info.put(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
            info.put(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), Build.MODEL);
        } catch (Throwable ignored) {
        }
        return info;
    }

    // ---------------------------------------------------------------- ad-request extra value

    public final String getExtraValue() {
        // The user id from setOpt75, so each request carries the latest configured value.
        return this.userId;
    }

    // ---------------------------------------------------------------- banner helpers

    public final BannerAdSize getBannerSize() {
        // Always 320x50, matching the 320dp base width of getBannerWidth.
        return BannerAdSize.BANNER_SIZE_320_50;
    }

    public final int getBannerWidth(Activity activity) {
        // Width in pixels: 320dp rounded, or ScaleConfig.scale percent of the screen width when
        // that is positive, capped at the screen width. On a 1080px screen, density 3.0 gives 960
        // and scale 50 gives 540; density 4.0 gives 1280, capped to 1080.
        float density = activity.getResources().getDisplayMetrics().density;
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        int width = (int) (320 * density + 0.5f);
        if (ScaleConfig.scale > 0 && screenWidth > 0) {
            // Multiplies before dividing and truncates, so 1080 * 33 / 100 is 356.
            width = screenWidth * ScaleConfig.scale / 100;
        }
        return screenWidth > 0 && width > screenWidth ? screenWidth : width;
    }

    public final boolean isOverlayAllowed(Activity activity, int type, boolean defaultValue) {
        // Bit type of overlaySwitch, or defaultValue while the switch is negative.
        return isSwitchOn(this.overlaySwitch, type, defaultValue);
    }

    /** First step of every "ad loaded": the previous ad of that kind is taken away. */
    public final void prepareShow() {
        // Detaches before clearing the field, because once the reference is dropped the old view
        // could no longer be found to remove it.
        if (this.shownView != null) {
            detachView(this.shownView);
            this.shownView = null;
        }
    }

    public final void prepareSplash() {
        // Same detach-then-clear order for the splash slot's view.
        if (this.currentView != null) {
            detachView(this.currentView);
            this.currentView = null;
        }
    }

    public final void prepareRequest() {
        // Before a new request, only the native and float ad are closed; the banner and splash
        // views are left in place.
        dismiss();
    }

    /** After a click: the banner of the BannerAdLoader flow is taken away. */
    public final void clearBanner(boolean userClose) {
        // Like prepareShow, but it also forgets bannerView, so nothing here points to the clicked
        // banner any more.
        if (this.shownView != null) {
            detachView(this.shownView);
            this.shownView = null;
        }
        this.bannerView = null;
    }

    /** Closes the current native ad (after a click, or from its close button). */
    public final void closeAd(boolean userClose) {
        dismiss();
    }

    // ---------------------------------------------------------------- view removal

    public static void detachView(View view) {
        // Does nothing for null or for a view whose parent is not a ViewGroup, so callers need no
        // checks of their own.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    // ---------------------------------------------------------------- gates

    /** The master switch of the online config. */
    public final boolean isEnabled() {
        return this.enabled;
    }

    /** Per ad type gate: bit {@code type} of the config's type mask. */
    public final boolean isOptionEnabled(int type) {
        // Java masks an int shift to its low 5 bits, so type 32 reads bit 0 again and a negative
        // type reads a high bit. For example, typeMask 6 (binary 110) opens types 1 and 2.
        return ((this.typeMask >> type) & 1) == 1;
    }

    /** True when the ad's id, title or description holds one of the config's blocked words. */
    public final boolean hasBlockedWord(Activity activity, String adId, String title, String description,
                                        int interactionType, String callToAction) {
        // Matches by substring and is case-sensitive: the blocked word "game" hits the title
        // "minigames" but not "Game". Null fields are skipped by containsAny.
        return containsAny(this.blockedWords, adId, title, description, callToAction);
    }

    /** True when the ad's id, app name or package is one of the config's listed apps. */
    public final boolean isListedApp(Activity activity, String adId, String title, String description) {
        // Also a substring match: the entry "com.a" hits the package "com.ab".
        return containsAny(this.listedApps, adId, title, description);
    }

    public static boolean containsAny(String list, String... values) {
        // A null or empty list matches nothing, whatever the values.
        if (TextUtils.isEmpty(list)) {
            return false;
        }
        // split drops trailing empty entries, and the trim and length check skip blank middle
        // ones, so "a,,b" and "a, b," both check a and b.
        for (String word : list.split(",")) {
            String w = word.trim();
            if (w.length() == 0) {
                continue;
            }
            for (String value : values) {
                // Null values are skipped, so callers can pass missing ad fields directly.
                if (value != null && value.contains(w)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A config switch: a bit mask over the ad types, or the default while the config has not set it. */
    public final boolean isSwitchOn(int value, int type, boolean defaultValue) {
        // Any negative value counts as unset, not only -1. For example, value 5 (binary 101) gives
        // true for type 2 and false for type 1.
        if (value < 0) {
            return defaultValue;
        }
        return ((value >> type) & 1) == 1;
    }

    public final boolean isEnabled(Context context, int type) {
        // Both the master switch and the type's bit in typeMask must be on.
        return isEnabled() && isOptionEnabled(type);
    }

    public final int getSlotSize(Context context, int type, boolean large) {
        // With the default closeSize of 20, this gives 20 normally and 40 when large.
        return large ? this.closeSize * 2 : this.closeSize;
    }

    /** Also post result 1000 for this ad type. */
    public final boolean isSlotEnabled(int type) {
        // For example, resultTypeMask 8 enables only type 3.
        return ((this.resultTypeMask >> type) & 1) == 1;
    }

    /** Chance in percent. */
    public static boolean chance(int percent) {
        // percent is tested first, so 0 or less returns false without drawing. nextInt(100) gives
        // 0 to 99, so percent 1 hits about once in 100 draws and 100 or more always hits.
        return percent > 0 && random.nextInt(100) < percent;
    }

    public final boolean isDefaultModeOn(int type) {
        // Each call rolls again, so two calls in a row can give different answers.
        return chance(this.defaultModeRate);
    }

    public final boolean isRandomPlacement() {
        return this.randomPlacement;
    }

    public final boolean allowsReported() {
        return this.reportedAllowed;
    }

    public static boolean isBlockedSource(AdController controller, String adSource) {
        // Substring match against blockedSources; a null adSource is never blocked.
        return containsAny(controller.blockedSources, adSource);
    }

    public static boolean isLoginType(int loginType) {
        return loginType == 2;
    }

    public static boolean isEnabled(boolean flag) {
        return flag;
    }

    // ---------------------------------------------------------------- native dislike, close and expand

    public final int hideViewBit(int type) {
        // Returns 0 or 1 rather than a boolean; for example, hideViewMask 4 gives 1 for type 2 and
        // 0 for every other type.
        return (this.hideViewMask >> type) & 1;
    }

    public final void setDisliked(boolean disliked) {
        this.disliked = disliked;
    }

    public final void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    /** Removes the current native / float ad. */
    public final void dismiss() {
        // The field is cleared before dismissAndUnregister runs, so a dismiss reached again from
        // inside that call finds null and does not dismiss the menu twice.
        FloatMenuPopup menu = this.floatMenu;
        this.floatMenu = null;
        if (menu != null) {
            menu.dismissAndUnregister();
        }
        // detachView accepts null, so dismiss also works when no detail view is shown.
        detachView(this.detailView);
        this.detailView = null;
        this.nativeAd = null;
    }

    // ---------------------------------------------------------------- config lifecycle

    public static long getInstallTime(Context context) {
        // Returns 0 when the lookup fails, so callers should read 0 as unknown, not as the epoch.
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (Throwable e) {
            return 0L;
        }
    }

    public static void afterConfigParsed(AdController controller) {
        // A success ends the failure streak.
        controller.configLoaded = true;
        controller.configErrorCount = 0;
    }

    public static void onConfigError(AdController controller) {
        // Leaves configErrorCount alone; afterConfigError raises it separately.
        controller.configLoaded = false;
    }

    public static void afterConfigError(AdController controller) {
        controller.configErrorCount++;
    }

    /**
     * The queue getters return the live queues, not copies; getOpt250 and getOpt253 both give
     * defaultQueue.
     */
    public static AdQueue getOpt250(AdController controller) {
        return controller.defaultQueue;
    }

    public static AdQueue getOpt251(AdController controller) {
        return controller.rewardQueue;
    }

    public static AdQueue getOpt252(AdController controller) {
        return controller.interstitialQueue;
    }

    public static AdQueue getOpt253(AdController controller) {
        return controller.defaultQueue;
    }

    /**
     * Reads opt83, which no setter here writes.
     */
    public static int getOpt84(AdController controller) {
        return controller.opt83;
    }

    // ---------------------------------------------------------------- config accessors (setOptN and getOpt(N+1) touch one field)

    public static void setOpt1(AdController controller, int value) {
        // Affects only reports queued after this call; a ReportTask already queued keeps the size
        // it was given.
        controller.reportBatchSize = value;
    }

    public static void setOpt3(AdController controller, boolean value) {
        // Opens every gate built on isEnabled, and makes later loadReward calls switch off the
        // mobile-data alert.
        controller.enabled = value;
    }

    public static void setOpt4(AdController controller, int value) {
        controller.requestInterval = value;
    }

    public static void setOpt6(AdController controller, int value) {
        // Does not change AdConfig.adTimeout, which is the fallback showSplash uses.
        controller.timeoutMillis = value;
    }

    public static void setOpt8(AdController controller, boolean value) {
        controller.adsEnabled = value;
    }

    public static void setOpt10(AdController controller, int value) {
        controller.maxParallelLoads = value;
    }

    public static void setOpt12(AdController controller, int value) {
        // reset puts it back to 0.
        controller.requestLimit = value;
    }

    public static void setOpt14(AdController controller, int value) {
        // Replaces the whole mask; bit n opens type n for isOptionEnabled.
        controller.typeMask = value;
    }

    public static void setOpt16(AdController controller, boolean value) {
        controller.startMuted = value;
    }

    public static void setOpt20(AdController controller, String value) {
        // Used as the content bundle of every AdParam built after this call.
        controller.contentBundle = value;
    }

    public static void setOpt22(AdController controller, boolean value) {
        controller.serialMode = value;
    }

    public static void setOpt24(AdController controller, boolean value) {
        controller.useWorker = value;
    }

    public static void setOpt26(AdController controller, int value) {
        controller.resultTypeMask = value;
    }

    public static void setOpt28(AdController controller, int value) {
        controller.hideViewMask = value;
    }

    public static void setOpt31(AdController controller, boolean value) {
        controller.splashShowEnabled = value;
    }

    public static void setOpt33(AdController controller, boolean value) {
        controller.showInfo = value;
    }

    public static void setOpt35(AdController controller, int value) {
        // No getter in this class returns floatPosition.
        controller.floatPosition = value;
    }

    public static void setOpt36(AdController controller, int value) {
        // Only positive values reach setBannerRefresh in showAd; no getter here returns this
        // field.
        controller.refreshInterval = value;
    }

    public static void setOpt37(AdController controller, int value) {
        // Passing a negative value puts this switch back to unset for isSwitchOn.
        controller.backupSwitch = value;
    }

    public static void setOpt39(AdController controller, int value) {
        controller.orientationSwitch = value;
    }

    public static void setOpt41(AdController controller, int value) {
        controller.border2Switch = value;
    }

    public static void setOpt43(AdController controller, int value) {
        controller.border1Switch = value;
    }

    public static void setOpt45(AdController controller, int value) {
        controller.attachAdSwitch = value;
    }

    public static void setOpt47(AdController controller, boolean value) {
        controller.hideClose = value;
    }

    public static void setOpt49(AdController controller, boolean value) {
        controller.cornerMode = value;
    }

    public static void setOpt51(AdController controller, int value) {
        controller.downloadSlot = value;
    }

    public static void setOpt53(AdController controller, String value) {
        // Replaces the whole comma-separated list; entries are not merged with the old ones.
        controller.blockedWords = value;
    }

    public static void setOpt55(AdController controller, String value) {
        // Read by isListedApp through containsAny.
        controller.listedApps = value;
    }

    public static void setOpt57(AdController controller, String value) {
        // Matched by substring in isBlockedSource, so an entry "ad" matches every source name that
        // contains it.
        controller.blockedSources = value;
    }

    public static void setOpt59(AdController controller, String value) {
        controller.opt59 = value;
    }

    public static void setOpt61(AdController controller, int value) {
        controller.closeSlot = value;
    }

    public static void setOpt63(AdController controller, String value) {
        controller.opt63 = value;
    }

    public static void setOpt65(AdController controller, boolean value) {
        controller.useFloatIcon = value;
    }

    public static void setOpt67(AdController controller, boolean value) {
        controller.opt67 = value;
    }

    public static void setOpt69(AdController controller, boolean value) {
        controller.opt69 = value;
    }

    public static void setOpt71(AdController controller, boolean value) {
        controller.opt71 = value;
    }

    public static void setOpt73(AdController controller, int value) {
        // In chance, values above 100 behave like 100 and negative values like 0.
        controller.defaultModeRate = value;
    }

    public static void setOpt75(AdController controller, String value) {
        // Changes the extra value of every ad request made after this call.
        controller.userId = value;
    }

    public static void setOpt77(AdController controller, int value) {
        controller.opt77 = value;
    }

    public static void setOpt79(AdController controller, int value) {
        // Doubled for large slots in getSlotSize, so 30 gives 60.
        controller.closeSize = value;
    }

    public static void setOpt81(AdController controller, boolean value) {
        controller.opt81 = value;
    }

    public static void setOpt85(AdController controller, int value) {
        // A negative value makes isOverlayAllowed use its caller's default again.
        controller.overlaySwitch = value;
    }

    public static void setOpt87(AdController controller, int value) {
        controller.opt87 = value;
    }

    public static void setOpt89(AdController controller, boolean value) {
        controller.randomPlacement = value;
    }

    public static void setOpt91(AdController controller, boolean value) {
        controller.reportedAllowed = value;
    }

    public static void setOpt93(AdController controller, boolean value) {
        controller.opt93 = value;
    }

    public static void setOpt95(AdController controller, boolean value) {
        // No getter in this class returns adFlagD.
        controller.adFlagD = value;
    }

    public static void setOpt96(AdController controller, String value) {
        controller.purchaseRequestId = value;
    }

    public static void setOpt97(AdController controller, String value) {
        // Reports queued after this call carry the new appId; neither this field nor
        // purchaseRequestId has a getter here.
        controller.appId = value;
    }

    public static void setOpt98(AdController controller, int value) {
        controller.opt98 = value;
    }

    public static void setOpt100(AdController controller, int value) {
        controller.opt100 = value;
    }

    public static void setOpt102(AdController controller, boolean value) {
        controller.opt102 = value;
    }

    public static void setOpt104(AdController controller, String value) {
        controller.opt104 = value;
    }

    public static void setOpt106(AdController controller, String value) {
        controller.opt106 = value;
    }

    public static void setOpt108(AdController controller, String value) {
        controller.opt108 = value;
    }

    public static void setOpt110(AdController controller, String value) {
        controller.opt110 = value;
    }

    public static void setOpt112(AdController controller, String value) {
        controller.opt112 = value;
    }

    public static void setOpt114(AdController controller, String value) {
        controller.opt114 = value;
    }

    public static void setOpt116(AdController controller, int value) {
        controller.opt116 = value;
    }

    public static void setOpt118(AdController controller, int value) {
        controller.opt118 = value;
    }

    public static void setOpt120(AdController controller, int value) {
        controller.opt120 = value;
    }

    public static void setOpt122(AdController controller, int value) {
        controller.opt122 = value;
    }

    public static void setOpt124(AdController controller, boolean value) {
        controller.opt124 = value;
    }

    public static void setOpt126(AdController controller, boolean value) {
        controller.opt126 = value;
    }

    public static void setOpt128(AdController controller, int value) {
        controller.opt128 = value;
    }

    public static void setOpt130(AdController controller, int value) {
        controller.opt130 = value;
    }

    public static void setOpt132(AdController controller, int value) {
        controller.opt132 = value;
    }

    public static void setOpt134(AdController controller, double value) {
        // The only double-valued setter.
        controller.opt134 = value;
    }

    public static void setOpt136(AdController controller, boolean value) {
        // Writes opt137; no getter in this class reads it.
        controller.opt137 = value;
    }

    public static void setOpt138(AdController controller, int value) {
        controller.opt138 = value;
    }

    public static void setOpt140(AdController controller, boolean value) {
        controller.opt140 = value;
    }

    public static void setOpt142(AdController controller, boolean value) {
        controller.opt142 = value;
    }

    public static void setOpt144(AdController controller, String value) {
        controller.opt144 = value;
    }

    public static void setOpt146(AdController controller, String value) {
        controller.opt146 = value;
    }

    public static void setOpt148(AdController controller, boolean value) {
        controller.opt148 = value;
    }

    public static void setOpt150(AdController controller, String value) {
        controller.opt150 = value;
    }

    public static void setOpt152(AdController controller, int value) {
        controller.opt152 = value;
    }

    public static void setOpt154(AdController controller, int value) {
        controller.opt154 = value;
    }

    public static void setOpt156(AdController controller, int value) {
        controller.opt156 = value;
    }

    public static void setOpt158(AdController controller, String value) {
        controller.opt158 = value;
    }

    public static void setOpt160(AdController controller, String value) {
        controller.opt160 = value;
    }

    public static void setOpt162(AdController controller, String value) {
        controller.opt162 = value;
    }

    public static void setOpt164(AdController controller, String value) {
        controller.opt164 = value;
    }

    public static void setOpt166(AdController controller, String value) {
        controller.opt166 = value;
    }

    public static void setOpt168(AdController controller, String value) {
        controller.opt168 = value;
    }

    public static void setOpt170(AdController controller, String value) {
        controller.opt170 = value;
    }

    public static void setOpt172(AdController controller, String value) {
        controller.opt172 = value;
    }

    public static void setOpt174(AdController controller, boolean value) {
        controller.opt174 = value;
    }

    public static void setOpt176(AdController controller, int value) {
        controller.opt176 = value;
    }

    public static void setOpt178(AdController controller, boolean value) {
        controller.opt178 = value;
    }

    public static void setOpt180(AdController controller, String value) {
        controller.opt180 = value;
    }

    public static void setOpt182(AdController controller, int value) {
        controller.opt182 = value;
    }

    public static void setOpt184(AdController controller, int value) {
        controller.opt184 = value;
    }

    public static void setOpt186(AdController controller, int value) {
        controller.opt186 = value;
    }

    public static void setOpt188(AdController controller, int value) {
        controller.opt188 = value;
    }

    public static void setOpt190(AdController controller, boolean value) {
        controller.opt190 = value;
    }

    public static void setOpt192(AdController controller, boolean value) {
        controller.opt192 = value;
    }

    public static void setOpt194(AdController controller, boolean value) {
        controller.opt194 = value;
    }

    public static void setOpt196(AdController controller, int value) {
        controller.opt196 = value;
    }

    public static void setOpt198(AdController controller, String value) {
        controller.opt198 = value;
    }

    public static void setOpt200(AdController controller, int value) {
        controller.opt200 = value;
    }

    public static void setOpt202(AdController controller, String value) {
        controller.opt202 = value;
    }

    public static void setOpt204(AdController controller, int value) {
        controller.opt204 = value;
    }

    public static void setOpt206(AdController controller, String value) {
        controller.opt206 = value;
    }

    public static void setOpt208(AdController controller, int value) {
        controller.opt208 = value;
    }

    public static void setOpt210(AdController controller, boolean value) {
        controller.opt210 = value;
    }

    public static void setOpt212(AdController controller, boolean value) {
        controller.opt212 = value;
    }

    public static void setOpt214(AdController controller, String value) {
        controller.opt214 = value;
    }

    public static void setOpt216(AdController controller, boolean value) {
        controller.opt216 = value;
    }

    public static void setOpt218(AdController controller, int value) {
        controller.opt218 = value;
    }

    public static void setOpt220(AdController controller, int value) {
        controller.opt220 = value;
    }

    public static void setOpt222(AdController controller, int value) {
        controller.opt222 = value;
    }

    public static void setOpt224(AdController controller, int value) {
        controller.opt224 = value;
    }

    public static void setOpt226(AdController controller, int value) {
        controller.opt226 = value;
    }

    public static void setOpt228(AdController controller, int value) {
        controller.opt228 = value;
    }

    public static void setOpt230(AdController controller, String value) {
        controller.opt230 = value;
    }

    public static void setOpt232(AdController controller, String value) {
        controller.opt232 = value;
    }

    public static void setOpt234(AdController controller, String value) {
        controller.opt234 = value;
    }

    public static void setOpt236(AdController controller, String value) {
        controller.opt236 = value;
    }

    public static void setOpt238(AdController controller, int value) {
        controller.opt238 = value;
    }

    public static void setOpt240(AdController controller, String value) {
        controller.opt240 = value;
    }

    public static void setOpt242(AdController controller, boolean value) {
        controller.opt242 = value;
    }

    public static void setOpt244(AdController controller, int value) {
        controller.opt244 = value;
    }

    public static void setOpt246(AdController controller, String value) {
        controller.opt246 = value;
    }

    public static void setOpt248(AdController controller, boolean value) {
        controller.opt248 = value;
    }

    /**
     * The fields are plain and unsynchronized, so a value set on one thread and read on another
     * may be stale; reading and writing them on the main thread keeps them consistent.
     */
    public static int getOpt2(AdController controller) {
        return controller.reportBatchSize;
    }

    public static int getOpt5(AdController controller) {
        return controller.requestInterval;
    }

    /**
     * Returns timeoutMillis, 3000 by default; showSplash takes its timeout from its caller
     * instead.
     */
    public static int getOpt7(AdController controller) {
        return controller.timeoutMillis;
    }

    public static boolean getOpt9(AdController controller) {
        return controller.adsEnabled;
    }

    public static int getOpt11(AdController controller) {
        return controller.maxParallelLoads;
    }

    /**
     * 0 again after each reset call.
     */
    public static int getOpt13(AdController controller) {
        return controller.requestLimit;
    }

    /**
     * The raw type mask; isOptionEnabled reads one bit of it.
     */
    public static int getOpt15(AdController controller) {
        return controller.typeMask;
    }

    public static boolean getOpt17(AdController controller) {
        return controller.startMuted;
    }

    public static String getOpt21(AdController controller) {
        return controller.contentBundle;
    }

    public static boolean getOpt23(AdController controller) {
        return controller.serialMode;
    }

    public static boolean getOpt25(AdController controller) {
        return controller.useWorker;
    }

    /**
     * The raw mask behind isSlotEnabled.
     */
    public static int getOpt27(AdController controller) {
        return controller.resultTypeMask;
    }

    /**
     * The raw mask behind hideViewBit.
     */
    public static int getOpt29(AdController controller) {
        return controller.hideViewMask;
    }

    public static boolean getOpt32(AdController controller) {
        return controller.splashShowEnabled;
    }

    public static boolean getOpt34(AdController controller) {
        return controller.showInfo;
    }

    /**
     * Returns the raw switch, -1 while unset; isSwitchOn turns it into an answer for one type.
     */
    public static int getOpt38(AdController controller) {
        return controller.backupSwitch;
    }

    public static int getOpt40(AdController controller) {
        return controller.orientationSwitch;
    }

    public static int getOpt42(AdController controller) {
        return controller.border2Switch;
    }

    public static int getOpt44(AdController controller) {
        return controller.border1Switch;
    }

    public static int getOpt46(AdController controller) {
        return controller.attachAdSwitch;
    }

    public static boolean getOpt48(AdController controller) {
        return controller.hideClose;
    }

    public static boolean getOpt50(AdController controller) {
        return controller.cornerMode;
    }

    public static int getOpt52(AdController controller) {
        return controller.downloadSlot;
    }

    public static String getOpt54(AdController controller) {
        return controller.blockedWords;
    }

    public static String getOpt56(AdController controller) {
        return controller.listedApps;
    }

    /**
     * The raw list; isBlockedSource is where it is matched.
     */
    public static String getOpt58(AdController controller) {
        return controller.blockedSources;
    }

    public static String getOpt60(AdController controller) {
        return controller.opt59;
    }

    public static int getOpt62(AdController controller) {
        return controller.closeSlot;
    }

    public static String getOpt64(AdController controller) {
        return controller.opt63;
    }

    public static boolean getOpt66(AdController controller) {
        return controller.useFloatIcon;
    }

    public static boolean getOpt68(AdController controller) {
        return controller.opt67;
    }

    public static boolean getOpt70(AdController controller) {
        return controller.opt69;
    }

    public static boolean getOpt72(AdController controller) {
        return controller.opt71;
    }

    /**
     * The raw percent that chance rolls against, not a yes or no answer.
     */
    public static int getOpt74(AdController controller) {
        return controller.defaultModeRate;
    }

    /**
     * The same value getExtraValue returns for ad requests.
     */
    public static String getOpt76(AdController controller) {
        return controller.userId;
    }

    public static int getOpt78(AdController controller) {
        return controller.opt77;
    }

    /**
     * The base close size; getSlotSize doubles it for large slots.
     */
    public static int getOpt80(AdController controller) {
        return controller.closeSize;
    }

    public static boolean getOpt82(AdController controller) {
        return controller.opt81;
    }

    /**
     * The raw overlay switch, negative while unset.
     */
    public static int getOpt86(AdController controller) {
        return controller.overlaySwitch;
    }

    public static int getOpt88(AdController controller) {
        return controller.opt87;
    }

    /**
     * The same value isRandomPlacement returns.
     */
    public static boolean getOpt90(AdController controller) {
        return controller.randomPlacement;
    }

    /**
     * The same value allowsReported returns.
     */
    public static boolean getOpt92(AdController controller) {
        return controller.reportedAllowed;
    }

    public static boolean getOpt94(AdController controller) {
        return controller.opt93;
    }

    public static int getOpt99(AdController controller) {
        return controller.opt98;
    }

    public static int getOpt101(AdController controller) {
        return controller.opt100;
    }

    public static boolean getOpt103(AdController controller) {
        return controller.opt102;
    }

    public static String getOpt105(AdController controller) {
        return controller.opt104;
    }

    public static String getOpt107(AdController controller) {
        return controller.opt106;
    }

    public static String getOpt109(AdController controller) {
        return controller.opt108;
    }

    public static String getOpt111(AdController controller) {
        return controller.opt110;
    }

    public static String getOpt113(AdController controller) {
        return controller.opt112;
    }

    public static String getOpt115(AdController controller) {
        return controller.opt114;
    }

    public static int getOpt117(AdController controller) {
        return controller.opt116;
    }

    public static int getOpt119(AdController controller) {
        return controller.opt118;
    }

    public static int getOpt121(AdController controller) {
        return controller.opt120;
    }

    public static int getOpt123(AdController controller) {
        return controller.opt122;
    }

    public static boolean getOpt125(AdController controller) {
        return controller.opt124;
    }

    public static boolean getOpt127(AdController controller) {
        return controller.opt126;
    }

    public static int getOpt129(AdController controller) {
        return controller.opt128;
    }

    public static int getOpt131(AdController controller) {
        return controller.opt130;
    }

    public static int getOpt133(AdController controller) {
        return controller.opt132;
    }

    /**
     * Returns 0.0 until setOpt134 runs.
     */
    public static double getOpt135(AdController controller) {
        return controller.opt134;
    }

    public static int getOpt139(AdController controller) {
        return controller.opt138;
    }

    public static boolean getOpt141(AdController controller) {
        return controller.opt140;
    }

    public static boolean getOpt143(AdController controller) {
        return controller.opt142;
    }

    public static String getOpt145(AdController controller) {
        return controller.opt144;
    }

    public static String getOpt147(AdController controller) {
        return controller.opt146;
    }

    public static boolean getOpt149(AdController controller) {
        return controller.opt148;
    }

    public static String getOpt151(AdController controller) {
        return controller.opt150;
    }

    public static int getOpt153(AdController controller) {
        return controller.opt152;
    }

    public static int getOpt155(AdController controller) {
        return controller.opt154;
    }

    public static int getOpt157(AdController controller) {
        return controller.opt156;
    }

    public static String getOpt159(AdController controller) {
        return controller.opt158;
    }

    public static String getOpt161(AdController controller) {
        return controller.opt160;
    }

    public static String getOpt163(AdController controller) {
        return controller.opt162;
    }

    public static String getOpt165(AdController controller) {
        return controller.opt164;
    }

    public static String getOpt167(AdController controller) {
        return controller.opt166;
    }

    public static String getOpt169(AdController controller) {
        return controller.opt168;
    }

    public static String getOpt171(AdController controller) {
        return controller.opt170;
    }

    public static String getOpt173(AdController controller) {
        return controller.opt172;
    }

    public static boolean getOpt175(AdController controller) {
        return controller.opt174;
    }

    public static int getOpt177(AdController controller) {
        return controller.opt176;
    }

    public static boolean getOpt179(AdController controller) {
        return controller.opt178;
    }

    public static String getOpt181(AdController controller) {
        return controller.opt180;
    }

    public static int getOpt183(AdController controller) {
        return controller.opt182;
    }

    public static int getOpt185(AdController controller) {
        return controller.opt184;
    }

    public static int getOpt187(AdController controller) {
        return controller.opt186;
    }

    public static int getOpt189(AdController controller) {
        return controller.opt188;
    }

    public static boolean getOpt191(AdController controller) {
        return controller.opt190;
    }

    public static boolean getOpt193(AdController controller) {
        return controller.opt192;
    }

    public static boolean getOpt195(AdController controller) {
        return controller.opt194;
    }

    public static int getOpt197(AdController controller) {
        return controller.opt196;
    }

    public static String getOpt199(AdController controller) {
        return controller.opt198;
    }

    public static int getOpt201(AdController controller) {
        return controller.opt200;
    }

    public static String getOpt203(AdController controller) {
        return controller.opt202;
    }

    public static int getOpt205(AdController controller) {
        return controller.opt204;
    }

    public static String getOpt207(AdController controller) {
        return controller.opt206;
    }

    public static int getOpt209(AdController controller) {
        return controller.opt208;
    }

    public static boolean getOpt211(AdController controller) {
        return controller.opt210;
    }

    public static boolean getOpt213(AdController controller) {
        return controller.opt212;
    }

    public static String getOpt215(AdController controller) {
        return controller.opt214;
    }

    public static boolean getOpt217(AdController controller) {
        return controller.opt216;
    }

    public static int getOpt219(AdController controller) {
        return controller.opt218;
    }

    public static int getOpt221(AdController controller) {
        return controller.opt220;
    }

    public static int getOpt223(AdController controller) {
        return controller.opt222;
    }

    public static int getOpt225(AdController controller) {
        return controller.opt224;
    }

    public static int getOpt227(AdController controller) {
        return controller.opt226;
    }

    public static int getOpt229(AdController controller) {
        return controller.opt228;
    }

    public static String getOpt231(AdController controller) {
        return controller.opt230;
    }

    public static String getOpt233(AdController controller) {
        return controller.opt232;
    }

    public static String getOpt235(AdController controller) {
        return controller.opt234;
    }

    public static String getOpt237(AdController controller) {
        return controller.opt236;
    }

    public static int getOpt239(AdController controller) {
        return controller.opt238;
    }

    public static String getOpt241(AdController controller) {
        return controller.opt240;
    }

    public static boolean getOpt243(AdController controller) {
        return controller.opt242;
    }

    public static int getOpt245(AdController controller) {
        return controller.opt244;
    }

    public static String getOpt247(AdController controller) {
        return controller.opt246;
    }

    /**
     * Like every getter here, it returns the field's initial value until its setter runs.
     */
    public static boolean getOpt249(AdController controller) {
        return controller.opt248;
    }
}
