/*
 * Maps color resource names to the integer IDs that Android resource lookups take, with one public
 * static final int per name and no methods or logic. Every value has the form 0x7f06xxxx: in the
 * standard Android ID layout the top byte is the package, the next byte is the resource type
 * shared by all fields here, and the low 16 bits are the entry index. The entry indices rise
 * strictly in declaration order, so no two fields share a value. Every field except theme_color is
 * a compile-time constant that the Java compiler copies into any class reading it, while
 * theme_color is set in the static initializer.
 */
package com.demo.inputbox;

/**
 * Final, with a private constructor and only static fields, so callers read values as R$color.name
 * and nothing is ever instantiated; reading a compile-time constant field does not even load this
 * class, but reading theme_color does.
 */
public final class R$color {
  /**
   * First entry here; its low 16 bits are zero, so it is entry index 0 of this type, and every
   * other field's index is read the same way, for example 0x7f0600be for design_error gives index
   * 0xbe = 190.
   */
  public static final int GreyWhiteF5 = 0x7f060000;

  /**
   * The value is a resource ID, not a color: the actual color has to be fetched through a resource
   * lookup with this ID, and passing the ID straight to a call that takes an ARGB int would paint
   * with the ID's own bits as the color, with no error raised.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f060001;

  /**
   * Dark and light variants sit at consecutive IDs here (0x7f060001 and 0x7f060002), but pick the
   * variant by its name rather than by adding 1 to the other ID, since nothing in this class makes
   * that spacing a rule.
   */
  public static final int abc_background_cache_hint_selector_material_light = 0x7f060002;

  public static final int abc_btn_colored_borderless_text_material = 0x7f060003;

  public static final int abc_btn_colored_text_material = 0x7f060004;

  public static final int abc_color_highlight_material = 0x7f060005;

  public static final int abc_hint_foreground_material_dark = 0x7f060006;

  public static final int abc_hint_foreground_material_light = 0x7f060007;

  public static final int abc_input_method_navigation_guard = 0x7f060008;

  public static final int abc_primary_text_disable_only_material_dark = 0x7f060009;

  public static final int abc_primary_text_disable_only_material_light = 0x7f06000a;

  public static final int abc_primary_text_material_dark = 0x7f06000b;

  public static final int abc_primary_text_material_light = 0x7f06000c;

  public static final int abc_search_url_text = 0x7f06000d;

  public static final int abc_search_url_text_normal = 0x7f06000e;

  public static final int abc_search_url_text_pressed = 0x7f06000f;

  public static final int abc_search_url_text_selected = 0x7f060010;

  public static final int abc_secondary_text_material_dark = 0x7f060011;

  public static final int abc_secondary_text_material_light = 0x7f060012;

  public static final int abc_tint_btn_checkable = 0x7f060013;

  public static final int abc_tint_default = 0x7f060014;

  public static final int abc_tint_edittext = 0x7f060015;

  public static final int abc_tint_seek_thumb = 0x7f060016;

  public static final int abc_tint_spinner = 0x7f060017;

  public static final int abc_tint_switch_track = 0x7f060018;

  public static final int accent_material_dark = 0x7f060019;

  public static final int accent_material_light = 0x7f06001a;

  public static final int album_item_count_easy_photos = 0x7f06001b;

  public static final int album_item_name_easy_photos = 0x7f06001c;

  public static final int album_items_background_easy_photos = 0x7f06001d;

  public static final int background_floating_material_dark = 0x7f06001e;

  public static final int background_floating_material_light = 0x7f06001f;

  public static final int background_material_dark = 0x7f060020;

  public static final int background_material_light = 0x7f060021;

  /**
   * The entry index jumps from 0x21 for background_material_light to 0x23 here and then to 0x25
   * for the next field, so the values ascend without being consecutive; never derive one of these
   * IDs by arithmetic on a neighbor.
   */
  public static final int black = 0x7f060023;

  public static final int bright_foreground_disabled_material_dark = 0x7f060025;

