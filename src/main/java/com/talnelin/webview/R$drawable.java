/*
 * Holds a table of named int constants, one per drawable, so other code can refer to a drawable
 * through a field and pass its int value instead of a string. Every member is a public static
 * final int with a literal initializer, which makes each one a compile-time constant that javac
 * copies into every class that reads it. The values all share the upper half 0x7f08, and they rise
 * strictly from the first field to the last, though not always by one. The class keeps no state
 * and runs no logic.
 */
package com.talnelin.webview;

/**
 * Declared final with a private constructor and only static members, so it works purely as a
 * namespace: nothing can subclass it, and reading a field never needs an instance. Across the
 * whole list, names appear sorted by character code, with '_' and digits placed before lowercase
 * letters. Values rise in that same order, so sorting by name and sorting by value give the same
 * sequence here.
 */
public final class R$drawable {
  /**
   * Lowest value in the table, 0x7f080007, with a low half of 7. Every later field is larger, so
   * no two fields share a value. Each field is a constant variable, so another class can use it as
   * a switch case label. Because javac inlines the literal at each use, changing a value here
   * reaches a reading class only when that class is recompiled.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  /**
   * The numeric suffixes on this field and the next are part of the names as written; they do not
   * track the values. This field is 0x7f080014 and the next is 0x7f080015, one apart, even though
   * the suffixes jump from 00001 to 00012.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_search_api_material = 0x7f080027;

  public static final int abc_ic_star_black_16dp = 0x7f080028;

  public static final int abc_ic_star_black_36dp = 0x7f080029;

  public static final int abc_ic_star_black_48dp = 0x7f08002a;

  public static final int abc_ic_star_half_black_16dp = 0x7f08002b;

  public static final int abc_ic_star_half_black_36dp = 0x7f08002c;

  public static final int abc_ic_star_half_black_48dp = 0x7f08002d;

  public static final int abc_ic_voice_search_api_material = 0x7f08002e;

  public static final int abc_item_background_holo_dark = 0x7f08002f;

  public static final int abc_item_background_holo_light = 0x7f080030;

  public static final int abc_list_divider_material = 0x7f080031;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080032;

  public static final int abc_list_focused_holo = 0x7f080033;

  public static final int abc_list_longpressed_holo = 0x7f080034;

  public static final int abc_list_pressed_holo_dark = 0x7f080035;

  public static final int abc_list_pressed_holo_light = 0x7f080036;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;

  public static final int abc_list_selector_holo_dark = 0x7f08003b;

  public static final int abc_list_selector_holo_light = 0x7f08003c;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;

  public static final int abc_popup_background_mtrl_mult = 0x7f08003e;

  public static final int abc_ratingbar_indicator_material = 0x7f08003f;

  public static final int abc_ratingbar_material = 0x7f080040;

  public static final int abc_ratingbar_small_material = 0x7f080041;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;

  public static final int abc_seekbar_thumb_material = 0x7f080047;

  public static final int abc_seekbar_tick_mark_material = 0x7f080048;

  public static final int abc_seekbar_track_material = 0x7f080049;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;

  public static final int abc_spinner_textfield_background_material = 0x7f08004b;

  public static final int abc_switch_thumb_material = 0x7f08004c;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;

  public static final int abc_tab_indicator_material = 0x7f08004e;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;

  public static final int abc_text_cursor_material = 0x7f080050;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;

  public static final int abc_textfield_search_material = 0x7f08005b;

  /**
   * abc_vector_test is 0x7f08005c and the next field, arraw_left_black, is 0x7f08005d, one apart.
   * The prefix changes here with no jump in value. The first 94 fields run without a gap: field
   * 94, avd_show_password, is 0x7f080007 + 93 = 0x7f080064.
   */
  public static final int abc_vector_test = 0x7f08005c;

  public static final int arraw_left_black = 0x7f08005d;

  public static final int arraw_left_white = 0x7f08005e;

  public static final int arrow_down = 0x7f08005f;

  public static final int arrow_right = 0x7f080060;

  public static final int arrow_up = 0x7f080061;

  public static final int arrow_white_back = 0x7f080062;

  public static final int avd_hide_password = 0x7f080063;

  public static final int avd_show_password = 0x7f080064;

