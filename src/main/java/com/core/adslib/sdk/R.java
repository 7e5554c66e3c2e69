package com.core.adslib.sdk;

public final class R {
    private R() {}

    public static final class attr {
        public static final int ln_btn_background = 2130903776;
        public static final int ln_icon_background = 2130903777;
        public static final int ln_native_background = 2130903778;
        public static final int ln_style_btn = 2130903779;
        public static final int ln_style_text_desc = 2130903780;
        public static final int ln_style_text_header = 2130903781;
        public static final int ln_text_btn_color = 2130903782;
        public static final int ln_text_desc_color = 2130903783;
        public static final int ln_text_header_color = 2130903784;
        public static final int ln_type = 2130903785;

        private attr() {}
    }

    public static final class color {
        public static final int ads_color_cta = 2131034139;
        public static final int black = 2131034167;
        public static final int blue400 = 2131034168;
        public static final int blue50 = 2131034169;
        public static final int blue_text_rate = 2131034170;
        public static final int colorApp = 2131034189;
        public static final int colorPrimary = 2131034190;
        public static final int colorPrimaryDark = 2131034191;
        public static final int color_text_cta = 2131034193;
        public static final int cross_bg_base = 2131034223;
        public static final int cross_bg_dialogexit = 2131034224;
        public static final int cross_bg_ripple = 2131034225;
        public static final int cross_bg_stroke = 2131034226;
        public static final int cross_btn_install = 2131034227;
        public static final int gntGray = 2131034274;
        public static final int gray_alpha_click = 2131034275;
        public static final int native_bg = 2131034987;
        public static final int native_bg_btn = 2131034988;
        public static final int transparent = 2131035016;
        public static final int white = 2131035032;
        public static final int white_light = 2131035033;
        public static final int yellow = 2131035034;

        private color() {}
    }

    public static final class dimen {
        public static final int height_full_ads = 2131100582;
        public static final int height_native_ads = 2131100583;
        public static final int height_native_small_ads = 2131100584;
        public static final int native_large_height_300dp = 2131101222;
        public static final int progress_margin = 2131101238;
        public static final int progress_width = 2131101239;
        public static final int spot_size = 2131101240;
        public static final int title_margin = 2131101246;
        public static final int title_padding = 2131101247;

        private dimen() {}
    }

