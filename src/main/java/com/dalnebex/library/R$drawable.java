/*
 * Holds integer identifiers for drawable resources, one public static final int per name, with no
 * behavior of its own. Every value has the form 0x7f08EEEE: the top byte 0x7f is the package byte
 * Android gives an application's own resources, the next byte 0x08 is the type slot shared by
 * every drawable here, and the low 16 bits are the entry index. Code passes one of these ints to
 * the Android resource APIs, such as Resources.getDrawable, which resolve it against the resource
 * table packaged with the app. The numbers only work while they match that table, so they must not
 * be edited by hand.
 */
package com.dalnebex.library;

/**
 * Acts purely as a namespace. Final forbids subclassing and the only constructor is private, so
 * fields are reached statically, for example R$drawable.camera. All fields are compile-time
 * constants, so javac copies their values into any class that reads them. A class compiled against
 * different values keeps its old numbers until it is rebuilt, which is one more reason the values
 * must come from the same build as the resource table.
 */
public final class R$drawable {
  /**
   * Worked decoding: 0x7f080007 splits into package 0x7f, type 0x08 and entry 0x0007, so it is
   * entry index 7 within the drawable type. Passing this int to a resource lookup returns whatever
   * drawable the packaged table stores at that entry. If the table has no such entry, the lookup
   * throws Resources.NotFoundException rather than returning null.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f080007;

  /**
   * Fields are listed in ascending value order, and in this class that order matches the
   * alphabetical order of the names. The value 0x7f080007 is followed by 0x7f080008, and the
   * sequence rises strictly to the last field. Because the values rise strictly, no two names
   * share an ID, so a switch over these constants has no duplicate case labels.
   */
  public static final int abc_action_bar_item_background_material=0x7f080008;

  public static final int abc_btn_borderless_material=0x7f080009;

  public static final int abc_btn_check_material=0x7f08000a;

  public static final int abc_btn_check_material_anim=0x7f08000b;

  public static final int abc_btn_check_to_on_mtrl_000=0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015=0x7f08000d;

  public static final int abc_btn_colored_material=0x7f08000e;

  public static final int abc_btn_default_mtrl_shape=0x7f08000f;

  public static final int abc_btn_radio_material=0x7f080010;

  public static final int abc_btn_radio_material_anim=0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000=0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015=0x7f080013;

  /**
   * Entry indexes are hexadecimal: 0x0014 here is entry 20, not 14. This matters when matching an
   * ID seen in a log or stack trace back to its name.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080015;

  public static final int abc_cab_background_internal_bg=0x7f080016;

  public static final int abc_cab_background_top_material=0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha=0x7f080018;

  public static final int abc_control_background_material=0x7f080019;

  public static final int abc_dialog_material_background=0x7f08001a;

  public static final int abc_edit_text_material=0x7f08001b;

  public static final int abc_ic_ab_back_material=0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08001d;

  public static final int abc_ic_clear_material=0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f08001f;

  public static final int abc_ic_go_search_api_material=0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080022;

  public static final int abc_ic_menu_overflow_material=0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha=0x7f080026;

  public static final int abc_ic_search_api_material=0x7f080027;

  public static final int abc_ic_star_black_16dp=0x7f080028;

  public static final int abc_ic_star_black_36dp=0x7f080029;

  public static final int abc_ic_star_black_48dp=0x7f08002a;

  public static final int abc_ic_star_half_black_16dp=0x7f08002b;

  public static final int abc_ic_star_half_black_36dp=0x7f08002c;

  public static final int abc_ic_star_half_black_48dp=0x7f08002d;

  public static final int abc_ic_voice_search_api_material=0x7f08002e;

  public static final int abc_item_background_holo_dark=0x7f08002f;

  public static final int abc_item_background_holo_light=0x7f080030;

  public static final int abc_list_divider_material=0x7f080031;

  public static final int abc_list_divider_mtrl_alpha=0x7f080032;

  public static final int abc_list_focused_holo=0x7f080033;

  public static final int abc_list_longpressed_holo=0x7f080034;

  public static final int abc_list_pressed_holo_dark=0x7f080035;

  public static final int abc_list_pressed_holo_light=0x7f080036;

  /**
   * The length of a name has no effect on the stored value. Only the int is used at run time, and
   * the name exists only so source code can refer to it. Renaming a field therefore breaks
   * compilation of every reference rather than changing which drawable is loaded.
   */
  public static final int abc_list_selector_background_transition_holo_dark=0x7f080037;

