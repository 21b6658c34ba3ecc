/*
 * Holds a fixed table of named int constants, one per drawable name, so other code can refer to an
 * image, shape or selector by field name instead of a raw number. Nothing here runs: there are no
 * methods, each of the 270 fields is static final and set from a literal, and the private
 * constructor keeps the class from being instantiated. Values rise strictly down the file, from
 * 2131230727 to 2131231234, so every id is distinct. They skip numbers along the way, so no id can
 * be worked out from another by arithmetic.
 */
package com.demo.inputbox;

/**
 * Declared final with only a private constructor, so it can be neither subclassed nor
 * instantiated, and fields are read statically, as R$drawable.abc_ic_clear_material. Each field is
 * a constant expression set from a literal, so javac copies its value into every class that reads
 * it. Editing a number here therefore changes nothing in callers until they are recompiled. The
 * same property lets these fields serve as case labels in a switch.
 */
public final class R$drawable {

  /**
   * The abc_ names from here down to abc_vector_test form one unbroken run, 2131230727 through
   * 2131230812. That is 812 - 727 + 1 = 86 values for 86 fields, none skipped. Each literal is
   * written out rather than derived from its neighbour, so inserting or removing a field inside
   * the run shifts no other value.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=2131230727;

  public static final int abc_action_bar_item_background_material=2131230728;

  public static final int abc_btn_borderless_material=2131230729;

  public static final int abc_btn_check_material=2131230730;

  public static final int abc_btn_check_material_anim=2131230731;

  public static final int abc_btn_check_to_on_mtrl_000=2131230732;

  public static final int abc_btn_check_to_on_mtrl_015=2131230733;

  public static final int abc_btn_colored_material=2131230734;

  public static final int abc_btn_default_mtrl_shape=2131230735;

  public static final int abc_btn_radio_material=2131230736;

  public static final int abc_btn_radio_material_anim=2131230737;

  public static final int abc_btn_radio_to_on_mtrl_000=2131230738;

  public static final int abc_btn_radio_to_on_mtrl_015=2131230739;

  public static final int abc_btn_switch_to_on_mtrl_00001=2131230740;

  public static final int abc_btn_switch_to_on_mtrl_00012=2131230741;

  public static final int abc_cab_background_internal_bg=2131230742;

  public static final int abc_cab_background_top_material=2131230743;

  public static final int abc_cab_background_top_mtrl_alpha=2131230744;

  public static final int abc_control_background_material=2131230745;

  public static final int abc_dialog_material_background=2131230746;

  public static final int abc_edit_text_material=2131230747;

  public static final int abc_ic_ab_back_material=2131230748;

  public static final int abc_ic_arrow_drop_right_black_24dp=2131230749;

  public static final int abc_ic_clear_material=2131230750;

  public static final int abc_ic_commit_search_api_mtrl_alpha=2131230751;

  public static final int abc_ic_go_search_api_material=2131230752;

  public static final int abc_ic_menu_copy_mtrl_am_alpha=2131230753;

  public static final int abc_ic_menu_cut_mtrl_alpha=2131230754;

  public static final int abc_ic_menu_overflow_material=2131230755;

  public static final int abc_ic_menu_paste_mtrl_am_alpha=2131230756;

  public static final int abc_ic_menu_selectall_mtrl_alpha=2131230757;

  public static final int abc_ic_menu_share_mtrl_alpha=2131230758;

  public static final int abc_ic_search_api_material=2131230759;

  public static final int abc_ic_star_black_16dp=2131230760;

  public static final int abc_ic_star_black_36dp=2131230761;

  public static final int abc_ic_star_black_48dp=2131230762;

  public static final int abc_ic_star_half_black_16dp=2131230763;

  public static final int abc_ic_star_half_black_36dp=2131230764;

  public static final int abc_ic_star_half_black_48dp=2131230765;

  public static final int abc_ic_voice_search_api_material=2131230766;

  public static final int abc_item_background_holo_dark=2131230767;

  public static final int abc_item_background_holo_light=2131230768;

  public static final int abc_list_divider_material=2131230769;

  public static final int abc_list_divider_mtrl_alpha=2131230770;

  public static final int abc_list_focused_holo=2131230771;

  public static final int abc_list_longpressed_holo=2131230772;

  public static final int abc_list_pressed_holo_dark=2131230773;

  public static final int abc_list_pressed_holo_light=2131230774;

  public static final int abc_list_selector_background_transition_holo_dark=2131230775;

  public static final int abc_list_selector_background_transition_holo_light=2131230776;

  public static final int abc_list_selector_disabled_holo_dark=2131230777;

  public static final int abc_list_selector_disabled_holo_light=2131230778;

  public static final int abc_list_selector_holo_dark=2131230779;

  public static final int abc_list_selector_holo_light=2131230780;

  public static final int abc_menu_hardkey_panel_mtrl_mult=2131230781;

  public static final int abc_popup_background_mtrl_mult=2131230782;

  public static final int abc_ratingbar_indicator_material=2131230783;

  public static final int abc_ratingbar_material=2131230784;

  public static final int abc_ratingbar_small_material=2131230785;

  public static final int abc_scrubber_control_off_mtrl_alpha=2131230786;

  public static final int abc_scrubber_control_to_pressed_mtrl_000=2131230787;

  public static final int abc_scrubber_control_to_pressed_mtrl_005=2131230788;

  public static final int abc_scrubber_primary_mtrl_alpha=2131230789;

  public static final int abc_scrubber_track_mtrl_alpha=2131230790;

  public static final int abc_seekbar_thumb_material=2131230791;

  public static final int abc_seekbar_tick_mark_material=2131230792;

  public static final int abc_seekbar_track_material=2131230793;

  public static final int abc_spinner_mtrl_am_alpha=2131230794;

  public static final int abc_spinner_textfield_background_material=2131230795;

  public static final int abc_switch_thumb_material=2131230796;

  public static final int abc_switch_track_mtrl_alpha=2131230797;

  public static final int abc_tab_indicator_material=2131230798;

  public static final int abc_tab_indicator_mtrl_alpha=2131230799;

  public static final int abc_text_cursor_material=2131230800;

  public static final int abc_text_select_handle_left_mtrl_dark=2131230801;

  public static final int abc_text_select_handle_left_mtrl_light=2131230802;

  public static final int abc_text_select_handle_middle_mtrl_dark=2131230803;

  public static final int abc_text_select_handle_middle_mtrl_light=2131230804;

  public static final int abc_text_select_handle_right_mtrl_dark=2131230805;

  public static final int abc_text_select_handle_right_mtrl_light=2131230806;

  public static final int abc_textfield_activated_mtrl_alpha=2131230807;

  public static final int abc_textfield_default_mtrl_alpha=2131230808;

  public static final int abc_textfield_search_activated_mtrl_alpha=2131230809;

  public static final int abc_textfield_search_default_mtrl_alpha=2131230810;

  public static final int abc_textfield_search_material=2131230811;

  /**
   * Closes the unbroken run. The next field, arraw_left_black, is exactly one higher at
   * 2131230813, so the sequence carries on across the change of prefix without skipping.
   */
  public static final int abc_vector_test=2131230812;

