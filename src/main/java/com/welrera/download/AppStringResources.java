/*
 * Names int constants in ascending order, inlined into callers at compile time.
 */
package com.welrera.download;

public final class AppStringResources {
    /**
     * app_name, 2131624065, sits far below the rest, which start at 2131624329.
     */
    public static final int app_name = 2131624065;
    /**
     * The ppp_ values run one apart, so each equals 2131624329 plus its zero-based place in the
     * list: ppp_privacy_tips_key2 is at place 7, giving 2131624336.
     */
    public static final int ppp_confirmed = 2131624329;
    public static final int ppp_opt_privacy = 2131624330;
    public static final int ppp_opt_terms = 2131624331;
    public static final int ppp_privacy_agree = 2131624332;
    public static final int ppp_privacy_exit = 2131624333;
    public static final int ppp_privacy_tips = 2131624334;
    public static final int ppp_privacy_tips_key1 = 2131624335;
    public static final int ppp_privacy_tips_key2 = 2131624336;
    public static final int ppp_privacy_tips_text = 2131624337;
    public static final int ppp_recommend_tips = 2131624338;
    public static final int ppp_recommend_tips_bottom = 2131624339;
    public static final int ppp_recommend_tips_bottom2 = 2131624340;
    public static final int ppp_recommend_tips_title = 2131624341;
    public static final int ppp_users_note = 2131624342;
}
