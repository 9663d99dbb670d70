package com.android.hw.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.SystemClock;

import com.android.hw.HwAdCallback;

import java.util.HashMap;

public final class ImpressionReporter {
    public final AdRequestListener owner;
    public boolean reported;
    public boolean active;

    public ImpressionReporter(AdRequestListener owner) {
        this.owner = owner;
        this.reported = false;
        this.active = false;
    }

    public final void report(String eventId) {
        AdController adController = owner.adController;
        Handler handler = adController.handler;
        HwAdCallback callback = owner.callback;
        AdLogger.postCallback(callback, 1, handler);
        if (!reported) {
            reported = true;
            AdController targetAdController = owner.adController;
            Activity activity = owner.activity;
            String eventTitle = owner.adTitle;
            String eventDescription = owner.adDescription;
            String adTagStandard = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
            String adId = owner.slotId;
            targetAdController.reportEvent(activity, eventId, eventTitle, eventDescription, adTagStandard, adId, 1, "");
            AdController adController2 = owner.adController;
            adController2.lastEventTime = android.os.SystemClock.elapsedRealtime();
            AdController adController3 = owner.adController;
            int isIncomeType = 2;
            if (adController3.isSlotEnabled(isIncomeType)) {
                AdController adController4 = owner.adController;
                Handler handler3 = adController4.handler;
                HwAdCallback callback3 = owner.callback;
                AdLogger.postCallback(callback3, 1000, handler3);
            }
            boolean showAfterLoad = owner.showAfterLoad;
            if (showAfterLoad) {
                HashMap<Integer, Long> map = SharedState.sharedLock.timestamps;
                Integer key = isIncomeType;

                map.put(key, SystemClock.elapsedRealtime());
            }
        }
    }
}