  public static final int bright_foreground_disabled_material_light = 0x7f060026;

  public static final int bright_foreground_inverse_material_dark = 0x7f060027;

  public static final int bright_foreground_inverse_material_light = 0x7f060028;

  public static final int bright_foreground_material_dark = 0x7f060029;

  public static final int bright_foreground_material_light = 0x7f06002a;

  /**
   * Field names keep the resource names exactly, including mixed case as in
   * btnNotClickOrEtHintColor; Java names are case-sensitive, so writing a name in another case
   * does not reach this field and fails to compile.
   */
  public static final int btnNotClickOrEtHintColor = 0x7f06002b;

  public static final int btn_cancle_color = 0x7f06002c;

  public static final int btn_confirm_color = 0x7f06002d;

  public static final int button_material_dark = 0x7f06002e;

  public static final int button_material_light = 0x7f06002f;

  public static final int cardview_dark_background = 0x7f060030;

  public static final int cardview_light_background = 0x7f060031;

  public static final int cardview_shadow_end_color = 0x7f060032;

  public static final int cardview_shadow_start_color = 0x7f060033;

  public static final int checkbox_themeable_attribute_color = 0x7f060035;

  /**
   * Digits or hex-like text in a name bind nothing about the color; the only thing this field
   * carries is the ID 0x7f060036, and what it shows comes from the resource that ID identifies.
   */
  public static final int cololr_666666 = 0x7f060036;

  public static final int cololr_80666666 = 0x7f060037;

  /**
   * Capitals compare before lowercase in the name order these IDs follow, which places
   * colorPrimaryDark before the color_ run and GreyWhiteF5 at the very start.
   */
  public static final int colorPrimaryDark = 0x7f06003c;

  public static final int color_00A637 = 0x7f06003e;

  public static final int color_00c791 = 0x7f06003f;

  public static final int color_01B34A = 0x7f060040;

  /**
   * This field and color_0f000000 below differ only in letter case, yet they are separate fields
   * with separate IDs (0x7f060041 and 0x7f060042); changing the case of one letter silently
   * switches to the other resource, so copy these names exactly.
   */
  public static final int color_0F000000 = 0x7f060041;

  public static final int color_0f000000 = 0x7f060042;

  public static final int color_1A3BC88A = 0x7f060043;

  public static final int color_1ABFC4CD = 0x7f060044;

  public static final int color_1a000000 = 0x7f060045;

  public static final int color_1a30bc43 = 0x7f060046;

  public static final int color_1afe8200 = 0x7f060047;

  /**
   * color_303133 (0x7f060048) and color_ff303133 (0x7f06007a) are distinct entries; sharing digits
   * in their names does not make them the same resource, and each resolves on its own.
   */
  public static final int color_303133 = 0x7f060048;

  public static final int color_30BC43 = 0x7f060049;

  public static final int color_323233 = 0x7f06004a;

  public static final int color_3BC88A = 0x7f06004b;

  public static final int color_42ca8e = 0x7f06004c;

  public static final int color_638C8C8C = 0x7f06004d;

  public static final int color_646566 = 0x7f06004e;

  public static final int color_6D7278 = 0x7f06004f;

  public static final int color_70FFFFFF = 0x7f060050;

  public static final int color_73000000 = 0x7f060051;

  public static final int color_80FFFFFF = 0x7f060052;

  public static final int color_909399 = 0x7f060053;

  public static final int color_969799 = 0x7f060054;

  public static final int color_979797 = 0x7f060055;

  public static final int color_999999 = 0x7f060056;

  public static final int color_999FA6 = 0x7f060057;

  public static final int color_9c9d9d = 0x7f060058;

  public static final int color_A6000000 = 0x7f060059;

  public static final int color_B5B5B5 = 0x7f06005a;

  public static final int color_BFC4CD = 0x7f06005b;

  public static final int color_C8C8C8 = 0x7f06005c;

  public static final int color_D8D8D8 = 0x7f06005d;

