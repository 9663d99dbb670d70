/*
 * Handles a failed in-app purchase request by showing a decoded message where one applies, and in
 * every case reports event 2001 with the exception message. Exceptions that are not an
 * IapApiException, including null, take the first branch. For an IapApiException, only status
 * codes 60050 and 60054 lead to a message, and 60050 first starts the status's resolution when it
 * has one.
 */
package com.android.hw.ads;

import android.app.Activity;
import android.content.IntentSender;
import android.text.TextUtils;

import com.huawei.hms.iap.IapApiException;
import com.huawei.hms.support.api.client.Status;
import com.welrera.download.OnFailureListener;

public final class PurchaseFailureListener implements OnFailureListener {
    public final Activity activity;

    public final SplashState owner;

    public PurchaseFailureListener(final SplashState state, final Activity activity2) {
        this.owner = state;
        this.activity = activity2;
    }

    @Override
    public final void onFailure(final Exception e) {
        if (!(e instanceof IapApiException)) {
            final String message = XorDecoder.xorDecrypt(new byte[0], new byte[0]);
            if (!TextUtils.isEmpty(message)) {
                this.owner.handler.post(new ShowMessageTask(this.activity, message));
            }
        }
        else {
            final Status status = ((IapApiException) e).getStatus();
            if (status.getStatusCode() == 60050) {
                if (status.hasResolution()) {
                    try {
                        // The resolution's result comes back to the activity under request code
                        // 888888; if sending the intent fails, no message is shown.
                        status.startResolutionForResult(this.activity, 888888);
                        final String message = XorDecoder.xorDecrypt(new byte[0], new byte[0]);
                        if (!TextUtils.isEmpty(message)) {
                            this.owner.handler.post(new ShowMessageTask(this.activity, message));
                        }
                    }
                    catch (final IntentSender.SendIntentException ex) {}
                }
            }
            else if (status.getStatusCode() == 60054) {
                final String message = XorDecoder.xorDecrypt(new byte[0], new byte[0]);
                if (!TextUtils.isEmpty(message)) {
                    this.owner.handler.post(new ShowMessageTask(this.activity, message));
                }
            }
        }
        final String placeholderTag = AdController.PLACEHOLDER_TAG;
        // The null check reports an empty message for a null exception instead of failing here.
        SettingsHolder.config.reportEvent(this.activity, this.owner.getStateName(), "", "", XorDecoder.xorDecrypt(new byte[0], new byte[0]), "", 2001, (e != null) ? e.getMessage() : "");
    }
}
