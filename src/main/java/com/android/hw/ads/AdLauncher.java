/*
 * Gates and starts two ad flows. Both first check the shared configuration's adsEnabled flag and
 * report result code 3 to the callback when ads are off or the event tracker blocks them.
 * showFloatAd resolves a Gravity position, converts it to a pixel anchor and hands off to
 * AdManager.loadSplashAd. showNativeAd sends a configuration request whose response
 * AdResponseParser handles with the given activity and container, using the callback wrapped in
 * ResultOnceCallback.
 */
package com.android.hw.ads;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.android.hw.HwAdCallback;

import java.util.Map;
import java.util.Objects;

public abstract class AdLauncher {
    public static void showFloatAd(Activity activity, HwAdCallback result, int defaultPosition) {
        Objects.requireNonNull(AdManager.getInstance());
        AdController config = SettingsHolder.config;
        if (!config.adsEnabled) {
            result.result(3);
            return;
        }
        EventTracker tracker = AdManager.getInstance().eventTracker;
        // The stored status is checked only when a session token is present. Status 100, or any
        // status that isBlockedStatus accepts, ends the call with code 3.
        if (!TextUtils.isEmpty(tracker.sessionToken)) {
            Map statusMap = tracker.statusMap;
            String statusKey = tracker.statusKey;
            if (((ArrayMap) statusMap).containsKey(statusKey)) {
                int status = (Integer) ((ArrayMap) statusMap).get(statusKey);
                if (status == 100 || EventTracker.isBlockedStatus(status)) {
                    result.result(3);
                    return;
                }
            }
        }
        // The position falls back from the configured floatPosition, to the position source, to
        // the caller's default. Each step applies only while the value is still zero or negative.
        int position = config.floatPosition;
        if (position <= 0) {
            position = config.positionSource.getPosition();
        }
        if (position <= 0) {
            position = defaultPosition;
        }
        int widthPixels = -1, heightPixels = -1;

        try {
            int width = FloatAdPosition.windowWidth;
            int height = FloatAdPosition.windowHeight;
            // The window size is measured once and cached in FloatAdPosition's static fields, and
            // later calls reuse it. The visible display frame is preferred, and the real display
            // metrics fill in any dimension that came out non-positive.
            if (width <= 0 || height <= 0) {
                Rect outRect = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
                width = outRect.width();
                height = outRect.height();

                DisplayMetrics metrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
                if (width <= 0) {
                    width = metrics.widthPixels;
                }
                if (height <= 0) {
                    height = metrics.heightPixels;
                }

                FloatAdPosition.windowWidth = width;
                FloatAdPosition.windowHeight = height;
            }

            // Right-side positions put x 74dp in from the right edge and left-side ones 14dp from
            // the left. y is a quarter, a half or three quarters of the height; for example,
            // height 2000 with BOTTOM|RIGHT gives y = 2000 - 500 = 1500. A position matching none
            // of the six leaves both coordinates at -1.
            if (position == (Gravity.CENTER_VERTICAL | Gravity.RIGHT)) {
                widthPixels = width - DisplayUtils.dpToPx(activity, 74.0f);
                heightPixels = height / 2;
            } else if (position == (Gravity.TOP | Gravity.RIGHT)) {
                widthPixels = width - DisplayUtils.dpToPx(activity, 74.0f);
                heightPixels = height / 4;
            } else if (position == (Gravity.BOTTOM | Gravity.RIGHT)) {
                widthPixels = width - DisplayUtils.dpToPx(activity, 74.0f);
                heightPixels = height - height / 4;
            } else if (position == (Gravity.CENTER_VERTICAL | Gravity.LEFT)) {
                widthPixels = DisplayUtils.dpToPx(activity, 14.0f);
                heightPixels = height / 2;
            } else if (position == (Gravity.BOTTOM | Gravity.LEFT)) {
                widthPixels = DisplayUtils.dpToPx(activity, 14.0f);
                heightPixels = height - height / 4;
            } else if (position == (Gravity.TOP | Gravity.LEFT)) {
                widthPixels = DisplayUtils.dpToPx(activity, 14.0f);
                heightPixels = height / 4;
            }
        } catch (Throwable tr) {
        }
        FloatAdPosition floatAdPosition = new FloatAdPosition();
        floatAdPosition.x = widthPixels;
        floatAdPosition.y = heightPixels;
        // Any exception while measuring is swallowed, so loadSplashAd can receive -1 for either
        // coordinate.
        AdManager.getInstance().loadSplashAd(activity, result, widthPixels, heightPixels, position);
    }

    public static void showNativeAd(Activity activity, FrameLayout container, HwAdCallback wrappedCallback) {
        Objects.requireNonNull(AdManager.getInstance());
        AdController config = SettingsHolder.config;
        if (!config.adsEnabled) {
             wrappedCallback.result(3);
             return;
        }

        // Native ads are also refused with code 3 whenever the tracker reports isKeyTwoEnabled.
        if (AdManager.getInstance().eventTracker.isKeyTwoEnabled()) {
             wrappedCallback.result(3);
             return;
         }
        AdManager manager = AdManager.getInstance();
        Objects.requireNonNull(manager);

        // The manager, the activity and the container the ad is placed into all go to
        // AdResponseParser along with the wrapped callback.
        config.requestAd(
                activity,
                XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}),
                "",
                new AdResponseParser(manager, new ResultOnceCallback(wrappedCallback), activity, container)
        );
    }
}
