/*
 * Splash-ad activity that picks one of two layouts from the controller's splashLayoutFlag and
 * otherwise follows the same flow. start stores the slot, page tag and callback in static fields
 * that onCreate reads. onCreate loads a SplashView ad with a per-slot extras bundle and posts a
 * 10-second timeout message, and the lifecycle methods forward pause, resume and destroy to the
 * view. It uses its own listener and handler-callback classes, and the finished flag coordinates
 * finishOnce with onStop and onRestart.
 */
package com.hw.mobilead.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.android.hw.HwAdCallback;
import com.android.hw.ads.AdController;
import com.android.hw.ads.AdLogger;
import com.android.hw.ads.SettingsHolder;
import com.android.hw.ads.SplashFocusCallback;
import com.android.hw.ads.SplashPDisplayListener;
import com.android.hw.ads.SplashPLoadListener;
import com.android.hw.ads.XorDecoder;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.splash.SplashView;
import com.welrera.download.AdIdResources;
import com.welrera.download.LayoutResourcesTemplate;

import java.util.HashMap;

public class SplashActivityP extends Activity {
    public static HwAdCallback callback;
    public static String pageTag;
    public static String slotId;
    public SplashView splashView;
    /**
     * Runs SplashFocusCallback on the main looper for delayed message 1001, which onCreate posts
     * and onStop cancels.
     */
    public final Handler timeoutHandler = new Handler(Looper.getMainLooper(), new SplashFocusCallback(this));
    /**
     * Set by finishOnce and onStop, cleared only by onRestart. While it is true, finishOnce does
     * nothing.
     */
    public boolean finished = false;
    public final SplashPLoadListener loadListener = new SplashPLoadListener(this);
    public final SplashPDisplayListener displayListener = new SplashPDisplayListener(this);

    /**
     * Failures while launching are caught and dropped without informing the caller. Zero animation
     * ids make the transition instant.
     */
    public static void start(Activity context, HwAdCallback CB, String sid, String pageName) {
        try {
            slotId = sid;
            pageTag = pageName;
            callback = CB;
            Intent intent = new Intent(context, SplashActivityP.class);
            context.startActivity(intent);
            context.overridePendingTransition(0, 0);
        } catch (Throwable th) {
        }
    }

    @Override
    public final void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdController adController = SettingsHolder.config;
        // The layout is chosen before the slot check, so even the early-exit path inflates a view.
        // Both layouts need the splash_ad_view id looked up below, or the cast result is null and
        // the next call fails.
        if (AdController.isEnabled(adController.splashLayoutFlag)) {
            setContentView(LayoutResourcesTemplate.activity_splash_hw_p);
        } else {
            setContentView(LayoutResourcesTemplate.activity_splash_hw);
        }
        // A missing slot id closes the activity and reports code 3 to the callback through the
        // handler of the same controller fetched above.
        if (TextUtils.isEmpty(slotId)) {
            finishOnce();
            AdLogger.postCallback(callback, 3, adController.handler);
            return;
        }
        // Any orientation other than landscape, including undefined, requests a portrait ad.
        int orientation = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        HashMap<String, Bundle> extras = new HashMap<>();
        Bundle extra = new Bundle();
        String key = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
        extra.putString(key, adController.getExtraValue());
        // The bundle is registered under the slot id, so the extra value reaches only this slot's
        // request.
        extras.put(slotId, extra);
        AdParam adParam = new AdParam.Builder().setExtras(extras).build();
        SplashView adView = (SplashView) findViewById(AdIdResources.splash_ad_view);
        this.splashView = adView;
        adView.setAdDisplayListener(this.displayListener);
        this.splashView.setAudioFocusType(1);
        this.splashView.load(slotId, orientation, adParam, this.loadListener);
        // message 1001 fires if the ad has not finished within 10 seconds
        this.timeoutHandler.removeMessages(1001);
        this.timeoutHandler.sendEmptyMessageDelayed(1001, 10000);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.splashView != null) {
            this.splashView.destroyView();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.splashView != null) {
            this.splashView.pauseView();
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Clears the flag onStop left set, so finishOnce actually closes the activity when the
        // user comes back to it.
        this.finished = false;
        finishOnce();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.splashView != null) {
            this.splashView.resumeView();
        }
    }

    @Override
    public final void onStop() {
        // Cancelling the timeout here keeps message 1001 from reaching a stopped activity. Marking
        // finished blocks further finishOnce calls.
        this.timeoutHandler.removeMessages(1001);
        this.finished = true;
        super.onStop();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // immersive full screen: hide navigation and status bars
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * Guarded by finished, so repeated calls from the listeners, the timeout and the lifecycle
     * close the activity only once per cycle.
     */
    public final void finishOnce() {
        if (!this.finished) {
            this.finished = true;
            super.finish();
            overridePendingTransition(0, 0);
        }
    }
}