    public static final class drawable {
        public static final int ad_watermark_top = 2131165316;
        public static final int ads_icon = 2131165320;
        public static final int adtopleft = 2131165321;
        public static final int am_langboarding_native_language_ic_done = 2131165322;
        public static final int am_langboarding_native_language_shape_item_language_selected = 2131165323;
        public static final int am_langboarding_native_language_shape_item_language_unselected = 2131165324;
        public static final int am_langboarding_native_language_shape_radio_button_selected = 2131165325;
        public static final int am_langboarding_native_language_shape_radio_button_unselected = 2131165326;
        public static final int bg_banner_ads = 2131165379;
        public static final int bg_border_ads = 2131165380;
        public static final int bg_border_ads_style_1 = 2131165381;
        public static final int bg_border_ads_style_2 = 2131165382;
        public static final int bg_border_ads_style_3 = 2131165383;
        public static final int bg_border_ads_style_4 = 2131165384;
        public static final int bg_border_ads_style_5 = 2131165385;
        public static final int bg_border_ads_style_native_fan = 2131165386;
        public static final int bg_btn_ad_orange = 2131165387;
        public static final int bg_btn_ad_red = 2131165388;
        public static final int bg_btn_ads_native = 2131165389;
        public static final int bg_btn_click_item_rate = 2131165390;
        public static final int bg_btn_click_item_rate_unselect = 2131165391;
        public static final int bg_btn_click_transparent = 2131165392;
        public static final int bg_btn_click_transparent_5dp = 2131165393;
        public static final int bg_btn_install_ads = 2131165394;
        public static final int bg_button_dialog_blue = 2131165395;
        public static final int bg_button_dialog_rate = 2131165396;
        public static final int bg_cross_border_bg = 2131165397;
        public static final int bg_cross_border_exit = 2131165398;
        public static final int bg_cross_button_close = 2131165399;
        public static final int bg_cross_button_install = 2131165400;
        public static final int bg_cross_button_install_doc = 2131165401;
        public static final int bg_cross_button_install_excel = 2131165402;
        public static final int bg_cross_button_install_pdf = 2131165403;
        public static final int bg_cross_button_install_ppt = 2131165404;
        public static final int bg_cross_button_install_txt = 2131165405;
        public static final int bg_dialog = 2131165406;
        public static final int bg_dialog_confirm = 2131165407;
        public static final int bg_native = 2131165410;
        public static final int bg_no_border_ads = 2131165411;
        public static final int bg_white_10 = 2131165414;
        public static final int border_dialog = 2131165415;
        public static final int corner_dialog = 2131165469;
        public static final int cross_ripple = 2131165470;
        public static final int dot_oval_disable = 2131165476;
        public static final int dot_oval_enable = 2131165477;
        public static final int flag_algeria = 2131165480;
        public static final int flag_arabic = 2131165481;
        public static final int flag_cambodia = 2131165482;
        public static final int flag_china = 2131165483;
        public static final int flag_china_tw = 2131165484;
        public static final int flag_english = 2131165485;
        public static final int flag_french = 2131165486;
        public static final int flag_germany = 2131165487;
        public static final int flag_hindi = 2131165488;
        public static final int flag_indonesia = 2131165489;
        public static final int flag_iraq = 2131165490;
        public static final int flag_italia = 2131165491;
        public static final int flag_japan = 2131165492;
        public static final int flag_kenya = 2131165493;
        public static final int flag_nepal = 2131165494;
        public static final int flag_philippines = 2131165495;
        public static final int flag_portugal = 2131165496;
        public static final int flag_south_korea = 2131165497;
        public static final int flag_spanish = 2131165498;
        public static final int flag_turkey = 2131165499;
        public static final int flag_unknown = 2131165500;
        public static final int flag_uzbekistan = 2131165501;
        public static final int flag_venezuela = 2131165502;
        public static final int flag_vietnam = 2131165503;
        public static final int ic_ads = 2131165511;
        public static final int ic_back = 2131165515;
        public static final int ic_cross_arrow_back_white = 2131165527;
        public static final int ic_cross_popup_download = 2131165528;
        public static final int ic_cross_popup_rating = 2131165529;
        public static final int ic_crossads_bottomleft = 2131165530;
        public static final int ic_crossads_bottomright = 2131165531;
        public static final int ic_crossads_closeads = 2131165532;
        public static final int ic_crossads_topleft = 2131165533;
        public static final int ic_crossads_topright = 2131165534;
        public static final int ic_default_app = 2131165535;
        public static final int ic_drop_down = 2131165538;
        public static final int ic_drop_v2 = 2131165539;
        public static final int ic_googleplay_prism = 2131165553;
        public static final int ic_greate = 2131165554;
        public static final int ic_normal = 2131165567;
        public static final int ic_notgood = 2131165568;
        public static final int ic_seeall = 2131165581;
        public static final int ic_selected_rate = 2131165582;
        public static final int image1 = 2131165595;
        public static final int image2 = 2131165596;
        public static final int image3 = 2131165597;
        public static final int image4 = 2131165598;
        public static final int new_bg_border_ads = 2131165841;
        public static final int new_bg_cta = 2131165842;
        public static final int progress_bar_splash = 2131165860;
        public static final int selector_btn_ads_style_1 = 2131165865;
        public static final int selector_btn_ads_style_2 = 2131165866;
        public static final int selector_btn_ads_style_3 = 2131165867;
        public static final int selector_btn_ads_style_4 = 2131165868;
        public static final int selector_btn_ads_style_5 = 2131165869;
        public static final int selector_btn_ads_style_6 = 2131165870;
        public static final int selector_btn_ads_style_full = 2131165871;
        public static final int shape_shimmer = 2131165873;

        private drawable() {}
    }

