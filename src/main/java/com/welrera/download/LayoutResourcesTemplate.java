/*
 * Names int constants in strictly ascending value order; it holds no logic, and callers inline
 * each value at compile time.
 */
package com.welrera.download;

public final class LayoutResourcesTemplate {
    /**
     * activity_splash to activity_splash_hw_p run from 2131361824 to 2131361827; activity_webview
     * skips to 2131361829, as 2131361828 is held by LayoutResourcesDialog.activity_terms.
     */
    public static final int activity_splash = 2131361824;
    public static final int activity_splash_h = 2131361825;
    public static final int activity_splash_hw = 2131361826;
    public static final int activity_splash_hw_p = 2131361827;
    public static final int activity_webview = 2131361829;
    /**
     * app_download_button through app_download_button_text cover 2131362024 to 2131362037, one
     * apart; the bottom_ variants take values in the order 100, 30, 40 and so on up to 90, so
     * their suffix number does not rise with the value.
     */
    public static final int app_download_button = 2131362024;
    public static final int app_download_button_banner = 2131362025;
    public static final int app_download_button_banner_big = 2131362026;
    public static final int app_download_button_banner_bottom_100 = 2131362027;
    public static final int app_download_button_banner_bottom_30 = 2131362028;
    public static final int app_download_button_banner_bottom_40 = 2131362029;
    public static final int app_download_button_banner_bottom_50 = 2131362030;
    public static final int app_download_button_banner_bottom_60 = 2131362031;
    public static final int app_download_button_banner_bottom_70 = 2131362032;
    public static final int app_download_button_banner_bottom_80 = 2131362033;
    public static final int app_download_button_banner_bottom_90 = 2131362034;
    public static final int app_download_button_float = 2131362035;
    public static final int app_download_button_full = 2131362036;
    public static final int app_download_button_text = 2131362037;
    /**
     * The native_ constants run from 2131362111 to 2131362118 with no gap; splashad, at
     * 2131362129, is the largest value in this class.
     */
    public static final int native_ad_with_app_download_btn_template = 2131362111;
    public static final int native_common_medium_template = 2131362112;
    public static final int native_float_image_template = 2131362113;
    public static final int native_image_only_template = 2131362114;
    public static final int native_small_image_template = 2131362115;
    public static final int native_small_template = 2131362116;
    public static final int native_three_images_template = 2131362117;
    public static final int native_video_template = 2131362118;
    public static final int splashad = 2131362129;
}
