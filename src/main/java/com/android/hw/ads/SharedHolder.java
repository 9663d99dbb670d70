/*
 * Holds one process-wide IdListConfig, created when this class is first initialised.
 */
package com.android.hw.ads;

public abstract class SharedHolder {
    public static final IdListConfig shared = new IdListConfig();
}
