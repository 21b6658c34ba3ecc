/*
 * Maps each color resource name to a fixed int that other code reads statically, as in
 * R$color.black, when it needs to look a color up. There are no methods and no mutable state, so
 * nothing here has a call order or shared data to keep in step. Each value is an Android resource
 * ID, not an ARGB color, so it has to pass through a resource lookup before anything can be drawn
 * with it. Two different names always carry different IDs.
 */
package com.talnelin.webview;

/**
 * The class is final and holds only static constants, so it serves as a namespace. Code reaches
 * every field through the class name and never through an instance, and no subclass can add or
 * hide fields.
 */
public final class R$color {
    /**
     * Each field is static final int with a literal initializer, which makes it a compile-time
     * constant that Java copies into every class that reads it. If a value here changes, each
     * class using it must be recompiled or it keeps the old number. GreyWhiteF5 holds 2131099648,
     * which is 0x7F060000 in hex and the smallest value in the class.
     */
    public static final int GreyWhiteF5 = 2131099648;
    /**
     * From here on each value is larger than the one before, so declaration order is also ID
     * order. Names ending in _dark and _light sit side by side and differ by one, as 2131099649
     * and 2131099650 do here, but they remain two separate IDs that a caller must choose between.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099649;
    public static final int abc_background_cache_hint_selector_material_light = 2131099650;
    public static final int abc_btn_colored_borderless_text_material = 2131099651;
    public static final int abc_btn_colored_text_material = 2131099652;
    public static final int abc_color_highlight_material = 2131099653;
    public static final int abc_hint_foreground_material_dark = 2131099654;
    public static final int abc_hint_foreground_material_light = 2131099655;
    public static final int abc_input_method_navigation_guard = 2131099656;
    public static final int abc_primary_text_disable_only_material_dark = 2131099657;
    public static final int abc_primary_text_disable_only_material_light = 2131099658;
    public static final int abc_primary_text_material_dark = 2131099659;
    public static final int abc_primary_text_material_light = 2131099660;
    public static final int abc_search_url_text = 2131099661;
    public static final int abc_search_url_text_normal = 2131099662;
    public static final int abc_search_url_text_pressed = 2131099663;
    public static final int abc_search_url_text_selected = 2131099664;
    public static final int abc_secondary_text_material_dark = 2131099665;
    public static final int abc_secondary_text_material_light = 2131099666;
    public static final int abc_tint_btn_checkable = 2131099667;
    public static final int abc_tint_default = 2131099668;
    public static final int abc_tint_edittext = 2131099669;
    public static final int abc_tint_seek_thumb = 2131099670;
    public static final int abc_tint_spinner = 2131099671;
    public static final int abc_tint_switch_track = 2131099672;
    public static final int accent_material_dark = 2131099673;
    public static final int accent_material_light = 2131099674;
    public static final int album_item_count_easy_photos = 2131099675;
    public static final int album_item_name_easy_photos = 2131099676;
    public static final int album_items_background_easy_photos = 2131099677;
    public static final int background_floating_material_dark = 2131099678;
    public static final int background_floating_material_light = 2131099679;
    public static final int background_material_dark = 2131099680;
    public static final int background_material_light = 2131099681;
    /**
     * black holds 2131099683 although the line before holds 2131099681, and further skips follow,
     * for instance from 2131099976 to 2131099980 before result_view. The values are not a dense
     * range, so no code should reach a neighbouring color by adding 1 to an ID or treat a field's
     * position as an offset.
     */
    public static final int black = 2131099683;
    public static final int bright_foreground_disabled_material_dark = 2131099685;
    public static final int bright_foreground_disabled_material_light = 2131099686;
    public static final int bright_foreground_inverse_material_dark = 2131099687;
    public static final int bright_foreground_inverse_material_light = 2131099688;
    public static final int bright_foreground_material_dark = 2131099689;
    public static final int bright_foreground_material_light = 2131099690;
    /**
     * All values in the class are distinct compile-time constants. Any set of them can therefore
     * serve together as case labels in one switch, or as keys in one map, without a
     * duplicate-label error or a collision. For example, btnNotClickOrEtHintColor is 2131099691
     * and no other field shares it.
     */
    public static final int btnNotClickOrEtHintColor = 2131099691;
    public static final int btn_cancle_color = 2131099692;
    public static final int btn_confirm_color = 2131099693;
    public static final int button_material_dark = 2131099694;
    public static final int button_material_light = 2131099695;
    public static final int cardview_dark_background = 2131099696;
    public static final int cardview_light_background = 2131099697;
    public static final int cardview_shadow_end_color = 2131099698;
    public static final int cardview_shadow_start_color = 2131099699;
    public static final int checkbox_themeable_attribute_color = 2131099701;
    /**
     * cololr_666666 and cololr_80666666 are used as spelled. Like every field here, the digits in
     * their names say nothing about their values: this one holds 2131099702 and the next holds
     * 2131099703.
     */
    public static final int cololr_666666 = 2131099702;
    public static final int cololr_80666666 = 2131099703;
    public static final int colorAccent = 2131099704;
    public static final int colorPrimary = 2131099707;
    public static final int colorPrimaryDark = 2131099708;
    public static final int color_00A637 = 2131099710;
    public static final int color_00c791 = 2131099711;
    public static final int color_01B34A = 2131099712;
    /**
     * color_0F000000 and color_0f000000 differ only in letter case, which Java treats as two
     * identifiers, so both exist with the IDs 2131099713 and 2131099714. A use site that picks one
     * gets only that resource, and editing the other has no effect on it.
     */
    public static final int color_0F000000 = 2131099713;
    public static final int color_0f000000 = 2131099714;
    public static final int color_1A3BC88A = 2131099715;
    public static final int color_1ABFC4CD = 2131099716;
    public static final int color_1a000000 = 2131099717;
    public static final int color_1a30bc43 = 2131099718;
    public static final int color_1afe8200 = 2131099719;
    /**
     * color_303133 here and color_ff303133 further down are unrelated as far as this class goes:
     * they hold 2131099720 and 2131099770. Comparing two fields with == compares IDs and says
     * nothing about whether the colors behind them match.
     */
    public static final int color_303133 = 2131099720;
    public static final int color_30BC43 = 2131099721;
    public static final int color_323233 = 2131099722;
    public static final int color_3BC88A = 2131099723;
    public static final int color_42ca8e = 2131099724;
    public static final int color_638C8C8C = 2131099725;
    public static final int color_646566 = 2131099726;
    public static final int color_6D7278 = 2131099727;
    public static final int color_70FFFFFF = 2131099728;
    public static final int color_73000000 = 2131099729;
    public static final int color_80FFFFFF = 2131099730;
    public static final int color_909399 = 2131099731;
    public static final int color_969799 = 2131099732;
    public static final int color_979797 = 2131099733;
    public static final int color_999999 = 2131099734;
    public static final int color_999FA6 = 2131099735;
    public static final int color_9c9d9d = 2131099736;
    public static final int color_A6000000 = 2131099737;
    public static final int color_B5B5B5 = 2131099738;
    public static final int color_BFC4CD = 2131099739;
    public static final int color_C8C8C8 = 2131099740;
    public static final int color_D8D8D8 = 2131099741;
    public static final int color_D9000000 = 2131099742;
    public static final int color_D93126 = 2131099743;
    public static final int color_E5EEFF = 2131099744;
    public static final int color_E7E7E7 = 2131099745;
    public static final int color_EAEDF0 = 2131099746;
    public static final int color_EDEFF2 = 2131099747;
    public static final int color_F5771A = 2131099748;
    public static final int color_FE1919 = 2131099749;
    public static final int color_FF5056 = 2131099750;
    public static final int color_FF584F = 2131099751;
    public static final int color_FFA500 = 2131099752;
    public static final int color_d1d1d1 = 2131099754;
    public static final int color_dadada = 2131099755;
    public static final int color_df1103 = 2131099756;
    public static final int color_divider = 2131099757;
    public static final int color_e30000 = 2131099758;
    public static final int color_error_corner = 2131099759;
    public static final int color_f2f2f2 = 2131099760;
    public static final int color_f59a23 = 2131099761;
    public static final int color_f5f7fa = 2131099762;
    public static final int color_f6f8fb = 2131099763;
    public static final int color_fa5454 = 2131099764;
    public static final int color_fd2d2d = 2131099765;
    public static final int color_fe8200 = 2131099766;
    /**
     * A raw ARGB int whose top byte is ff is negative in Java; for instance 0xFF000000 is
     * -16777216, while color_ff000000 holds the positive 2131099767. Every value in this class is
     * positive, so a negative number reaching code that expects one of these IDs means a color
     * value was passed in its place.
     */
    public static final int color_ff000000 = 2131099767;
    public static final int color_ff00120a = 2131099768;
    public static final int color_ff242424 = 2131099769;
    public static final int color_ff303133 = 2131099770;
    public static final int color_ff30bc43 = 2131099771;
    public static final int color_ff333333 = 2131099772;
    public static final int color_ff3bc88a = 2131099773;
    public static final int color_ff575757 = 2131099774;
    public static final int color_ff5f5f5f = 2131099775;
    public static final int color_ff8040 = 2131099776;
    public static final int color_ff8b00 = 2131099777;
    public static final int color_ff909399 = 2131099778;
    public static final int color_ff979898 = 2131099779;
    public static final int color_ff9804 = 2131099780;
    public static final int color_ff999999 = 2131099781;
    public static final int color_ff9a9a9a = 2131099782;
    public static final int color_ffa8caff = 2131099783;
    public static final int color_ffbfbfbf = 2131099784;
    public static final int color_ffbfc4cd = 2131099785;
    public static final int color_ffd44515 = 2131099786;
    public static final int color_ffd7d7d7 = 2131099787;
    public static final int color_ffd93126 = 2131099788;
    public static final int color_ffe7f1fe = 2131099789;
    public static final int color_ffececec = 2131099790;
    public static final int color_ffedeff2 = 2131099791;
    public static final int color_ffeee5 = 2131099792;
    public static final int color_fff1f1f1 = 2131099793;
    public static final int color_fff2f6ff = 2131099794;
    public static final int color_fff3f3f3 = 2131099795;
    public static final int color_fff5f5f5 = 2131099796;
    public static final int color_fff5f7fa = 2131099797;
    public static final int color_fff8f3f2 = 2131099798;
    public static final int color_fff8f8f8 = 2131099799;
    public static final int color_fffa5151 = 2131099800;
    public static final int color_fffe8200 = 2131099801;
    public static final int color_ffff7c2d = 2131099802;
    public static final int color_ffffc300 = 2131099803;
    public static final int color_ffffe7c9 = 2131099804;
    public static final int color_fffff1f1 = 2131099805;
    public static final int color_fffffcfb = 2131099806;
    /**
     * color_ffffffff holds 2131099807, while the int written as 0xFFFFFFFF is -1. The field and
     * the literal are never interchangeable, even though the name reads like the literal.
     */
    public static final int color_ffffffff = 2131099807;
    public static final int color_search_hint = 2131099808;
    /**
     * The design_dark_default_color_ and design_default_color_ groups below have thirteen fields
     * each, with matching suffixes: 2131099812 to 2131099824 and 2131099825 to 2131099837. A
     * caller that handles both variants has to name both fields, since nothing here links a pair.
     */
    public static final int design_bottom_navigation_shadow_color = 2131099810;
    public static final int design_box_stroke_color = 2131099811;
    public static final int design_dark_default_color_background = 2131099812;
    public static final int design_dark_default_color_error = 2131099813;
    public static final int design_dark_default_color_on_background = 2131099814;
    public static final int design_dark_default_color_on_error = 2131099815;
    public static final int design_dark_default_color_on_primary = 2131099816;
    public static final int design_dark_default_color_on_secondary = 2131099817;
    public static final int design_dark_default_color_on_surface = 2131099818;
    public static final int design_dark_default_color_primary = 2131099819;
    public static final int design_dark_default_color_primary_dark = 2131099820;
    public static final int design_dark_default_color_primary_variant = 2131099821;
    public static final int design_dark_default_color_secondary = 2131099822;
    public static final int design_dark_default_color_secondary_variant = 2131099823;
    public static final int design_dark_default_color_surface = 2131099824;
    public static final int design_default_color_background = 2131099825;
    public static final int design_default_color_error = 2131099826;
    public static final int design_default_color_on_background = 2131099827;
    public static final int design_default_color_on_error = 2131099828;
    public static final int design_default_color_on_primary = 2131099829;
    public static final int design_default_color_on_secondary = 2131099830;
    public static final int design_default_color_on_surface = 2131099831;
    public static final int design_default_color_primary = 2131099832;
    public static final int design_default_color_primary_dark = 2131099833;
    public static final int design_default_color_primary_variant = 2131099834;
    public static final int design_default_color_secondary = 2131099835;
    public static final int design_default_color_secondary_variant = 2131099836;
    public static final int design_default_color_surface = 2131099837;
    public static final int design_error = 2131099838;
    public static final int design_fab_shadow_end_color = 2131099839;
    public static final int design_fab_shadow_mid_color = 2131099840;
    public static final int design_fab_shadow_start_color = 2131099841;
    public static final int design_fab_stroke_end_inner_color = 2131099842;
    public static final int design_fab_stroke_end_outer_color = 2131099843;
    public static final int design_fab_stroke_top_inner_color = 2131099844;
    public static final int design_fab_stroke_top_outer_color = 2131099845;
    public static final int design_icon_tint = 2131099846;
    public static final int design_snackbar_background_color = 2131099847;
    public static final int dialog_cancle_btn_color = 2131099848;
    public static final int dialog_sub_title_color = 2131099849;
    public static final int dialog_title_color = 2131099850;
    public static final int dim_foreground_disabled_material_dark = 2131099851;
    public static final int dim_foreground_disabled_material_light = 2131099852;
    public static final int dim_foreground_material_dark = 2131099853;
    public static final int dim_foreground_material_light = 2131099854;
    /**
     * easy_photos names do not form one block, because the order goes by the whole name.
     * album_item_count_easy_photos sits near the top at 2131099675, these eight run from
     * 2131099855 to 2131099862, and white_easy_photos closes the class at 2131100040.
     */
    public static final int easy_photos_bar_primary = 2131099855;
    public static final int easy_photos_bar_primary_dark = 2131099856;
    public static final int easy_photos_bar_primary_translation = 2131099857;
    public static final int easy_photos_bg_primary = 2131099858;
    public static final int easy_photos_fg_accent = 2131099859;
    public static final int easy_photos_fg_primary = 2131099860;
    public static final int easy_photos_fg_primary_dark = 2131099861;
    public static final int easy_photos_status_bar = 2131099862;
    public static final int error_color_material_dark = 2131099864;
    public static final int error_color_material_light = 2131099865;
    public static final int foreground_material_dark = 2131099868;
    public static final int foreground_material_light = 2131099869;
    public static final int gray = 2131099870;
    public static final int graylight = 2131099871;
    public static final int highlighted_text_material_dark = 2131099873;
    public static final int highlighted_text_material_light = 2131099874;
    public static final int hint_color = 2131099875;
    public static final int light_gray = 2131099876;
    public static final int list_devider_color = 2131099877;
    public static final int list_item_deliver = 2131099878;
    /**
     * material_grey_50 follows material_grey_300 because names are ordered character by character,
     * and '5' comes after '3'. The order does not follow the number a name ends in.
     */
    public static final int material_blue_grey_800 = 2131099880;
    public static final int material_blue_grey_900 = 2131099881;
    public static final int material_blue_grey_950 = 2131099882;
    public static final int material_deep_teal_200 = 2131099883;
    public static final int material_deep_teal_500 = 2131099884;
    public static final int material_grey_100 = 2131099885;
    public static final int material_grey_300 = 2131099886;
    public static final int material_grey_50 = 2131099887;
    public static final int material_grey_600 = 2131099888;
    public static final int material_grey_800 = 2131099889;
    public static final int material_grey_850 = 2131099890;
    public static final int material_grey_900 = 2131099891;
    public static final int material_on_background_disabled = 2131099892;
    public static final int material_on_background_emphasis_high_type = 2131099893;
    public static final int material_on_background_emphasis_medium = 2131099894;
    public static final int material_on_primary_disabled = 2131099895;
    public static final int material_on_primary_emphasis_high_type = 2131099896;
    public static final int material_on_primary_emphasis_medium = 2131099897;
    public static final int material_on_surface_disabled = 2131099898;
    public static final int material_on_surface_emphasis_high_type = 2131099899;
    public static final int material_on_surface_emphasis_medium = 2131099900;
    public static final int menu_text_easy_photos = 2131099901;
    /**
     * The mtrl_ fields run without any gap from 2131099903 to 2131099954, fifty-two consecutive
     * values. This holds only within the run, since the line just before it jumps from 2131099901
     * and skips 2131099902.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 2131099903;
    public static final int mtrl_bottom_nav_colored_ripple_color = 2131099904;
    public static final int mtrl_bottom_nav_item_tint = 2131099905;
    public static final int mtrl_bottom_nav_ripple_color = 2131099906;
    public static final int mtrl_btn_bg_color_selector = 2131099907;
    public static final int mtrl_btn_ripple_color = 2131099908;
    public static final int mtrl_btn_stroke_color_selector = 2131099909;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131099910;
    public static final int mtrl_btn_text_btn_ripple_color = 2131099911;
    public static final int mtrl_btn_text_color_disabled = 2131099912;
    public static final int mtrl_btn_text_color_selector = 2131099913;
    public static final int mtrl_btn_transparent_bg_color = 2131099914;
    public static final int mtrl_calendar_item_stroke_color = 2131099915;
    public static final int mtrl_calendar_selected_range = 2131099916;
    public static final int mtrl_card_view_foreground = 2131099917;
    public static final int mtrl_card_view_ripple = 2131099918;
    public static final int mtrl_chip_background_color = 2131099919;
    public static final int mtrl_chip_close_icon_tint = 2131099920;
    public static final int mtrl_chip_ripple_color = 2131099921;
    public static final int mtrl_chip_surface_color = 2131099922;
    public static final int mtrl_chip_text_color = 2131099923;
    public static final int mtrl_choice_chip_background_color = 2131099924;
    public static final int mtrl_choice_chip_ripple_color = 2131099925;
    public static final int mtrl_choice_chip_text_color = 2131099926;
    public static final int mtrl_error = 2131099927;
    public static final int mtrl_extended_fab_bg_color_selector = 2131099928;
    public static final int mtrl_extended_fab_ripple_color = 2131099929;
    public static final int mtrl_extended_fab_text_color_selector = 2131099930;
    public static final int mtrl_fab_ripple_color = 2131099931;
    public static final int mtrl_filled_background_color = 2131099932;
    public static final int mtrl_filled_icon_tint = 2131099933;
    public static final int mtrl_filled_stroke_color = 2131099934;
    public static final int mtrl_indicator_text_color = 2131099935;
    public static final int mtrl_navigation_item_background_color = 2131099936;
    public static final int mtrl_navigation_item_icon_tint = 2131099937;
    public static final int mtrl_navigation_item_text_color = 2131099938;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131099939;
    public static final int mtrl_outlined_icon_tint = 2131099940;
    public static final int mtrl_outlined_stroke_color = 2131099941;
    public static final int mtrl_popupmenu_overlay_color = 2131099942;
    public static final int mtrl_scrim_color = 2131099943;
    public static final int mtrl_tabs_colored_ripple_color = 2131099944;
    public static final int mtrl_tabs_icon_color_selector = 2131099945;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131099946;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131099947;
    public static final int mtrl_tabs_ripple_color = 2131099948;
    public static final int mtrl_text_btn_text_color_selector = 2131099949;
    public static final int mtrl_textinput_default_box_stroke_color = 2131099950;
    public static final int mtrl_textinput_disabled_color = 2131099951;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131099952;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131099953;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131099954;
    public static final int note_font_color = 2131099955;
    public static final int notification_action_color_filter = 2131099956;
    public static final int notification_icon_bg_color = 2131099957;
    public static final int notification_material_background_media_default_color = 2131099958;
    /**
     * The nine pickerview_ fields use the consecutive IDs 2131099959 to 2131099967. Like the other
     * groups, they share nothing beyond a name prefix, and each is looked up on its own.
     */
    public static final int pickerview_bgColor_default = 2131099959;
    public static final int pickerview_bgColor_overlay = 2131099960;
    public static final int pickerview_bg_topbar = 2131099961;
    public static final int pickerview_timebtn_nor = 2131099962;
    public static final int pickerview_timebtn_pre = 2131099963;
    public static final int pickerview_topbar_title = 2131099964;
    public static final int pickerview_wheelview_textcolor_center = 2131099965;
    public static final int pickerview_wheelview_textcolor_divider = 2131099966;
    public static final int pickerview_wheelview_textcolor_out = 2131099967;
    public static final int primary_dark_material_dark = 2131099969;
    public static final int primary_dark_material_light = 2131099970;
    public static final int primary_material_dark = 2131099971;
    public static final int primary_material_light = 2131099972;
    public static final int primary_text_default_material_dark = 2131099973;
    public static final int primary_text_default_material_light = 2131099974;
    public static final int primary_text_disabled_material_dark = 2131099975;
    public static final int primary_text_disabled_material_light = 2131099976;
    public static final int result_view = 2131099980;
    public static final int ripple_material_dark = 2131099981;
    public static final int ripple_material_light = 2131099982;
    public static final int scan_list_exception_order_font = 2131099987;
    /**
     * The ten sdColor fields, 2131099988 to 2131099997, use camel case among mostly snake-case
     * names. References must match the exact spelling and case, and sdColorGray and sdColorGray24
     * are distinct fields with distinct IDs.
     */
    public static final int sdColorBlack = 2131099988;
    public static final int sdColorCircleNotify = 2131099989;
    public static final int sdColorGray = 2131099990;
    public static final int sdColorGray24 = 2131099991;
    public static final int sdColorGrayLine = 2131099992;
    public static final int sdColorGrayPress = 2131099993;
    public static final int sdColorGreen = 2131099994;
    public static final int sdColorRed = 2131099995;
    public static final int sdColorWhite = 2131099996;
    public static final int sdColorYellow = 2131099997;
    public static final int secondary_text_default_material_dark = 2131099998;
    public static final int secondary_text_default_material_light = 2131099999;
    public static final int secondary_text_disabled_material_dark = 2131100000;
    public static final int secondary_text_disabled_material_light = 2131100001;
    public static final int switch_thumb_disabled_material_dark = 2131100006;
    public static final int switch_thumb_disabled_material_light = 2131100007;
    public static final int switch_thumb_material_dark = 2131100008;
    public static final int switch_thumb_material_light = 2131100009;
    public static final int switch_thumb_normal_material_dark = 2131100010;
    public static final int switch_thumb_normal_material_light = 2131100011;
    /**
     * test_mtrl_calendar_day and test_mtrl_calendar_day_selected are public like every other
     * field, so any code can read them. Nothing in this class limits them to test code or treats
     * them differently.
     */
    public static final int test_mtrl_calendar_day = 2131100013;
    public static final int test_mtrl_calendar_day_selected = 2131100014;
    /**
     * Twelve text_sticker_ fields take the consecutive IDs 2131100015 to 2131100026. Each is a
     * plain ID like the rest of the class, whatever its name describes.
     */
    public static final int text_sticker_black_easy_photos = 2131100015;
    public static final int text_sticker_blue_easy_photos = 2131100016;
    public static final int text_sticker_cyan_easy_photos = 2131100017;
    public static final int text_sticker_editor_fragment_bar_easy_photos = 2131100018;
    public static final int text_sticker_editor_fragment_bg_easy_photos = 2131100019;
    public static final int text_sticker_gray_easy_photos = 2131100020;
    public static final int text_sticker_green_easy_photos = 2131100021;
    public static final int text_sticker_orange_easy_photos = 2131100022;
    public static final int text_sticker_purple_easy_photos = 2131100023;
    public static final int text_sticker_red_easy_photos = 2131100024;
    public static final int text_sticker_white_easy_photos = 2131100025;
    public static final int text_sticker_yellow_easy_photos = 2131100026;
    public static final int theme_color = 2131100027;
    public static final int tooltip_background_dark = 2131100028;
    public static final int tooltip_background_light = 2131100029;
    /**
     * transparent holds 2131100030, so a check of a field against 0 cannot single it out. No field
     * holds 0, because every value is at least 2131099648, which makes 0 distinguishable from
     * every ID in the class.
     */
    public static final int transparent = 2131100030;
    public static final int transparent_easy_photos = 2131100033;
    public static final int viewfinder_mask = 2131100037;
    /**
     * The largest value, 2131100040 on white_easy_photos, is 392 above the smallest. All values
     * stay below 0x7F070000 (2131165184), so every field here shares the upper sixteen bits
     * 0x7F06. Those bits differ from the integer IDs, which begin 0x7F0A.
     */
    public static final int white = 2131100038;
    public static final int white_easy_photos = 2131100040;
    /**
     * The private constructor keeps other classes from creating an instance. Nothing inside the
     * class calls it, so no R$color object ever exists and the empty body never runs.
     */
    private R$color() {
    }
}
