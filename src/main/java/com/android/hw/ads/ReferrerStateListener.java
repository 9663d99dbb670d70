/*
 * Reacts to the install-referrer connection outcome on behalf of a ReferrerInstaller. A nonzero
 * response code is reported through SettingsHolder.config.reportEvent, and the connection is then
 * closed; codes 1 and 2 each send a fixed message, and any other code appends the number itself.
 * Code 0 reads the referrer details and passes the referrer string, country code and both
 * timestamps to the reporter's applyConfig before disconnecting. Read failures are reported with
 * their exception message and set the static reportFailed flag.
 */
package com.android.hw.ads;

import android.content.Context;

import com.huawei.hms.ads.installreferrer.api.InstallReferrerClient;
import com.huawei.hms.ads.installreferrer.api.InstallReferrerStateListener;
import com.huawei.hms.ads.installreferrer.api.ReferrerDetails;

public final class ReferrerStateListener implements InstallReferrerStateListener {
    public final ReferrerInstaller owner;

    public ReferrerStateListener(ReferrerInstaller owner) {
        this.owner = owner;
    }

    /**
     * Nothing is reset on disconnection; the owner's client stays set until disconnect runs.
     */
    @Override
    public final void onInstallReferrerServiceDisconnected() {
        XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
        XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        // The nested checks send 0 to the read path below and give 1, 2 and all other codes their
        // own reporting branches.
        if (responseCode != 0) {
            if (responseCode != 1) {
                if (responseCode != 2) {
                    XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
                    XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
                    // The response code is appended to the decoded message, so for code 3 the text
                    // ends in 3 and unexpected codes stay distinguishable in the report.
                    SettingsHolder.config.reportEvent(this.owner.appContext, XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), "", "", XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), "", 3, XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}) + responseCode);
                    // Frees the client after a failed setup; disconnect ignores a null client.
                    this.owner.disconnect();
                    return;
                }
                XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
                XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
                SettingsHolder.config.reportEvent(this.owner.appContext, XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), "", "", XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), "", 3, XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}));
                this.owner.disconnect();
                return;
            }
            XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
            XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
            SettingsHolder.config.reportEvent(this.owner.appContext, XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), "", "", XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}), "", 3, XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}));
            this.owner.disconnect();
            return;
        }
        XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
        XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
        ReferrerInstaller referrerInstaller = this.owner;
        InstallReferrerClient client = referrerInstaller.client;
        // With no client set, the success path neither reads the details nor disconnects.
        if (client != null) {
            try {
                ReferrerDetails installReferrerDetails = client.getInstallReferrer();
                if (installReferrerDetails == null) {
                    // A null details object is turned into an exception so it follows the same
                    // reporting path as a failing getInstallReferrer call.
                    throw new Exception(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}));
                }
                AdConfigApplier adConfigApplier = referrerInstaller.reporter;
                // Without a reporter, the details are read and discarded before disconnecting.
                if (adConfigApplier != null) {
                    adConfigApplier.applyConfig(installReferrerDetails.getInstallReferrer(), installReferrerDetails.getGrsCountryCode(), installReferrerDetails.getReferrerClickTimestampMillisecond(), installReferrerDetails.getInstallBeginTimestampMillisecond());
                }
            } catch (Throwable e) {
                try {
                    String message = e.getMessage();
                    AdController adController = SettingsHolder.config;
                    Context context = referrerInstaller.appContext;
                    String source = ReferrerInstaller.TAG_SOURCE;
                    // Reports the exception message, which may be null, passing TAG_SOURCE as both
                    // the second and fifth arguments.
                    adController.reportEvent(context, source, "", "", source, "", 3, message);
                    XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
                    if (referrerInstaller.reporter != null) {
                        // reportFailed is set only when a reporter exists, and because it is
                        // static it stays set for all later instances.
                        ReferrerInstaller.reportFailed = true;
                    }
                } finally {
                    // The finally block closes the connection even if reporting throws, and the
                    // return below skips the second disconnect.
                    referrerInstaller.disconnect();
                }
                return;
            }
            referrerInstaller.disconnect();
        }
    }
}