    public static final class id {
        public static final int ad_advertiser = 2131296329;
        public static final int ad_app_icon = 2131296330;
        public static final int ad_body = 2131296331;
        public static final int ad_call_to_action = 2131296332;
        public static final int ad_choices_container = 2131296333;
        public static final int ad_headline = 2131296336;
        public static final int ad_media = 2131296337;
        public static final int ad_stars = 2131296339;
        public static final int ad_unit_content = 2131296340;
        public static final int ad_view_container = 2131296341;
        public static final int btnDropAds = 2131296410;
        public static final int dialog_container_native = 2131296485;
        public static final int dialog_title = 2131296486;
        public static final int fragment_container_view = 2131296547;
        public static final int large = 2131296628;
        public static final int llLoadingView = 2131296659;
        public static final int ll_content = 2131296661;
        public static final int main = 2131296665;
        public static final int nativeAdView = 2131296910;
        public static final int native_ad_body = 2131296914;
        public static final int native_ad_call_to_action = 2131296915;
        public static final int native_ad_icon = 2131296916;
        public static final int native_ad_media = 2131296917;
        public static final int native_ad_social_context = 2131296918;
        public static final int native_ad_sponsored_label = 2131296919;
        public static final int native_ad_title = 2131296920;
        public static final int oneBannerContainer = 2131296953;
        public static final int oneNativeContainer = 2131296954;
        public static final int oneNativeTag = 2131296955;
        public static final int page_loading = 2131296976;
        public static final int pb_loading = 2131296986;
        public static final int progressLoading = 2131296995;
        public static final int shimmer = 2131297048;
        public static final int small = 2131297059;
        public static final int textViewLoading = 2131297137;
        public static final int title = 2131297158;
        public static final int tvAd = 2131297175;
        public static final int tv_content_dialog_confirm = 2131297194;
        public static final int tv_content_show_ads = 2131297195;
        public static final int tv_remove_ad = 2131297196;
        public static final int tv_title_dialog_confirm = 2131297198;
        public static final int view_content = 2131297211;
        public static final int view_pager = 2131297214;

        private id() {}
    }

    public static final class layout {
        public static final int activity_splash_base = 2131492901;
        public static final int activity_splash_v2 = 2131492903;
        public static final int ad_banner_container = 2131492905;
        public static final int ad_banner_container_large = 2131492906;
        public static final int ad_banner_container_merc = 2131492907;
        public static final int ad_native_banner_facebook = 2131492908;
        public static final int ad_native_container_case_small = 2131492909;
        public static final int ad_native_container_full = 2131492910;
        public static final int ad_native_container_large = 2131492911;
        public static final int ad_native_container_medium = 2131492912;
        public static final int dialog_loading = 2131492942;
        public static final int layout_ads_native_custom_home_sticker = 2131492967;
        public static final int layout_adsnative_facebook1 = 2131492968;
        public static final int layout_adsnative_facebook_high = 2131492969;
        public static final int layout_adsnative_facebook_small = 2131492970;
        public static final int layout_adsnative_google1 = 2131492971;
        public static final int layout_adsnative_google1_small_doc = 2131492972;
        public static final int layout_adsnative_google1_small_excel = 2131492973;
        public static final int layout_adsnative_google1_small_pdf = 2131492974;
        public static final int layout_adsnative_google1_small_ppt = 2131492975;
        public static final int layout_adsnative_google1_small_txt = 2131492976;
        public static final int layout_adsnative_google_full_screen = 2131492977;
        public static final int layout_adsnative_google_full_screen_style = 2131492978;
        public static final int layout_adsnative_google_high = 2131492979;
        public static final int layout_adsnative_google_high_style_1 = 2131492980;
        public static final int layout_adsnative_google_high_style_2 = 2131492981;
        public static final int layout_adsnative_google_high_style_3 = 2131492982;
        public static final int layout_adsnative_google_high_style_4 = 2131492983;
        public static final int layout_adsnative_google_high_style_5 = 2131492984;
        public static final int layout_adsnative_google_small = 2131492985;
        public static final int layout_adsnative_google_small_2 = 2131492986;
        public static final int layout_adsnative_language_fan = 2131492987;
        public static final int layout_adsnative_small_no_media_view = 2131492988;
        public static final int layout_dialog_exitads = 2131492989;
        public static final int layout_dialog_loading_ads = 2131492990;
        public static final int layout_native_meta = 2131492992;
        public static final int new_native_full_scr_cta_bot = 2131493113;
        public static final int new_native_full_scr_cta_top = 2131493114;
        public static final int new_native_large_cta_bottom = 2131493115;
        public static final int new_native_large_cta_bottom_language = 2131493116;
        public static final int new_native_large_cta_top = 2131493117;
        public static final int new_native_large_v2 = 2131493118;
        public static final int new_native_large_v3 = 2131493119;
        public static final int new_native_medium_cta_bottom = 2131493120;
        public static final int new_native_medium_cta_top = 2131493121;
        public static final int new_native_small_style_1 = 2131493122;
        public static final int new_native_small_style_2 = 2131493123;
        public static final int onboard_activity_style_full = 2131493140;
        public static final int shimmer_place_holder_native_high_7 = 2131493144;