  /**
   * This is the first break in the sequence. As field 95, a dense run would give 0x7f080007 + 94 =
   * 0x7f080065, but the value is 0x7f080067. So the low halves 0x65 and 0x66 belong to no field in
   * this class. A value cannot be worked out from a field's position; read the field itself.
   */
  public static final int bg_corners_white_1 = 0x7f080067;

  public static final int bg_dialog_album_items_background_easy_photos = 0x7f080068;

  /**
   * 0x7f08006a follows 0x7f080068, leaving 0x69 unused. Gaps like this appear throughout the rest
   * of the table, so two adjacent names do not always differ by one.
   */
  public static final int bg_menu_done_easy_photos = 0x7f08006a;

  public static final int bg_second_level_menu_easy_photos = 0x7f08006b;

  public static final int bg_seek_bar_alpha_easy_photos = 0x7f08006c;

  public static final int bg_select_false_easy_photos = 0x7f08006d;

  public static final int bg_select_false_unable_easy_photos = 0x7f08006e;

  public static final int bg_select_true_easy_photos = 0x7f08006f;

  public static final int bg_selected_frame_easy_photos = 0x7f080070;

  public static final int bg_selected_frame_puzzle_easy_photos = 0x7f080071;

  /**
   * Jumps from 0x7f080071 on the line above to 0x7f080076, so the four low halves 0x72 through
   * 0x75 have no field here. This is one of the larger gaps in the early part of the list.
   */
  public static final int bg_text_sticker_editor_easy_photos = 0x7f080076;

  public static final int bg_white_radius10 = 0x7f080077;

  public static final int bill_status_received_shape = 0x7f08007a;

  public static final int bkg_press = 0x7f08007b;

  public static final int black_background = 0x7f08007c;

  public static final int bmp_qq_1 = 0x7f08007d;

  public static final int bmp_qq_2 = 0x7f08007e;

  public static final int bmp_qq_3 = 0x7f08007f;

  public static final int bmp_qq_4 = 0x7f080080;

  public static final int bmp_qq_5 = 0x7f080081;

  public static final int border_9c9d9d_reject_shape = 0x7f080082;

  public static final int bt_normal_bg = 0x7f080083;

  public static final int bt_selected_bg = 0x7f080084;

  public static final int btn_can_click_shape = 0x7f080085;

  public static final int btn_cancle_shape = 0x7f080086;

  public static final int btn_checkbox_checked_mtrl = 0x7f080087;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080088;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080089;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08008a;

  public static final int btn_delete = 0x7f08008b;

  public static final int btn_mark = 0x7f08008c;

  public static final int btn_radio_off_mtrl = 0x7f08008d;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08008e;

  public static final int btn_radio_on_mtrl = 0x7f08008f;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080090;

  public static final int btn_stick = 0x7f080091;

  /**
   * camera is 0x7f080093 while btn_stick above is 0x7f080091, so 0x92 is skipped. camera_clipped,
   * just below, resumes at 0x94.
   */
  public static final int camera = 0x7f080093;

  public static final int camera_clipped = 0x7f080094;

  public static final int cancle_btn_shape = 0x7f080097;

  public static final int circle_arrow_down = 0x7f080098;

  public static final int circle_arrow_up = 0x7f080099;

  public static final int circle_solid_8c8c8c_shape = 0x7f08009a;

  public static final int circle_solid_ef6500_shape = 0x7f08009b;

  public static final int close = 0x7f08009d;

  public static final int color_cursor = 0x7f08009e;

  public static final int custom = 0x7f08009f;

  public static final int custom_bg_press_gray = 0x7f0800a0;

  public static final int date_layout_shape = 0x7f0800a1;

  public static final int default_border_radius4_shape = 0x7f0800a2;

  public static final int delete_icon = 0x7f0800a3;

  public static final int design_bottom_navigation_item_background = 0x7f0800a4;

  public static final int design_fab_background = 0x7f0800a5;

  public static final int design_ic_visibility = 0x7f0800a6;

  public static final int design_ic_visibility_off = 0x7f0800a7;

  public static final int design_password_eye = 0x7f0800a8;

  public static final int design_snackbar_background = 0x7f0800a9;

  public static final int dialog_alert_edit_bg = 0x7f0800aa;

  public static final int dialog_alert_edit_cancel_normal = 0x7f0800ab;