  public static final int color_D9000000 = 0x7f06005e;

  public static final int color_D93126 = 0x7f06005f;

  public static final int color_E5EEFF = 0x7f060060;

  public static final int color_E7E7E7 = 0x7f060061;

  public static final int color_EAEDF0 = 0x7f060062;

  public static final int color_EDEFF2 = 0x7f060063;

  public static final int color_F5771A = 0x7f060064;

  public static final int color_FE1919 = 0x7f060065;

  public static final int color_FF5056 = 0x7f060066;

  public static final int color_FF584F = 0x7f060067;

  public static final int color_FFA500 = 0x7f060068;

  public static final int color_d1d1d1 = 0x7f06006a;

  public static final int color_dadada = 0x7f06006b;

  public static final int color_df1103 = 0x7f06006c;

  public static final int color_divider = 0x7f06006d;

  public static final int color_e30000 = 0x7f06006e;

  public static final int color_error_corner = 0x7f06006f;

  public static final int color_f2f2f2 = 0x7f060070;

  public static final int color_f59a23 = 0x7f060071;

  public static final int color_f5f7fa = 0x7f060072;

  public static final int color_f6f8fb = 0x7f060073;

  public static final int color_fa5454 = 0x7f060074;

  public static final int color_fd2d2d = 0x7f060075;

  public static final int color_fe8200 = 0x7f060076;

  /**
   * Like every constant here, 0x7f060077 is a compile-time constant, so a class that reads it
   * keeps its own copy of the number, and changing the value here has no effect on that class
   * until it is recompiled as well.
   */
  public static final int color_ff000000 = 0x7f060077;

  public static final int color_ff00120a = 0x7f060078;

  public static final int color_ff242424 = 0x7f060079;

  public static final int color_ff303133 = 0x7f06007a;

  public static final int color_ff30bc43 = 0x7f06007b;

  public static final int color_ff333333 = 0x7f06007c;

  public static final int color_ff3bc88a = 0x7f06007d;

  public static final int color_ff575757 = 0x7f06007e;

  public static final int color_ff5f5f5f = 0x7f06007f;

  public static final int color_ff8040 = 0x7f060080;

  public static final int color_ff8b00 = 0x7f060081;

  public static final int color_ff909399 = 0x7f060082;

  public static final int color_ff979898 = 0x7f060083;

  public static final int color_ff9804 = 0x7f060084;

  public static final int color_ff999999 = 0x7f060085;

  public static final int color_ff9a9a9a = 0x7f060086;

  public static final int color_ffa8caff = 0x7f060087;

  public static final int color_ffbfbfbf = 0x7f060088;

  public static final int color_ffbfc4cd = 0x7f060089;

  public static final int color_ffd44515 = 0x7f06008a;

  public static final int color_ffd7d7d7 = 0x7f06008b;

  public static final int color_ffd93126 = 0x7f06008c;

  public static final int color_ffe7f1fe = 0x7f06008d;

  public static final int color_ffececec = 0x7f06008e;

  public static final int color_ffedeff2 = 0x7f06008f;

  public static final int color_ffeee5 = 0x7f060090;

  public static final int color_fff1f1f1 = 0x7f060091;

  public static final int color_fff2f6ff = 0x7f060092;

  public static final int color_fff3f3f3 = 0x7f060093;

  public static final int color_fff5f5f5 = 0x7f060094;

  public static final int color_fff5f7fa = 0x7f060095;

  public static final int color_fff8f3f2 = 0x7f060096;

  public static final int color_fff8f8f8 = 0x7f060097;

  public static final int color_fffa5151 = 0x7f060098;

  public static final int color_fffe8200 = 0x7f060099;

  public static final int color_ffff7c2d = 0x7f06009a;

  public static final int color_ffffc300 = 0x7f06009b;

  public static final int color_ffffe7c9 = 0x7f06009c;

  public static final int color_fffff1f1 = 0x7f06009d;

