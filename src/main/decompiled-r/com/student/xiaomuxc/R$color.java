/*
 * Maps each color name to a fixed int used as an Android color resource ID. The class has only
 * constants, with no state, no methods and no call order to respect. The values climb by exactly
 * one per entry, from 2131492864 for the first name to 2131493088 for the last, which gives 225
 * distinct IDs with no gaps. The names run in two alphabetical sequences, the second starting
 * after wrong, so an entry's position in the list sets its value, not its spelling.
 */
package com.student.xiaomuxc;

/**
 * Every field is a static final int set from a literal, so Java treats each one as a compile-time
 * constant. The number is copied into any class that refers to it, which means a changed value
 * here reaches a caller only when that caller is compiled again.
 */
public final class R$color {
    /**
     * This is the first and lowest ID, and every later entry adds one to the one before it. For
     * example, abc_search_url_text_pressed, two entries further down, is 2131492864 + 2 =
     * 2131492866, so any entry's value equals this one plus its offset in the list.
     */
    public static final int abc_input_method_navigation_guard = 2131492864;
    public static final int abc_search_url_text_normal = 2131492865;
    public static final int abc_search_url_text_pressed = 2131492866;
    public static final int abc_search_url_text_selected = 2131492867;
    /**
     * Dark and light variants sit side by side because dark sorts before light, so each pair
     * differs by one. Here accent_material_dark is 2131492868 and accent_material_light is
     * 2131492869.
     */
    public static final int accent_material_dark = 2131492868;
    public static final int accent_material_light = 2131492869;
    public static final int albumback = 2131492870;
    public static final int app_main__bg = 2131492871;
    public static final int app_main_color = 2131492872;
    public static final int assign_deep_gray = 2131492873;
    public static final int background_floating_material_dark = 2131492874;
    public static final int background_floating_material_light = 2131492875;
    public static final int background_material_dark = 2131492876;
    public static final int background_material_light = 2131492877;
    public static final int bg = 2131492878;
    public static final int bg_2v = 2131492879;
    public static final int bg_avatar = 2131492880;
    public static final int bg_cancel = 2131492881;
    public static final int bg_gray = 2131492882;
    public static final int bg_schedule = 2131492883;
    public static final int bg_server = 2131492884;
    public static final int bg_server_p = 2131492885;
    public static final int bg_sider = 2131492886;
    public static final int bg_sider_press = 2131492887;
    public static final int bg_store = 2131492888;
    public static final int bg_store_p = 2131492889;
    public static final int black = 2131492890;
    public static final int black_22 = 2131492891;
    public static final int black_deep = 2131492892;
    public static final int bottom_bar_normal_bg = 2131492893;
    public static final int bottom_bg = 2131492894;
    public static final int bottom_text_color_normal = 2131492895;
    public static final int bright_foreground_disabled_material_dark = 2131492896;
    public static final int bright_foreground_disabled_material_light = 2131492897;
    public static final int bright_foreground_inverse_material_dark = 2131492898;
    public static final int bright_foreground_inverse_material_light = 2131492899;
    public static final int bright_foreground_material_dark = 2131492900;
    public static final int bright_foreground_material_light = 2131492901;
    /**
     * Each _normal and _pressed pair below is adjacent, with normal first because it sorts ahead
     * of pressed. For example, btn_blue_normal is 2131492902 and btn_blue_pressed is 2131492903.
     * btn_green_noraml keeps its spelling as a name, and it still sorts ahead of
     * btn_green_pressed.
     */
    public static final int btn_blue_normal = 2131492902;
    public static final int btn_blue_pressed = 2131492903;
    public static final int btn_gray_normal = 2131492904;
    public static final int btn_gray_pressed = 2131492905;
    public static final int btn_gray_pressed_status = 2131492906;
    public static final int btn_green_noraml = 2131492907;
    public static final int btn_green_pressed = 2131492908;
    public static final int btn_login_normal = 2131492909;
    public static final int btn_login_pressed = 2131492910;
    public static final int btn_logout_normal = 2131492911;
    public static final int btn_logout_pressed = 2131492912;
    public static final int btn_pressed_green_solid = 2131492913;
    public static final int btn_register_normal = 2131492914;
    public static final int btn_register_pressed = 2131492915;
    public static final int btn_white_normal = 2131492916;
    public static final int btn_white_pressed = 2131492917;
    public static final int button_material_dark = 2131492918;
    public static final int button_material_light = 2131492919;
    public static final int cash_black_3 = 2131492920;
    public static final int cash_black_6 = 2131492921;
    public static final int cash_black_9 = 2131492922;
    public static final int cash_red = 2131492923;
    public static final int city_bg = 2131492924;
    /**
     * The order matches comparison by character code. Uppercase M (77) comes before underscore
     * (95), so the camel-case colorMain names land ahead of color_exersize. colorMain gets
     * 2131492925 and color_exersize gets 2131492930, five entries later.
     */
    public static final int colorMain = 2131492925;
    public static final int colorMainAccent = 2131492926;
    public static final int colorMainBg = 2131492927;
    public static final int colorMainDark = 2131492928;
    public static final int colorMainText = 2131492929;
    public static final int color_exersize = 2131492930;
    public static final int color_exersize_press = 2131492931;
    public static final int color_signup = 2131492932;
    public static final int color_signup_press = 2131492933;
    public static final int color_sparring = 2131492934;
    public static final int color_sparring_press = 2131492935;
    public static final int color_withdraw = 2131492936;
    public static final int color_withdraw_press = 2131492937;
    public static final int color_yellow = 2131492938;
    public static final int common_bg = 2131492939;
    public static final int common_bottom_bar_normal_bg = 2131492940;
    public static final int common_bottom_bar_selected_bg = 2131492941;
    public static final int common_botton_bar_blue = 2131492942;
    public static final int common_top_bar_blue = 2131492943;
    /**
     * The default_*_indicator_* names stay grouped by their shared prefix. Within it, circle sorts
     * before line, line before title, and title before underline, which puts them at 2131492944
     * through 2131492952 in that order.
     */
    public static final int default_circle_indicator_fill_color = 2131492944;
    public static final int default_circle_indicator_page_color = 2131492945;
    public static final int default_circle_indicator_stroke_color = 2131492946;
    public static final int default_line_indicator_selected_color = 2131492947;
    public static final int default_line_indicator_unselected_color = 2131492948;
    public static final int default_title_indicator_footer_color = 2131492949;
    public static final int default_title_indicator_selected_color = 2131492950;
    public static final int default_title_indicator_text_color = 2131492951;
    public static final int default_underline_indicator_selected_color = 2131492952;
    public static final int dialog_divider = 2131492953;
    public static final int dialog_title = 2131492954;
    public static final int dim_foreground_disabled_material_dark = 2131492955;
    public static final int dim_foreground_disabled_material_light = 2131492956;
    public static final int dim_foreground_material_dark = 2131492957;
    public static final int dim_foreground_material_light = 2131492958;
    public static final int divider = 2131492959;
    public static final int divider_list = 2131492960;
    public static final int error_item_color = 2131492961;
    public static final int foreground_material_dark = 2131492962;
    public static final int foreground_material_light = 2131492963;
    public static final int gray_normal = 2131492964;
    public static final int gray_pressed = 2131492965;
    public static final int grid_state_focused = 2131492966;
    public static final int grid_state_pressed = 2131492967;
    public static final int highlighted_text_material_dark = 2131492968;
    public static final int highlighted_text_material_light = 2131492969;
    public static final int hint_foreground_material_dark = 2131492970;
    public static final int hint_foreground_material_light = 2131492971;
    public static final int ll_btn = 2131492972;
    public static final int ll_btn_divider = 2131492973;
    public static final int lottery_view_color = 2131492974;
    public static final int material_blue_grey_800 = 2131492975;
    public static final int material_blue_grey_900 = 2131492976;
    public static final int material_blue_grey_950 = 2131492977;
    public static final int material_deep_teal_200 = 2131492978;
    public static final int material_deep_teal_500 = 2131492979;
    /**
     * Names compare as text, not as numbers, so material_grey_50 comes after material_grey_300. As
     * a result grey_50 holds 2131492982 while grey_300 holds 2131492981, and the number inside a
     * name says nothing about where its ID falls.
     */
    public static final int material_grey_100 = 2131492980;
    public static final int material_grey_300 = 2131492981;
    public static final int material_grey_50 = 2131492982;
    public static final int material_grey_600 = 2131492983;
    public static final int material_grey_800 = 2131492984;
    public static final int material_grey_850 = 2131492985;
    public static final int material_grey_900 = 2131492986;
    public static final int menu_bg = 2131492987;
    public static final int my_sign_bg = 2131492988;
    public static final int my_text_1 = 2131492989;
    public static final int my_text_2 = 2131492990;
    public static final int none_color = 2131492991;
    public static final int note_point = 2131492992;
    public static final int period_sel = 2131492993;
    public static final int pink = 2131492994;
    public static final int plugin_camera_black = 2131492995;
    public static final int primary_color = 2131492996;
    public static final int primary_dark_material_dark = 2131492997;
    public static final int primary_dark_material_light = 2131492998;
    public static final int primary_material_dark = 2131492999;
    public static final int primary_material_light = 2131493000;
    public static final int primary_text_default_material_dark = 2131493001;
    public static final int primary_text_default_material_light = 2131493002;
    public static final int primary_text_disabled_material_dark = 2131493003;
    public static final int primary_text_disabled_material_light = 2131493004;
    /**
     * red and reg_rbtn are neighbours by spelling only. Their IDs, 2131493005 and 2131493006, are
     * consecutive simply because d sorts before g.
     */
    public static final int red = 2131493005;
    public static final int reg_rbtn = 2131493006;
    public static final int ripple_material_dark = 2131493007;
    public static final int ripple_material_light = 2131493008;
    public static final int secondary_text_default_material_dark = 2131493009;
    public static final int secondary_text_default_material_light = 2131493010;
    public static final int secondary_text_disabled_material_dark = 2131493011;
    public static final int secondary_text_disabled_material_light = 2131493012;
    public static final int seven_day_bg = 2131493013;
    public static final int sider_bg = 2131493014;
    public static final int sider_bg_p = 2131493015;
    public static final int sider_divider = 2131493016;
    public static final int sider_text_color = 2131493017;
    public static final int sl = 2131493018;
    public static final int sl_p = 2131493019;
    public static final int stroke_color = 2131493020;
    public static final int style_divider_color = 2131493021;
    public static final int style_red = 2131493022;
    public static final int switch_thumb_disabled_material_dark = 2131493023;
    public static final int switch_thumb_disabled_material_light = 2131493024;
    public static final int switch_thumb_normal_material_dark = 2131493025;
    public static final int switch_thumb_normal_material_light = 2131493026;
    public static final int tab_background = 2131493027;
    public static final int tag_bg = 2131493028;
    public static final int text_account = 2131493029;
    /**
     * The text_color_* entries run from text_color_999 at 2131493030 to text_color_white_80 at
     * 2131493049. Digit suffixes sort before letters, so text_color_999 comes ahead of
     * text_color_black.
     */
    public static final int text_color_999 = 2131493030;
    public static final int text_color_black = 2131493031;
    public static final int text_color_black_33 = 2131493032;
    public static final int text_color_black_50 = 2131493033;
    public static final int text_color_black_57 = 2131493034;
    public static final int text_color_black_66 = 2131493035;
    public static final int text_color_black_7f = 2131493036;
    public static final int text_color_black_b5 = 2131493037;
    public static final int text_color_black_dd = 2131493038;
    public static final int text_color_blue = 2131493039;
    public static final int text_color_dark_blue = 2131493040;
    public static final int text_color_dark_blue_2 = 2131493041;
    public static final int text_color_dark_gray = 2131493042;
    public static final int text_color_gray = 2131493043;
    public static final int text_color_gray_7035 = 2131493044;
    public static final int text_color_gray_8 = 2131493045;
    public static final int text_color_price = 2131493046;
    public static final int text_color_red_f841 = 2131493047;
    public static final int text_color_white = 2131493048;
    public static final int text_color_white_80 = 2131493049;
    public static final int text_grey = 2131493050;
    public static final int text_lightb = 2131493051;
    public static final int text_m = 2131493052;
    public static final int text_main = 2131493053;
    public static final int text_price = 2131493054;
    public static final int text_sider = 2131493055;
    public static final int title_bar_bg = 2131493056;
    public static final int title_color = 2131493057;
    public static final int title_color_p = 2131493058;
    public static final int top_bar_normal_bg = 2131493059;
    /**
     * transparent2 comes before transparent_background because '2' (50) sorts before '_' (95). The
     * three transparent names get the consecutive IDs 2131493061 to 2131493063. These are three
     * separate IDs, so any comparison of IDs treats them as different entries.
     */
    public static final int touming = 2131493060;
    public static final int transparent = 2131493061;
    public static final int transparent2 = 2131493062;
    public static final int transparent_background = 2131493063;
    public static final int voip_interface_text_color = 2131493064;
    /**
     * The double underscore is part of each vpi__ name, and these names sort after
     * voip_interface_text_color because 'p' follows 'o'. The group holds four dark and light
     * pairs, from 2131493065 to 2131493072.
     */
    public static final int vpi__background_holo_dark = 2131493065;
    public static final int vpi__background_holo_light = 2131493066;
    public static final int vpi__bright_foreground_disabled_holo_dark = 2131493067;
    public static final int vpi__bright_foreground_disabled_holo_light = 2131493068;
    public static final int vpi__bright_foreground_holo_dark = 2131493069;
    public static final int vpi__bright_foreground_holo_light = 2131493070;
    public static final int vpi__bright_foreground_inverse_holo_dark = 2131493071;
    public static final int vpi__bright_foreground_inverse_holo_light = 2131493072;
    /**
     * white (2131493073) and wrong (2131493074) close the first alphabetical run.
     */
    public static final int white = 2131493073;
    public static final int wrong = 2131493074;
    /**
     * A second alphabetical run starts here and goes back to abc_ after wrong. It continues the
     * numbering at 2131493075 rather than slotting these names in among the first run. As a
     * result, abc_search_url_text lands at 2131493082, far from abc_search_url_text_normal at
     * 2131492865, and the list as a whole is not sorted by name.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131493075;
    public static final int abc_background_cache_hint_selector_material_light = 2131493076;
    public static final int abc_color_highlight_material = 2131493077;
    public static final int abc_primary_text_disable_only_material_dark = 2131493078;
    public static final int abc_primary_text_disable_only_material_light = 2131493079;
    public static final int abc_primary_text_material_dark = 2131493080;
    public static final int abc_primary_text_material_light = 2131493081;
    public static final int abc_search_url_text = 2131493082;
    public static final int abc_secondary_text_material_dark = 2131493083;
    public static final int abc_secondary_text_material_light = 2131493084;
    /**
     * switch_thumb_material_dark here and switch_thumb_normal_material_dark in the first run are
     * separate entries. They sit 60 apart, at 2131493085 and 2131493025.
     */
    public static final int switch_thumb_material_dark = 2131493085;
    public static final int switch_thumb_material_light = 2131493086;
    public static final int vpi__dark_theme = 2131493087;
    /**
     * This is the last and highest color ID, 2131493088, which is 224 above the first and so
     * matches the 225 entries. Every color ID lies above the dimension IDs, which end at
     * 2131230834, so the two tables never share a value.
     */
    public static final int vpi__light_theme = 2131493088;
}
