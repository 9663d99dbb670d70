/*
 * Holds named int constants, one per name, that other code reads by name; no logic runs here. Each
 * field is a compile-time constant, so the compiler copies its value into every class that reads
 * it, and a changed value reaches those classes only when they are recompiled. Values rise with
 * each line but leave gaps, and several slots in those gaps are held by constants in
 * IdResourcesLayout and AdIdResources.
 */
package com.welrera.download;

/**
 * Declared final with no constructor, so the language adds a public no-argument one; an instance
 * can be made but carries no state, as every member is static.
 */
public final class IdResourcesMain {
    /**
     * action_bar through activity_chooser_view_content form one unbroken run: each value is the
     * previous one plus one, from 2131230762 to 2131230780, so a value in that range maps back to
     * exactly one name here.
     */
    public static final int action_bar = 2131230762;
    public static final int action_bar_activity_content = 2131230763;
    public static final int action_bar_container = 2131230764;
    public static final int action_bar_root = 2131230765;
    public static final int action_bar_spinner = 2131230766;
    public static final int action_bar_subtitle = 2131230767;
    public static final int action_bar_title = 2131230768;
    public static final int action_container = 2131230769;
    public static final int action_context_bar = 2131230770;
    public static final int action_divider = 2131230771;
    public static final int action_image = 2131230772;
    public static final int action_menu_divider = 2131230773;
    public static final int action_menu_presenter = 2131230774;
    public static final int action_mode_bar = 2131230775;
    public static final int action_mode_bar_stub = 2131230776;
    public static final int action_mode_close_button = 2131230777;
    public static final int action_text = 2131230778;
    public static final int actions = 2131230779;
    public static final int activity_chooser_view_content = 2131230780;
    /**
     * add is 2131230786; the five values just below it, 2131230781 to 2131230785, are held by the
     * ad_ constants in AdIdResources, and 2131230787 by IdResourcesLayout.add_content.
     */
    public static final int add = 2131230786;
    public static final int alertTitle = 2131230788;
    /**
     * async jumps to 2131231488, so this class holds no value between 2131230789 and 2131231487.
     */
    public static final int async = 2131231488;
    public static final int blocking = 2131231493;
    public static final int bottom = 2131231495;
    public static final int btn_sure = 2131231514;
    public static final int buttonPanel = 2131231515;
    public static final int checkbox = 2131231524;
    public static final int chronometer = 2131231525;
    public static final int content = 2131231542;
    public static final int contentPanel = 2131231543;
    public static final int custom = 2131231547;
    public static final int customPanel = 2131231548;
    public static final int decor_content_parent = 2131231551;
    public static final int default_activity_button = 2131231552;
    public static final int edit_query = 2131231567;
    public static final int end = 2131231569;
    public static final int expand_activities_button = 2131231574;
    public static final int expanded_menu = 2131231575;
    public static final int forever = 2131231590;
    public static final int group_divider = 2131231598;
    public static final int home = 2131231693;
    /**
     * icon holds 2131231706, the same value as AdIdResources.icon, so a comparison against either
     * constant matches the same number.
     */
    public static final int icon = 2131231706;
    public static final int icon_group = 2131231707;
    public static final int image = 2131231716;
    public static final int info = 2131231720;
    public static final int italic = 2131231722;
    public static final int left = 2131231735;
    public static final int line1 = 2131231738;
    /**
     * line1 and line3 sit on adjacent values, 2131231738 and 2131231739; no constant named line2
     * exists in this class.
     */
    public static final int line3 = 2131231739;
    public static final int listMode = 2131231741;
    public static final int list_item = 2131231742;
    public static final int message = 2131231749;
    public static final int multiply = 2131231754;
    public static final int none = 2131231765;
    public static final int normal = 2131231766;
    public static final int notification_background = 2131231767;
    public static final int notification_main_column = 2131231768;
    public static final int notification_main_column_container = 2131231769;
    public static final int parentPanel = 2131231770;
    public static final int progress_circular = 2131231773;
    public static final int progress_horizontal = 2131231774;
    public static final int radio = 2131231775;
    public static final int right = 2131231776;
    public static final int right_icon = 2131231779;
    public static final int right_side = 2131231780;
    public static final int screen = 2131231790;
    public static final int scrollIndicatorDown = 2131231792;
    public static final int scrollIndicatorUp = 2131231793;
    public static final int scrollView = 2131231794;
    public static final int search_badge = 2131231797;
    public static final int search_bar = 2131231798;
    public static final int search_button = 2131231799;
    public static final int search_close_btn = 2131231800;
    public static final int search_edit_frame = 2131231801;
    public static final int search_go_btn = 2131231802;
    public static final int search_mag_icon = 2131231803;
    public static final int search_plate = 2131231804;
    public static final int search_src_text = 2131231805;
    public static final int search_voice_btn = 2131231806;
    public static final int select_dialog_listview = 2131231807;
    public static final int shortcut = 2131231818;
    public static final int spacer = 2131231827;
    public static final int split_action_bar = 2131231842;
    public static final int src_atop = 2131231843;
    public static final int src_in = 2131231844;
    public static final int src_over = 2131231845;
    public static final int start = 2131231846;
    public static final int submenuarrow = 2131231849;
    public static final int submit_area = 2131231850;
    public static final int tabMode = 2131231853;
    public static final int tag_transition_group = 2131231859;
    public static final int tag_unhandled_key_event_manager = 2131231860;
    public static final int tag_unhandled_key_listeners = 2131231861;
    public static final int text = 2131231862;
    public static final int text2 = 2131231863;
    public static final int textSpacerNoButtons = 2131231864;
    public static final int textSpacerNoTitle = 2131231865;
    public static final int time = 2131231870;
    /**
     * title holds 2131231872, the same value as AdIdResources.title.
     */
    public static final int title = 2131231872;
    public static final int titleDividerNoCustom = 2131231873;
    public static final int title_template = 2131231874;
    public static final int top = 2131231875;
    public static final int topPanel = 2131231876;
    public static final int tv_msg = 2131231894;
    public static final int uniform = 2131231901;
    public static final int up = 2131231902;
    /**
     * wrap_content, 2131231921, is the largest value here; a constant appended below it keeps the
     * ascending order only if its value is larger.
     */
    public static final int wrap_content = 2131231921;
}