  public static final int dialog_alert_edit_sure_normal = 0x7f0800ac;

  public static final int dialog_sms_timer_tv_shape = 0x7f0800ad;

  public static final int dialog_sms_validate_et_shape = 0x7f0800ae;

  public static final int dialogloading = 0x7f0800af;

  public static final int dinner_numer_et_shape = 0x7f0800b0;

  public static final int dishes_infor_item_view_shape = 0x7f0800b1;

  public static final int divider_line8_edeff2 = 0x7f0800b2;

  public static final int divider_line_edeff2 = 0x7f0800b3;

  public static final int dotted_line_divider_selector = 0x7f0800b4;

  public static final int dotted_line_divider_shape = 0x7f0800b5;

  public static final int edit_cursor_line = 0x7f0800b6;

  public static final int edit_et_focus_shape = 0x7f0800b7;

  public static final int edit_et_selector = 0x7f0800b8;

  public static final int edit_et_shape = 0x7f0800b9;

  public static final int edit_select_handle = 0x7f0800ba;

  public static final int edit_select_or_default_selector = 0x7f0800bb;

  /**
   * empty is 0x7f0800bf, and the field above is 0x7f0800bb, so 0xbc, 0xbd and 0xbe are skipped.
   * The field is a plain int like the rest; its name means nothing special to the code in this
   * class.
   */
  public static final int empty = 0x7f0800bf;

  public static final int error = 0x7f0800c0;

  public static final int error_corner_shape = 0x7f0800c1;

  public static final int et_bg_f5f7fa_radius6_shape = 0x7f0800c2;

  public static final int filter_divider14_line = 0x7f0800c4;

  public static final int filter_dropdown_option_shape = 0x7f0800c5;

  public static final int filter_item_default_shape = 0x7f0800c6;

  public static final int filter_item_select_shape = 0x7f0800c7;

  public static final int filter_services_item_default_shape = 0x7f0800c8;

  public static final int filter_sevices_item_select_shape = 0x7f0800c9;

  public static final int filter_time_select_shape = 0x7f0800ca;

  public static final int finish_quotation_shape = 0x7f0800cb;

  public static final int fitler_edit_shape = 0x7f0800cc;

  public static final int gray_radius = 0x7f0800cd;

  public static final int green_border_radius_2_shape = 0x7f0800ce;

  public static final int handle_btn_shape = 0x7f0800cf;

  public static final int handle_height32_btn_1border_shape = 0x7f0800d0;

  public static final int home_auto_item_shape = 0x7f0800d1;

  public static final int home_tab_indicator_shape = 0x7f0800d2;

  /**
   * Opens a long run of fields whose names start with ic_. They follow the same rules as the rest
   * of the table: same upper half, rising values, and no relation between a name's spelling and
   * its number.
   */
  public static final int ic_album_item_choose_easy_photos = 0x7f0800d3;

  public static final int ic_album_items_name_easy_photos = 0x7f0800d4;

  public static final int ic_arrow_back_easy_photos = 0x7f0800d5;

  public static final int ic_arrow_down_easy_photos = 0x7f0800d6;

  public static final int ic_arrow_up_easy_photos = 0x7f0800d7;

  public static final int ic_black_easy_photos = 0x7f0800d8;

  public static final int ic_blue_easy_photos = 0x7f0800d9;

  public static final int ic_calendar_black_24dp = 0x7f0800da;

  public static final int ic_camera_easy_photos = 0x7f0800db;

  public static final int ic_clear_black_24dp = 0x7f0800dc;

  public static final int ic_clear_easy_photos = 0x7f0800dd;

  public static final int ic_cyan_easy_photos = 0x7f0800de;

  public static final int ic_delete_easyy_photos = 0x7f0800df;

  public static final int ic_edit_black_24dp = 0x7f0800e0;

  public static final int ic_edit_easy_photos = 0x7f0800e1;

  public static final int ic_gray_easy_photos = 0x7f0800e2;

  public static final int ic_green_easy_photos = 0x7f0800e3;

  public static final int ic_keyboard_arrow_left_black_24dp = 0x7f0800e4;

  public static final int ic_keyboard_arrow_right_black_24dp = 0x7f0800e5;

