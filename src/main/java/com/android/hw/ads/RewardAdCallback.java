/*
 * Turns HMS reward-ad status events into callback codes posted on the holder's handler. The codes
 * are opened 1, rewarded 6, closed 2 and failed to show 3. Only the first open is reported as an
 * event and records lastEventTime. The first open and every show failure also post code 1000 when
 * slot 4 is enabled.
 */
package com.android.hw.ads;

import android.os.SystemClock;

import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAdStatusListener;

public final class RewardAdCallback extends RewardAdStatusListener {
    public final RewardLoadListener owner;
    /**
     * Becomes true at the first open, so later opens still post code 1 but are not reported again.
     */
    public boolean reported = false;

    public RewardAdCallback(RewardLoadListener owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onRewardAdOpened() {
        RewardLoadListener owner = this.owner;
        AdLogger.postCallback(owner.callback, 1, owner.holder.handler);
        if (!this.reported) {
            this.reported = true;
            owner.holder.reportEvent(owner.activity, owner.slotId, "", "",
                    XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), owner.requestId, 1, "");
            // Records the time of the impression on the elapsed-time clock, which is not changed
            // by wall-clock adjustments.
            owner.holder.lastEventTime = SystemClock.elapsedRealtime();
            if (owner.holder.isSlotEnabled(4)) {
                AdLogger.postCallback(owner.callback, 1000, owner.holder.handler);
            }
        }
    }

    @Override
    public final void onRewarded(Reward reward) {
        AdLogger.postCallback(this.owner.callback, 6, this.owner.holder.handler);
    }

    @Override
    public final void onRewardAdClosed() {
        AdLogger.postCallback(this.owner.callback, 2, this.owner.holder.handler);
    }

    @Override
    public final void onRewardAdFailedToShow(int errorCode) {
        RewardLoadListener owner = this.owner;
        AdLogger.postCallback(owner.callback, 3, owner.holder.handler);
        owner.holder.reportEvent(owner.activity, owner.slotId, "", "",
                XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), owner.requestId, 3, "" + errorCode);
        if (owner.holder.isSlotEnabled(4)) {
            AdLogger.postCallback(owner.callback, 1000, owner.holder.handler);
        }
    }
}
