/*
 * Keeps per-type caches of loaded ads, keyed by ad unit id, and decides which of a placement's
 * units still need loading. Each of the four load methods follows the same steps. It parses the
 * placement's requests, marks the units of its type as cached or missing, and lets missing ones
 * through a per-unit throttle. It then creates a tracker that gets the listener, a timeout task on
 * the main thread, the full request list and the missing count. Loads start either on the shared
 * TaskWorker or directly, up to the configured parallel limit. The methods are synchronized on the
 * singleton from getInstance and read SettingsHolder.config at each step.
 */
package com.android.hw.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class AdPreloadCache {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile AdPreloadCache instance;

    /**
     * Main-looper handler on which each load method posts its tracker's timeout task.
     */
    public final Handler mainHandler;

    /**
     * Banner units (type 0) keyed by ad unit id; a non-null BannerAdListener value counts as
     * cached.
     */
    public final LinkedHashMap typeZeroCache;
    /**
     * Native units (types 14, 9, 1 and 3) keyed by unit id, each holding a list of
     * NativeAdManager; a unit counts as cached only when some manager in it has loaded ads.
     */
    public final LinkedHashMap typeOneCache;
    /**
     * Interstitial units of types 2 and 5 share this map; a non-empty list counts as cached.
     */
    public final LinkedHashMap typeTwoFiveCache;
    /**
     * Reward units (type 4); a non-empty list counts as cached.
     */
    public final LinkedHashMap typeFourCache;

    /**
     * Decoded once at class load and put in front of each unit id to form the ThrottleGate key
     * used by all four load methods.
     */
    public static final String keyPrefix = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});

    public AdPreloadCache() {
        mainHandler = new Handler(Looper.getMainLooper());

        new LinkedHashMap();
        typeZeroCache = new LinkedHashMap();
        typeOneCache = new LinkedHashMap();
        typeTwoFiveCache = new LinkedHashMap();
        typeFourCache = new LinkedHashMap();
    }

    /**
     * Lazy singleton: the unlocked first check skips the lock once the instance exists, and the
     * second check under the class lock stops two threads from each building one.
     */
    public static AdPreloadCache getInstance() {
        if (instance == null) {
            synchronized (AdPreloadCache.class) {
                if (instance == null) {
                    instance = new AdPreloadCache();
                }
            }
        }
        return instance;
    }

    /**
     * Builds the ordered request list for a placement: AdQueue loads its config, then getRequests
     * filters by whether the config allows already-reported requests. Any Throwable is swallowed,
     * so the caller gets whatever was collected before the failure, possibly an empty list.
     */
    public static ArrayList parseAds(String placementId) {
        ArrayList ads = new ArrayList();
        try {
            AdQueue queue = new AdQueue();
            queue.loadConfig(placementId);
            AdController cfg = SettingsHolder.config;
            ads.addAll(queue.getRequests(cfg.allowsReported()));
            // With more than one request and serial mode off, the order is randomized only when
            // the parallel limit resolves to 1. A maxParallelLoads of 0 or below becomes 1 and
            // shuffles, while 3 keeps the configured order.
            if (ads.size() > 1) {
                boolean skip = cfg.serialMode;
                if (!skip) {
                    int taskType = skip ? 1 : cfg.maxParallelLoads;
                    if (taskType <= 0) {
                        taskType = 1;
                    }
                    if (taskType == 1) {
                        Collections.shuffle(ads);
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        return ads;
    }

    /**
     * Holds this cache's lock for the whole scan and start-up, so calls for any ad type on the
     * same instance run one at a time; the loads they start report back through their callbacks.
     */
    public final synchronized void loadBannerAds(Activity activity, String placementId, BannerAdLoader listener) {
        ArrayList ads = parseAds(placementId);
        ArrayList missing = new ArrayList();
        boolean allCached = false;
        if (ads.size() > 0) {
            Iterator it = ads.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                AdRequest request = (AdRequest) it.next();
                String placement = request.adUnitId;
                // Only banner requests are checked here; requests of other types are neither
                // looked up nor loaded, but they still go into the loader's request list below.
                if (request.adType == 0) {
                    boolean needReload = true;
                    // A key mapped to null is treated like an absent key and reloaded. allCached
                    // becomes true as soon as any single unit is cached.
                    if (typeZeroCache.containsKey(placement)) {
                        BannerAdListener value = (BannerAdListener) typeZeroCache.get(placement);
                        if (value != null) {
                            needReload = false;
                            allCached = true;
                        }
                    }
                    if (needReload) {
                        AdController cfg = SettingsHolder.config;
                        int interval = cfg.requestInterval;
                        // With a positive requestInterval, a unit whose ThrottleGate key is
                        // refused is dropped from this round, neither loaded nor counted; an
                        // interval of 0 or less never throttles.
                        boolean isTimeOut = interval > 0 && !ThrottleGate.tryAcquire(keyPrefix + placement, interval);
                        if (!isTimeOut) {
                            missing.add(request);
                        }
                    }
                }
            }
        }
        // Per-call tracker: it receives the listener, a timeout on the main thread, every parsed
        // request and the number of loads still outstanding.
        CacheLoader loader = new CacheLoader(this);
        loader.callback = listener;
        AdController configCtrl = SettingsHolder.config;
        // The timeout is never below 100 ms: a configured 50 posts at 100, while 3000 posts at
        // 3000.
        mainHandler.postDelayed(loader.timeoutTask, (long) (configCtrl.timeoutMillis > 100 ? configCtrl.timeoutMillis : 100));
        int missingCount = missing.size();
        loader.requests.clear();
        loader.requests.addAll(ads);
        // pendingCount counts only the units queued for loading, whereas requests holds all parsed
        // ones, cached units and other types included.
        loader.pendingCount = missingCount;
        // When some unit is already cached and serial mode is off, finishRequest runs right away,
        // before any missing unit has been started.
        if (allCached && !configCtrl.serialMode) {
            loader.finishRequest();
        }
        if (missing.size() > 0) {
            // Worker path: the whole missing list goes to one QueueDrainTask, which is registered
            // with the shared TaskWorker and posted to its handler. The method then returns
            // without starting any loads itself.
            if (configCtrl.useWorker) {
                TaskWorker worker = TaskWorkerHolder.worker;
                QueueDrainTask task = new QueueDrainTask(missing, activity, loader);
                worker.register(task);
                worker.handler.post(task);
                return;
            }
            // Direct path: loads start in list order until the parallel limit is reached, then the
            // method returns and the remaining units are not started. With a limit of 2 and three
            // missing units, the first two load and the third hits the return.
            int loadedCount = 0;
            for (int j = 0; j < missingCount; j++) {
                AdRequest request = (AdRequest) missing.get(j);
                // A request already marked reported is skipped unless the config allows reported
                // requests; skipped ones do not count toward the limit.
                if (!request.reported || SettingsHolder.config.allowsReported()) {
                    AdController current = SettingsHolder.config;
                    // The config is read again on each pass; serial mode forces a limit of 1.
                    int taskType = current.serialMode ? 1 : current.maxParallelLoads;
                    if (taskType <= 0) {
                        taskType = 1;
                    }
                    if (taskType <= loadedCount) {
                        return;
                    }
                    loadedCount = (int) (loadedCount + 1);
                    BannerAdListener entry = new BannerAdListener();
                    // Each unit gets a fresh BannerAdListener, whose result reaches the tracker
                    // through CacheLoadCallback; this method does not put it into typeZeroCache.
                    entry.loadBanner(activity, request.adUnitId, new CacheLoadCallback(loader));
                }
            }
        } else {
            // No unit needs loading, an empty request list included, so the tracker is finished at
            // once.
            loader.finishRequest();
        }
    }

    /**
     * Same flow as loadBannerAds for native units, with NativeAdRequestQueue as the tracker and
     * layoutId passed to each load.
     */
    public final synchronized void loadNativeAds(Context context, String placementId, int layoutId, NativeAdLoadListener listener) {
        ArrayList ads = parseAds(placementId);
        ArrayList missing = new ArrayList();
        boolean allCached = false;
        if (ads.size() > 0) {
            Iterator it = ads.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                AdRequest request = (AdRequest) it.next();
                String placement = request.adUnitId;
                int adType = request.adType;
                // All four native types share typeOneCache, so a unit id listed under two of these
                // types maps to one entry.
                if (adType == 14 || adType == 9 || adType == 1 || adType == 3) {
                    boolean needReload = true;
                    if (typeOneCache.containsKey(placement)) {
                        List managers = (List) typeOneCache.get(placement);
                        if (managers != null && managers.size() > 0) {
                            // Cached as soon as any manager of this unit holds loaded ads
                            for (Object item : managers) {
                                NativeAdManager manager = (NativeAdManager) item;
                                if (manager != null) {
                                    ArrayList loaded = manager.loadedAds;
                                    if (loaded != null && loaded.size() > 0) {
                                        needReload = false;
                                        allCached = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    if (needReload) {
                        AdController cfg = SettingsHolder.config;
                        int interval = cfg.requestInterval;
                        boolean isTimeOut = interval > 0 && !ThrottleGate.tryAcquire(keyPrefix + placement, interval);
                        if (!isTimeOut) {
                            missing.add(request);
                        }
                    }
                }
            }
        }
        // keys, threshold and flush play the roles here that requests, pendingCount and
        // finishRequest play in the banner flow.
        NativeAdRequestQueue queue = new NativeAdRequestQueue(this);
        queue.listener = listener;
        AdController configCtrl = SettingsHolder.config;
        mainHandler.postDelayed(queue.timeoutTask, (long) (configCtrl.timeoutMillis > 100 ? configCtrl.timeoutMillis : 100));
        int missingCount = missing.size();
        queue.keys.clear();
        queue.keys.addAll(ads);
        queue.threshold = missingCount;
        if (allCached && !configCtrl.serialMode) {
            queue.flush();
        }
        if (missing.size() > 0) {
            if (configCtrl.useWorker) {
                TaskWorker worker = TaskWorkerHolder.worker;
                AdQueueTask task = new AdQueueTask(missing, context, layoutId, queue);
                worker.register(task);
                worker.handler.post(task);
                return;
            }
            int loadedCount = 0;
            for (int j = 0; j < missingCount; j++) {
                AdRequest request = (AdRequest) missing.get(j);
                if (!request.reported || SettingsHolder.config.allowsReported()) {
                    // The parallel limit applies only when a listener was given; with a null
                    // listener every eligible missing unit starts loading.
                    if (listener != null) {
                        AdController current = SettingsHolder.config;
                        int taskType2 = current.serialMode ? 1 : current.maxParallelLoads;
                        if (taskType2 <= 0) {
                            taskType2 = 1;
                        }
                        if (taskType2 <= loadedCount) {
                            return;
                        }
                        loadedCount = (int) (loadedCount + 1);
                    }
                    NativeAdManager adManager = new NativeAdManager();
                    // A new NativeAdManager per unit, given the request's attempts count and the
                    // layout id; LoadCallbackAdapter routes its outcome to the queue.
                    adManager.loadAds(context, request.adUnitId, request.attempts, layoutId, new LoadCallbackAdapter(queue));
                }
            }
        } else {
            queue.flush();
        }
    }

    /**
     * Interstitial version of the same flow for types 2 and 5, tracked by AdRequestQueue; its
     * dispatchTask serves as the timeout task and dispatchNext as the finish step.
     */
    public final synchronized void loadInterstitialAds(Context context, String placementId, AdRequestListener listener) {
        ArrayList ads = parseAds(placementId);
        ArrayList missing = new ArrayList();
        boolean allCached = false;
        if (ads.size() > 0) {
            Iterator it = ads.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                AdRequest request = (AdRequest) it.next();
                String placement = request.adUnitId;
                int adType = request.adType;
                if (adType == 2 || adType == 5) {
                    boolean needReload = true;
                    if (typeTwoFiveCache.containsKey(placement)) {
                        List items = (List) typeTwoFiveCache.get(placement);
                        if (items != null && items.size() > 0) {
                            needReload = false;
                            allCached = true;
                        }
                    }
                    if (needReload) {
                        AdController cfg = SettingsHolder.config;
                        int interval = cfg.requestInterval;
                        boolean isTimeOut = interval > 0 && !ThrottleGate.tryAcquire(keyPrefix + placement, interval);
                        if (!isTimeOut) {
                            missing.add(request);
                        }
                    }
                }
            }
        }
        AdRequestQueue queue = new AdRequestQueue(this);
        queue.callback = listener;
        AdController configCtrl = SettingsHolder.config;
        mainHandler.postDelayed(queue.dispatchTask, (long) (configCtrl.timeoutMillis > 100 ? configCtrl.timeoutMillis : 100));
        int missingCount = missing.size();
        queue.pending.clear();
        queue.pending.addAll(ads);
        // pendingId here holds the count of missing units.
        queue.pendingId = missingCount;
        if (allCached && !configCtrl.serialMode) {
            queue.dispatchNext();
        }
        if (missing.size() > 0) {
            if (configCtrl.useWorker) {
                TaskWorker worker = TaskWorkerHolder.worker;
                SequentialFetchTask task = new SequentialFetchTask(missing, context, queue);
                worker.register(task);
                worker.handler.post(task);
                return;
            }
            int loadedCount = 0;
            for (int j = 0; j < missingCount; j++) {
                AdRequest request = (AdRequest) missing.get(j);
                if (!request.reported || SettingsHolder.config.allowsReported()) {
                    if (listener != null) {
                        AdController current = SettingsHolder.config;
                        int taskType3 = current.serialMode ? 1 : current.maxParallelLoads;
                        if (taskType3 <= 0) {
                            taskType3 = 1;
                        }
                        if (taskType3 <= loadedCount) {
                            return;
                        }
                        loadedCount = (int) (loadedCount + 1);
                    }
                    InterstitialAdListener listener2 = new InterstitialAdListener();
                    // CacheListener carries each InterstitialAdListener's result back to the
                    // queue.
                    listener2.loadAd(context, request.adUnitId, new CacheListener(queue));
                }
            }
        } else {
            queue.dispatchNext();
        }
    }

    /**
     * Reward version for type 4 units, tracked by LoadTracker with flushThreshold as the
     * outstanding count; a null listener again removes the parallel limit.
     */
    public final synchronized void loadRewardAds(Context context, String placementId, SplashLoadCallback listener) {
        ArrayList ads = parseAds(placementId);
        ArrayList missing = new ArrayList();
        boolean allCached = false;
        if (ads.size() > 0) {
            Iterator it = ads.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                AdRequest request = (AdRequest) it.next();
                String placement = request.adUnitId;
                if (request.adType == 4) {
                    boolean needReload = true;
                    if (typeFourCache.containsKey(placement)) {
                        List items = (List) typeFourCache.get(placement);
                        if (items != null && items.size() > 0) {
                            needReload = false;
                            allCached = true;
                        }
                    }
                    if (needReload) {
                        AdController cfg = SettingsHolder.config;
                        int interval = cfg.requestInterval;
                        boolean isTimeOut = interval > 0 && !ThrottleGate.tryAcquire(keyPrefix + placement, interval);
                        if (!isTimeOut) {
                            missing.add(request);
                        }
                    }
                }
            }
        }
        LoadTracker loadTracker2 = new LoadTracker(this);
        loadTracker2.listener = listener;
        AdController configCtrl = SettingsHolder.config;
        mainHandler.postDelayed(loadTracker2.timeoutTask, (long) (configCtrl.timeoutMillis > 100 ? configCtrl.timeoutMillis : 100));
        int missingCount = missing.size();
        loadTracker2.pendingItems.clear();
        loadTracker2.pendingItems.addAll(ads);
        loadTracker2.flushThreshold = missingCount;
        if (allCached && !configCtrl.serialMode) {
            loadTracker2.flush();
        }
        if (missing.size() > 0) {
            if (configCtrl.useWorker) {
                TaskWorker worker = TaskWorkerHolder.worker;
                SequentialDownloadTask task = new SequentialDownloadTask(missing, context, loadTracker2);
                worker.register(task);
                worker.handler.post(task);
                return;
            }
            int loadedCount = 0;
            for (int j = 0; j < missingCount; j++) {
                AdRequest request = (AdRequest) missing.get(j);
                if (!request.reported || SettingsHolder.config.allowsReported()) {
                    if (listener != null) {
                        AdController current = SettingsHolder.config;
                        int taskType4 = current.serialMode ? 1 : current.maxParallelLoads;
                        if (taskType4 <= 0) {
                            taskType4 = 1;
                        }
                        if (taskType4 <= loadedCount) {
                            return;
                        }
                        loadedCount = (int) (loadedCount + 1);
                    }
                    RewardLoader entry = new RewardLoader();
                    // CountingCallback reports each RewardLoader result to loadTracker2.
                    entry.loadAd(context, request.adUnitId, new CountingCallback(loadTracker2));
                }
            }
        } else {
            loadTracker2.flush();
        }
    }
}