  public static final int abc_list_selector_background_transition_holo_light=0x7f080038;

  public static final int abc_list_selector_disabled_holo_dark=0x7f080039;

  public static final int abc_list_selector_disabled_holo_light=0x7f08003a;

  public static final int abc_list_selector_holo_dark=0x7f08003b;

  public static final int abc_list_selector_holo_light=0x7f08003c;

  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f08003d;

  public static final int abc_popup_background_mtrl_mult=0x7f08003e;

  public static final int abc_ratingbar_indicator_material=0x7f08003f;

  public static final int abc_ratingbar_material=0x7f080040;

  public static final int abc_ratingbar_small_material=0x7f080041;

  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f080042;

  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f080043;

  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080044;

  public static final int abc_scrubber_primary_mtrl_alpha=0x7f080045;

  public static final int abc_scrubber_track_mtrl_alpha=0x7f080046;

  public static final int abc_seekbar_thumb_material=0x7f080047;

  public static final int abc_seekbar_tick_mark_material=0x7f080048;

  public static final int abc_seekbar_track_material=0x7f080049;

  public static final int abc_spinner_mtrl_am_alpha=0x7f08004a;

  public static final int abc_spinner_textfield_background_material=0x7f08004b;

  public static final int abc_switch_thumb_material=0x7f08004c;

  public static final int abc_switch_track_mtrl_alpha=0x7f08004d;

  public static final int abc_tab_indicator_material=0x7f08004e;

  public static final int abc_tab_indicator_mtrl_alpha=0x7f08004f;

  public static final int abc_text_cursor_material=0x7f080050;

  public static final int abc_text_select_handle_left_mtrl_dark=0x7f080051;

  public static final int abc_text_select_handle_left_mtrl_light=0x7f080052;

  public static final int abc_text_select_handle_middle_mtrl_dark=0x7f080053;

  public static final int abc_text_select_handle_middle_mtrl_light=0x7f080054;

  public static final int abc_text_select_handle_right_mtrl_dark=0x7f080055;

  public static final int abc_text_select_handle_right_mtrl_light=0x7f080056;

  public static final int abc_textfield_activated_mtrl_alpha=0x7f080057;

  public static final int abc_textfield_default_mtrl_alpha=0x7f080058;

  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080059;

  public static final int abc_textfield_search_default_mtrl_alpha=0x7f08005a;

  public static final int abc_textfield_search_material=0x7f08005b;

  /**
   * 0x7f08005c is entry 92. The ints carry nothing about the kind of file behind them, so whether
   * a name refers to a bitmap, a shape or a vector is known only from the resource table, not from
   * this class.
   */
  public static final int abc_vector_test=0x7f08005c;

  public static final int arraw_left_black=0x7f08005d;

  public static final int arraw_left_white=0x7f08005e;

  public static final int arrow_down=0x7f08005f;

  public static final int arrow_right=0x7f080060;

  public static final int arrow_up=0x7f080061;

  public static final int arrow_white_back=0x7f080062;

  public static final int avd_hide_password=0x7f080063;

  public static final int avd_show_password=0x7f080064;

  /**
   * Consecutive fields need not have consecutive values: the entry index goes from 0x64 (100) to
   * 0x67 (103) here. Code must therefore never compute one ID from another by adding an offset.
   */
  public static final int bg_corners_white_1=0x7f080067;

  public static final int bg_dialog_album_items_background_easy_photos=0x7f080068;

  public static final int bg_menu_done_easy_photos=0x7f08006a;

  public static final int bg_second_level_menu_easy_photos=0x7f08006b;

  public static final int bg_seek_bar_alpha_easy_photos=0x7f08006c;

  public static final int bg_select_false_easy_photos=0x7f08006d;

  public static final int bg_select_false_unable_easy_photos=0x7f08006e;

