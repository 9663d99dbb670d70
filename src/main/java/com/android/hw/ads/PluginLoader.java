package com.android.hw.ads;

public final class PluginLoader {
    // Set by FlagSetterTask once the loader has been started.
    public boolean started;
}