        private layout() {}
    }

    public static final class raw {
        public static final int loading = 2131820551;

        private raw() {}
    }

    public static final class string {
        public static final int action_cancel = 2131886108;
        public static final int action_later = 2131886109;
        public static final int action_ok = 2131886110;
        public static final int ads_test_banner = 2131886112;
        public static final int ads_test_banner_collap = 2131886113;
        public static final int ads_test_inter = 2131886114;
        public static final int ads_test_native = 2131886115;
        public static final int ads_test_resume = 2131886116;
        public static final int ads_test_reward = 2131886117;
        public static final int am_langboarding_native_language_btn_done = 2131886118;
        public static final int am_langboarding_native_onboarding_btn_next = 2131886119;
        public static final int am_langboarding_native_onboarding_btn_start = 2131886120;
        public static final int cancel = 2131886155;
        public static final int choose_language = 2131886161;
        public static final int click_switch_for_enable_auto_run = 2131886165;
        public static final int done = 2131886213;
        public static final int enhanced_audio_experience = 2131886231;
        public static final int hello_blank_fragment = 2131886256;
        public static final int lbl_calculator = 2131886263;
        public static final int lbl_compass = 2131886264;
        public static final int lbl_des_fake_icons_1 = 2131886265;
        public static final int lbl_des_fake_icons_2 = 2131886266;
        public static final int lbl_fake_icons = 2131886274;
        public static final int lbl_mess_update_app = 2131886276;
        public static final int lbl_never = 2131886277;
        public static final int lbl_normal = 2131886278;
        public static final int lbl_random_code = 2131886282;
        public static final int lbl_restart = 2131886283;
        public static final int lbl_send_feedback = 2131886284;
        public static final int lbl_title_rates = 2131886285;
        public static final int load_video_failed = 2131886287;
        public static final int loading_ads = 2131886288;
        public static final int msg_loading_ad = 2131886362;
        public static final int next = 2131886428;
        public static final int please_do_not_close_app = 2131886448;
        public static final int please_wait_loading = 2131886449;
        public static final int start = 2131886490;
        public static final int swipe_to_next = 2131886499;
        public static final int the_best_we_can_get = 2131886504;
        public static final int title_loading_ad = 2131886507;
        public static final int well_comeback = 2131886646;

        private string() {}
    }

    public static final class style {
        public static final int AdsAppTheme = 2131951617;
        public static final int AmoSdkAppTheme = 2131951620;
        public static final int AmoSdkAppTheme_NoActionBar = 2131951621;
        public static final int AppTheme_Ads = 2131951632;
        public static final int CrossDialogExit = 2131951913;
        public static final int LayoutNative = 2131951915;
        public static final int MyAlertDialogTheme = 2131951951;
        public static final int NoTitleDialog = 2131951952;
        public static final int RatingBarStyle = 2131951967;
        public static final int ThemeDialogExit = 2131952278;
        public static final int theme_dialog = 2131952811;

        private style() {}
    }

    public static final class styleable {
        public static final int LayoutNative_ln_btn_background = 0x00000000;
        public static final int LayoutNative_ln_icon_background = 0x00000001;
        public static final int LayoutNative_ln_native_background = 0x00000002;
        public static final int LayoutNative_ln_style_btn = 0x00000003;
        public static final int LayoutNative_ln_style_text_desc = 0x00000004;
        public static final int LayoutNative_ln_style_text_header = 0x00000005;
        public static final int LayoutNative_ln_text_btn_color = 0x00000006;
        public static final int LayoutNative_ln_text_desc_color = 0x00000007;
        public static final int LayoutNative_ln_text_header_color = 0x00000008;
        public static final int LayoutNative_ln_type = 0x00000009;

        public static final int[] LayoutNative = {
                2130903776, 2130903777, 2130903778, 2130903779,
                2130903780, 2130903781, 2130903782, 2130903783,
                2130903784, 2130903785
        };

        private styleable() {}
    }
}
