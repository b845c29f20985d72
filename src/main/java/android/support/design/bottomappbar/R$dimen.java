/*
 * Maps each field name to one fixed int identifier, which other code reads by name as a plain
 * static field, with no methods, no mutable state and no required call order. Every value shares
 * the upper half 0x7f0e, and the lower 16 bits rise with the alphabetical order of the names,
 * though some runs are separated by gaps. All fields but one are compile-time constants set at
 * their declarations. The exception is mtrl_bottomappbar_fabOffsetEndMode, which is declared
 * without a value and set in the static initializer at the end, so it behaves differently for code
 * in other classes.
 */
package android.support.design.bottomappbar;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one, yet
 * no instance is ever needed because every member is static. Adding a field means picking an
 * unused value in the right place in the ordering. Changing a value affects only that name, since
 * no field here is derived from another.
 */
public final class R$dimen {
	/**
	 * The first run holds 75 consecutive values, 0x7f0e0000 through 0x7f0e004a, one per line in
	 * name order. For example, abc_action_bar_elevation_material is 0x7f0e0005 because it is the
	 * sixth name in the run, starting from 0x0000.
	 */
	public static final int abc_action_bar_content_inset_material = 0x7f0e0000;
	public static final int abc_action_bar_content_inset_with_nav = 0x7f0e0001;
	public static final int abc_action_bar_default_height_material = 0x7f0e0002;
	public static final int abc_action_bar_default_padding_end_material = 0x7f0e0003;
	public static final int abc_action_bar_default_padding_start_material = 0x7f0e0004;
	public static final int abc_action_bar_elevation_material = 0x7f0e0005;
	public static final int abc_action_bar_icon_vertical_padding_material = 0x7f0e0006;
	public static final int abc_action_bar_overflow_padding_end_material = 0x7f0e0007;
	public static final int abc_action_bar_overflow_padding_start_material = 0x7f0e0008;
	public static final int abc_action_bar_stacked_max_height = 0x7f0e0009;
	public static final int abc_action_bar_stacked_tab_max_width = 0x7f0e000a;
	public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f0e000b;
	public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0e000c;
	public static final int abc_action_button_min_height_material = 0x7f0e000d;
	public static final int abc_action_button_min_width_material = 0x7f0e000e;
	public static final int abc_action_button_min_width_overflow_material = 0x7f0e000f;
	public static final int abc_alert_dialog_button_bar_height = 0x7f0e0010;
	public static final int abc_alert_dialog_button_dimen = 0x7f0e0011;
	public static final int abc_button_inset_horizontal_material = 0x7f0e0012;
	public static final int abc_button_inset_vertical_material = 0x7f0e0013;
	public static final int abc_button_padding_horizontal_material = 0x7f0e0014;
	public static final int abc_button_padding_vertical_material = 0x7f0e0015;
	public static final int abc_cascading_menus_min_smallest_width = 0x7f0e0016;
	public static final int abc_config_prefDialogWidth = 0x7f0e0017;
	public static final int abc_control_corner_material = 0x7f0e0018;
	public static final int abc_control_inset_material = 0x7f0e0019;
	public static final int abc_control_padding_material = 0x7f0e001a;
	public static final int abc_dialog_corner_radius_material = 0x7f0e001b;
	public static final int abc_dialog_fixed_height_major = 0x7f0e001c;
	public static final int abc_dialog_fixed_height_minor = 0x7f0e001d;
	public static final int abc_dialog_fixed_width_major = 0x7f0e001e;
	public static final int abc_dialog_fixed_width_minor = 0x7f0e001f;
	public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f0e0020;
	public static final int abc_dialog_list_padding_top_no_title = 0x7f0e0021;
	public static final int abc_dialog_min_width_major = 0x7f0e0022;
	public static final int abc_dialog_min_width_minor = 0x7f0e0023;
	public static final int abc_dialog_padding_material = 0x7f0e0024;
	public static final int abc_dialog_padding_top_material = 0x7f0e0025;
	public static final int abc_dialog_title_divider_material = 0x7f0e0026;
	public static final int abc_disabled_alpha_material_dark = 0x7f0e0027;
	public static final int abc_disabled_alpha_material_light = 0x7f0e0028;
	public static final int abc_dropdownitem_icon_width = 0x7f0e0029;
	public static final int abc_dropdownitem_text_padding_left = 0x7f0e002a;
	public static final int abc_dropdownitem_text_padding_right = 0x7f0e002b;
	public static final int abc_edit_text_inset_bottom_material = 0x7f0e002c;
	public static final int abc_edit_text_inset_horizontal_material = 0x7f0e002d;
	public static final int abc_edit_text_inset_top_material = 0x7f0e002e;
	public static final int abc_floating_window_z = 0x7f0e002f;
	public static final int abc_list_item_padding_horizontal_material = 0x7f0e0030;
	public static final int abc_panel_menu_list_width = 0x7f0e0031;
	public static final int abc_progress_bar_height_material = 0x7f0e0032;
	public static final int abc_search_view_preferred_height = 0x7f0e0033;
	public static final int abc_search_view_preferred_width = 0x7f0e0034;
	public static final int abc_seekbar_track_background_height_material = 0x7f0e0035;
	public static final int abc_seekbar_track_progress_height_material = 0x7f0e0036;
	public static final int abc_select_dialog_padding_start_material = 0x7f0e0037;
	public static final int abc_switch_padding = 0x7f0e0038;
	public static final int abc_text_size_body_1_material = 0x7f0e0039;
	public static final int abc_text_size_body_2_material = 0x7f0e003a;
	public static final int abc_text_size_button_material = 0x7f0e003b;
	public static final int abc_text_size_caption_material = 0x7f0e003c;
	public static final int abc_text_size_display_1_material = 0x7f0e003d;
	public static final int abc_text_size_display_2_material = 0x7f0e003e;
	public static final int abc_text_size_display_3_material = 0x7f0e003f;
	public static final int abc_text_size_display_4_material = 0x7f0e0040;
	public static final int abc_text_size_headline_material = 0x7f0e0041;
	public static final int abc_text_size_large_material = 0x7f0e0042;
	public static final int abc_text_size_medium_material = 0x7f0e0043;
	public static final int abc_text_size_menu_header_material = 0x7f0e0044;
	public static final int abc_text_size_menu_material = 0x7f0e0045;
	public static final int abc_text_size_small_material = 0x7f0e0046;
	public static final int abc_text_size_subhead_material = 0x7f0e0047;
	public static final int abc_text_size_subtitle_material_toolbar = 0x7f0e0048;
	public static final int abc_text_size_title_material = 0x7f0e0049;
	public static final int abc_text_size_title_material_toolbar = 0x7f0e004a;
	/**
	 * The numbering jumps here from 0x7f0e004a to 0x7f0e0064, which skips 25 values (0x004b to
	 * 0x0063). So code must not find one identifier by adding an offset to another, or treat the
	 * fields as a dense range indexed from the first.
	 */
	public static final int cardview_compat_inset_shadow = 0x7f0e0064;
	public static final int cardview_default_elevation = 0x7f0e0065;
	public static final int cardview_default_radius = 0x7f0e0066;
	/**
	 * Another small gap: after cardview_default_radius at 0x0066, the values 0x0067 and 0x0068 are
	 * skipped, and the compat_ run starts at 0x0069.
	 */
	public static final int compat_button_inset_horizontal_material = 0x7f0e0069;
	public static final int compat_button_inset_vertical_material = 0x7f0e006a;
	public static final int compat_button_padding_horizontal_material = 0x7f0e006b;
	public static final int compat_button_padding_vertical_material = 0x7f0e006c;
	public static final int compat_control_corner_material = 0x7f0e006d;
	public static final int compat_notification_large_icon_max_height = 0x7f0e006e;
	public static final int compat_notification_large_icon_max_width = 0x7f0e006f;
	/**
	 * The design_ entries run unbroken from 0x0070 to 0x009c, which is 45 values on 45 lines. An
	 * entry inserted by hand inside this run would collide with an existing value unless every
	 * later value were shifted.
	 */
	public static final int design_appbar_elevation = 0x7f0e0070;
	public static final int design_bottom_navigation_active_item_max_width = 0x7f0e0071;
	public static final int design_bottom_navigation_active_item_min_width = 0x7f0e0072;
	public static final int design_bottom_navigation_active_text_size = 0x7f0e0073;
	public static final int design_bottom_navigation_elevation = 0x7f0e0074;
	public static final int design_bottom_navigation_height = 0x7f0e0075;
	public static final int design_bottom_navigation_icon_size = 0x7f0e0076;
	public static final int design_bottom_navigation_item_max_width = 0x7f0e0077;
	public static final int design_bottom_navigation_item_min_width = 0x7f0e0078;
	public static final int design_bottom_navigation_margin = 0x7f0e0079;
	public static final int design_bottom_navigation_shadow_height = 0x7f0e007a;
	public static final int design_bottom_navigation_text_size = 0x7f0e007b;
	public static final int design_bottom_sheet_modal_elevation = 0x7f0e007c;
	public static final int design_bottom_sheet_peek_height_min = 0x7f0e007d;
	public static final int design_fab_border_width = 0x7f0e007e;
	public static final int design_fab_elevation = 0x7f0e007f;
	public static final int design_fab_image_size = 0x7f0e0080;
	public static final int design_fab_size_mini = 0x7f0e0081;
	public static final int design_fab_size_normal = 0x7f0e0082;
	public static final int design_fab_translation_z_hovered_focused = 0x7f0e0083;
	public static final int design_fab_translation_z_pressed = 0x7f0e0084;
	public static final int design_navigation_elevation = 0x7f0e0085;
	public static final int design_navigation_icon_padding = 0x7f0e0086;
	public static final int design_navigation_icon_size = 0x7f0e0087;
	public static final int design_navigation_item_horizontal_padding = 0x7f0e0088;
	public static final int design_navigation_item_icon_padding = 0x7f0e0089;
	public static final int design_navigation_max_width = 0x7f0e008a;
	public static final int design_navigation_padding_bottom = 0x7f0e008b;
	public static final int design_navigation_separator_vertical_padding = 0x7f0e008c;
	public static final int design_snackbar_action_inline_max_width = 0x7f0e008d;
	public static final int design_snackbar_action_text_color_alpha = 0x7f0e008e;
	public static final int design_snackbar_background_corner_radius = 0x7f0e008f;
	public static final int design_snackbar_elevation = 0x7f0e0090;
	public static final int design_snackbar_extra_spacing_horizontal = 0x7f0e0091;
	public static final int design_snackbar_max_width = 0x7f0e0092;
	public static final int design_snackbar_min_width = 0x7f0e0093;
	public static final int design_snackbar_padding_horizontal = 0x7f0e0094;
	public static final int design_snackbar_padding_vertical = 0x7f0e0095;
	public static final int design_snackbar_padding_vertical_2lines = 0x7f0e0096;
	public static final int design_snackbar_text_size = 0x7f0e0097;
	public static final int design_tab_max_width = 0x7f0e0098;
	public static final int design_tab_scrollable_min_width = 0x7f0e0099;
	public static final int design_tab_text_size = 0x7f0e009a;
	public static final int design_tab_text_size_2line = 0x7f0e009b;
	public static final int design_textinput_caption_translate_y = 0x7f0e009c;
	/**
	 * These two values, 0x009d and 0x009e, follow the design_ run directly. After them the
	 * numbering jumps to 0x00b0, skipping 17 values, 0x009f through 0x00af.
	 */
	public static final int disabled_alpha_material_dark = 0x7f0e009d;
	public static final int disabled_alpha_material_light = 0x7f0e009e;
	public static final int fastscroll_default_thickness = 0x7f0e00b0;
	public static final int fastscroll_margin = 0x7f0e00b1;
	public static final int fastscroll_minimum_range = 0x7f0e00b2;
	/**
	 * The numbering jumps from 0x00b2 to 0x00f1, which skips the 62 values 0x00b3 through 0x00f0.
	 * The seven names from here to hint_pressed_alpha_material_light then take 0x00f1 through
	 * 0x00f7 without a break.
	 */
	public static final int highlight_alpha_material_colored = 0x7f0e00f1;
	public static final int highlight_alpha_material_dark = 0x7f0e00f2;
	public static final int highlight_alpha_material_light = 0x7f0e00f3;
	public static final int hint_alpha_material_dark = 0x7f0e00f4;
	public static final int hint_alpha_material_light = 0x7f0e00f5;
	public static final int hint_pressed_alpha_material_dark = 0x7f0e00f6;
	public static final int hint_pressed_alpha_material_light = 0x7f0e00f7;
	/**
	 * The values 0x00f8 and 0x00f9 are skipped, so the three item_touch_helper_ names take 0x00fa
	 * through 0x00fc.
	 */
	public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0e00fa;
	public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0e00fb;
	public static final int item_touch_helper_swipe_escape_velocity = 0x7f0e00fc;
	/**
	 * The numbering jumps from 0x00fc to 0x0126, skipping 41 values. The four mtrl_alert_dialog_
	 * names then take 0x0126 through 0x0129, and 0x012a is left unused before the next field's
	 * value.
	 */
	public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f0e0126;
	public static final int mtrl_alert_dialog_background_inset_end = 0x7f0e0127;
	public static final int mtrl_alert_dialog_background_inset_start = 0x7f0e0128;
	public static final int mtrl_alert_dialog_background_inset_top = 0x7f0e0129;
	/**
	 * This is a blank final with no initializer; the static block below assigns it exactly once.
	 * Because it is not initialised with a constant expression, it is not a compile-time constant.
	 * Other classes therefore read it at run time after this class is initialised, rather than
	 * having the number copied into their own code. It also cannot be used as a switch case label
	 * or as an annotation element value, although every other field here can.
	 */
	public static final int mtrl_bottomappbar_fabOffsetEndMode;
	/**
	 * From here the values run without a gap from 0x012c through 0x0178, 77 values on 77 lines.
	 * The value set for the field above, 0x012b, sits just before this run, so the ascending order
	 * holds across it.
	 */
	public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0e012c;
	public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0e012d;
	public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0e012e;
	public static final int mtrl_bottomappbar_height = 0x7f0e012f;
	/**
	 * The mtrl_btn_ names take the 22 consecutive values 0x0130 through 0x0145. For example,
	 * mtrl_btn_text_size at 0x0144 is the 21st of them.
	 */
	public static final int mtrl_btn_corner_radius = 0x7f0e0130;
	public static final int mtrl_btn_dialog_btn_min_width = 0x7f0e0131;
	public static final int mtrl_btn_disabled_elevation = 0x7f0e0132;
	public static final int mtrl_btn_disabled_z = 0x7f0e0133;
	public static final int mtrl_btn_elevation = 0x7f0e0134;
	public static final int mtrl_btn_focused_z = 0x7f0e0135;
	public static final int mtrl_btn_hovered_z = 0x7f0e0136;
	public static final int mtrl_btn_icon_btn_padding_left = 0x7f0e0137;
	public static final int mtrl_btn_icon_padding = 0x7f0e0138;
	public static final int mtrl_btn_inset = 0x7f0e0139;
	public static final int mtrl_btn_letter_spacing = 0x7f0e013a;
	public static final int mtrl_btn_padding_bottom = 0x7f0e013b;
	public static final int mtrl_btn_padding_left = 0x7f0e013c;
	public static final int mtrl_btn_padding_right = 0x7f0e013d;
	public static final int mtrl_btn_padding_top = 0x7f0e013e;
	public static final int mtrl_btn_pressed_z = 0x7f0e013f;
	public static final int mtrl_btn_stroke_size = 0x7f0e0140;
	public static final int mtrl_btn_text_btn_icon_padding = 0x7f0e0141;
	public static final int mtrl_btn_text_btn_padding_left = 0x7f0e0142;
	public static final int mtrl_btn_text_btn_padding_right = 0x7f0e0143;
	public static final int mtrl_btn_text_size = 0x7f0e0144;
	public static final int mtrl_btn_z = 0x7f0e0145;
	/**
	 * The six mtrl_card_ values, 0x0146 through 0x014b, follow the button run directly. The two
	 * mtrl_chip_ values come right after, at 0x014c and 0x014d.
	 */
	public static final int mtrl_card_checked_icon_margin = 0x7f0e0146;
	public static final int mtrl_card_checked_icon_size = 0x7f0e0147;
	public static final int mtrl_card_corner_radius = 0x7f0e0148;
	public static final int mtrl_card_dragged_z = 0x7f0e0149;
	public static final int mtrl_card_elevation = 0x7f0e014a;
	public static final int mtrl_card_spacing = 0x7f0e014b;
	public static final int mtrl_chip_pressed_translation_z = 0x7f0e014c;
	public static final int mtrl_chip_text_size = 0x7f0e014d;
	/**
	 * The three mtrl_emphasis_ names take 0x014e through 0x0150, in alphabetical order: disabled,
	 * high_type, medium.
	 */
	public static final int mtrl_emphasis_disabled = 0x7f0e014e;
	public static final int mtrl_emphasis_high_type = 0x7f0e014f;
	public static final int mtrl_emphasis_medium = 0x7f0e0150;
	/**
	 * The 17 mtrl_extended_fab_ names take 0x0151 through 0x0161. Their order is strictly
	 * alphabetical, not grouped by meaning, so padding and translation entries are interleaved by
	 * name.
	 */
	public static final int mtrl_extended_fab_bottom_padding = 0x7f0e0151;
	public static final int mtrl_extended_fab_corner_radius = 0x7f0e0152;
	public static final int mtrl_extended_fab_disabled_elevation = 0x7f0e0153;
	public static final int mtrl_extended_fab_disabled_translation_z = 0x7f0e0154;
	public static final int mtrl_extended_fab_elevation = 0x7f0e0155;
	public static final int mtrl_extended_fab_end_padding = 0x7f0e0156;
	public static final int mtrl_extended_fab_end_padding_icon = 0x7f0e0157;
	public static final int mtrl_extended_fab_icon_size = 0x7f0e0158;
	public static final int mtrl_extended_fab_icon_text_spacing = 0x7f0e0159;
	public static final int mtrl_extended_fab_min_height = 0x7f0e015a;
	public static final int mtrl_extended_fab_min_width = 0x7f0e015b;
	public static final int mtrl_extended_fab_start_padding = 0x7f0e015c;
	public static final int mtrl_extended_fab_start_padding_icon = 0x7f0e015d;
	public static final int mtrl_extended_fab_top_padding = 0x7f0e015e;
	public static final int mtrl_extended_fab_translation_z_base = 0x7f0e015f;
	public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f0e0160;
	public static final int mtrl_extended_fab_translation_z_pressed = 0x7f0e0161;
	/**
	 * The gapless mtrl run continues through 0x0178 at mtrl_toolbar_default_height. That is 23
	 * more values from 0x0162, all on consecutive lines.
	 */
	public static final int mtrl_fab_elevation = 0x7f0e0162;
	public static final int mtrl_fab_min_touch_target = 0x7f0e0163;
	public static final int mtrl_fab_translation_z_hovered_focused = 0x7f0e0164;
	public static final int mtrl_fab_translation_z_pressed = 0x7f0e0165;
	public static final int mtrl_min_touch_target_size = 0x7f0e0166;
	public static final int mtrl_navigation_elevation = 0x7f0e0167;
	public static final int mtrl_navigation_item_horizontal_padding = 0x7f0e0168;
	public static final int mtrl_navigation_item_icon_padding = 0x7f0e0169;
	/**
	 * The three mtrl_shape_corner_size_ names are ordered large, medium, small by spelling, so
	 * their values 0x016a, 0x016b and 0x016c carry no size order.
	 */
	public static final int mtrl_shape_corner_size_large_component = 0x7f0e016a;
	public static final int mtrl_shape_corner_size_medium_component = 0x7f0e016b;
	public static final int mtrl_shape_corner_size_small_component = 0x7f0e016c;
	public static final int mtrl_snackbar_action_text_color_alpha = 0x7f0e016d;
	public static final int mtrl_snackbar_background_corner_radius = 0x7f0e016e;
	public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f0e016f;
	public static final int mtrl_snackbar_margin = 0x7f0e0170;
	/**
	 * The mtrl_textinput_ names take 0x0171 through 0x0177. Their position follows from sorting,
	 * with no tie to their neighbours above.
	 */
	public static final int mtrl_textinput_box_corner_radius_medium = 0x7f0e0171;
	public static final int mtrl_textinput_box_corner_radius_small = 0x7f0e0172;
	public static final int mtrl_textinput_box_label_cutout_padding = 0x7f0e0173;
	public static final int mtrl_textinput_box_padding_end = 0x7f0e0174;
	public static final int mtrl_textinput_box_stroke_width_default = 0x7f0e0175;
	public static final int mtrl_textinput_box_stroke_width_focused = 0x7f0e0176;
	public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f0e0177;
	public static final int mtrl_toolbar_default_height = 0x7f0e0178;
	/**
	 * The numbering skips the four values 0x0179 through 0x017c. The 15 notification_ names then
	 * take 0x017d through 0x018b without a break.
	 */
	public static final int notification_action_icon_size = 0x7f0e017d;
	public static final int notification_action_text_size = 0x7f0e017e;
	public static final int notification_big_circle_margin = 0x7f0e017f;
	public static final int notification_content_margin_start = 0x7f0e0180;
	public static final int notification_large_icon_height = 0x7f0e0181;
	public static final int notification_large_icon_width = 0x7f0e0182;
	public static final int notification_main_column_padding_top = 0x7f0e0183;
	public static final int notification_media_narrow_margin = 0x7f0e0184;
	public static final int notification_right_icon_size = 0x7f0e0185;
	public static final int notification_right_side_padding_top = 0x7f0e0186;
	public static final int notification_small_icon_background_padding = 0x7f0e0187;
	public static final int notification_small_icon_size_as_large = 0x7f0e0188;
	public static final int notification_subtext_size = 0x7f0e0189;
	public static final int notification_top_pad = 0x7f0e018a;
	public static final int notification_top_pad_large_text = 0x7f0e018b;
	/**
	 * This is the largest jump in the class, from 0x018b to 0x0270, which skips 228 values. The
	 * four subtitle_ names then take 0x0270 through 0x0273.
	 */
	public static final int subtitle_corner_radius = 0x7f0e0270;
	public static final int subtitle_outline_width = 0x7f0e0271;
	public static final int subtitle_shadow_offset = 0x7f0e0272;
	public static final int subtitle_shadow_radius = 0x7f0e0273;
	/**
	 * The numbering jumps again from 0x0273 to 0x02cb, skipping 87 values. The eight tooltip_
	 * names, 0x02cb through 0x02d2, hold the highest values in the class.
	 */
	public static final int tooltip_corner_radius = 0x7f0e02cb;
	public static final int tooltip_horizontal_padding = 0x7f0e02cc;
	public static final int tooltip_margin = 0x7f0e02cd;
	public static final int tooltip_precise_anchor_extra_offset = 0x7f0e02ce;
	public static final int tooltip_precise_anchor_threshold = 0x7f0e02cf;
	public static final int tooltip_vertical_padding = 0x7f0e02d0;
	public static final int tooltip_y_offset_non_touch = 0x7f0e02d1;
	public static final int tooltip_y_offset_touch = 0x7f0e02d2;

	static {
		// The static initializer runs once, when the class is initialised, so code outside the
		// class sees this value and not the default zero. Deleting the assignment would not
		// compile, because a blank static final must be definitely assigned. Moving the value onto
		// the declaration would make the field a constant again, so other classes would copy the
		// number in at compile time instead of reading it at run time.
		mtrl_bottomappbar_fabOffsetEndMode = 0x7f0e012b;
	}
}
