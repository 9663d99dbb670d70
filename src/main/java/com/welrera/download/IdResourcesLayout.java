/*
 * Another set of named int constants, each a compile-time constant that callers inline when they
 * are compiled.
 */
package com.welrera.download;

public final class IdResourcesLayout {
    public static final int add_content = 2131230787;
    public static final int btn_back = 2131231508;
    public static final int btn_enter = 2131231511;
    public static final int btn_exit = 2131231512;
    public static final int btn_submit = 2131231513;
    /**
     * bgLayout breaks the order of the lines above it: 2131231492 is smaller than btn_back's
     * 2131231508, so code reading these fields cannot assume they are sorted by value.
     */
    public static final int bgLayout = 2131231492;
    public static final int dialogScrollView = 2131231553;
    public static final int layout_privacy_title = 2131231731;
    public static final int layout_recommend_title = 2131231732;
    public static final int layout_terms_title = 2131231733;
    public static final int layout_to_do = 2131231734;
    public static final int line = 2131231737;
    public static final int loading_dialog = 2131231744;
    public static final int s_v = 2131231787;
    public static final int tv_QQ_tips = 2131231891;
    public static final int tv_privacy_tips = 2131231896;
    public static final int tv_privacy_tips_text = 2131231897;
    /**
     * tv_bottom_tips and tv_bottom_tips2 follow tv_QQ_tips in value, 2131231892 and 2131231893
     * after 2131231891, though two fields listed between them carry larger values.
     */
    public static final int tv_bottom_tips = 2131231892;
    public static final int tv_bottom_tips2 = 2131231893;
    public static final int tv_note = 2131231895;
    public static final int tv_tips = 2131231898;
    public static final int tv_tips_title = 2131231899;
    public static final int text_privacy_title = 2131231866;
    public static final int web_view = 2131231911;
    public static final int web_view_container = 2131231912;
}