  /**
   * Field names such as arraw_left_black are used exactly as spelled. A reference elsewhere must
   * match character for character, because any other spelling names an undeclared field and fails
   * to compile.
   */
  public static final int arraw_left_black=2131230813;

  public static final int arraw_left_white=2131230814;

  public static final int arrow_down=2131230815;

  public static final int arrow_right=2131230816;

  public static final int arrow_up=2131230817;

  public static final int arrow_white_back=2131230818;

  public static final int avd_hide_password=2131230819;

  public static final int avd_show_password=2131230820;

  /**
   * First break in the sequence: avd_show_password is 2131230820 and this field is 2131230823.
   * Neither 2131230821 nor 2131230822 belongs to any field here, so a lookup of either number
   * cannot be answered from this table.
   */
  public static final int bg_corners_white_1=2131230823;

  public static final int bg_dialog_album_items_background_easy_photos=2131230824;

  /**
   * One value, 2131230825, is skipped between the two neighbours above and below. Code that walks
   * consecutive ids from bg_corners_white_1 would land on a number no field here carries.
   */
  public static final int bg_menu_done_easy_photos=2131230826;

  public static final int bg_second_level_menu_easy_photos=2131230827;

  public static final int bg_seek_bar_alpha_easy_photos=2131230828;

  public static final int bg_select_false_easy_photos=2131230829;

  public static final int bg_select_false_unable_easy_photos=2131230830;

  public static final int bg_select_true_easy_photos=2131230831;

  public static final int bg_selected_frame_easy_photos=2131230832;

  public static final int bg_selected_frame_puzzle_easy_photos=2131230833;