  public static final int bg_select_true_easy_photos=0x7f08006f;

  public static final int bg_selected_frame_easy_photos=0x7f080070;

  public static final int bg_selected_frame_puzzle_easy_photos=0x7f080071;

  public static final int bg_text_sticker_editor_easy_photos=0x7f080076;

  public static final int bg_white_radius10=0x7f080077;

  public static final int btn_checkbox_checked_mtrl=0x7f080087;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f080088;

  public static final int btn_checkbox_unchecked_mtrl=0x7f080089;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f08008a;

  public static final int btn_radio_off_mtrl=0x7f08008d;

  public static final int btn_radio_off_to_on_mtrl_animation=0x7f08008e;

  public static final int btn_radio_on_mtrl=0x7f08008f;

  public static final int btn_radio_on_to_off_mtrl_animation=0x7f080090;

  /**
   * The value 0x7f080093 is entry 0x93, which is 147 in decimal. Because the field is a plain int,
   * nothing in the type system tells it apart from any other int. Passing it to an API that
   * expects a different kind of resource compiles fine and only fails, or picks the wrong
   * resource, at run time.
   */
  public static final int camera=0x7f080093;

  public static final int circle_arrow_down=0x7f080098;

  public static final int circle_arrow_up=0x7f080099;

  public static final int custom=0x7f08009f;

  public static final int custom_bg_press_gray=0x7f0800a0;

  public static final int date_layout_shape=0x7f0800a1;

  public static final int delete_icon=0x7f0800a3;

  public static final int design_bottom_navigation_item_background=0x7f0800a4;

  public static final int design_fab_background=0x7f0800a5;

  public static final int design_ic_visibility=0x7f0800a6;

  public static final int design_ic_visibility_off=0x7f0800a7;

  public static final int design_password_eye=0x7f0800a8;

  public static final int design_snackbar_background=0x7f0800a9;

  public static final int dialog_alert_edit_bg=0x7f0800aa;

  public static final int dialog_alert_edit_cancel_normal=0x7f0800ab;

  public static final int dialog_alert_edit_sure_normal=0x7f0800ac;

  public static final int dialog_sms_timer_tv_shape=0x7f0800ad;

  public static final int dialog_sms_validate_et_shape=0x7f0800ae;

  public static final int dialogloading=0x7f0800af;

  public static final int edit_cursor_line=0x7f0800b6;

  public static final int edit_select_handle=0x7f0800ba;

  /**
   * Names such as empty and error are ordinary identifiers that hold drawable IDs like any other.
   * Here empty is 0x7f0800bf, entry 191, a real nonzero ID and not a marker for "no image". Every
   * value in this class is nonzero, so none of them collides with 0, which Android treats as "no
   * resource".
   */
  public static final int empty=0x7f0800bf;

  public static final int error=0x7f0800c0;

  public static final int et_bg_f5f7fa_radius6_shape=0x7f0800c2;

  public static final int ic_album_item_choose_easy_photos=0x7f0800d3;

  public static final int ic_album_items_name_easy_photos=0x7f0800d4;

  public static final int ic_arrow_back_easy_photos=0x7f0800d5;

  public static final int ic_arrow_down_easy_photos=0x7f0800d6;

  public static final int ic_arrow_up_easy_photos=0x7f0800d7;

  public static final int ic_black_easy_photos=0x7f0800d8;

  public static final int ic_blue_easy_photos=0x7f0800d9;

  public static final int ic_calendar_black_24dp=0x7f0800da;

  public static final int ic_camera_easy_photos=0x7f0800db;

  public static final int ic_clear_black_24dp=0x7f0800dc;

  public static final int ic_clear_easy_photos=0x7f0800dd;

  public static final int ic_cyan_easy_photos=0x7f0800de;

  public static final int ic_delete_easyy_photos=0x7f0800df;

  public static final int ic_edit_black_24dp=0x7f0800e0;

  public static final int ic_edit_easy_photos=0x7f0800e1;

  public static final int ic_gray_easy_photos=0x7f0800e2;

  public static final int ic_green_easy_photos=0x7f0800e3;

