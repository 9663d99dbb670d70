/*
 * Named int constants, inlined into callers at compile time.
 */
package com.welrera.download;

public final class LayoutResourcesDialog {
    /**
     * The values between activity_recommend and activity_terms, 2131361824 to 2131361827, are held
     * by LayoutResourcesTemplate's activity_splash constants.
     */
    public static final int activity_privacy_policy = 2131361822;
    public static final int activity_recommend = 2131361823;
    public static final int activity_terms = 2131361828;
    public static final int dialog_login = 2131362046;
    public static final int dialog_prevention = 2131362047;
    public static final int dialog_privacy = 2131362048;
    public static final int dialog_qq = 2131362049;
    public static final int view_loadingdialog = 2131362133;
}