  /**
   * Another single skip, past 2131230834, after bg_selected_frame_puzzle_easy_photos at
   * 2131230833. From here bg_text_complete through bg_white_radius10 run 2131230835 to 2131230839
   * with no break.
   */
  public static final int bg_text_complete=2131230835;

  public static final int bg_text_focus=2131230836;

  public static final int bg_text_normal=2131230837;

  public static final int bg_text_sticker_editor_easy_photos=2131230838;

  public static final int bg_white_radius10=2131230839;

  /**
   * The jump from bg_white_radius10 at 2131230839 to this field at 2131230855 leaves 15 values
   * unused. The four btn_checkbox_ fields then take 2131230855 to 2131230858 in order.
   */
  public static final int btn_checkbox_checked_mtrl=2131230855;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=2131230856;

  public static final int btn_checkbox_unchecked_mtrl=2131230857;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=2131230858;

  /**
   * Skips 2131230859 and 2131230860, then the four btn_radio_ fields run 2131230861 to 2131230864.
   */
  public static final int btn_radio_off_mtrl=2131230861;

  public static final int btn_radio_off_to_on_mtrl_animation=2131230862;

  public static final int btn_radio_on_mtrl=2131230863;

  public static final int btn_radio_on_to_off_mtrl_animation=2131230864;

  public static final int camera=2131230867;

  public static final int circle_arrow_down=2131230872;

  public static final int circle_arrow_up=2131230873;

  public static final int custom=2131230879;

  public static final int custom_bg_press_gray=2131230880;

  public static final int date_layout_shape=2131230881;

  public static final int delete_icon=2131230883;

  public static final int design_bottom_navigation_item_background=2131230884;

  public static final int design_fab_background=2131230885;

  public static final int design_ic_visibility=2131230886;

  public static final int design_ic_visibility_off=2131230887;

  public static final int design_password_eye=2131230888;

  public static final int design_snackbar_background=2131230889;

  public static final int dialog_alert_edit_bg=2131230890;

  public static final int dialog_alert_edit_cancel_normal=2131230891;

  public static final int dialog_alert_edit_sure_normal=2131230892;

  public static final int dialog_sms_timer_tv_shape=2131230893;

  public static final int dialog_sms_validate_et_shape=2131230894;

  /**
   * dialogloading sorts after dialog_sms_validate_et_shape because '_' precedes 'l' in character
   * order. The ids follow that same order, 2131230894 then 2131230895.
   */
  public static final int dialogloading=2131230895;

  public static final int edit_cursor_line=2131230902;

  public static final int edit_select_handle=2131230906;

  public static final int edittext_bottom_line=2131230908;

  public static final int edittext_bottom_line_def=2131230909;

  public static final int edittext_bottom_line_selector=2131230910;

  /**
   * empty and error are consecutive at 2131230911 and 2131230912. They are plain int constants
   * like the rest; neither carries any special meaning in this class.
   */
  public static final int empty=2131230911;

  public static final int error=2131230912;

  public static final int et_bg_f5f7fa_radius6_shape=2131230914;

  /**
   * After a jump from 2131230914 that leaves 16 values unused, the ic_ fields from here to
   * ic_keyboard_arrow_right_black_24dp take 2131230931 to 2131230949. That is 19 consecutive
   * values for 19 fields.
   */
  public static final int ic_album_item_choose_easy_photos=2131230931;

  public static final int ic_album_items_name_easy_photos=2131230932;

  public static final int ic_arrow_back_easy_photos=2131230933;

  public static final int ic_arrow_down_easy_photos=2131230934;

  public static final int ic_arrow_up_easy_photos=2131230935;

  public static final int ic_black_easy_photos=2131230936;

  public static final int ic_blue_easy_photos=2131230937;

  public static final int ic_calendar_black_24dp=2131230938;

  public static final int ic_camera_easy_photos=2131230939;

  public static final int ic_clear_black_24dp=2131230940;

  public static final int ic_clear_easy_photos=2131230941;

  public static final int ic_cyan_easy_photos=2131230942;

  /**
   * ic_delete_easyy_photos is spelled as it stands. Callers must use that exact name.
   */
  public static final int ic_delete_easyy_photos=2131230943;

  public static final int ic_edit_black_24dp=2131230944;

  public static final int ic_edit_easy_photos=2131230945;

  public static final int ic_gray_easy_photos=2131230946;

  public static final int ic_green_easy_photos=2131230947;

