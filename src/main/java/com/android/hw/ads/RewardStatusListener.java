/*
 * Relays rewarded-ad show events from the Huawei SDK to a SplashLoadCallback session. Each event
 * posts a numeric code to the session's callback on its config's handler. Opening and failing to
 * show also send a report through the session's config. When the config has slot 4 enabled, those
 * two events post an extra 1000 callback. The session's finished flag keeps the open report to
 * once per session.
 */
package com.android.hw.ads;

import android.os.SystemClock;

import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAdStatusListener;

public final class RewardStatusListener extends RewardAdStatusListener {
    /**
     * Shared session state: this class writes its finished flag and its config's lastEventTime.
     */
    public final SplashLoadCallback session;
    public final String adId;
    public final String slotId;

    public RewardStatusListener(final SplashLoadCallback session, final String adId, final String slotId) {
        super();
        this.session = session;
        this.adId = adId;
        this.slotId = slotId;
    }

    @Override
    public final void onRewardAdClosed() {
        SplashLoadCallback sis = this.session;
        AdLogger.postCallback(sis.callback, 2, sis.config.handler);
    }

    @Override
    public final void onRewardAdFailedToShow(int mErrorCode) {
        SplashLoadCallback sis = this.session;
        AdLogger.postCallback(sis.callback, 3, sis.config.handler);
        SplashLoadCallback sis2 = this.session;
        // The failure report leaves both ad id fields empty and carries the SDK error code as
        // text.
        sis2.config.reportEvent(sis2.activity, sis2.slotId, "", "",
                XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), this.session.adSlot, 3, "" + mErrorCode);
        if (this.session.config.isSlotEnabled(4)) {
            sis = this.session;
            AdLogger.postCallback(sis.callback, 1000, sis.config.handler);
        }
    }

    @Override
    public final void onRewardAdOpened() {
        SplashLoadCallback sis = this.session;
        AdLogger.postCallback(sis.callback, 1, sis.config.handler);
        // Only the first open in a session reports and stamps lastEventTime. That value comes from
        // elapsedRealtime, which counts from boot and ignores wall-clock changes.
        if (!this.session.finished) {
            this.session.finished = true;
            SplashLoadCallback sis2 = this.session;
            sis2.config.reportEvent(sis2.activity, sis2.slotId, this.adId, this.slotId,
                    XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), this.session.adSlot, 1, "");
            this.session.config.lastEventTime = SystemClock.elapsedRealtime();
            if (this.session.config.isSlotEnabled(4)) {
                sis = this.session;
                AdLogger.postCallback(sis.callback, 1000, sis.config.handler);
            }
        }
    }

    @Override
    public final void onRewarded(Reward reward) {
        SplashLoadCallback sis = this.session;
        AdLogger.postCallback(sis.callback, 6, sis.config.handler);
    }
}
