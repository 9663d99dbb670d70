package com.android.hw.ads;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

// 广告统计
public final class AdStatistics {
    public final ConcurrentHashMap showCounts = new ConcurrentHashMap();
    public final ConcurrentHashMap clickCounts = new ConcurrentHashMap();
    public DataCache showCounter;
    public DataCache clickCounter;
    public Context appContext;

    public final void init(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
            showCounter = new DataCache(appContext, XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}));
            clickCounter = new DataCache(appContext, XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}));
        }
    }

    public final int getClickRate(String adId) {
        if (showCounter == null) init(appContext != null ? appContext : ActivityUtils.getAppContext());
        DataCache showDb = showCounter;

        if (clickCounter == null) init(appContext != null ? appContext : ActivityUtils.getAppContext());
        DataCache clickDb = clickCounter;

        if (showDb != null && clickDb != null) {
            int showCount = showDb.queryCount(appContext != null ? appContext : ActivityUtils.getAppContext(), adId);
            int clickCount = clickDb.queryCount(appContext != null ? appContext : ActivityUtils.getAppContext(), adId);
            if (showCount > 0) {
                return (int) (100.0F * (float) clickCount / (float) showCount);
            }
        }

        if (showCounts != null && clickCounts != null) {
            Integer showCount = (Integer) showCounts.get(adId);
            Integer clickCount = (Integer) clickCounts.get(adId);
            if (showCount != null && clickCount != null) {
                return showCount > 0 ? (int) (100.0F * (float) clickCount / (float) showCount) : 0;
            }
        }
        return 0;
    }

    // 记录各个广告位的展示次数和点击次数
    public final void recordEvent(int type, String adId) {
        if (1 == type) {
            {
                synchronized (showCounts) {
                    if (showCounts.containsKey(adId)) {
                        int curCount = (int) showCounts.get(adId);
                        curCount = curCount + 1;
                        if (curCount < 1) curCount = 1;
                        showCounts.put(adId, curCount);
                    } else {
                        showCounts.put(adId, 1);
                    }
                }
            }
            if (showCounter == null) init(appContext != null ? appContext : ActivityUtils.getAppContext());
            DataCache showDb = showCounter;
            if (showDb != null) {
                showDb.saveRecord(appContext != null ? appContext : ActivityUtils.getAppContext(), adId);
            }
        } else if (4 == type) {
            {
                synchronized (clickCounts) {
                    if (clickCounts.containsKey(adId)) {
                        int curCount = (int) clickCounts.get(adId);
                        curCount = curCount + 1;
                        if (curCount < 1) curCount = 1;
                        clickCounts.put(adId, curCount);
                    } else {
                        clickCounts.put(adId, 1);
                    }
                }
            }
            if (clickCounter == null) init(appContext != null ? appContext : ActivityUtils.getAppContext());
            DataCache clickDb = clickCounter;
            if (clickDb != null) {
                clickDb.saveRecord(appContext != null ? appContext : ActivityUtils.getAppContext(), adId);
            }
        }
    }
}