  public static final int ic_keyboard_arrow_left_black_24dp=0x7f0800e4;

  public static final int ic_keyboard_arrow_right_black_24dp=0x7f0800e5;

  public static final int ic_menu_arrow_down_black_24dp=0x7f0800e8;

  public static final int ic_menu_arrow_up_black_24dp=0x7f0800e9;

  public static final int ic_mtrl_checked_circle=0x7f0800ea;

  public static final int ic_mtrl_chip_checked_black=0x7f0800eb;

  public static final int ic_mtrl_chip_checked_circle=0x7f0800ec;

  public static final int ic_mtrl_chip_close_circle=0x7f0800ed;

  public static final int ic_notifications_easy_photos=0x7f0800ee;

  public static final int ic_orange_easy_photos=0x7f0800ef;

  public static final int ic_play_easy_photos=0x7f0800f0;

  public static final int ic_purple_easy_photos=0x7f0800f1;

  public static final int ic_puzzle_corner_easy_photos=0x7f0800f2;

  public static final int ic_puzzle_flip_easy_photos=0x7f0800f3;

  public static final int ic_puzzle_mirror_easy_photos=0x7f0800f4;

  public static final int ic_puzzle_padding_easy_photos=0x7f0800f5;

  public static final int ic_puzzle_replace_easy_photos=0x7f0800f6;

  public static final int ic_puzzle_rotate_easy_photos=0x7f0800f7;

  public static final int ic_red_easy_photos=0x7f0800f8;

  public static final int ic_selector_easy_photos=0x7f0800f9;

  public static final int ic_selector_true_easy_photos=0x7f0800fa;

  public static final int ic_settings_easy_photos=0x7f0800fb;

  public static final int ic_white_easy_photos=0x7f0800fc;

  public static final int ic_yelow_easy_photos=0x7f0800fd;

  /**
   * Entry indexes pass 255 from this field on: 0x7f080108 is entry 264. It still fits because the
   * entry part is 16 bits wide, allowing indexes up to 0xFFFF (65535) within the drawable type.
   */
  public static final int icon_circle_arrow_down=0x7f080108;

  public static final int icon_circle_arrow_down1=0x7f080109;

  public static final int icon_circle_arrow_up=0x7f08010a;

  public static final int icon_circle_arrow_up1=0x7f08010b;

  public static final int icon_date=0x7f08010e;

  public static final int icon_datetime=0x7f08010f;

  public static final int icon_del=0x7f080110;

  public static final int icon_dotted_line=0x7f080114;

  public static final int icon_empty=0x7f080118;

  public static final int icon_empty1=0x7f080119;

  public static final int icon_en=0x7f08011a;

  public static final int icon_gcoding=0x7f08011e;

  public static final int icon_geo=0x7f08011f;

  public static final int icon_gray_down_arrow=0x7f080121;

  public static final int icon_gray_right_arrow=0x7f080122;

  public static final int icon_gray_right_desc=0x7f080123;

  public static final int icon_location=0x7f08012b;

  public static final int icon_location_gray=0x7f08012c;

  public static final int icon_look_ciphertext=0x7f08012f;

  public static final int icon_look_plaintext=0x7f080130;

  /**
   * The run icon_marka through icon_markj occupies entries 0x131 to 0x139, nine IDs in a row. That
   * adjacency is not something this class promises, so code should name each field rather than
   * loop upward from the first value.
   */
  public static final int icon_marka=0x7f080131;

  public static final int icon_markb=0x7f080132;

  public static final int icon_markc=0x7f080133;

  public static final int icon_markd=0x7f080134;

  public static final int icon_markf=0x7f080135;

  public static final int icon_markg=0x7f080136;

  public static final int icon_markh=0x7f080137;

  public static final int icon_marki=0x7f080138;

  public static final int icon_markj=0x7f080139;

  public static final int icon_no_sku=0x7f08013e;

  public static final int icon_radio_def=0x7f080142;

  public static final int icon_radio_pre=0x7f080143;

  public static final int icon_right_desc=0x7f080146;

  public static final int icon_scan_white=0x7f08014b;

  public static final int icon_search=0x7f08014c;

