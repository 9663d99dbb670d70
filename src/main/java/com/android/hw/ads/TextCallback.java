/*
 * Implemented by the listeners that StringCallbackRunnable calls with one text result.
 */
package com.android.hw.ads;

/**
 * 网络请求结果回调：应答内容，失败时为 ""
 */
public interface TextCallback {
    void onText(String text);
}
