/*
 * Stores each top-level key with optString's text of its value through PersistentStore.putValue.
 * Without an app context nothing is stored. Any error stops the loop silently, keeping the keys
 * already written.
 */
package com.android.hw.ads;

import android.content.Context;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * 在线参数下发的键值（JSON 对象），写入本地存储
 */
public final class StringConfigHandler {
    public static void apply(String config) {
        Context context = ActivityUtils.getAppContext();
        if (context == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(config);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                PersistentStore.putValue(context, key, json.optString(key));
            }
        } catch (Throwable ignored) {
        }
    }
}
