package com.android.hw.ads;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class CertChecker {

    // Checks the chain against the platform's trusted certificates.
    public static LoadOptions check(X509Certificate[] chain, String authType) throws Exception {
        LoadOptions result = new LoadOptions();
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        X509TrustManager trustManager = null;
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                trustManager = (X509TrustManager) manager;
                break;
            }
        }
        if (trustManager == null) {
            result.code = -1;
            result.enabled = false;
            return result;
        }
        TrustChecker checker;
        try {
            checker = new TrustManagerWrapper(trustManager);
        } catch (IllegalArgumentException e) {
            checker = new PlainTrustManagerWrapper(trustManager);
        }
        result.enabled = true;
        try {
            checker.checkServerTrusted(chain, authType);
            result.code = 0;
        } catch (CertificateException e) {
            result.code = -1;
        }
        return result;
    }
}
