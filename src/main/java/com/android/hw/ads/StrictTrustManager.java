/*
 * Accepts a server chain only when CertChecker.check returns code 0 with enabled set. Any other
 * result, and any exception from the check, ends in a CertificateException. No accepted issuers
 * are reported.
 */
package com.android.hw.ads;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class StrictTrustManager implements X509TrustManager {
    @Override
    public final void checkClientTrusted(X509Certificate[] s, String t) {

    }

    @Override
    public final void checkServerTrusted(X509Certificate[] s, String t)
            throws CertificateException {
        try {
            LoadOptions result = CertChecker.check(s, t);
            if (result.code != 0 || !result.enabled) {
                throw new CertificateException();
            }
        } catch (Exception e) {
            // The CertificateException thrown just above is also an Exception, so it is caught
            // here too and rethrown wrapped as the cause of a new one.
            throw new CertificateException(e);
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        X509Certificate[] chains = new X509Certificate[0];
        return chains;
    }
}
