/*
 * Holds one AdController, created when this class first loads and shared through the static config
 * field.
 */
package com.android.hw.ads;

public abstract class SettingsHolder {
    public static final AdController config = new AdController();
}