  /**
   * Follows 0x7f0800e5 with 0x7f0800e8, leaving 0xe6 and 0xe7 without a field. The two arrow names
   * on either side of the gap stay in name order.
   */
  public static final int ic_menu_arrow_down_black_24dp = 0x7f0800e8;

  public static final int ic_menu_arrow_up_black_24dp = 0x7f0800e9;

  public static final int ic_mtrl_checked_circle = 0x7f0800ea;

  public static final int ic_mtrl_chip_checked_black = 0x7f0800eb;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0800ec;

  public static final int ic_mtrl_chip_close_circle = 0x7f0800ed;

  public static final int ic_notifications_easy_photos = 0x7f0800ee;

  public static final int ic_orange_easy_photos = 0x7f0800ef;

  public static final int ic_play_easy_photos = 0x7f0800f0;

  public static final int ic_purple_easy_photos = 0x7f0800f1;

  public static final int ic_puzzle_corner_easy_photos = 0x7f0800f2;

  public static final int ic_puzzle_flip_easy_photos = 0x7f0800f3;

  public static final int ic_puzzle_mirror_easy_photos = 0x7f0800f4;

  public static final int ic_puzzle_padding_easy_photos = 0x7f0800f5;

  public static final int ic_puzzle_replace_easy_photos = 0x7f0800f6;

  public static final int ic_puzzle_rotate_easy_photos = 0x7f0800f7;

  public static final int ic_red_easy_photos = 0x7f0800f8;

  public static final int ic_selector_easy_photos = 0x7f0800f9;

  public static final int ic_selector_true_easy_photos = 0x7f0800fa;

  public static final int ic_settings_easy_photos = 0x7f0800fb;

  public static final int ic_white_easy_photos = 0x7f0800fc;

  public static final int ic_yelow_easy_photos = 0x7f0800fd;

  public static final int icon_add = 0x7f0800fe;

  public static final int icon_arrow_right = 0x7f0800ff;

  /**
   * The low half passes from 0xff (on icon_arrow_right, just above) to 0x101 here, skipping 0x100.
   * The field type is int, so widening from two to three hex digits changes nothing in storage or
   * comparison: 0x7f0800ff < 0x7f080101 still holds.
   */
  public static final int icon_bottom_left_redian = 0x7f080101;

  public static final int icon_bottom_right_redian = 0x7f080102;

  public static final int icon_calendar = 0x7f080104;

  public static final int icon_call_phone = 0x7f080105;

  public static final int icon_cancle_qrcode_record_item_bg = 0x7f080106;

  public static final int icon_circle_arrow_down = 0x7f080108;

  public static final int icon_circle_arrow_down1 = 0x7f080109;

  public static final int icon_circle_arrow_up = 0x7f08010a;

  public static final int icon_circle_arrow_up1 = 0x7f08010b;

  public static final int icon_close = 0x7f08010c;

  public static final int icon_copy = 0x7f08010d;

  public static final int icon_date = 0x7f08010e;

  public static final int icon_datetime = 0x7f08010f;

  public static final int icon_del = 0x7f080110;

  public static final int icon_direction_arrow = 0x7f080112;

  public static final int icon_direction_arrow_up = 0x7f080113;

  public static final int icon_dotted_line = 0x7f080114;

  public static final int icon_down = 0x7f080115;

  public static final int icon_down_arrow = 0x7f080116;

  public static final int icon_edit = 0x7f080117;

  public static final int icon_empty = 0x7f080118;

  public static final int icon_empty1 = 0x7f080119;

  public static final int icon_en = 0x7f08011a;

  public static final int icon_eye_close = 0x7f08011b;

  public static final int icon_eye_show = 0x7f08011c;

  public static final int icon_gcoding = 0x7f08011e;

  public static final int icon_geo = 0x7f08011f;

  public static final int icon_gray_down_arrow = 0x7f080121;

  public static final int icon_gray_right_arrow = 0x7f080122;

  public static final int icon_gray_right_desc = 0x7f080123;

  public static final int icon_green_down_arrow = 0x7f080124;

  public static final int icon_green_up_arrow = 0x7f080125;

  public static final int icon_home_search = 0x7f080126;

  public static final int icon_loaction = 0x7f08012a;

  public static final int icon_location = 0x7f08012b;

  public static final int icon_location_gray = 0x7f08012c;

  public static final int icon_look_ciphertext = 0x7f08012f;

