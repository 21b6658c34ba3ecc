/*
 * Gives drawable names fixed int values as public static final constants, with no methods and
 * nothing that changes at run time. A caller reads a field by name and gets its number; nothing
 * here looks names up, checks them or maps a number back to a name. Each value is a constant
 * expression, so the compiler copies the number into every class that reads the field, and
 * changing a value here does not reach classes already compiled against it until they are rebuilt.
 * Down the file the values rise strictly and no two fields share one, though some integers in the
 * range are skipped.
 */
package com.talnelin.common;

/**
 * Being final with only a private constructor, it cannot be subclassed or instantiated from
 * outside, so every use goes through the class name: for example R$drawable.close yields
 * 2131230877. Because all fields are compile-time constants with distinct values, any of them can
 * serve as a case label in a switch over an int without the compiler reporting duplicate labels.
 */
public final class R$drawable {
   /**
    * This is the lowest value, 2131230727. From here the numbers climb by exactly one per line
    * through avd_show_password, which holds 2131230820. That gives 94 fields with no gaps:
    * 2131230727 + 93 = 2131230820.
    */
   public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
   public static final int abc_action_bar_item_background_material = 2131230728;
   public static final int abc_btn_borderless_material = 2131230729;
   public static final int abc_btn_check_material = 2131230730;
   public static final int abc_btn_check_material_anim = 2131230731;
   /**
    * The trailing digits in a name say nothing about its value. abc_btn_check_to_on_mtrl_000 and
    * abc_btn_check_to_on_mtrl_015 hold neighbouring numbers, 2131230732 and 2131230733, so code
    * that derives one field from another by arithmetic on those suffixes would land on the wrong
    * constant.
    */
   public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
   public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
   public static final int abc_btn_colored_material = 2131230734;
   public static final int abc_btn_default_mtrl_shape = 2131230735;
   public static final int abc_btn_radio_material = 2131230736;
   public static final int abc_btn_radio_material_anim = 2131230737;
   public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
   public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
   /**
    * The same holds here: suffixes 00001 and 00012 map to the adjacent values 2131230740 and
    * 2131230741, not to values 11 apart.
    */
   public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
   public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
   public static final int abc_cab_background_internal_bg = 2131230742;
   public static final int abc_cab_background_top_material = 2131230743;
   public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
   public static final int abc_control_background_material = 2131230745;
   public static final int abc_dialog_material_background = 2131230746;
   public static final int abc_edit_text_material = 2131230747;
   public static final int abc_ic_ab_back_material = 2131230748;
   public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
   public static final int abc_ic_clear_material = 2131230750;
   public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
   public static final int abc_ic_go_search_api_material = 2131230752;
   public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
   public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
   public static final int abc_ic_menu_overflow_material = 2131230755;
   public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
   public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
   public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
   public static final int abc_ic_search_api_material = 2131230759;
   public static final int abc_ic_star_black_16dp = 2131230760;
   public static final int abc_ic_star_black_36dp = 2131230761;
   public static final int abc_ic_star_black_48dp = 2131230762;
   public static final int abc_ic_star_half_black_16dp = 2131230763;
   public static final int abc_ic_star_half_black_36dp = 2131230764;
   public static final int abc_ic_star_half_black_48dp = 2131230765;
   public static final int abc_ic_voice_search_api_material = 2131230766;
   public static final int abc_item_background_holo_dark = 2131230767;
   public static final int abc_item_background_holo_light = 2131230768;
   public static final int abc_list_divider_material = 2131230769;
   public static final int abc_list_divider_mtrl_alpha = 2131230770;
   public static final int abc_list_focused_holo = 2131230771;
   public static final int abc_list_longpressed_holo = 2131230772;
   public static final int abc_list_pressed_holo_dark = 2131230773;
   public static final int abc_list_pressed_holo_light = 2131230774;
   public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
   public static final int abc_list_selector_background_transition_holo_light = 2131230776;
   public static final int abc_list_selector_disabled_holo_dark = 2131230777;
   public static final int abc_list_selector_disabled_holo_light = 2131230778;
   public static final int abc_list_selector_holo_dark = 2131230779;
   public static final int abc_list_selector_holo_light = 2131230780;
   public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
   public static final int abc_popup_background_mtrl_mult = 2131230782;
   public static final int abc_ratingbar_indicator_material = 2131230783;
   public static final int abc_ratingbar_material = 2131230784;
   public static final int abc_ratingbar_small_material = 2131230785;
   public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
   public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
   public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
   public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
   public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
   public static final int abc_seekbar_thumb_material = 2131230791;
   public static final int abc_seekbar_tick_mark_material = 2131230792;
   public static final int abc_seekbar_track_material = 2131230793;
   public static final int abc_spinner_mtrl_am_alpha = 2131230794;
   public static final int abc_spinner_textfield_background_material = 2131230795;
   public static final int abc_switch_thumb_material = 2131230796;
   public static final int abc_switch_track_mtrl_alpha = 2131230797;
   public static final int abc_tab_indicator_material = 2131230798;
   public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
   public static final int abc_text_cursor_material = 2131230800;
   public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
   public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
   public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
   public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
   public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
   public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
   public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
   public static final int abc_textfield_default_mtrl_alpha = 2131230808;
   public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
   public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
   public static final int abc_textfield_search_material = 2131230811;
   /**
    * This closes the run of 86 fields beginning with abc_. 2131230727 + 85 = 2131230812, and the
    * next field continues the sequence with 2131230813 rather than leaving a gap.
    */
   public static final int abc_vector_test = 2131230812;
   public static final int arraw_left_black = 2131230813;
   public static final int arraw_left_white = 2131230814;
   public static final int arrow_down = 2131230815;
   public static final int arrow_right = 2131230816;
   public static final int arrow_up = 2131230817;
   public static final int arrow_white_back = 2131230818;
   public static final int avd_hide_password = 2131230819;
   public static final int avd_show_password = 2131230820;
   /**
    * The first gap in the list comes here. The value jumps from 2131230820 to 2131230823, so
    * 2131230821 and 2131230822 belong to no field in this class. Any reverse lookup from an int to
    * a field name must allow for a miss on such numbers.
    */
   public static final int bg_corners_white_1 = 2131230823;
   public static final int bg_dialog_album_items_background_easy_photos = 2131230824;
   public static final int bg_menu_done_easy_photos = 2131230826;
   public static final int bg_second_level_menu_easy_photos = 2131230827;
   public static final int bg_seek_bar_alpha_easy_photos = 2131230828;
   public static final int bg_select_false_easy_photos = 2131230829;
   public static final int bg_select_false_unable_easy_photos = 2131230830;
   public static final int bg_select_true_easy_photos = 2131230831;
   public static final int bg_selected_frame_easy_photos = 2131230832;
   public static final int bg_selected_frame_puzzle_easy_photos = 2131230833;
   /**
    * A four-number gap opens here: 2131230834 through 2131230837 are unassigned, between
    * bg_selected_frame_puzzle_easy_photos at 2131230833 and this field at 2131230838.
    */
   public static final int bg_text_sticker_editor_easy_photos = 2131230838;
   public static final int bg_white_radius10 = 2131230839;
   /**
    * 2131230840 and 2131230841 are skipped between bg_white_radius10 and this field.
    */
   public static final int bill_status_received_shape = 2131230842;
   public static final int bkg_press = 2131230843;
   public static final int black_background = 2131230844;
   /**
    * bmp_qq_1 to bmp_qq_5 hold the consecutive numbers 2131230845 to 2131230849. In this class,
    * bmp_qq_1 + 2 therefore equals bmp_qq_3, but that is only true of the values as listed, and
    * editing any one of them breaks such arithmetic.
    */
   public static final int bmp_qq_1 = 2131230845;
   public static final int bmp_qq_2 = 2131230846;
   public static final int bmp_qq_3 = 2131230847;
   public static final int bmp_qq_4 = 2131230848;
   public static final int bmp_qq_5 = 2131230849;
   public static final int border_9c9d9d_reject_shape = 2131230850;
   public static final int bt_normal_bg = 2131230851;
   public static final int bt_selected_bg = 2131230852;
   public static final int btn_can_click_shape = 2131230853;
   public static final int btn_cancle_shape = 2131230854;
   public static final int btn_checkbox_checked_mtrl = 2131230855;
   public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230856;
   public static final int btn_checkbox_unchecked_mtrl = 2131230857;
   public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230858;
   public static final int btn_delete = 2131230859;
   public static final int btn_mark = 2131230860;
   public static final int btn_radio_off_mtrl = 2131230861;
   public static final int btn_radio_off_to_on_mtrl_animation = 2131230862;
   public static final int btn_radio_on_mtrl = 2131230863;
   public static final int btn_radio_on_to_off_mtrl_animation = 2131230864;
   public static final int btn_stick = 2131230865;
   /**
    * One number, 2131230866, is skipped between btn_stick and camera.
    */
   public static final int camera = 2131230867;
   public static final int camera_clipped = 2131230868;
   public static final int cancle_btn_shape = 2131230871;
   /**
    * circle_arrow_down at 2131230872 is a separate constant from icon_circle_arrow_down and
    * icon_circle_arrow_down1 further down. The three share words in their names but hold three
    * different numbers.
    */
   public static final int circle_arrow_down = 2131230872;
   public static final int circle_arrow_up = 2131230873;
   public static final int circle_solid_8c8c8c_shape = 2131230874;
   public static final int circle_solid_ef6500_shape = 2131230875;
   /**
    * The value 2131230876 is unassigned, so close sits two above circle_solid_ef6500_shape rather
    * than one.
    */
   public static final int close = 2131230877;
   public static final int color_cursor = 2131230878;
   public static final int custom = 2131230879;
   public static final int custom_bg_press_gray = 2131230880;
   public static final int date_layout_shape = 2131230881;
   public static final int default_border_radius4_shape = 2131230882;
   public static final int delete_icon = 2131230883;
   public static final int design_bottom_navigation_item_background = 2131230884;
   public static final int design_fab_background = 2131230885;
   public static final int design_ic_visibility = 2131230886;
   public static final int design_ic_visibility_off = 2131230887;
   public static final int design_password_eye = 2131230888;
   public static final int design_snackbar_background = 2131230889;
   public static final int dialog_alert_edit_bg = 2131230890;
   public static final int dialog_alert_edit_cancel_normal = 2131230891;
   public static final int dialog_alert_edit_sure_normal = 2131230892;
   public static final int dialog_sms_timer_tv_shape = 2131230893;
   public static final int dialog_sms_validate_et_shape = 2131230894;
   public static final int dialogloading = 2131230895;
   public static final int dinner_numer_et_shape = 2131230896;
   public static final int dishes_infor_item_view_shape = 2131230897;
   public static final int divider_line8_edeff2 = 2131230898;
   public static final int divider_line_edeff2 = 2131230899;
   public static final int dotted_line_divider_selector = 2131230900;
   public static final int dotted_line_divider_shape = 2131230901;
   public static final int edit_cursor_line = 2131230902;
   public static final int edit_et_focus_shape = 2131230903;
   public static final int edit_et_selector = 2131230904;
   public static final int edit_et_shape = 2131230905;
   public static final int edit_select_handle = 2131230906;
   public static final int edit_select_or_default_selector = 2131230907;
   /**
    * Three numbers, 2131230908 to 2131230910, are skipped before empty. empty is also distinct
    * from icon_empty and icon_empty1, which hold 2131231000 and 2131231001.
    */
   public static final int empty = 2131230911;
   public static final int error = 2131230912;
   public static final int error_corner_shape = 2131230913;
   public static final int et_bg_f5f7fa_radius6_shape = 2131230914;
   /**
    * 2131230915 has no field. filter_divider14_line therefore sits two above
    * et_bg_f5f7fa_radius6_shape.
    */
   public static final int filter_divider14_line = 2131230916;
   public static final int filter_dropdown_option_shape = 2131230917;
   public static final int filter_item_default_shape = 2131230918;
   public static final int filter_item_select_shape = 2131230919;
   public static final int filter_services_item_default_shape = 2131230920;
   public static final int filter_sevices_item_select_shape = 2131230921;
   public static final int filter_time_select_shape = 2131230922;
   public static final int finish_quotation_shape = 2131230923;
   public static final int fitler_edit_shape = 2131230924;
   public static final int gray_radius = 2131230925;
   public static final int green_border_radius_2_shape = 2131230926;
   public static final int handle_btn_shape = 2131230927;
   public static final int handle_height32_btn_1border_shape = 2131230928;
   public static final int home_auto_item_shape = 2131230929;
   public static final int home_tab_indicator_shape = 2131230930;
   /**
    * The fields prefixed ic_ run without a break from 2131230931 to 2131230949. A two-number gap,
    * 2131230950 and 2131230951, follows before ic_menu_arrow_down_black_24dp.
    */
   public static final int ic_album_item_choose_easy_photos = 2131230931;
   public static final int ic_album_items_name_easy_photos = 2131230932;
   public static final int ic_arrow_back_easy_photos = 2131230933;
   public static final int ic_arrow_down_easy_photos = 2131230934;
   public static final int ic_arrow_up_easy_photos = 2131230935;
   public static final int ic_black_easy_photos = 2131230936;
   public static final int ic_blue_easy_photos = 2131230937;
   public static final int ic_calendar_black_24dp = 2131230938;
   public static final int ic_camera_easy_photos = 2131230939;
   public static final int ic_clear_black_24dp = 2131230940;
   public static final int ic_clear_easy_photos = 2131230941;
   public static final int ic_cyan_easy_photos = 2131230942;
   public static final int ic_delete_easyy_photos = 2131230943;
   public static final int ic_edit_black_24dp = 2131230944;
   public static final int ic_edit_easy_photos = 2131230945;
   public static final int ic_gray_easy_photos = 2131230946;
   public static final int ic_green_easy_photos = 2131230947;
   public static final int ic_keyboard_arrow_left_black_24dp = 2131230948;
   public static final int ic_keyboard_arrow_right_black_24dp = 2131230949;
   /**
    * The ic_ run resumes here at 2131230952 and continues by one per line to ic_yelow_easy_photos
    * at 2131230973.
    */
   public static final int ic_menu_arrow_down_black_24dp = 2131230952;
   public static final int ic_menu_arrow_up_black_24dp = 2131230953;
   public static final int ic_mtrl_checked_circle = 2131230954;
   public static final int ic_mtrl_chip_checked_black = 2131230955;
   public static final int ic_mtrl_chip_checked_circle = 2131230956;
   public static final int ic_mtrl_chip_close_circle = 2131230957;
   public static final int ic_notifications_easy_photos = 2131230958;
   public static final int ic_orange_easy_photos = 2131230959;
   public static final int ic_play_easy_photos = 2131230960;
   public static final int ic_purple_easy_photos = 2131230961;
   public static final int ic_puzzle_corner_easy_photos = 2131230962;
   public static final int ic_puzzle_flip_easy_photos = 2131230963;
   public static final int ic_puzzle_mirror_easy_photos = 2131230964;
   public static final int ic_puzzle_padding_easy_photos = 2131230965;
   public static final int ic_puzzle_replace_easy_photos = 2131230966;
   public static final int ic_puzzle_rotate_easy_photos = 2131230967;
   public static final int ic_red_easy_photos = 2131230968;
   public static final int ic_selector_easy_photos = 2131230969;
   public static final int ic_selector_true_easy_photos = 2131230970;
   public static final int ic_settings_easy_photos = 2131230971;
   public static final int ic_white_easy_photos = 2131230972;
   public static final int ic_yelow_easy_photos = 2131230973;
   public static final int icon_add = 2131230974;
   public static final int icon_arrow_right = 2131230975;
   /**
    * 2131230976 is skipped between icon_arrow_right and this field. 2131230979 is skipped just
    * after, before icon_calendar.
    */
   public static final int icon_bottom_left_redian = 2131230977;
   public static final int icon_bottom_right_redian = 2131230978;
   public static final int icon_calendar = 2131230980;
   public static final int icon_call_phone = 2131230981;
   public static final int icon_cancle_qrcode_record_item_bg = 2131230982;
   /**
    * icon_circle_arrow_down and icon_circle_arrow_down1 differ by one, 2131230984 and 2131230985.
    * Choosing the wrong one still compiles and simply yields the other number.
    */
   public static final int icon_circle_arrow_down = 2131230984;
   public static final int icon_circle_arrow_down1 = 2131230985;
   public static final int icon_circle_arrow_up = 2131230986;
   public static final int icon_circle_arrow_up1 = 2131230987;
   public static final int icon_close = 2131230988;
   public static final int icon_copy = 2131230989;
   public static final int icon_date = 2131230990;
   public static final int icon_datetime = 2131230991;
   public static final int icon_del = 2131230992;
   public static final int icon_direction_arrow = 2131230994;
   public static final int icon_direction_arrow_up = 2131230995;
   public static final int icon_dotted_line = 2131230996;
   public static final int icon_down = 2131230997;
   public static final int icon_down_arrow = 2131230998;
   public static final int icon_edit = 2131230999;
   /**
    * icon_empty and icon_empty1 are adjacent, 2131231000 and 2131231001. Neither equals empty at
    * 2131230911.
    */
   public static final int icon_empty = 2131231000;
   public static final int icon_empty1 = 2131231001;
   public static final int icon_en = 2131231002;
   public static final int icon_eye_close = 2131231003;
   public static final int icon_eye_show = 2131231004;
   public static final int icon_gcoding = 2131231006;
   public static final int icon_geo = 2131231007;
   public static final int icon_gray_down_arrow = 2131231009;
   public static final int icon_gray_right_arrow = 2131231010;
   public static final int icon_gray_right_desc = 2131231011;
   public static final int icon_green_down_arrow = 2131231012;
   public static final int icon_green_up_arrow = 2131231013;
   public static final int icon_home_search = 2131231014;
   /**
    * icon_loaction and icon_location, on the next line, are two separate fields with the
    * neighbouring values 2131231018 and 2131231019. A reference to either name compiles, but each
    * gives its own number, so the spelling used decides which value the caller receives.
    */
   public static final int icon_loaction = 2131231018;
   public static final int icon_location = 2131231019;
   public static final int icon_location_gray = 2131231020;
   public static final int icon_look_ciphertext = 2131231023;
   public static final int icon_look_plaintext = 2131231024;
   /**
    * The letter names from icon_marka to icon_markj skip e, but the values do not skip. They run
    * 2131231025 to 2131231033 without a break, so icon_markf is icon_marka + 4, not + 5.
    * Arithmetic based on letter position would be off by one from f onward.
    */
   public static final int icon_marka = 2131231025;
   public static final int icon_markb = 2131231026;
   public static final int icon_markc = 2131231027;
   public static final int icon_markd = 2131231028;
   public static final int icon_markf = 2131231029;
   public static final int icon_markg = 2131231030;
   public static final int icon_markh = 2131231031;
   public static final int icon_marki = 2131231032;
   public static final int icon_markj = 2131231033;
   public static final int icon_meal_label = 2131231034;
   public static final int icon_mine = 2131231035;
   public static final int icon_no_sku = 2131231038;
   public static final int icon_note_label = 2131231039;
   public static final int icon_phone = 2131231040;
   /**
    * icon_radio_def and icon_radio_pre (2131231042, 2131231043) are separate from radio_def and
    * radio_pre (2131231166, 2131231167) further down. Names that look alike are still four
    * distinct constants.
    */
   public static final int icon_radio_def = 2131231042;
   public static final int icon_radio_pre = 2131231043;
   public static final int icon_record = 2131231044;
   public static final int icon_red_up_arrow = 2131231045;
   public static final int icon_right_desc = 2131231046;
   public static final int icon_right_top_del = 2131231047;
   public static final int icon_rotate = 2131231048;
   public static final int icon_scan_white = 2131231051;
   public static final int icon_search = 2131231052;
   public static final int icon_selection_down = 2131231054;
   public static final int icon_selection_up = 2131231055;
   public static final int icon_share = 2131231056;
   public static final int icon_small_deadline_date = 2131231057;
   public static final int icon_small_dollar = 2131231058;
   public static final int icon_small_phone = 2131231059;
   public static final int icon_small_time = 2131231060;
   public static final int icon_solid_down_arrow = 2131231061;
   public static final int icon_st = 2131231062;
   public static final int icon_star = 2131231063;
   public static final int icon_stock_in = 2131231064;
   public static final int icon_stock_other = 2131231066;
   public static final int icon_stock_out = 2131231067;
   public static final int icon_stock_out_other = 2131231069;
   public static final int icon_stock_success = 2131231070;
   public static final int icon_subtract = 2131231071;
   public static final int icon_subtract_disable = 2131231072;
   public static final int icon_temporary_avatar = 2131231073;
   public static final int icon_temporary_meal_code_bg = 2131231074;
   public static final int icon_top_left_redian = 2131231075;
   public static final int icon_top_right_redian = 2131231076;
   /**
    * 2131231077 and 2131231078 are unassigned between icon_top_right_redian and this field.
    */
   public static final int icon_wds_28 = 2131231079;
   public static final int icon_white_down_narrow = 2131231080;
   public static final int icon_white_right_arrow = 2131231081;
   public static final int img_del = 2131231082;
   public static final int img_edit = 2131231083;
   public static final int indicator_border_shape = 2131231084;
   public static final int input_et_height20_shape = 2131231085;
   public static final int inquiry_note_et_shape = 2131231086;
   /**
    * Two numbers, 2131231087 and 2131231088, are skipped before label_textview_background.
    */
   public static final int label_textview_background = 2131231089;
   public static final int left_bottom_radius6_shape = 2131231090;
   public static final int left_category_item_click_shape = 2131231091;
   public static final int left_category_item_def_shape = 2131231092;
   public static final int left_solid_cylinder_shape = 2131231093;
   public static final int login_btn_click_shape = 2131231095;
   public static final int login_btn_nomar_shape = 2131231096;
   public static final int login_btn_not_click_shape = 2131231097;
   public static final int meal_indicator_shape = 2131231098;
   public static final int meal_type_def_shape = 2131231099;
   public static final int meal_type_left_def_shape = 2131231100;
   public static final int meal_type_left_select_shape = 2131231101;
   public static final int meal_type_mid_def_shape = 2131231103;
   public static final int meal_type_mid_select_shape = 2131231104;
   public static final int meal_type_right_def_shape = 2131231105;
   public static final int meal_type_right_select_shape = 2131231106;
   public static final int meal_type_select_shape = 2131231107;
   /**
    * 2131231108 to 2131231111 have no field here, a gap of four after meal_type_select_shape.
    */
   public static final int menu_radio_check_icon = 2131231112;
   public static final int menu_radio_def_icon = 2131231113;
   /**
    * This is the widest gap in the list. The value rises from 2131231113 to 2131231125, leaving
    * the 11 numbers 2131231114 through 2131231124 unassigned.
    */
   public static final int mtrl_dialog_background = 2131231125;
   public static final int mtrl_dropdown_arrow = 2131231126;
   public static final int mtrl_ic_arrow_drop_down = 2131231127;
   public static final int mtrl_ic_arrow_drop_up = 2131231128;
   public static final int mtrl_ic_cancel = 2131231129;
   public static final int mtrl_ic_error = 2131231130;
   public static final int mtrl_popupmenu_background = 2131231131;
   public static final int mtrl_popupmenu_background_dark = 2131231132;
   public static final int mtrl_tabs_default_indicator = 2131231133;
   /**
    * 2131231134 is skipped, so navigation_empty_icon sits two above mtrl_tabs_default_indicator.
    */
   public static final int navigation_empty_icon = 2131231135;
   public static final int no_banner = 2131231136;
   public static final int notification_action_background = 2131231139;
   public static final int notification_bg = 2131231140;
   public static final int notification_bg_low = 2131231141;
   public static final int notification_bg_low_normal = 2131231142;
   public static final int notification_bg_low_pressed = 2131231143;
   public static final int notification_bg_normal = 2131231144;
   public static final int notification_bg_normal_pressed = 2131231145;
   public static final int notification_icon_background = 2131231146;
   public static final int notification_template_icon_bg = 2131231147;
   public static final int notification_template_icon_low_bg = 2131231148;
   public static final int notification_tile_bg = 2131231149;
   public static final int notify_panel_notification_icon_bg = 2131231150;
   public static final int one_border_btn_shape = 2131231151;
   public static final int permission_shape_wait_background = 2131231153;
   public static final int place_holder_pic = 2131231154;
   public static final int purchase_receipt_even_number_shape = 2131231155;
   public static final int purchase_receipt_odd_number_shape = 2131231156;
   /**
    * Five numbers, 2131231157 to 2131231161, are unassigned between
    * purchase_receipt_odd_number_shape and this field.
    */
   public static final int quotation_manager_supplier_infor_shape = 2131231162;
   public static final int radio_brn_uncheck_h = 2131231164;
   public static final int radio_btn_selector = 2131231165;
   public static final int radio_def = 2131231166;
   public static final int radio_pre = 2131231167;
   public static final int raduis10_solid_white_shape = 2131231168;
   public static final int reback_btn_black = 2131231169;
   public static final int reject_label_shape = 2131231170;
   public static final int reject_quotation_status_shape = 2131231171;
   public static final int reset_btn_shape = 2131231172;
   public static final int review_quotation_shape = 2131231173;
   public static final int right_bottom_white_radius6_shape = 2131231174;
   public static final int round_corner4_b4bbc5_shape = 2131231175;
   public static final int round_corner4_e0feee_shape = 2131231176;
   public static final int round_corner4_fde9e6_shape = 2131231177;
   public static final int round_corner4_stroke2_edit_shape = 2131231178;
   public static final int round_corner4_wihte_stroke_shape = 2131231179;
   public static final int round_corner_border_et_shape = 2131231180;
   public static final int round_corner_f5f7fa_search_shape = 2131231181;
   public static final int round_corner_gray_shape = 2131231182;
   public static final int round_corner_radius20_transparent_shape = 2131231183;
   public static final int round_corner_radius2_1a1177fd_shape = 2131231184;
   public static final int round_corner_radius2_1afa5151_shape = 2131231185;
   public static final int round_corner_radius2_ffe6f8ef_shape = 2131231186;
   public static final int round_corner_radius2_ffe7f1fe_shape = 2131231187;
   public static final int round_corner_radius4_f2f2f2_shape = 2131231188;
   /**
    * 2131231189 is skipped here, so round_corner_radius4_shape_for_img is two above
    * round_corner_radius4_f2f2f2_shape.
    */
   public static final int round_corner_radius4_shape_for_img = 2131231190;
   public static final int round_corner_radius4_theme_color_shape = 2131231191;
   public static final int round_corner_radius4_white_shape = 2131231192;
   public static final int round_corner_raduis4_del_shape = 2131231193;
   public static final int round_corners_theme_color_shape = 2131231194;
   /**
    * 2131231195 through 2131231198 have no field before search_layout_shape.
    */
   public static final int search_layout_shape = 2131231199;
   public static final int select_dishes_audited_status_shape = 2131231201;
   public static final int select_dishes_name_shape = 2131231202;
   public static final int select_dishes_unaudited_status_shape = 2131231203;
   public static final int select_food_ingredient_item_edit_shape = 2131231204;
   public static final int select_inquiry_option_shape = 2131231205;
   public static final int selector_password_show_or_hide = 2131231206;
   public static final int selector_pickerview_btn = 2131231207;
   public static final int shape_alert_dialog_edit = 2131231208;
   public static final int share_divider_shape = 2131231210;
   public static final int sku_default = 2131231211;
   public static final int sku_mul_spec_item_def_shape = 2131231213;
   public static final int sku_mul_spec_item_pre_shape = 2131231214;
   public static final int sms_count_shape = 2131231215;
   public static final int solid_color_btn_shape = 2131231216;
   public static final int solid_fffc5e5e_btn_shape = 2131231217;
   public static final int stock_in_item_shape = 2131231219;
   public static final int stock_out_close_shape = 2131231221;
   public static final int stock_success_shape = 2131231223;
   public static final int test_custom_background = 2131231224;
   public static final int theme_border_radius4_shape = 2131231225;
   public static final int theme_color_stroke_radius28_shape = 2131231226;
   public static final int theme_stroke_radius4_shape = 2131231227;
   public static final int thumb_seek_bar_alpha_easy_photos = 2131231228;
   public static final int time_icons = 2131231229;
   public static final int timeout = 2131231230;
   public static final int tooltip_frame_dark = 2131231231;
   public static final int tooltip_frame_light = 2131231232;
   public static final int top_left_right_white_radius8_shape = 2131231233;
   public static final int tround_corner_radius2_f5f5f5_shape = 2131231234;
   /**
    * 2131231235 and 2131231236 are skipped before under_line_shape. 2131231238 to 2131231241 are
    * skipped after it, before wait_inquiry_status_shape.
    */
   public static final int under_line_shape = 2131231237;
   public static final int wait_inquiry_status_shape = 2131231242;
   public static final int wait_stock_shape = 2131231243;
   public static final int white_circle_with_border1_shape = 2131231244;
   public static final int white_radius = 2131231245;
   /**
    * This is the highest value, 2131231246. The listed values span 2131231246 - 2131230727 + 1 =
    * 520 integers, but the class holds 434 fields, so 86 numbers in that span have no name here. A
    * new field given one of those numbers would not clash with an existing one, while reusing a
    * listed number would create a duplicate that breaks switch statements over these constants.
    */
   public static final int white_radius6_shape = 2131231246;

   /**
    * Declaring this constructor stops the compiler from adding a public no-argument one. The body
    * is empty because the class holds no instance state and nothing is ever set up per object.
    */
   private R$drawable() {
   }
}