  public static final int color_fffffcfb = 0x7f06009e;

  /**
   * Because all of these values are distinct constants, any of them except theme_color may appear
   * together as case labels in one switch; equal labels would not compile, and the strictly rising
   * IDs rule that out.
   */
  public static final int color_ffffffff = 0x7f06009f;

  public static final int color_search_hint = 0x7f0600a0;

  public static final int design_bottom_navigation_shadow_color = 0x7f0600a2;

  public static final int design_box_stroke_color = 0x7f0600a3;

  /**
   * The design_dark_default_ run (0x7f0600a4 to 0x7f0600b0) and the design_default_ run after it
   * (0x7f0600b1 to 0x7f0600bd) each hold the same thirteen suffixes in the same order; the offset
   * between partners is 13 today, but pair them by suffix, not by adding 13.
   */
  public static final int design_dark_default_color_background = 0x7f0600a4;

  public static final int design_dark_default_color_error = 0x7f0600a5;

  public static final int design_dark_default_color_on_background = 0x7f0600a6;

  public static final int design_dark_default_color_on_error = 0x7f0600a7;

  public static final int design_dark_default_color_on_primary = 0x7f0600a8;

  public static final int design_dark_default_color_on_secondary = 0x7f0600a9;

  public static final int design_dark_default_color_on_surface = 0x7f0600aa;

  public static final int design_dark_default_color_primary = 0x7f0600ab;

  public static final int design_dark_default_color_primary_dark = 0x7f0600ac;

  public static final int design_dark_default_color_primary_variant = 0x7f0600ad;

  public static final int design_dark_default_color_secondary = 0x7f0600ae;

  public static final int design_dark_default_color_secondary_variant = 0x7f0600af;

  public static final int design_dark_default_color_surface = 0x7f0600b0;

  public static final int design_default_color_background = 0x7f0600b1;

  public static final int design_default_color_error = 0x7f0600b2;

  public static final int design_default_color_on_background = 0x7f0600b3;

  public static final int design_default_color_on_error = 0x7f0600b4;

  public static final int design_default_color_on_primary = 0x7f0600b5;

  public static final int design_default_color_on_secondary = 0x7f0600b6;

  public static final int design_default_color_on_surface = 0x7f0600b7;

  public static final int design_default_color_primary = 0x7f0600b8;

  public static final int design_default_color_primary_dark = 0x7f0600b9;

  public static final int design_default_color_primary_variant = 0x7f0600ba;

  public static final int design_default_color_secondary = 0x7f0600bb;

  public static final int design_default_color_secondary_variant = 0x7f0600bc;

  public static final int design_default_color_surface = 0x7f0600bd;

  public static final int design_error = 0x7f0600be;

  public static final int design_fab_shadow_end_color = 0x7f0600bf;

  public static final int design_fab_shadow_mid_color = 0x7f0600c0;

  public static final int design_fab_shadow_start_color = 0x7f0600c1;

  public static final int design_fab_stroke_end_inner_color = 0x7f0600c2;

  public static final int design_fab_stroke_end_outer_color = 0x7f0600c3;

  public static final int design_fab_stroke_top_inner_color = 0x7f0600c4;

  public static final int design_fab_stroke_top_outer_color = 0x7f0600c5;

  public static final int design_icon_tint = 0x7f0600c6;

  public static final int design_snackbar_background_color = 0x7f0600c7;

  public static final int dialog_cancle_btn_color = 0x7f0600c8;

  public static final int dialog_sub_title_color = 0x7f0600c9;

  public static final int dialog_title_color = 0x7f0600ca;

  public static final int dim_foreground_disabled_material_dark = 0x7f0600cb;

  public static final int dim_foreground_disabled_material_light = 0x7f0600cc;

  public static final int dim_foreground_material_dark = 0x7f0600cd;

  public static final int dim_foreground_material_light = 0x7f0600ce;

