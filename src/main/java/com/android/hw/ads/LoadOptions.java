package com.android.hw.ads;

// The verdict of CertChecker.check: code 0 when the chain is trusted, enabled when a check could run.
public final class LoadOptions {
    public int code;
    public boolean enabled;
}