  public static final int ic_keyboard_arrow_left_black_24dp=2131230948;

  public static final int ic_keyboard_arrow_right_black_24dp=2131230949;

  /**
   * Skips 2131230950 and 2131230951, then the run resumes at 2131230952 and continues unbroken to
   * ic_yelow_easy_photos at 2131230973.
   */
  public static final int ic_menu_arrow_down_black_24dp=2131230952;

  public static final int ic_menu_arrow_up_black_24dp=2131230953;

  public static final int ic_mtrl_checked_circle=2131230954;

  public static final int ic_mtrl_chip_checked_black=2131230955;

  public static final int ic_mtrl_chip_checked_circle=2131230956;

  public static final int ic_mtrl_chip_close_circle=2131230957;

  public static final int ic_notifications_easy_photos=2131230958;

  public static final int ic_orange_easy_photos=2131230959;

  public static final int ic_play_easy_photos=2131230960;

  public static final int ic_purple_easy_photos=2131230961;

  public static final int ic_puzzle_corner_easy_photos=2131230962;

  public static final int ic_puzzle_flip_easy_photos=2131230963;

  public static final int ic_puzzle_mirror_easy_photos=2131230964;

  public static final int ic_puzzle_padding_easy_photos=2131230965;

  public static final int ic_puzzle_replace_easy_photos=2131230966;

  public static final int ic_puzzle_rotate_easy_photos=2131230967;

  public static final int ic_red_easy_photos=2131230968;

  public static final int ic_selector_easy_photos=2131230969;

  public static final int ic_selector_true_easy_photos=2131230970;

  public static final int ic_settings_easy_photos=2131230971;

  public static final int ic_white_easy_photos=2131230972;

  public static final int ic_yelow_easy_photos=2131230973;

  /**
   * From ic_yelow_easy_photos at 2131230973 to this field at 2131230984, ten values (974 to 983)
   * are unused. The four icon_circle_ fields then run 2131230984 to 2131230987.
   */
  public static final int icon_circle_arrow_down=2131230984;

  public static final int icon_circle_arrow_down1=2131230985;

  public static final int icon_circle_arrow_up=2131230986;

  public static final int icon_circle_arrow_up1=2131230987;

  public static final int icon_date=2131230990;

  public static final int icon_datetime=2131230991;

  public static final int icon_del=2131230992;

  public static final int icon_dotted_line=2131230996;

  public static final int icon_empty=2131231000;

  public static final int icon_empty1=2131231001;

  public static final int icon_en=2131231002;

  public static final int icon_gcoding=2131231006;

  public static final int icon_geo=2131231007;

  public static final int icon_gray_down_arrow=2131231009;

  public static final int icon_gray_right_arrow=2131231010;

  public static final int icon_gray_right_desc=2131231011;

  public static final int icon_location=2131231019;

  public static final int icon_location_gray=2131231020;

  public static final int icon_look_ciphertext=2131231023;

  public static final int icon_look_plaintext=2131231024;

  /**
   * icon_marka through icon_markj hold nine consecutive ids, 2131231025 to 2131231033. The letters
   * skip e but the ids do not, so icon_markf is 2131231029, only one above icon_markd. The letter
   * in a name cannot be turned into an id by adding an offset.
   */
  public static final int icon_marka=2131231025;

  public static final int icon_markb=2131231026;

  public static final int icon_markc=2131231027;

  public static final int icon_markd=2131231028;

  public static final int icon_markf=2131231029;

  public static final int icon_markg=2131231030;

  public static final int icon_markh=2131231031;

  public static final int icon_marki=2131231032;

  public static final int icon_markj=2131231033;

  /**
   * From here to icon_wds_28 the values are sparse: 2131231038, 2131231042, 2131231046, 2131231051
   * and so on. At most two of these fields ever sit on adjacent numbers.
   */
  public static final int icon_no_sku=2131231038;

  public static final int icon_radio_def=2131231042;

  public static final int icon_radio_pre=2131231043;

  public static final int icon_right_desc=2131231046;

  public static final int icon_scan_white=2131231051;

  public static final int icon_search=2131231052;

  public static final int icon_selection_down=2131231054;

  public static final int icon_selection_up=2131231055;

  public static final int icon_st=2131231062;

  public static final int icon_stock_success=2131231070;

  /**
   * The step from this field at 2131231079 to menu_radio_check_icon at 2131231112 leaves 32 values
   * unused. No other step between neighbouring fields in this table is larger.
   */
  public static final int icon_wds_28=2131231079;