  public static final int icon_look_plaintext = 0x7f080130;

  /**
   * icon_marka through icon_markj take consecutive values, 0x7f080131 to 0x7f080139, nine fields
   * in all. The letters in the names skip some characters, but the values do not.
   */
  public static final int icon_marka = 0x7f080131;

  public static final int icon_markb = 0x7f080132;

  public static final int icon_markc = 0x7f080133;

  public static final int icon_markd = 0x7f080134;

  public static final int icon_markf = 0x7f080135;

  public static final int icon_markg = 0x7f080136;

  public static final int icon_markh = 0x7f080137;

  public static final int icon_marki = 0x7f080138;

  public static final int icon_markj = 0x7f080139;

  public static final int icon_meal_label = 0x7f08013a;

  public static final int icon_mine = 0x7f08013b;

  public static final int icon_no_sku = 0x7f08013e;

  public static final int icon_note_label = 0x7f08013f;

  public static final int icon_phone = 0x7f080140;

  public static final int icon_radio_def = 0x7f080142;

  public static final int icon_radio_pre = 0x7f080143;

  public static final int icon_record = 0x7f080144;

  public static final int icon_red_up_arrow = 0x7f080145;

  public static final int icon_right_desc = 0x7f080146;

  public static final int icon_right_top_del = 0x7f080147;

  public static final int icon_rotate = 0x7f080148;

  public static final int icon_scan_white = 0x7f08014b;

  public static final int icon_search = 0x7f08014c;

  public static final int icon_selection_down = 0x7f08014e;

  public static final int icon_selection_up = 0x7f08014f;

  public static final int icon_share = 0x7f080150;

  public static final int icon_small_deadline_date = 0x7f080151;

  public static final int icon_small_dollar = 0x7f080152;

  public static final int icon_small_phone = 0x7f080153;

  public static final int icon_small_time = 0x7f080154;

  public static final int icon_solid_down_arrow = 0x7f080155;

  public static final int icon_st = 0x7f080156;

  public static final int icon_star = 0x7f080157;

  public static final int icon_stock_in = 0x7f080158;

  public static final int icon_stock_other = 0x7f08015a;

  public static final int icon_stock_out = 0x7f08015b;

  public static final int icon_stock_out_other = 0x7f08015d;

  public static final int icon_stock_success = 0x7f08015e;

  public static final int icon_subtract = 0x7f08015f;

  public static final int icon_subtract_disable = 0x7f080160;

  public static final int icon_temporary_avatar = 0x7f080161;

  public static final int icon_temporary_meal_code_bg = 0x7f080162;

  public static final int icon_top_left_redian = 0x7f080163;

  public static final int icon_top_right_redian = 0x7f080164;

  /**
   * icon_wds_28 is 0x7f080167, three above icon_top_right_redian (0x7f080164), so 0x165 and 0x166
   * are unused. The name sorts before icon_white_down_narrow because 'd' comes before 'h'.
   */
  public static final int icon_wds_28 = 0x7f080167;

  public static final int icon_white_down_narrow = 0x7f080168;

  public static final int icon_white_right_arrow = 0x7f080169;

  public static final int img_del = 0x7f08016a;

  public static final int img_edit = 0x7f08016b;

  public static final int indicator_border_shape = 0x7f08016c;

  public static final int input_et_height20_shape = 0x7f08016d;

  public static final int inquiry_note_et_shape = 0x7f08016e;

  public static final int label_textview_background = 0x7f080171;

  public static final int left_bottom_radius6_shape = 0x7f080172;

  public static final int left_category_item_click_shape = 0x7f080173;

  public static final int left_category_item_def_shape = 0x7f080174;

  public static final int left_solid_cylinder_shape = 0x7f080175;

  public static final int login_btn_click_shape = 0x7f080177;

  public static final int login_btn_nomar_shape = 0x7f080178;

  public static final int login_btn_not_click_shape = 0x7f080179;

  public static final int meal_indicator_shape = 0x7f08017a;

  public static final int meal_type_def_shape = 0x7f08017b;

  public static final int meal_type_left_def_shape = 0x7f08017c;

  public static final int meal_type_left_select_shape = 0x7f08017d;

  public static final int meal_type_mid_def_shape = 0x7f08017f;