  /**
   * The easy_photos_ prefix run fills eight consecutive IDs, 0x7f0600cf to 0x7f0600d6, while names
   * that only end in easy_photos, such as album_item_count_easy_photos, sit elsewhere because the
   * order follows the full name.
   */
  public static final int easy_photos_bar_primary = 0x7f0600cf;

  public static final int easy_photos_bar_primary_dark = 0x7f0600d0;

  public static final int easy_photos_bar_primary_translation = 0x7f0600d1;

  public static final int easy_photos_bg_primary = 0x7f0600d2;

  public static final int easy_photos_fg_accent = 0x7f0600d3;

  public static final int easy_photos_fg_primary = 0x7f0600d4;

  public static final int easy_photos_fg_primary_dark = 0x7f0600d5;

  public static final int easy_photos_status_bar = 0x7f0600d6;

  public static final int error_color_material_dark = 0x7f0600d8;

  public static final int error_color_material_light = 0x7f0600d9;

  public static final int foreground_material_dark = 0x7f0600dc;

  public static final int foreground_material_light = 0x7f0600dd;

  public static final int gray = 0x7f0600de;

  public static final int graylight = 0x7f0600df;

  public static final int highlighted_text_material_dark = 0x7f0600e1;

  public static final int highlighted_text_material_light = 0x7f0600e2;

  public static final int hint_color = 0x7f0600e3;

  public static final int light_gray = 0x7f0600e4;

  public static final int list_devider_color = 0x7f0600e5;

  public static final int list_item_deliver = 0x7f0600e6;

  public static final int material_blue_grey_800 = 0x7f0600e8;

  public static final int material_blue_grey_900 = 0x7f0600e9;

  public static final int material_blue_grey_950 = 0x7f0600ea;

  public static final int material_deep_teal_200 = 0x7f0600eb;

  public static final int material_deep_teal_500 = 0x7f0600ec;

  public static final int material_grey_100 = 0x7f0600ed;

  public static final int material_grey_300 = 0x7f0600ee;

  public static final int material_grey_50 = 0x7f0600ef;

  public static final int material_grey_600 = 0x7f0600f0;

  public static final int material_grey_800 = 0x7f0600f1;

  public static final int material_grey_850 = 0x7f0600f2;

  public static final int material_grey_900 = 0x7f0600f3;

  public static final int material_on_background_disabled = 0x7f0600f4;

  public static final int material_on_background_emphasis_high_type = 0x7f0600f5;

  public static final int material_on_background_emphasis_medium = 0x7f0600f6;

  public static final int material_on_primary_disabled = 0x7f0600f7;

  public static final int material_on_primary_emphasis_high_type = 0x7f0600f8;

  public static final int material_on_primary_emphasis_medium = 0x7f0600f9;

  public static final int material_on_surface_disabled = 0x7f0600fa;

  public static final int material_on_surface_emphasis_high_type = 0x7f0600fb;

  public static final int material_on_surface_emphasis_medium = 0x7f0600fc;

  public static final int menu_text_easy_photos = 0x7f0600fd;

  /**
   * Whether an entry resolves to a single color or to a per-state color list is decided by its
   * resource, not by this ID; the same int is passed to either kind of lookup.
   */
  public static final int mtrl_bottom_nav_colored_item_tint = 0x7f0600ff;

  public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f060100;

  public static final int mtrl_bottom_nav_item_tint = 0x7f060101;

  public static final int mtrl_bottom_nav_ripple_color = 0x7f060102;

  public static final int mtrl_btn_bg_color_selector = 0x7f060103;

  public static final int mtrl_btn_ripple_color = 0x7f060104;

  public static final int mtrl_btn_stroke_color_selector = 0x7f060105;

  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060106;

  public static final int mtrl_btn_text_btn_ripple_color = 0x7f060107;

  public static final int mtrl_btn_text_color_disabled = 0x7f060108;

  public static final int mtrl_btn_text_color_selector = 0x7f060109;

  public static final int mtrl_btn_transparent_bg_color = 0x7f06010a;

