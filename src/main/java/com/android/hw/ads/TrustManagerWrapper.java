/*
 * Adapts a platform X509TrustManager to the TrustChecker interface by handing server checks to
 * X509TrustManagerExtensions, which returns the verified chain as a List or throws
 * CertificateException.
 */
package com.android.hw.ads;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.X509TrustManager;

public final class TrustManagerWrapper implements TrustChecker {
    public final X509TrustManagerExtensions extensions;

    public TrustManagerWrapper(X509TrustManager baseManager) {
        this.extensions = new X509TrustManagerExtensions(baseManager);
    }

    @Override
    public final List checkServerTrusted(X509Certificate[] s, String t)
            throws CertificateException {
        // The host name passed to the extensions is null, so the check uses only the chain and the
        // authentication type.
        return this.extensions.checkServerTrusted(s, t, null);
    }
}
