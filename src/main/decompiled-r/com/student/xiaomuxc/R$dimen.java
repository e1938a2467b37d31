/*
 * Holds fixed int IDs for dimension resources such as paddings, margins, bar heights, alpha levels
 * and text sizes. They are static constants with no state or behaviour. The 115 values fill the
 * range 2131230720 to 2131230834 with no gap and no repeat. Unlike the color table, the value
 * order does not follow the name order: the names are alphabetical, but sixteen entries scattered
 * through the list hold the lowest sixteen IDs, 2131230720 to 2131230735. A name's value therefore
 * has to be read from its own declaration, not worked out from its position.
 */
package com.student.xiaomuxc;

/**
 * As in the color table, each field is a compile-time constant whose number is copied into any
 * class that refers to it. This whole range sits below the first color ID, 2131492864.
 */
public final class R$dimen {
    /**
     * This name comes first alphabetically but holds 2131230731. The lowest ID, 2131230720,
     * belongs to abc_alert_dialog_button_bar_height further down.
     */
    public static final int abc_action_bar_content_inset_material = 2131230731;
    public static final int abc_action_bar_default_height_material = 2131230721;
    public static final int abc_action_bar_default_padding_end_material = 2131230732;
    public static final int abc_action_bar_default_padding_start_material = 2131230733;
    /**
     * The numbering runs upward by one from 2131230736 through every name outside the low sixteen.
     * The three entries above this one hold 2131230721, 2131230732 and 2131230733, so neighbours
     * by name can differ by more than one.
     */
    public static final int abc_action_bar_icon_vertical_padding_material = 2131230736;
    public static final int abc_action_bar_overflow_padding_end_material = 2131230737;
    public static final int abc_action_bar_overflow_padding_start_material = 2131230738;
    public static final int abc_action_bar_progress_bar_size = 2131230722;
    public static final int abc_action_bar_stacked_max_height = 2131230739;
    public static final int abc_action_bar_stacked_tab_max_width = 2131230740;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131230741;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131230742;
    public static final int abc_action_button_min_height_material = 2131230743;
    public static final int abc_action_button_min_width_material = 2131230744;
    public static final int abc_action_button_min_width_overflow_material = 2131230745;
    public static final int abc_alert_dialog_button_bar_height = 2131230720;
    public static final int abc_button_inset_horizontal_material = 2131230746;
    public static final int abc_button_inset_vertical_material = 2131230747;
    public static final int abc_button_padding_horizontal_material = 2131230748;
    public static final int abc_button_padding_vertical_material = 2131230749;
    /**
     * This entry holds 2131230725, another of the low sixteen, even though its neighbours hold
     * 2131230749 and 2131230750.
     */
    public static final int abc_config_prefDialogWidth = 2131230725;
    public static final int abc_control_corner_material = 2131230750;
    public static final int abc_control_inset_material = 2131230751;
    public static final int abc_control_padding_material = 2131230752;
    public static final int abc_dialog_list_padding_vertical_material = 2131230753;
    public static final int abc_dialog_min_width_major = 2131230754;
    public static final int abc_dialog_min_width_minor = 2131230755;
    public static final int abc_dialog_padding_material = 2131230756;
    public static final int abc_dialog_padding_top_material = 2131230757;
    public static final int abc_disabled_alpha_material_dark = 2131230758;
    public static final int abc_disabled_alpha_material_light = 2131230759;
    public static final int abc_dropdownitem_icon_width = 2131230760;
    public static final int abc_dropdownitem_text_padding_left = 2131230761;
    public static final int abc_dropdownitem_text_padding_right = 2131230762;
    public static final int abc_edit_text_inset_bottom_material = 2131230763;
    public static final int abc_edit_text_inset_horizontal_material = 2131230764;
    public static final int abc_edit_text_inset_top_material = 2131230765;
    public static final int abc_floating_window_z = 2131230766;
    public static final int abc_list_item_padding_horizontal_material = 2131230767;
    public static final int abc_panel_menu_list_width = 2131230768;
    public static final int abc_search_view_preferred_width = 2131230769;
    public static final int abc_search_view_text_min_width = 2131230726;
    public static final int abc_switch_padding = 2131230734;
    public static final int abc_text_size_body_1_material = 2131230770;
    public static final int abc_text_size_body_2_material = 2131230771;
    public static final int abc_text_size_button_material = 2131230772;
    public static final int abc_text_size_caption_material = 2131230773;
    public static final int abc_text_size_display_1_material = 2131230774;
    public static final int abc_text_size_display_2_material = 2131230775;
    public static final int abc_text_size_display_3_material = 2131230776;
    public static final int abc_text_size_display_4_material = 2131230777;
    public static final int abc_text_size_headline_material = 2131230778;
    public static final int abc_text_size_large_material = 2131230779;
    public static final int abc_text_size_medium_material = 2131230780;
    public static final int abc_text_size_menu_material = 2131230781;
    public static final int abc_text_size_small_material = 2131230782;
    public static final int abc_text_size_subhead_material = 2131230783;
    /**
     * The two toolbar text sizes hold 2131230723 and 2131230724. The plain title size between them
     * is 2131230784, so similar names do not mean nearby IDs.
     */
    public static final int abc_text_size_subtitle_material_toolbar = 2131230723;
    public static final int abc_text_size_title_material = 2131230784;
    public static final int abc_text_size_title_material_toolbar = 2131230724;
    /**
     * activity_horizontal_margin holds 2131230735, while activity_vertical_margin holds
     * 2131230785, 50 higher.
     */
    public static final int activity_horizontal_margin = 2131230735;
    public static final int activity_vertical_margin = 2131230785;
    public static final int default_circle_indicator_radius = 2131230786;
    public static final int default_circle_indicator_stroke_width = 2131230787;
    public static final int default_line_indicator_gap_width = 2131230788;
    public static final int default_line_indicator_line_width = 2131230789;
    public static final int default_line_indicator_stroke_width = 2131230790;
    public static final int default_title_indicator_clip_padding = 2131230791;
    public static final int default_title_indicator_footer_indicator_height = 2131230792;
    public static final int default_title_indicator_footer_indicator_underline_padding = 2131230793;
    public static final int default_title_indicator_footer_line_height = 2131230794;
    public static final int default_title_indicator_footer_padding = 2131230795;
    public static final int default_title_indicator_text_size = 2131230796;
    public static final int default_title_indicator_title_padding = 2131230797;
    public static final int default_title_indicator_top_padding = 2131230798;
    /**
     * The four dialog_fixed_* entries take the consecutive low IDs 2131230727 to 2131230730.
     */
    public static final int dialog_fixed_height_major = 2131230727;
    public static final int dialog_fixed_height_minor = 2131230728;
    public static final int dialog_fixed_width_major = 2131230729;
    public static final int dialog_fixed_width_minor = 2131230730;
    /**
     * These two are separate from abc_disabled_alpha_material_dark and
     * abc_disabled_alpha_material_light. Those hold 2131230758 and 2131230759, while these hold
     * 2131230799 and 2131230800.
     */
    public static final int disabled_alpha_material_dark = 2131230799;
    public static final int disabled_alpha_material_light = 2131230800;
    public static final int fab_margin = 2131230801;
    public static final int header_footer_left_right_padding = 2131230802;
    public static final int header_footer_top_bottom_padding = 2131230803;
    public static final int height_bottom_bar = 2131230804;
    public static final int height_top_bar = 2131230805;
    public static final int highlight_alpha_material_colored = 2131230806;
    public static final int highlight_alpha_material_dark = 2131230807;
    public static final int highlight_alpha_material_light = 2131230808;
    public static final int indicator_corner_radius = 2131230809;
    public static final int indicator_internal_padding = 2131230810;
    public static final int indicator_right_padding = 2131230811;
    public static final int notification_large_icon_height = 2131230812;
    public static final int notification_large_icon_width = 2131230813;
    public static final int notification_subtext_size = 2131230814;
    /**
     * The textsize_ names compare as text, so textsize_10 through textsize_15 come before
     * textsize_2, and each half size such as textsize_10_5 follows its whole size. The IDs follow
     * that text order, so textsize_15 is 2131230823 and textsize_2 is 2131230824. ID order
     * therefore does not match the size written in the name.
     */
    public static final int textsize_1 = 2131230815;
    public static final int textsize_10 = 2131230816;
    public static final int textsize_10_5 = 2131230817;
    public static final int textsize_11 = 2131230818;
    public static final int textsize_12 = 2131230819;
    public static final int textsize_12_5 = 2131230820;
    public static final int textsize_13 = 2131230821;
    public static final int textsize_14 = 2131230822;
    public static final int textsize_15 = 2131230823;
    public static final int textsize_2 = 2131230824;
    public static final int textsize_3 = 2131230825;
    public static final int textsize_4 = 2131230826;
    public static final int textsize_5 = 2131230827;
    public static final int textsize_5_5 = 2131230828;
    public static final int textsize_6 = 2131230829;
    public static final int textsize_6_5 = 2131230830;
    public static final int textsize_7 = 2131230831;
    public static final int textsize_7_5 = 2131230832;
    public static final int textsize_8 = 2131230833;
    /**
     * textsize_9 holds 2131230834, the highest dimension ID. The twenty textsize_ entries take the
     * unbroken run from 2131230815 to 2131230834.
     */
    public static final int textsize_9 = 2131230834;
}