  public static final int meal_type_mid_select_shape = 0x7f080180;

  public static final int meal_type_right_def_shape = 0x7f080181;

  public static final int meal_type_right_select_shape = 0x7f080182;

  public static final int meal_type_select_shape = 0x7f080183;

  public static final int menu_radio_check_icon = 0x7f080188;

  public static final int menu_radio_def_icon = 0x7f080189;

  /**
   * The widest gap so far. mtrl_dialog_background is 0x7f080195 and the field above is 0x7f080189,
   * a difference of 12. That leaves the 11 low halves 0x18a through 0x194 with no field in this
   * class.
   */
  public static final int mtrl_dialog_background = 0x7f080195;

  public static final int mtrl_dropdown_arrow = 0x7f080196;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080197;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080198;

  public static final int mtrl_ic_cancel = 0x7f080199;

  public static final int mtrl_ic_error = 0x7f08019a;

  public static final int mtrl_popupmenu_background = 0x7f08019b;

  public static final int mtrl_popupmenu_background_dark = 0x7f08019c;

  public static final int mtrl_tabs_default_indicator = 0x7f08019d;

  public static final int navigation_empty_icon = 0x7f08019f;

  public static final int no_banner = 0x7f0801a0;

  public static final int notification_action_background = 0x7f0801a3;

  public static final int notification_bg = 0x7f0801a4;

  public static final int notification_bg_low = 0x7f0801a5;

  public static final int notification_bg_low_normal = 0x7f0801a6;

  public static final int notification_bg_low_pressed = 0x7f0801a7;

  public static final int notification_bg_normal = 0x7f0801a8;

  public static final int notification_bg_normal_pressed = 0x7f0801a9;

  public static final int notification_icon_background = 0x7f0801aa;

  public static final int notification_template_icon_bg = 0x7f0801ab;

  public static final int notification_template_icon_low_bg = 0x7f0801ac;

  public static final int notification_tile_bg = 0x7f0801ad;

  public static final int notify_panel_notification_icon_bg = 0x7f0801ae;

  public static final int one_border_btn_shape = 0x7f0801af;

  public static final int permission_shape_wait_background = 0x7f0801b1;

  public static final int place_holder_pic = 0x7f0801b2;

  public static final int purchase_receipt_even_number_shape = 0x7f0801b3;

  public static final int purchase_receipt_odd_number_shape = 0x7f0801b4;

  /**
   * 0x7f0801ba follows 0x7f0801b4, so 0x1b5 through 0x1b9 (five values) are unused. The names on
   * both sides still sort in order: "purchase" before "quotation".
   */
  public static final int quotation_manager_supplier_infor_shape = 0x7f0801ba;

  public static final int radio_brn_uncheck_h = 0x7f0801bc;

  public static final int radio_btn_selector = 0x7f0801bd;

  public static final int radio_def = 0x7f0801be;

  public static final int radio_pre = 0x7f0801bf;

  public static final int raduis10_solid_white_shape = 0x7f0801c0;

  public static final int reback_btn_black = 0x7f0801c1;

  public static final int reject_label_shape = 0x7f0801c2;

  public static final int reject_quotation_status_shape = 0x7f0801c3;

  public static final int reset_btn_shape = 0x7f0801c4;

  public static final int review_quotation_shape = 0x7f0801c5;

  public static final int right_bottom_white_radius6_shape = 0x7f0801c6;

  public static final int round_corner4_b4bbc5_shape = 0x7f0801c7;

  public static final int round_corner4_e0feee_shape = 0x7f0801c8;

  public static final int round_corner4_fde9e6_shape = 0x7f0801c9;

  public static final int round_corner4_stroke2_edit_shape = 0x7f0801ca;

  public static final int round_corner4_wihte_stroke_shape = 0x7f0801cb;

  public static final int round_corner_border_et_shape = 0x7f0801cc;

  public static final int round_corner_f5f7fa_search_shape = 0x7f0801cd;

  public static final int round_corner_gray_shape = 0x7f0801ce;

  public static final int round_corner_radius20_transparent_shape = 0x7f0801cf;

  public static final int round_corner_radius2_1a1177fd_shape = 0x7f0801d0;

  public static final int round_corner_radius2_1afa5151_shape = 0x7f0801d1;