  public static final int icon_selection_down=0x7f08014e;

  public static final int icon_selection_up=0x7f08014f;

  public static final int icon_st=0x7f080156;

  public static final int icon_stock_success=0x7f08015e;

  /**
   * As with every field, the decimal entry (0x167 = 359 here) is only an index into the packaged
   * table. It says nothing about the drawable's size or content.
   */
  public static final int icon_wds_28=0x7f080167;

  public static final int menu_radio_check_icon=0x7f080188;

  public static final int menu_radio_def_icon=0x7f080189;

  /**
   * Values hold only for one build of the resource table, and adding or removing a drawable
   * resource can shift later entry indexes. IDs therefore must not be stored persistently, in
   * files, preferences or databases, and reused after an app update. Store the name instead and
   * resolve it with Resources.getIdentifier.
   */
  public static final int mtrl_dialog_background=0x7f080195;

  public static final int mtrl_dropdown_arrow=0x7f080196;

  public static final int mtrl_ic_arrow_drop_down=0x7f080197;

  public static final int mtrl_ic_arrow_drop_up=0x7f080198;

  public static final int mtrl_ic_cancel=0x7f080199;

  public static final int mtrl_ic_error=0x7f08019a;

  public static final int mtrl_popupmenu_background=0x7f08019b;

  public static final int mtrl_popupmenu_background_dark=0x7f08019c;

  public static final int mtrl_tabs_default_indicator=0x7f08019d;

  public static final int navigation_empty_icon=0x7f08019f;

  public static final int notification_action_background=0x7f0801a3;

  public static final int notification_bg=0x7f0801a4;

  public static final int notification_bg_low=0x7f0801a5;

  public static final int notification_bg_low_normal=0x7f0801a6;

  public static final int notification_bg_low_pressed=0x7f0801a7;

  public static final int notification_bg_normal=0x7f0801a8;

  public static final int notification_bg_normal_pressed=0x7f0801a9;

  public static final int notification_icon_background=0x7f0801aa;

  public static final int notification_template_icon_bg=0x7f0801ab;

  public static final int notification_template_icon_low_bg=0x7f0801ac;

  public static final int notification_tile_bg=0x7f0801ad;

  public static final int notify_panel_notification_icon_bg=0x7f0801ae;

  public static final int permission_shape_wait_background=0x7f0801b1;

  public static final int place_holder_pic=0x7f0801b2;

  public static final int radio_brn_uncheck_h=0x7f0801bc;

  public static final int radio_btn_selector=0x7f0801bd;

  public static final int radio_def=0x7f0801be;

  public static final int radio_pre=0x7f0801bf;

  public static final int reset_btn_shape=0x7f0801c4;

  public static final int round_corner_border_et_shape=0x7f0801cc;

  public static final int round_corner_gray_shape=0x7f0801ce;

  public static final int round_corner_radius4_f2f2f2_shape=0x7f0801d4;

  public static final int round_corners_theme_color_shape=0x7f0801da;

  public static final int selector_password_show_or_hide=0x7f0801e6;

  public static final int shape_alert_dialog_edit=0x7f0801e8;

  public static final int share_divider_shape=0x7f0801ea;

  public static final int sms_count_shape=0x7f0801ef;

  /**
   * Every value in the class lies between 0x7f080007 and 0x7f080202 under the single type byte
   * 0x08. So the test (id >>> 16) == 0x7f08 holds for each of them; for example, 0x7f0801f8 >>> 16
   * gives 0x7f08.
   */
  public static final int test_custom_background=0x7f0801f8;

  public static final int thumb_seek_bar_alpha_easy_photos=0x7f0801fc;

  public static final int timeout=0x7f0801fe;

  public static final int tooltip_frame_dark=0x7f0801ff;

  public static final int tooltip_frame_light=0x7f080200;

  /**
   * This is the last and largest value: entry 0x0202, which is 2*256 + 2 = 514.
   */
  public static final int tround_corner_radius2_f5f5f5_shape=0x7f080202;

  /**
   * The constructor is private and empty so that no instance can be created, even from the same
   * package. The static fields are the class's only use.
   */
  private R$drawable() {
  }
}
