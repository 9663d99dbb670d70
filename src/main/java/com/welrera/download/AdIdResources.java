/*
 * Groups named int constants, again compile-time constants copied into callers at compile time;
 * two of them repeat values held in IdResourcesMain.
 */
package com.welrera.download;

public final class AdIdResources {
    public static final int app_download_btn = 2131231485;
    public static final int app_download_btn_text = 2131231486;
    public static final int btn_close = 2131231510;
    public static final int center_view = 2131231523;
    public static final int code_ad_media = 2131231528;
    public static final int game_webview = 2131231597;
    /**
     * icon equals IdResourcesMain.icon, 2131231706, so a switch using both constants as case
     * labels would not compile, as duplicate case labels are rejected.
     */
    public static final int icon = 2131231706;
    public static final int image_view_1 = 2131231717;
    public static final int image_view_2 = 2131231718;
    public static final int image_view_3 = 2131231719;
    public static final int keyboard = 2131231725;
    public static final int left_bottom_view = 2131231736;
    public static final int linearLayout01 = 2131231740;
    public static final int logo_area = 2131231747;
    /**
     * The ad_ fields are listed out of value order: ad_flag is 2131230782, between
     * ad_call_to_action and ad_media, though it appears after ad_title; together the five fill
     * 2131230781 to 2131230785 with no gap.
     */
    public static final int ad_call_to_action = 2131230781;
    public static final int ad_media = 2131230783;
    public static final int ad_source = 2131230784;
    public static final int ad_title = 2131230785;
    public static final int ad_flag = 2131230782;
    public static final int native_app_download_button_view = 2131231757;
    public static final int native_banner_ad_action_btn = 2131231758;
    public static final int native_image_only_view = 2131231759;
    public static final int native_medium_view = 2131231760;
    public static final int native_small_view = 2131231761;
    public static final int native_three_images = 2131231762;
    public static final int native_video_view = 2131231763;
    public static final int progressBar = 2131231771;
    public static final int right_bottom_view = 2131231778;
    public static final int slogan_view_group = 2131231823;
    public static final int splash_ad_container = 2131231828;
    public static final int splash_ad_view = 2131231830;
    public static final int splash_container = 2131231831;
    public static final int string_ad_show_time = 2131231847;
    public static final int swipe_fresh = 2131231852;
    public static final int title = 2131231872;
    /**
     * background, 2131231489, is listed last yet is smaller than every value here except the five
     * ad_ values and the app_download_btn pair.
     */
    public static final int background = 2131231489;
}