  public static final int round_corner_radius2_ffe6f8ef_shape = 0x7f0801d2;

  public static final int round_corner_radius2_ffe7f1fe_shape = 0x7f0801d3;

  public static final int round_corner_radius4_f2f2f2_shape = 0x7f0801d4;

  public static final int round_corner_radius4_shape_for_img = 0x7f0801d6;

  public static final int round_corner_radius4_theme_color_shape = 0x7f0801d7;

  public static final int round_corner_radius4_white_shape = 0x7f0801d8;

  /**
   * round_corner_raduis4_del_shape comes after round_corner_radius4_white_shape because "radu"
   * sorts after "radi". round_corners_theme_color_shape follows because '_' sorts before 's'.
   * Their values, 0x7f0801d9 and 0x7f0801da, keep rising to match.
   */
  public static final int round_corner_raduis4_del_shape = 0x7f0801d9;

  public static final int round_corners_theme_color_shape = 0x7f0801da;

  public static final int search_layout_shape = 0x7f0801df;

  public static final int select_dishes_audited_status_shape = 0x7f0801e1;

  public static final int select_dishes_name_shape = 0x7f0801e2;

  public static final int select_dishes_unaudited_status_shape = 0x7f0801e3;

  public static final int select_food_ingredient_item_edit_shape = 0x7f0801e4;

  public static final int select_inquiry_option_shape = 0x7f0801e5;

  public static final int selector_password_show_or_hide = 0x7f0801e6;

  public static final int selector_pickerview_btn = 0x7f0801e7;

  public static final int shape_alert_dialog_edit = 0x7f0801e8;

  public static final int share_divider_shape = 0x7f0801ea;

  public static final int sku_default = 0x7f0801eb;

  public static final int sku_mul_spec_item_def_shape = 0x7f0801ed;

  public static final int sku_mul_spec_item_pre_shape = 0x7f0801ee;

  public static final int sms_count_shape = 0x7f0801ef;

  public static final int solid_color_btn_shape = 0x7f0801f0;

  public static final int solid_fffc5e5e_btn_shape = 0x7f0801f1;

  public static final int stock_in_item_shape = 0x7f0801f3;

  public static final int stock_out_close_shape = 0x7f0801f5;

  public static final int stock_success_shape = 0x7f0801f7;

  public static final int test_custom_background = 0x7f0801f8;

  public static final int theme_border_radius4_shape = 0x7f0801f9;

  public static final int theme_color_stroke_radius28_shape = 0x7f0801fa;

  public static final int theme_stroke_radius4_shape = 0x7f0801fb;

  public static final int thumb_seek_bar_alpha_easy_photos = 0x7f0801fc;

  public static final int time_icons = 0x7f0801fd;

  public static final int timeout = 0x7f0801fe;

  public static final int tooltip_frame_dark = 0x7f0801ff;

  public static final int tooltip_frame_light = 0x7f080200;

  public static final int top_left_right_white_radius8_shape = 0x7f080201;

  /**
   * tround_corner_radius2_f5f5f5_shape is placed after top_left_right_white_radius8_shape because
   * 'r' follows 'o' in the second character. Its value, 0x7f080202, is one above the field before
   * it.
   */
  public static final int tround_corner_radius2_f5f5f5_shape = 0x7f080202;

  public static final int under_line_shape = 0x7f080205;

  /**
   * wait_inquiry_status_shape is 0x7f08020a, five above under_line_shape (0x7f080205), so 0x206
   * through 0x209 are unused.
   */
  public static final int wait_inquiry_status_shape = 0x7f08020a;

  public static final int wait_stock_shape = 0x7f08020b;

  public static final int white_circle_with_border1_shape = 0x7f08020c;

  public static final int white_radius = 0x7f08020d;

  /**
   * Highest value in the table, 0x7f08020e, with a low half of 526. It is field 434. A gap-free
   * run from 7 would end at 7 + 433 = 440, so 86 low halves between the first and last values
   * belong to no field here. Every value lies between 0x7f080007 and 0x7f08020e, so each is
   * positive and none equals 0.
   */
  public static final int white_radius6_shape = 0x7f08020e;

  /**
   * A private, empty constructor. Nothing outside the class can create an instance, and since the
   * class has no other constructor and is final, nothing can extend it either.
   */
  private R$drawable() {}
}