  /**
   * The two menu_radio_ fields are adjacent at 2131231112 and 2131231113. After them, eleven
   * values are unused before the mtrl_ fields begin.
   */
  public static final int menu_radio_check_icon=2131231112;

  public static final int menu_radio_def_icon=2131231113;

  /**
   * The mtrl_ fields run 2131231125 to 2131231133, nine values for nine fields.
   * navigation_empty_icon then follows at 2131231135, skipping 2131231134.
   */
  public static final int mtrl_dialog_background=2131231125;

  public static final int mtrl_dropdown_arrow=2131231126;

  public static final int mtrl_ic_arrow_drop_down=2131231127;

  public static final int mtrl_ic_arrow_drop_up=2131231128;

  public static final int mtrl_ic_cancel=2131231129;

  public static final int mtrl_ic_error=2131231130;

  public static final int mtrl_popupmenu_background=2131231131;

  public static final int mtrl_popupmenu_background_dark=2131231132;

  public static final int mtrl_tabs_default_indicator=2131231133;

  public static final int navigation_empty_icon=2131231135;

  /**
   * The notification_ and notify_ fields run 2131231139 to 2131231150 without a skip, twelve
   * values for twelve fields.
   */
  public static final int notification_action_background=2131231139;

  public static final int notification_bg=2131231140;

  public static final int notification_bg_low=2131231141;

  public static final int notification_bg_low_normal=2131231142;

  public static final int notification_bg_low_pressed=2131231143;

  public static final int notification_bg_normal=2131231144;

  public static final int notification_bg_normal_pressed=2131231145;

  public static final int notification_icon_background=2131231146;

  public static final int notification_template_icon_bg=2131231147;

  public static final int notification_template_icon_low_bg=2131231148;

  public static final int notification_tile_bg=2131231149;

  public static final int notify_panel_notification_icon_bg=2131231150;

  /**
   * permission_shape_wait_background and place_holder_pic are adjacent at 2131231153 and
   * 2131231154. Ten values are then unused before the radio_ fields.
   */
  public static final int permission_shape_wait_background=2131231153;

  public static final int place_holder_pic=2131231154;

  /**
   * radio_brn_uncheck_h is spelled as it stands. It heads four consecutive radio_ ids, 2131231164
   * to 2131231167, so it sorts and numbers ahead of radio_btn_selector.
   */
  public static final int radio_brn_uncheck_h=2131231164;

  public static final int radio_btn_selector=2131231165;

  public static final int radio_def=2131231166;

  public static final int radio_pre=2131231167;

  public static final int reset_btn_shape=2131231172;

  /**
   * The round_corner_ fields are spread apart: 2131231180, 2131231182, 2131231188 and 2131231194.
   * Their ids cannot be stepped through by a fixed stride.
   */
  public static final int round_corner_border_et_shape=2131231180;

  public static final int round_corner_gray_shape=2131231182;

  public static final int round_corner_radius4_f2f2f2_shape=2131231188;

  public static final int round_corners_theme_color_shape=2131231194;

  /**
   * From round_corners_theme_color_shape at 2131231194 to this field at 2131231206, eleven values
   * are unused. The next three fields then advance by two each: 2131231206, 2131231208 and
   * 2131231210.
   */
  public static final int selector_password_show_or_hide=2131231206;

  public static final int shape_alert_dialog_edit=2131231208;

  public static final int share_divider_shape=2131231210;

  public static final int sms_count_shape=2131231215;

  /**
   * test_custom_background is an ordinary constant at 2131231224, declared and readable like every
   * other field in this class.
   */
  public static final int test_custom_background=2131231224;

  public static final int thumb_seek_bar_alpha_easy_photos=2131231228;

  /**
   * timeout and the two tooltip_frame_ fields run 2131231230 to 2131231232. 2131231233 is then
   * skipped before the last field.
   */
  public static final int timeout=2131231230;

  public static final int tooltip_frame_dark=2131231231;

  public static final int tooltip_frame_light=2131231232;

  /**
   * Last and largest id, 2131231234, with tround spelled as it stands. No field here is zero or
   * negative and none is above this value, so any such int matches no constant in this class.
   */
  public static final int tround_corner_radius2_f5f5f5_shape=2131231234;
  /**
   * Empty and private. It replaces the implicit public constructor, and since every member is
   * static, an instance would carry no state.
   */
  private R$drawable() {}
}
