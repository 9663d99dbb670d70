/*
 * Receives a queue's result: a status code, or the unit and loader that answered.
 */
package com.android.hw.ads;

public interface QueueListener {
    void onStatus(int errorCode);

    void onLoaded(String adUnitId, RewardLoader loader);
}
