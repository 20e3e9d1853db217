/*
 * Declares 247 named int constants and nothing else, so there is no state that changes and no
 * order of calls to keep. Each value is fixed at compile time. Other code reads a field to get its
 * number, or compares a number it holds against these fields to find the matching name. All values
 * lie between 2131230735 and 2131231574. That range does not overlap the constants in MenuIds,
 * InfoIds or MiscIds, so a number from this class never equals one from those. Declaration order
 * mostly follows numeric order, but not everywhere.
 */
package app.res;

/**
 * Being final stops subclassing, but with no constructor declared Java still supplies a public
 * no-argument one, so the class can be instantiated even though instances carry nothing. Reach the
 * fields through the class name. Every field is a constant variable (a static final int with a
 * constant initializer). javac therefore copies its value into each class that reads it, and it
 * can be used as a switch case label. After a value here changes, every reader must be recompiled,
 * or it keeps the old number. All values are positive and well below Integer.MAX_VALUE.
 */
public final class DrawableIds {
    /**
     * From here to abc_vector_test the values run without a break, each one greater by one than
     * the previous. That is 79 constants covering 2131230735 through 2131230813 (2131230813 −
     * 2131230735 + 1 = 79). Any new field needs a number not already taken in this class, or two
     * names would compare equal.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230735;
    public static final int abc_action_bar_item_background_material = 2131230736;
    public static final int abc_btn_borderless_material = 2131230737;
    public static final int abc_btn_check_material = 2131230738;
    public static final int abc_btn_check_material_anim = 2131230739;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230740;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230741;
    public static final int abc_btn_colored_material = 2131230742;
    public static final int abc_btn_default_mtrl_shape = 2131230743;
    public static final int abc_btn_radio_material = 2131230744;
    public static final int abc_btn_radio_material_anim = 2131230745;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230746;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230747;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230748;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230749;
    public static final int abc_cab_background_internal_bg = 2131230750;
    public static final int abc_cab_background_top_material = 2131230751;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230752;
    public static final int abc_control_background_material = 2131230753;
    public static final int abc_dialog_material_background = 2131230754;
    public static final int abc_edit_text_material = 2131230755;
    public static final int abc_ic_ab_back_material = 2131230756;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230757;
    public static final int abc_ic_clear_material = 2131230758;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230759;
    public static final int abc_ic_go_search_api_material = 2131230760;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230761;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230762;
    public static final int abc_ic_menu_overflow_material = 2131230763;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230764;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230765;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230766;
    public static final int abc_ic_search_api_material = 2131230767;
    public static final int abc_ic_voice_search_api_material = 2131230768;
    public static final int abc_item_background_holo_dark = 2131230769;
    public static final int abc_item_background_holo_light = 2131230770;
    public static final int abc_list_divider_material = 2131230771;
    public static final int abc_list_divider_mtrl_alpha = 2131230772;
    public static final int abc_list_focused_holo = 2131230773;
    public static final int abc_list_longpressed_holo = 2131230774;
    public static final int abc_list_pressed_holo_dark = 2131230775;
    public static final int abc_list_pressed_holo_light = 2131230776;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230777;
    public static final int abc_list_selector_background_transition_holo_light = 2131230778;
    public static final int abc_list_selector_disabled_holo_dark = 2131230779;
    public static final int abc_list_selector_disabled_holo_light = 2131230780;
    public static final int abc_list_selector_holo_dark = 2131230781;
    public static final int abc_list_selector_holo_light = 2131230782;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230783;
    public static final int abc_popup_background_mtrl_mult = 2131230784;
    public static final int abc_ratingbar_indicator_material = 2131230785;
    public static final int abc_ratingbar_material = 2131230786;
    public static final int abc_ratingbar_small_material = 2131230787;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230788;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230789;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230790;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230791;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230792;
    public static final int abc_seekbar_thumb_material = 2131230793;
    public static final int abc_seekbar_tick_mark_material = 2131230794;
    public static final int abc_seekbar_track_material = 2131230795;
    public static final int abc_spinner_mtrl_am_alpha = 2131230796;
    public static final int abc_spinner_textfield_background_material = 2131230797;
    public static final int abc_star_black_48dp = 2131230798;
    public static final int abc_star_half_black_48dp = 2131230799;
    public static final int abc_switch_thumb_material = 2131230800;
    public static final int abc_switch_track_mtrl_alpha = 2131230801;
    public static final int abc_tab_indicator_material = 2131230802;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230803;
    public static final int abc_text_cursor_material = 2131230804;
    public static final int abc_text_select_handle_left_mtrl = 2131230805;
    public static final int abc_text_select_handle_middle_mtrl = 2131230806;
    public static final int abc_text_select_handle_right_mtrl = 2131230807;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230808;
    public static final int abc_textfield_default_mtrl_alpha = 2131230809;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230810;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230811;
    public static final int abc_textfield_search_material = 2131230812;
    public static final int abc_vector_test = 2131230813;
    /**
     * The numbering jumps here: 2131230814 and 2131230815 belong to no field in this class. Code
     * that maps a number back to a name by scanning these fields finds nothing for them and must
     * handle that case. From here on, values climb with uneven gaps rather than by one.
     */
    public static final int avd_hide_password = 2131230816;
    public static final int avd_show_password = 2131230817;
    public static final int background_login_btn = 2131230818;
    public static final int bg_blue = 2131230825;
    public static final int bg_bottom_sheet = 2131230826;
    public static final int bg_bubble_hint = 2131230830;
    public static final int bg_circle_shadow = 2131230832;
    public static final int bg_coupon_alert = 2131230836;
    public static final int bg_custom_view_galdatec = 2131230844;
    public static final int bg_default = 2131230846;
    public static final int bg_default_wide = 2131230847;
    public static final int bg_line_login_btn = 2131230878;
    public static final int bg_login_app_btn = 2131230882;
    /**
     * These two are declared out of numeric order. bg_login_input_phone_et is 2131230885, while
     * the next field, bg_login_input_phone_error_et, is 2131230884, one lower. Code that needs the
     * constants sorted by value, such as a binary search over them, must sort first and not rely
     * on declaration order. Reflection's field order is not guaranteed to match source order
     * anyway.
     */
    public static final int bg_login_input_phone_et = 2131230885;
    public static final int bg_login_input_phone_error_et = 2131230884;
    /**
     * Order breaks a second time: bg_navi_number is 2131230898, yet bg_login_login after it is
     * 2131230886, twelve lower. bg_product_cart_qty_control_view then resumes the climb at
     * 2131230932. This pair and the one just above are the only descending steps in the class.
     */
    public static final int bg_navi_number = 2131230898;
    public static final int bg_login_login = 2131230886;
    public static final int bg_product_cart_qty_control_view = 2131230932;
    public static final int bg_product_plus_plus_btn_circle = 2131230935;
    public static final int bg_screenshot_dialog = 2131230964;
    public static final int bg_selector_white_blue = 2131230968;
    public static final int bg_sreenshot_alert = 2131230997;
    public static final int bg_white = 2131231013;
    public static final int blur = 2131231014;
    public static final int bottom_shadow = 2131231015;
    /**
     * Short runs of consecutive values sit between the gaps. These four checkbox entries take
     * 2131231022 to 2131231025, for example. The next step, from 2131231025 to 2131231053, is 28.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231022;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231023;
    public static final int btn_checkbox_unchecked_mtrl = 2131231024;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231025;
    /**
     * The five btn_login_ entries take the consecutive values 2131231053 through 2131231057.
     * btn_navi_back (2131231061) and btn_navi_search (2131231063) then leave single numbers unused
     * between them.
     */
    public static final int btn_login_base = 2131231053;
    public static final int btn_login_disable = 2131231054;
    public static final int btn_login_eye = 2131231055;
    public static final int btn_login_eyeclose = 2131231056;
    public static final int btn_login_press = 2131231057;
    public static final int btn_navi_back = 2131231061;
    public static final int btn_navi_search = 2131231063;
    public static final int btn_radio_off_mtrl = 2131231069;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231070;
    public static final int btn_radio_on_mtrl = 2131231071;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231072;
    public static final int button_01_disabled = 2131231084;
    public static final int button_01_normal = 2131231085;
    public static final int button_01_pressed = 2131231086;
    /**
     * Another unbroken run starts here and continues through the last of the common_ entries. It
     * holds 43 values from 2131231096 to 2131231138, each one above the last (2131231138 −
     * 2131231096 + 1 = 43).
     */
    public static final int com_facebook_auth_dialog_background = 2131231096;
    public static final int com_facebook_auth_dialog_cancel_background = 2131231097;
    public static final int com_facebook_auth_dialog_header_background = 2131231098;
    public static final int com_facebook_button_background = 2131231099;
    public static final int com_facebook_button_icon = 2131231100;
    public static final int com_facebook_button_like_background = 2131231101;
    public static final int com_facebook_button_like_icon_selected = 2131231102;
    public static final int com_facebook_button_send_background = 2131231103;
    public static final int com_facebook_button_send_icon_blue = 2131231104;
    public static final int com_facebook_button_send_icon_white = 2131231105;
    public static final int com_facebook_close = 2131231106;
    public static final int com_facebook_favicon_blue = 2131231107;
    public static final int com_facebook_profile_picture_blank_portrait = 2131231108;
    public static final int com_facebook_profile_picture_blank_square = 2131231109;
    public static final int com_facebook_send_button_icon = 2131231110;
    public static final int com_facebook_tooltip_black_background = 2131231111;
    public static final int com_facebook_tooltip_black_bottomnub = 2131231112;
    public static final int com_facebook_tooltip_black_topnub = 2131231113;
    public static final int com_facebook_tooltip_black_xout = 2131231114;
    public static final int com_facebook_tooltip_blue_background = 2131231115;
    public static final int com_facebook_tooltip_blue_bottomnub = 2131231116;
    public static final int com_facebook_tooltip_blue_topnub = 2131231117;
    public static final int com_facebook_tooltip_blue_xout = 2131231118;
    public static final int common_btn_background = 2131231119;
    public static final int common_full_open_on_phone = 2131231120;
    public static final int common_google_signin_btn_icon_dark = 2131231121;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231122;
    public static final int common_google_signin_btn_icon_dark_normal = 2131231123;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231124;
    public static final int common_google_signin_btn_icon_disabled = 2131231125;
    public static final int common_google_signin_btn_icon_light = 2131231126;
    public static final int common_google_signin_btn_icon_light_focused = 2131231127;
    public static final int common_google_signin_btn_icon_light_normal = 2131231128;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231129;
    public static final int common_google_signin_btn_text_dark = 2131231130;
    public static final int common_google_signin_btn_text_dark_focused = 2131231131;
    public static final int common_google_signin_btn_text_dark_normal = 2131231132;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231133;
    public static final int common_google_signin_btn_text_disabled = 2131231134;
    public static final int common_google_signin_btn_text_light = 2131231135;
    public static final int common_google_signin_btn_text_light_focused = 2131231136;
    public static final int common_google_signin_btn_text_light_normal = 2131231137;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231138;
    /**
     * The steps widen again here, from 2131231138 to 2131231157. The design_ entries then take
     * 2131231157 through 2131231162. Single values and short runs follow, such as 2131231168, then
     * 2131231171 to 2131231174.
     */
    public static final int design_bottom_navigation_item_background = 2131231157;
    public static final int design_fab_background = 2131231158;
    public static final int design_ic_visibility = 2131231159;
    public static final int design_ic_visibility_off = 2131231160;
    public static final int design_password_eye = 2131231161;
    public static final int design_snackbar_background = 2131231162;
    public static final int friend_thumbnail = 2131231168;
    public static final int googleg_disabled_color_18 = 2131231171;
    public static final int googleg_standard_color_18 = 2131231172;
    public static final int group_thumbnail = 2131231173;
    /**
     * The ic_ entries below are not consecutive. After 2131231174 come 2131231179, then 2131231181
     * to 2131231184, 2131231186 to 2131231188, and 2131231191. A value's position in this list
     * therefore cannot be computed from its distance to the first entry.
     */
    public static final int ic_100tb = 2131231174;
    public static final int ic_calendar_black_24dp = 2131231179;
    public static final int ic_checkbox = 2131231181;
    public static final int ic_checkbox_checked = 2131231182;
    public static final int ic_checkbox_disable = 2131231183;
    public static final int ic_checkbox_unchecked = 2131231184;
    public static final int ic_clear_black_24dp = 2131231186;
    public static final int ic_clear_edittext = 2131231187;
    public static final int ic_cms_blog_arrow_icon = 2131231188;
    public static final int ic_edit_black_24dp = 2131231191;
    public static final int ic_keyboard_arrow_left_black_24dp = 2131231221;
    public static final int ic_keyboard_arrow_right_black_24dp = 2131231222;
    public static final int ic_menu_arrow_down_black_24dp = 2131231229;
    public static final int ic_menu_arrow_up_black_24dp = 2131231230;
    public static final int ic_mtrl_checked_circle = 2131231231;
    public static final int ic_mtrl_chip_checked_black = 2131231232;
    public static final int ic_mtrl_chip_checked_circle = 2131231233;
    public static final int ic_mtrl_chip_close_circle = 2131231234;
    public static final int ic_notification = 2131231235;
    public static final int ic_triangle_down = 2131231251;
    public static final int ic_triangle_up = 2131231252;
    /**
     * The widest step in the class falls here. ic_triangle_up is 2131231252 and icon_line_login is
     * 2131231360, a difference of 108, so the numbers in between match no field in this class.
     */
    public static final int icon_line_login = 2131231360;
    public static final int icon_login_call = 2131231367;
    public static final int icon_login_id = 2131231368;
    public static final int icon_login_lock = 2131231369;
    public static final int icon_login_phone = 2131231370;
    public static final int icon_login_uncall = 2131231372;
    /**
     * img_x at 2131231450 follows the second widest step, 78 up from icon_login_uncall at
     * 2131231372. The four list_checkbox_img entries then take 2131231458 to 2131231461.
     */
    public static final int img_x = 2131231450;
    public static final int list_checkbox_img = 2131231458;
    public static final int list_checkbox_img_normal = 2131231459;
    public static final int list_checkbox_img_normal_dark = 2131231460;
    public static final int list_checkbox_img_selected = 2131231461;
    /**
     * These entries and the mtrl_ entries after them form one unbroken run of 18 values,
     * 2131231472 through 2131231489 (2131231489 − 2131231472 + 1 = 18).
     */
    public static final int messenger_bubble_large_blue = 2131231472;
    public static final int messenger_bubble_large_white = 2131231473;
    public static final int messenger_bubble_small_blue = 2131231474;
    public static final int messenger_bubble_small_white = 2131231475;
    public static final int messenger_button_blue_bg_round = 2131231476;
    public static final int messenger_button_blue_bg_selector = 2131231477;
    public static final int messenger_button_send_round_shadow = 2131231478;
    public static final int messenger_button_white_bg_round = 2131231479;
    public static final int messenger_button_white_bg_selector = 2131231480;
    public static final int mtrl_dialog_background = 2131231481;
    public static final int mtrl_dropdown_arrow = 2131231482;
    public static final int mtrl_ic_arrow_drop_down = 2131231483;
    public static final int mtrl_ic_arrow_drop_up = 2131231484;
    public static final int mtrl_ic_cancel = 2131231485;
    public static final int mtrl_ic_error = 2131231486;
    public static final int mtrl_popupmenu_background = 2131231487;
    public static final int mtrl_popupmenu_background_dark = 2131231488;
    public static final int mtrl_tabs_default_indicator = 2131231489;
    /**
     * The run breaks by one here. 2131231490 belongs to no field, navigation_empty_icon takes
     * 2131231491 and navigation_icon_home takes 2131231492.
     */
    public static final int navigation_empty_icon = 2131231491;
    public static final int navigation_icon_home = 2131231492;
    /**
     * The notification_ and notify_ entries form a twelve-value run, 2131231495 through
     * 2131231506, each one above the last.
     */
    public static final int notification_action_background = 2131231495;
    public static final int notification_bg = 2131231496;
    public static final int notification_bg_low = 2131231497;
    public static final int notification_bg_low_normal = 2131231498;
    public static final int notification_bg_low_pressed = 2131231499;
    public static final int notification_bg_normal = 2131231500;
    public static final int notification_bg_normal_pressed = 2131231501;
    public static final int notification_icon_background = 2131231502;
    public static final int notification_template_icon_bg = 2131231503;
    public static final int notification_template_icon_low_bg = 2131231504;
    public static final int notification_tile_bg = 2131231505;
    public static final int notify_panel_notification_icon_bg = 2131231506;
    /**
     * The last entries climb from 2131231523 to 2131231574, the largest value in the class.
     * target_item_selector through tooltip_frame_light take the five consecutive values 2131231570
     * to 2131231574.
     */
    public static final int progressbar_color = 2131231523;
    public static final int promote_salepage_add_drawable = 2131231524;
    public static final int tab_background = 2131231567;
    public static final int target_item_selector = 2131231570;
    public static final int test_custom_background = 2131231571;
    public static final int test_level_drawable = 2131231572;
    public static final int tooltip_frame_dark = 2131231573;
    public static final int tooltip_frame_light = 2131231574;
}
