/*
 * Handles the server's text answer to an ad request. It reads status, a request limit and ids from
 * the JSON, picks the queue for the request type, loads the tagged placement and rotates to one
 * entry. It then dispatches by that entry's adType to showAd, fetchAd, playVideo or
 * showFullscreen, or else posts result 3. Any exception also posts 3 and reports the message.
 */
package com.android.hw.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.android.hw.HwAdCallback;

import org.json.JSONObject;

public final class AdResponseHandler implements TextCallback {
    public final AdController controller;
    public final String adUnitId;
    public final String requestType;
    public final HwAdCallback callback;
    public final Activity activity;
    public final ViewGroup container;

    public AdResponseHandler(AdController controller, String adUnitId, String requestType, HwAdCallback callback,
                              Activity activity, ViewGroup container) {
        this.controller = controller;
        this.adUnitId = adUnitId;
        this.requestType = requestType;
        this.callback = callback;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public final void onText(String body) {
        try {
            // An empty body is thrown into the catch, giving result 3 and an event report.
            if (TextUtils.isEmpty(body)) throw new Exception(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}));
            JSONObject json = new JSONObject(body);
            int status = json.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}));
            int requestLimit = json.optInt(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}));
            String allowReward = json.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}));

            // Only a positive limit overwrites the controller's; 0 or an absent key keeps the
            // current value.
            if (requestLimit > 0) {
                try {
                    controller.requestLimit = requestLimit;
                } catch (Throwable ignored) {
                }
            }

            String remoteAdId = json.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}));
            String responseTag = json.optString(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}));
            // finalId falls back to the requested unit; tagId tries responseTag, then remoteAdId,
            // then adUnitId. Example: an empty tag and a remote id "x" give tagId "x".
            String finalId = TextUtils.isEmpty(remoteAdId) ? adUnitId : remoteAdId;
            String tagId = TextUtils.isEmpty(responseTag) ? remoteAdId : responseTag;
            if (TextUtils.isEmpty(tagId)) tagId = adUnitId;

            AdQueue queue = controller.defaultQueue;

            if (XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}).equals(requestType)) {
                queue = controller.rewardQueue;
            } else if (XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}).equals(requestType)) {
                queue = controller.interstitialQueue;
            }

            if (!TextUtils.isEmpty(tagId)) {
                queue.loadConfig(tagId);
            }

            if (!controller.isEnabled()) {
                // When disabled, the six restricted types are dropped; if nothing passes the
                // reported filter, the list of finalId is reloaded and that reload is not filtered
                // again.
                queue.removeTypes(2, 3, 8, 5, 4, 12);
                // Fall back to the default id when nothing matches the current filter
                if (queue.getRequests(SettingsHolder.config.allowsReported()).size() <= 0) {
                    queue.loadConfig(finalId);
                }
            }

            // Advances the placement's turn even when the entry is rejected below.
            AdRequest adRequest = queue.rotate();

            // Status 0 also resets the controller; both causes post 3, but only a foreground app
            // reports, with a reason that differs by cause.
            if (status == 0 || adRequest == null) {
                if (status == 0) controller.reset();
                controller.handler.post(new CallbackResultTask(callback, 3));
                if (AppForegroundTracker.getInstance().foreground) {
                    controller.reportEvent(activity, "", "", "", requestType, "", 3,
                            status == 0 ? XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}) : XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }

            if (adRequest.adType == 2 || adRequest.adType == 3 || adRequest.adType == 8
                    || adRequest.adType == 5 || adRequest.adType == 4 || adRequest.adType == 12) {

                // Retry the same request at most once per 30 seconds, up to its attempt count
                if (controller.retryCount < adRequest.attempts && controller.isEnabled()
                        && ThrottleGate.tryAcquire(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), 30000L)) {
                    controller.retryCount++;
                } else {
                    adRequest = queue.rotate();
                    if (adRequest == null) {
                        // Called directly on this thread, unlike the posted results elsewhere.
                        callback.result(3);
                        return;
                    }
                }
            }

            // For type 1 the loaded field is a width: ScaleConfig.pendingWidth records it when
            // positive and changed, and updateScale always gets the raw value.
            if (adRequest.adType == 1) {
                int limit = adRequest.loaded;
                if (limit > 0 && ScaleConfig.pendingWidth != limit) {
                    try {
                        DisplayUtils.getScreenHeightDp(activity);
                        int screenW = activity.getResources().getDisplayMetrics().widthPixels;
                        DisplayUtils.getDensity(activity);
                        ScaleConfig.pendingWidth = limit;
                    } catch (Throwable ignored) {
                    }
                }
                ScaleConfig.updateScale(activity, adRequest.loaded);
                controller.showAd(activity, adRequest.adUnitId, tagId, container, callback, allowReward, adRequest.startTime, null);
                return;
            }

            if (adRequest.adType == 0) {
                if (adRequest.loaded > 0) {
                    // For type 0 only a positive loaded value replaces the controller's pending
                    // width.
                    controller.pendingWidth = adRequest.loaded;
                }
                controller.fetchAd(activity, adRequest.adUnitId, tagId, container, callback, allowReward, adRequest.startTime);
                return;
            }

            if (adRequest.adType == 7) {
                ScaleConfig.updateScale(activity, adRequest.loaded);
                controller.playVideo(activity, adRequest.adUnitId, tagId, container, callback, allowReward, adRequest.startTime);
                return;
            }

            // Types 2, 3 and 4 go fullscreen only when enabled; 12 posts 15 then 3; 5, 8 and
            // unknown types post 3.
            if (controller.isEnabled()) {
                if (adRequest.adType == 3 || adRequest.adType == 2 || adRequest.adType == 4) {
                    controller.showFullscreen(activity, callback, AdController.TYPE_FULLSCREEN, XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}),
                            adRequest.adUnitId + XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}) + adRequest.adType);
                } else if (adRequest.adType == 12) {
                    controller.handler.post(new CallbackResultTask(callback, 15));
                    controller.handler.post(new CallbackResultTask(callback, 3));
                } else {
                    controller.handler.post(new CallbackResultTask(callback, 3));
                }
            } else {
                controller.handler.post(new CallbackResultTask(callback, 3));
            }

        } catch (Throwable t) {
            // Failures are reported whether or not the app is in the foreground, unlike the status
            // path.
            AdLogger.postCallback(callback, 3, controller.handler);
            controller.reportEvent(activity, "", "", "", requestType, "", 3, t.getMessage());
        }
    }
}
