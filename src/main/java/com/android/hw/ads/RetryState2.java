package com.android.hw.ads;

// Position state of the float ad: the cached visible window size (static) and the last computed place
public final class RetryState2 {
    public static int maxRetry;
    public static int retryCount;
    public int pageIndex;
    public int pageSize;
}
