/*
 * Names three int constants, inlined into callers at compile time; the first two are adjacent
 * values.
 */
package com.welrera.download;

public final class HiadStringResources {
    public static final int identifier_hiad_str_2 = 2131624293;
    public static final int identifier_hiad_str_3 = 2131624294;
    public static final int status_bar_notification_info_overflow = 2131624361;
}
