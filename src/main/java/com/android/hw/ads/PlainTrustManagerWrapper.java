/*
 * Adapts an X509TrustManager to TrustChecker by delegating the server-chain check to it. A
 * rejected chain throws CertificateException to the caller. An accepted one returns an empty list.
 */
package com.android.hw.ads;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.X509TrustManager;

public final class PlainTrustManagerWrapper implements TrustChecker {
    public final X509TrustManager trustManager;

    public PlainTrustManagerWrapper(X509TrustManager x509TrustManager) {
        this.trustManager = x509TrustManager;
    }

    @Override
    public final List checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        this.trustManager.checkServerTrusted(chain, authType);
        // Collections.EMPTY_LIST is immutable, so callers cannot add to the returned list.
        return Collections.EMPTY_LIST;
    }
}
