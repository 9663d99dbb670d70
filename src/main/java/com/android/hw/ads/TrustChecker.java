/*
 * Checks a server's certificate chain for an auth type, returning a List or throwing
 * CertificateException.
 */
package com.android.hw.ads;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

public interface TrustChecker {
    List checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException;
}
