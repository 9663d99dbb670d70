// Stand-in for the HMS Ads SDK's splash ads (com.huawei.hms.ads.splash); it shows no real ad: load() ends in
// onAdLoaded, the display listener's onAdShowed and then onAdDismissed (onAdFailedToLoad for an empty slot id),
// all on the main looper. A paused view holds the dismissal until it is resumed; a destroyed one calls nothing.
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.huawei.hms.ads.AdParam;

public class SplashView extends RelativeLayout {
    public final Handler handler = new Handler(Looper.getMainLooper());
    private SplashAdDisplayListener displayListener;
    private SplashAdLoadListener loadListener;
    private boolean paused;
    private boolean dismissPending;

    public SplashView(Context context) {
        super(context);
    }

    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class SplashAdLoadListener {
        public SplashAdLoadListener() {
        }

        public void onAdLoaded() {
        }

        public void onAdFailedToLoad(int errorCode) {
        }

        public void onAdDismissed() {
        }
    }

    public void setAdDisplayListener(SplashAdDisplayListener listener) {
        this.displayListener = listener;
    }

    // the stand-in splash plays no sound
    public void setAudioFocusType(int audioFocusType) {
    }

    /**
     * The stub ignores orientation and adParam and fetches no ad. It posts the load, the showing
     * and the dismissal back to back, so the splash ends at once, while the SDK keeps a loaded
     * splash ad on screen for a few seconds before it is dismissed.
     */
    public void load(String slotId, int orientation, AdParam adParam, final SplashAdLoadListener listener) {
        this.loadListener = listener;
        if (TextUtils.isEmpty(slotId)) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onAdFailedToLoad(AdParam.ErrorCode.INVALID_REQUEST);
                    }
                }
            });
            return;
        }
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                if (SplashView.this.displayListener != null) {
                    SplashView.this.displayListener.onAdShowed();
                }
            }
        });
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                if (SplashView.this.paused) {
                    SplashView.this.dismissPending = true;
                } else {
                    dismiss();
                }
            }
        });
    }

    public void dismiss() {
        this.dismissPending = false;
        SplashAdLoadListener listener = this.loadListener;
        if (listener != null) {
            listener.onAdDismissed();
        }
    }

    public void pauseView() {
        this.paused = true;
    }

    public void resumeView() {
        this.paused = false;
        if (this.dismissPending) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    if (SplashView.this.dismissPending) {
                        dismiss();
                    }
                }
            });
        }
    }

    public void destroyView() {
        this.dismissPending = false;
        this.handler.removeCallbacksAndMessages(null);
        this.loadListener = null;
        this.displayListener = null;
    }
}
