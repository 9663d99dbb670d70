/*
 * Names int constants in ascending order, inlined into callers at compile time.
 */
package com.welrera.download;

public final class HmsStringResources {
    public static final int hms_apk_not_installed_hints = 2131624256;
    public static final int hms_bindfaildlg_message = 2131624257;
    public static final int hms_bindfaildlg_title = 2131624258;
    public static final int hms_confirm = 2131624264;
    public static final int hms_is_spoof = 2131624282;
    public static final int hms_spoof_hints = 2131624284;
    /**
     * hwid_huawei_login_button_text, 2131624292, sits one below
     * HiadStringResources.identifier_hiad_str_2.
     */
    public static final int hwid_huawei_login_button_text = 2131624292;

}
