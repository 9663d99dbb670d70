/*
 * Listens for broadcast intents and turns two particular actions into event reports through the
 * shared AdController in SettingsHolder.config. Each matching action sends one report, and the two
 * reports differ only in the numeric code passed (1 or 3). Any other action, or a null intent, is
 * ignored.
 */
package com.hw.mobilead.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.hw.ads.AdController;
import com.android.hw.ads.SettingsHolder;
import com.android.hw.ads.XorDecoder;

public class ExSplashBroadcastReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            // equals is called on the decoded string, so a null action fails both checks and
            // nothing is reported.
            if (XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}).equals(action)) {
                AdController adController = SettingsHolder.config;
                adController.reportEvent(context, XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), "", "", XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), "", 1, "");
            } else if (XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}).equals(action)) {
                AdController adController2 = SettingsHolder.config;
                adController2.reportEvent(context, XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), "", "", XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), "", 3, "");
            }
        }
    }
}
