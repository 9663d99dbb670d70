/*
 * Builds and sends the config request for an AdController session, after first waiting for inputs.
 * While the advertising id or the stored action value is still missing and retries remain, it
 * re-posts itself on the session handler every 300 ms. On even retry counts it also restarts the
 * id prefetch and the referrer lookup. Once the wait ends, it fills a JSON object with the cached
 * id, default time zone, referrer package, stored action/event/key/value entries and client info.
 * NetworkExecutor then sends the payload, with a ConfigResponseHandler that carries the callback.
 */
package com.android.hw.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.huawei.LoadConfigCallback;

import java.util.TimeZone;

import org.json.JSONObject;

public final class ConfigLoader implements Runnable {
    public final AdController adSession;
    public final Context context;
    public final LoadConfigCallback callback;
    /**
     * Starts at 5 and drops by one at the end of every run. This caps the number of delayed
     * re-posts before the request goes out regardless.
     */
    public int retryCount;

    public ConfigLoader(AdController session, Context context, LoadConfigCallback callback) {
        this.adSession = session;
        this.context = context;
        this.callback = callback;
        this.retryCount = 5;
    }

    @Override
    public final void run() {
        String payload;
        Context ctx = this.context;
        String token = AdPrefetcher.cachedToken;
        if (token == null) {
            token = "";
        }
        String action = PersistentStore.getValue(ctx, ReferrerInstaller.TAG_ACTION);
        // Wait for the advertising id and stored values while retries remain, then request the config anyway
        if (((TextUtils.isEmpty(token) && !AdPrefetcher.initialized) || (TextUtils.isEmpty(action) && !ReferrerInstaller.reportFailed))
                && this.retryCount > 0) {
            // With retryCount 5, the runs at 5, 4, 3, 2 and 1 each re-post (about 1.5 s in all),
            // and the run at 0 sends. The prefetch restart below fires at 4 and 2.
            this.adSession.handler.postDelayed(this, 300L);
            if (this.retryCount % 2 == 0) {
                AdPrefetcher.prefetch(this.context);
                ReferrerInstaller.start2(this.context);
            }
        } else {
            // Each successful put refreshes payload, so if a later step throws, the request still
            // carries the fields gathered up to that point.
            payload = "";
            AdController session = this.adSession;
            Context ctx2 = this.context;
            LoadConfigCallback callback = this.callback;
            try {
                JSONObject json = new JSONObject();
                String tk = AdPrefetcher.cachedToken;
                if (tk == null) tk = "";
                if (!TextUtils.isEmpty(tk)) {
                    json.put(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), tk);
                    payload = json.toString();
                }
                String tz = TimeZone.getDefault().getID();
                if (!TextUtils.isEmpty(tz)) {
                    json.put(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), tz);
                    payload = json.toString();
                }
                if (ctx2 instanceof Activity) {
                    String ref = ActivityUtils.getReferrerPackage((Activity) ctx2);
                    if (!TextUtils.isEmpty(ref)) {
                        json.put(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), ref);
                        payload = json.toString();
                    }
                }
                String act = PersistentStore.getValue(ctx2, ReferrerInstaller.TAG_ACTION);
                String evStr = PersistentStore.getValue(ctx2, ReferrerInstaller.TAG_EVENT);
                // A stored value that is not a number makes Long.valueOf throw. The catch below
                // then swallows it and sends whatever payload was built so far.
                long evTime = TextUtils.isEmpty(evStr) ? 0 : Long.valueOf(evStr);
                String kyStr = PersistentStore.getValue(ctx2, ReferrerInstaller.TAG_KEY);
                long kyTime = TextUtils.isEmpty(kyStr) ? 0 : Long.valueOf(kyStr);
                // Example: a key time of 1500 and an event time of 1000 give a diff of 500. If
                // both are missing, both are 0, the diff is 0, and with no action this block is
                // skipped.
                long diff = kyTime - evTime;
                if (!TextUtils.isEmpty(act) || diff != 0) {
                    if (!TextUtils.isEmpty(act))
                        json.put(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), act);
                    json.put(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), diff);
                    String val = PersistentStore.getValue(ctx2, ReferrerInstaller.TAG_VALUE);
                    if (!TextUtils.isEmpty(val))
                        json.put(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), val);
                    if (json.length() > 0) payload = json.toString();
                }
                // These last fields are added on every run that reaches this point, so a run
                // without exceptions ends with the complete payload.
                json.put(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), 1080);
                json.put(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}));
                json.put(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), session.getClientInfo(ctx2));
                payload = json.toString();
            } catch (Throwable ignored) {
            }
            XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
            // The request is sent even when payload is still empty, which happens when an
            // exception occurs before any field is added.
            NetworkExecutor.requestConfigAsync(ctx2, AdController.configUrl, payload, new ConfigResponseHandler(session, ctx2, callback), false);
        }
        // Decremented on both branches, including after the request has been sent.
        this.retryCount--;
    }
}
