/*
 * Two int constants, inlined into callers at compile time, with no logic.
 */
package com.welrera.download;

public final class StyleResources {
    public static final int AppTheme = 2131689484;
    public static final int PrivacyThemeDialog = 2131689673;
}