  public static final int mtrl_calendar_item_stroke_color = 0x7f06010b;

  public static final int mtrl_calendar_selected_range = 0x7f06010c;

  public static final int mtrl_card_view_foreground = 0x7f06010d;

  public static final int mtrl_card_view_ripple = 0x7f06010e;

  public static final int mtrl_chip_background_color = 0x7f06010f;

  public static final int mtrl_chip_close_icon_tint = 0x7f060110;

  public static final int mtrl_chip_ripple_color = 0x7f060111;

  public static final int mtrl_chip_surface_color = 0x7f060112;

  public static final int mtrl_chip_text_color = 0x7f060113;

  public static final int mtrl_choice_chip_background_color = 0x7f060114;

  public static final int mtrl_choice_chip_ripple_color = 0x7f060115;

  public static final int mtrl_choice_chip_text_color = 0x7f060116;

  public static final int mtrl_error = 0x7f060117;

  public static final int mtrl_extended_fab_bg_color_selector = 0x7f060118;

  public static final int mtrl_extended_fab_ripple_color = 0x7f060119;

  public static final int mtrl_extended_fab_text_color_selector = 0x7f06011a;

  public static final int mtrl_fab_ripple_color = 0x7f06011b;

  public static final int mtrl_filled_background_color = 0x7f06011c;

  public static final int mtrl_filled_icon_tint = 0x7f06011d;

  public static final int mtrl_filled_stroke_color = 0x7f06011e;

  public static final int mtrl_indicator_text_color = 0x7f06011f;

  public static final int mtrl_navigation_item_background_color = 0x7f060120;

  public static final int mtrl_navigation_item_icon_tint = 0x7f060121;

  public static final int mtrl_navigation_item_text_color = 0x7f060122;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f060123;

  public static final int mtrl_outlined_icon_tint = 0x7f060124;

  public static final int mtrl_outlined_stroke_color = 0x7f060125;

  public static final int mtrl_popupmenu_overlay_color = 0x7f060126;

  public static final int mtrl_scrim_color = 0x7f060127;

  public static final int mtrl_tabs_colored_ripple_color = 0x7f060128;

  public static final int mtrl_tabs_icon_color_selector = 0x7f060129;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f06012a;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f06012b;

  public static final int mtrl_tabs_ripple_color = 0x7f06012c;

  public static final int mtrl_text_btn_text_color_selector = 0x7f06012d;

  public static final int mtrl_textinput_default_box_stroke_color = 0x7f06012e;

  public static final int mtrl_textinput_disabled_color = 0x7f06012f;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f060130;

  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f060131;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f060132;

  public static final int note_font_color = 0x7f060133;

  public static final int notification_action_color_filter = 0x7f060134;

  public static final int notification_icon_bg_color = 0x7f060135;

  public static final int notification_material_background_media_default_color = 0x7f060136;

  /**
   * After notification_material_background_media_default_color at 0x7f060136 the next ID is
   * 0x7f060141, another gap of the kind that keeps neighbor arithmetic from working.
   */
  public static final int primary_dark_material_dark = 0x7f060141;

  public static final int primary_dark_material_light = 0x7f060142;

  public static final int primary_material_dark = 0x7f060143;

  public static final int primary_material_light = 0x7f060144;

  public static final int primary_text_default_material_dark = 0x7f060145;

  public static final int primary_text_default_material_light = 0x7f060146;

  public static final int primary_text_disabled_material_dark = 0x7f060147;

  public static final int primary_text_disabled_material_light = 0x7f060148;

  public static final int result_view = 0x7f06014c;

  public static final int ripple_material_dark = 0x7f06014d;

  public static final int ripple_material_light = 0x7f06014e;

  public static final int scan_list_exception_order_font = 0x7f060153;

  /**
   * The sdColor run holds ten names at consecutive IDs 0x7f060154 to 0x7f06015d; sdColor sorts
   * before secondary_ because 'd' comes before 'e'.
   */
  public static final int sdColorBlack = 0x7f060154;

