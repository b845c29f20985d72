/*
 * Holds integer identifiers for the appcompat package's layout resources, one public static final
 * int per layout, for Android APIs that take a layout resource ID, such as inflating a view. The
 * class has fields only and no behavior, so callers read the constants directly. No two constants
 * here share a value.
 */
package android.support.v7.appcompat;

/**
 * Each field is an int constant expression, so Java copies its value into any class that reads it
 * at compile time. A changed value here does not reach already compiled callers until they are
 * recompiled.
 */
public final class R$layout {
    public static final int abc_action_bar_title_item = 2131034112;
    public static final int abc_action_bar_up_container = 2131034113;
    public static final int abc_action_menu_item_layout = 2131034114;
    public static final int abc_action_menu_layout = 2131034115;
    public static final int abc_action_mode_bar = 2131034116;
    public static final int abc_action_mode_close_item_material = 2131034117;
    public static final int abc_activity_chooser_view = 2131034118;
    public static final int abc_activity_chooser_view_list_item = 2131034119;
    public static final int abc_alert_dialog_button_bar_material = 2131034120;
    public static final int abc_alert_dialog_material = 2131034121;
    public static final int abc_alert_dialog_title_material = 2131034122;
    public static final int abc_cascading_menu_item_layout = 2131034123;
    public static final int abc_dialog_title_material = 2131034124;
    public static final int abc_expanded_menu_layout = 2131034125;
    public static final int abc_list_menu_item_checkbox = 2131034126;
    public static final int abc_list_menu_item_icon = 2131034127;
    public static final int abc_list_menu_item_layout = 2131034128;
    public static final int abc_list_menu_item_radio = 2131034129;
    public static final int abc_popup_menu_header_item_layout = 2131034130;
    public static final int abc_popup_menu_item_layout = 2131034131;
    public static final int abc_screen_content_include = 2131034132;
    public static final int abc_screen_simple = 2131034133;
    public static final int abc_screen_simple_overlay_action_mode = 2131034134;
    public static final int abc_screen_toolbar = 2131034135;
    public static final int abc_search_dropdown_item_icons_2line = 2131034136;
    public static final int abc_search_view = 2131034137;
    public static final int abc_select_dialog_material = 2131034138;
    public static final int abc_tooltip = 2131034139;
    /**
     * The values are not one continuous range. abc_tooltip is 2131034139 and notification_action
     * is 2131034251, a gap of 112, so one ID cannot be found by adding an offset to another.
     */
    public static final int notification_action = 2131034251;
    public static final int notification_action_tombstone = 2131034252;
    /**
     * Here notification_action_tombstone is 2131034252 and notification_template_custom_big is
     * 2131034259, so neighbors in this list need not have neighboring values.
     */
    public static final int notification_template_custom_big = 2131034259;
    public static final int notification_template_icon_group = 2131034260;
    public static final int notification_template_part_chronometer = 2131034264;
    public static final int notification_template_part_time = 2131034265;
    /**
     * The three select_dialog entries run 2131034353 to 2131034355 in steps of one. The next
     * value, support_simple_spinner_dropdown_item, jumps to 2131034366.
     */
    public static final int select_dialog_item_material = 2131034353;
    public static final int select_dialog_multichoice_material = 2131034354;
    public static final int select_dialog_singlechoice_material = 2131034355;
    public static final int support_simple_spinner_dropdown_item = 2131034366;
}