  public static final int sdColorCircleNotify = 0x7f060155;

  public static final int sdColorGray = 0x7f060156;

  public static final int sdColorGray24 = 0x7f060157;

  public static final int sdColorGrayLine = 0x7f060158;

  public static final int sdColorGrayPress = 0x7f060159;

  public static final int sdColorGreen = 0x7f06015a;

  public static final int sdColorRed = 0x7f06015b;

  public static final int sdColorWhite = 0x7f06015c;

  public static final int sdColorYellow = 0x7f06015d;

  public static final int secondary_text_default_material_dark = 0x7f06015e;

  public static final int secondary_text_default_material_light = 0x7f06015f;

  public static final int secondary_text_disabled_material_dark = 0x7f060160;

  public static final int secondary_text_disabled_material_light = 0x7f060161;

  public static final int switch_thumb_disabled_material_dark = 0x7f060166;

  public static final int switch_thumb_disabled_material_light = 0x7f060167;

  public static final int switch_thumb_material_dark = 0x7f060168;

  public static final int switch_thumb_material_light = 0x7f060169;

  public static final int switch_thumb_normal_material_dark = 0x7f06016a;

  public static final int switch_thumb_normal_material_light = 0x7f06016b;

  /**
   * Every field is public, so renaming or removing one breaks each class that names it at compile
   * time, while classes that already inlined its value keep that old number.
   */
  public static final int test_mtrl_calendar_day = 0x7f06016d;

  public static final int test_mtrl_calendar_day_selected = 0x7f06016e;

  /**
   * The twelve text_sticker_*_easy_photos fields run without a break from 0x7f06016f to
   * 0x7f06017a, which puts theme_color at 0x7f06017b directly after them in ID order.
   */
  public static final int text_sticker_black_easy_photos = 0x7f06016f;

  public static final int text_sticker_blue_easy_photos = 0x7f060170;

  public static final int text_sticker_cyan_easy_photos = 0x7f060171;

  public static final int text_sticker_editor_fragment_bar_easy_photos = 0x7f060172;

  public static final int text_sticker_editor_fragment_bg_easy_photos = 0x7f060173;

  public static final int text_sticker_gray_easy_photos = 0x7f060174;

  public static final int text_sticker_green_easy_photos = 0x7f060175;

  public static final int text_sticker_orange_easy_photos = 0x7f060176;

  public static final int text_sticker_purple_easy_photos = 0x7f060177;

  public static final int text_sticker_red_easy_photos = 0x7f060178;

  public static final int text_sticker_white_easy_photos = 0x7f060179;

  public static final int text_sticker_yellow_easy_photos = 0x7f06017a;

  /**
   * Declared without an initializer, so it is a blank final rather than a constant variable:
   * callers read it at run time instead of inlining it, it cannot be a switch case label, and the
   * first read triggers class initialization.
   */
  public static final int theme_color;

  public static final int tooltip_background_dark = 0x7f06017c;

  public static final int tooltip_background_light = 0x7f06017d;

  /**
   * transparent (0x7f06017e) and transparent_easy_photos (0x7f060181) are separate entries even
   * though one name is a prefix of the other.
   */
  public static final int transparent = 0x7f06017e;

  public static final int transparent_easy_photos = 0x7f060181;

  public static final int viewfinder_mask = 0x7f060185;

  public static final int white = 0x7f060186;

  /**
   * At 0x7f060188 this is the highest ID here, entry index 392, so every value fits the 16-bit
   * entry field with wide margin.
   */
  public static final int white_easy_photos = 0x7f060188;

  static {
    // The only assignment to theme_color, run once when the class initializes; its value
    // 0x7f06017b lies between text_sticker_yellow_easy_photos and tooltip_background_dark, keeping
    // the IDs rising and distinct like the constants.
    theme_color = 0x7f06017b;
  }

  /**
   * Private and empty so no instance can be made; everything in the class is reached through
   * static fields.
   */
  private R$color() {
  }
}
