/*
 * Declares integer identifiers for named dimension entries as public static final int fields.
 * Callers read a field such as DimenIds.abc_star_big to get its number, and the class holds no
 * other state or behavior. Most fields get their value where they are declared. Some are blank
 * finals whose values are set in the static block at the end, so they are fixed only when the
 * class is initialized. Across all 406 fields, each value from 2131165184 to 2131165594 appears
 * exactly once, except for five values that no field uses.
 */
package app.res2;

/**
 * Has only static fields and no instance state, so callers never need an instance. Marking the
 * class final stops subclasses from adding fields of their own. Fields are declared in
 * character-code order of their names: uppercase before lowercase, and letters before underscore.
 * Values rise by one along that order, so a field's position in the list matches its numeric rank.
 */
public final class DimenIds {
	/**
	 * This field and large_space, declared further down, are separate fields because Java names
	 * are case-sensitive. They hold different values, 2131165184 here and 2131165384 there, 200
	 * apart. Mixing them up compiles without error and yields the wrong identifier. This name
	 * sorts first only because an uppercase letter comes before any lowercase letter, which is
	 * also why it has the smallest value in the class.
	 */
	public static final int Large_Space=2131165184;
	/**
	 * Each following declaration is one greater than the one before. For example, this one is
	 * 2131165185, directly after Large_Space's 2131165184, and the next is 2131165186. Fields with
	 * an initializer here are compile-time constants.
	 */
	public static final int abc_action_bar_content_inset_material=2131165185;
	public static final int abc_action_bar_content_inset_with_nav=2131165186;
	public static final int abc_action_bar_default_height_material=2131165187;
	public static final int abc_action_bar_default_padding_end_material=2131165188;
	public static final int abc_action_bar_default_padding_start_material=2131165189;
	public static final int abc_action_bar_elevation_material=2131165190;
	public static final int abc_action_bar_icon_vertical_padding_material=2131165191;
	public static final int abc_action_bar_overflow_padding_end_material=2131165192;
	public static final int abc_action_bar_overflow_padding_start_material=2131165193;
	public static final int abc_action_bar_stacked_max_height=2131165194;
	public static final int abc_action_bar_stacked_tab_max_width=2131165195;
	public static final int abc_action_bar_subtitle_bottom_margin_material=2131165196;
	public static final int abc_action_bar_subtitle_top_margin_material=2131165197;
	public static final int abc_action_button_min_height_material=2131165198;
	public static final int abc_action_button_min_width_material=2131165199;
	public static final int abc_action_button_min_width_overflow_material=2131165200;
	public static final int abc_alert_dialog_button_bar_height=2131165201;
	public static final int abc_alert_dialog_button_dimen=2131165202;
	public static final int abc_button_inset_horizontal_material=2131165203;
	public static final int abc_button_inset_vertical_material=2131165204;
	public static final int abc_button_padding_horizontal_material=2131165205;
	public static final int abc_button_padding_vertical_material=2131165206;
	public static final int abc_cascading_menus_min_smallest_width=2131165207;
	public static final int abc_config_prefDialogWidth=2131165208;
	public static final int abc_control_corner_material=2131165209;
	public static final int abc_control_inset_material=2131165210;
	public static final int abc_control_padding_material=2131165211;
	public static final int abc_dialog_corner_radius_material=2131165212;
	public static final int abc_dialog_fixed_height_major=2131165213;
	public static final int abc_dialog_fixed_height_minor=2131165214;
	public static final int abc_dialog_fixed_width_major=2131165215;
	public static final int abc_dialog_fixed_width_minor=2131165216;
	public static final int abc_dialog_list_padding_bottom_no_buttons=2131165217;
	public static final int abc_dialog_list_padding_top_no_title=2131165218;
	public static final int abc_dialog_min_width_major=2131165219;
	public static final int abc_dialog_min_width_minor=2131165220;
	public static final int abc_dialog_padding_material=2131165221;
	public static final int abc_dialog_padding_top_material=2131165222;
	public static final int abc_dialog_title_divider_material=2131165223;
	/**
	 * Like the other alpha and emphasis names further down, this entry's name suggests a fraction
	 * rather than a length. Here, though, it is still just an int identifier, and what it refers
	 * to is resolved elsewhere.
	 */
	public static final int abc_disabled_alpha_material_dark=2131165224;
	public static final int abc_disabled_alpha_material_light=2131165225;
	public static final int abc_dropdownitem_icon_width=2131165226;
	public static final int abc_dropdownitem_text_padding_left=2131165227;
	public static final int abc_dropdownitem_text_padding_right=2131165228;
	public static final int abc_edit_text_inset_bottom_material=2131165229;
	public static final int abc_edit_text_inset_horizontal_material=2131165230;
	public static final int abc_edit_text_inset_top_material=2131165231;
	public static final int abc_floating_window_z=2131165232;
	public static final int abc_list_item_height_large_material=2131165233;
	public static final int abc_list_item_height_material=2131165234;
	public static final int abc_list_item_height_small_material=2131165235;
	public static final int abc_list_item_padding_horizontal_material=2131165236;
	public static final int abc_panel_menu_list_width=2131165237;
	public static final int abc_progress_bar_height_material=2131165238;
	public static final int abc_search_view_preferred_height=2131165239;
	public static final int abc_search_view_preferred_width=2131165240;
	public static final int abc_seekbar_track_background_height_material=2131165241;
	public static final int abc_seekbar_track_progress_height_material=2131165242;
	public static final int abc_select_dialog_padding_start_material=2131165243;
	public static final int abc_star_big=2131165244;
	public static final int abc_star_medium=2131165245;
	public static final int abc_star_small=2131165246;
	public static final int abc_switch_padding=2131165247;
	public static final int abc_text_size_body_1_material=2131165248;
	public static final int abc_text_size_body_2_material=2131165249;
	public static final int abc_text_size_button_material=2131165250;
	public static final int abc_text_size_caption_material=2131165251;
	public static final int abc_text_size_display_1_material=2131165252;
	public static final int abc_text_size_display_2_material=2131165253;
	public static final int abc_text_size_display_3_material=2131165254;
	public static final int abc_text_size_display_4_material=2131165255;
	public static final int abc_text_size_headline_material=2131165256;
	public static final int abc_text_size_large_material=2131165257;
	public static final int abc_text_size_medium_material=2131165258;
	public static final int abc_text_size_menu_header_material=2131165259;
	public static final int abc_text_size_menu_material=2131165260;
	public static final int abc_text_size_small_material=2131165261;
	public static final int abc_text_size_subhead_material=2131165262;
	public static final int abc_text_size_subtitle_material_toolbar=2131165263;
	public static final int abc_text_size_title_material=2131165264;
	public static final int abc_text_size_title_material_toolbar=2131165265;
	/**
	 * The sequence runs on without a gap: this field is 2131165266, one past
	 * abc_text_size_title_material_toolbar's 2131165265.
	 */
	public static final int action_bar_size=2131165266;
	public static final int appcompat_dialog_background_inset=2131165267;
	/**
	 * This is a blank final with no initializer, so its value is set in the static block below, as
	 * 2131165268. That fills the slot between appcompat_dialog_background_inset at 2131165267 and
	 * bottom_navigation_view_height_pop at 2131165269, so the ascending order holds even though
	 * the value is set later.
	 */
	public static final int bottom_navigation_view_height;
	public static final int bottom_navigation_view_height_pop=2131165269;
	public static final int browser_actions_context_menu_max_width=2131165270;
	public static final int browser_actions_context_menu_min_padding=2131165271;
	public static final int button_inset_horizontal_material=2131165272;
	public static final int button_inset_vertical_material=2131165273;
	public static final int button_padding_horizontal_material=2131165274;
	public static final int button_padding_vertical_material=2131165275;
	public static final int cardview_compat_inset_shadow=2131165276;
	public static final int cardview_default_elevation=2131165277;
	public static final int cardview_default_radius=2131165278;
	/**
	 * These sixteen fields, through the preset_size_small entry, hold the consecutive values
	 * 2131165279 to 2131165294. Sharing a name prefix does not give them a separate number range;
	 * they sit in the same single sequence as everything else.
	 */
	public static final int com_facebook_auth_dialog_corner_radius=2131165279;
	public static final int com_facebook_auth_dialog_corner_radius_oversized=2131165280;
	public static final int com_facebook_button_corner_radius=2131165281;
	public static final int com_facebook_button_login_corner_radius=2131165282;
	public static final int com_facebook_likeboxcountview_border_radius=2131165283;
	public static final int com_facebook_likeboxcountview_border_width=2131165284;
	public static final int com_facebook_likeboxcountview_caret_height=2131165285;
	public static final int com_facebook_likeboxcountview_caret_width=2131165286;
	public static final int com_facebook_likeboxcountview_text_padding=2131165287;
	public static final int com_facebook_likeboxcountview_text_size=2131165288;
	public static final int com_facebook_likeview_edge_padding=2131165289;
	public static final int com_facebook_likeview_internal_padding=2131165290;
	public static final int com_facebook_likeview_text_size=2131165291;
	public static final int com_facebook_profilepictureview_preset_size_large=2131165292;
	public static final int com_facebook_profilepictureview_preset_size_normal=2131165293;
	public static final int com_facebook_profilepictureview_preset_size_small=2131165294;
	/**
	 * The compat_button entries and compat_control_corner_material continue the run at 2131165295
	 * through 2131165299. They are distinct from the abc_button and unprefixed button entries
	 * declared above, even though the name endings match.
	 */
	public static final int compat_button_inset_horizontal_material=2131165295;
	public static final int compat_button_inset_vertical_material=2131165296;
	public static final int compat_button_padding_horizontal_material=2131165297;
	public static final int compat_button_padding_vertical_material=2131165298;
	public static final int compat_control_corner_material=2131165299;
	public static final int compat_notification_large_icon_max_height=2131165300;
	public static final int compat_notification_large_icon_max_width=2131165301;
	public static final int control_corner_material=2131165302;
	/**
	 * control_padding_material, at 2131165303, is the last value before the only gap in the class.
	 * No field holds 2131165304 through 2131165308.
	 */
	public static final int control_padding_material=2131165303;
	/**
	 * The sequence resumes here at 2131165309, five values past what unbroken counting from
	 * control_padding_material's 2131165303 would give (2131165304). From this field on, each
	 * value is six more than its place in the list alone would predict.
	 */
	public static final int default_dimension=2131165309;
	public static final int default_gap=2131165310;
	public static final int design_appbar_elevation=2131165311;
	public static final int design_bottom_navigation_active_item_max_width=2131165312;
	public static final int design_bottom_navigation_active_item_min_width=2131165313;
	public static final int design_bottom_navigation_active_text_size=2131165314;
	public static final int design_bottom_navigation_elevation=2131165315;
	public static final int design_bottom_navigation_height=2131165316;
	public static final int design_bottom_navigation_icon_size=2131165317;
	public static final int design_bottom_navigation_item_max_width=2131165318;
	public static final int design_bottom_navigation_item_min_width=2131165319;
	public static final int design_bottom_navigation_margin=2131165320;
	public static final int design_bottom_navigation_shadow_height=2131165321;
	public static final int design_bottom_navigation_text_size=2131165322;
	public static final int design_bottom_sheet_elevation=2131165323;
	public static final int design_bottom_sheet_modal_elevation=2131165324;
	public static final int design_bottom_sheet_peek_height_min=2131165325;
	public static final int design_fab_border_width=2131165326;
	public static final int design_fab_elevation=2131165327;
	public static final int design_fab_image_size=2131165328;
	public static final int design_fab_size_mini=2131165329;
	public static final int design_fab_size_normal=2131165330;
	public static final int design_fab_translation_z_hovered_focused=2131165331;
	public static final int design_fab_translation_z_pressed=2131165332;
	public static final int design_navigation_elevation=2131165333;
	public static final int design_navigation_icon_padding=2131165334;
	public static final int design_navigation_icon_size=2131165335;
	public static final int design_navigation_item_horizontal_padding=2131165336;
	public static final int design_navigation_item_icon_padding=2131165337;
	public static final int design_navigation_max_width=2131165338;
	public static final int design_navigation_padding_bottom=2131165339;
	public static final int design_navigation_separator_vertical_padding=2131165340;
	public static final int design_snackbar_action_inline_max_width=2131165341;
	public static final int design_snackbar_action_text_color_alpha=2131165342;
	public static final int design_snackbar_background_corner_radius=2131165343;
	public static final int design_snackbar_elevation=2131165344;
	public static final int design_snackbar_extra_spacing_horizontal=2131165345;
	public static final int design_snackbar_max_width=2131165346;
	public static final int design_snackbar_min_width=2131165347;
	public static final int design_snackbar_padding_horizontal=2131165348;
	public static final int design_snackbar_padding_vertical=2131165349;
	public static final int design_snackbar_padding_vertical_2lines=2131165350;
	public static final int design_snackbar_text_size=2131165351;
	public static final int design_tab_max_width=2131165352;
	public static final int design_tab_scrollable_min_width=2131165353;
	public static final int design_tab_text_size=2131165354;
	public static final int design_tab_text_size_2line=2131165355;
	public static final int design_textinput_caption_translate_y=2131165356;
	public static final int disabled_alpha_material_dark=2131165357;
	public static final int disabled_alpha_material_light=2131165358;
	public static final int eight_padding=2131165359;
	public static final int elevation_level_0=2131165360;
	public static final int elevation_level_1=2131165361;
	public static final int elevation_level_dont_change=2131165362;
	public static final int fab_margin=2131165363;
	public static final int fastscroll_default_thickness=2131165364;
	public static final int fastscroll_margin=2131165365;
	public static final int fastscroll_minimum_range=2131165366;
	public static final int header_height=2131165367;
	public static final int highlight_alpha_material_colored=2131165368;
	public static final int highlight_alpha_material_dark=2131165369;
	public static final int highlight_alpha_material_light=2131165370;
	public static final int hint_alpha_material_dark=2131165371;
	public static final int hint_alpha_material_light=2131165372;
	public static final int hint_pressed_alpha_material_dark=2131165373;
	public static final int hint_pressed_alpha_material_light=2131165374;
	/**
	 * This field and icon_layer_inset are blank finals. They get 2131165375 and 2131165376 in the
	 * static block, directly after hint_pressed_alpha_material_light's 2131165374, so the run
	 * stays unbroken.
	 */
	public static final int hostory_list_tabbar_height;
	public static final int icon_layer_inset;
	/**
	 * indicatorHeight (2131165377) sorts before indicator_textSize (2131165378) because the
	 * capital H has a lower character code than the underscore.
	 */
	public static final int indicatorHeight=2131165377;
	public static final int indicator_textSize=2131165378;
	public static final int item_touch_helper_max_drag_scroll_per_frame=2131165379;
	public static final int item_touch_helper_swipe_escape_max_velocity=2131165380;
	public static final int item_touch_helper_swipe_escape_velocity=2131165381;
	public static final int large_margin_right=2131165382;
	/**
	 * large_margin_top (2131165383) and large_space (2131165384) are both set in the static block,
	 * not here. They fall right after large_margin_right's 2131165382.
	 */
	public static final int large_margin_top;
	public static final int large_space;
	public static final int list_padding=2131165385;
	public static final int material_emphasis_disabled=2131165386;
	public static final int material_emphasis_high_type=2131165387;
	public static final int material_emphasis_medium=2131165388;
	public static final int material_text_view_test_line_height=2131165389;
	public static final int material_text_view_test_line_height_override=2131165390;
	/**
	 * These six blank finals, middle_margin_bottom through mmiddle_space, get the consecutive
	 * values 2131165391 to 2131165396 in the static block, in the same order as they are declared
	 * here.
	 */
	public static final int middle_margin_bottom;
	public static final int middle_margin_left;
	public static final int middle_margin_right;
	public static final int middle_margin_top;
	public static final int middle_space;
	public static final int mmiddle_space;
	/**
	 * The value 2131165397 follows directly after mmiddle_space's 2131165396, which is set in the
	 * static block. The constants here and the values set at initialization together form one
	 * unbroken run.
	 */
	public static final int mtrl_alert_dialog_background_inset_bottom=2131165397;
	public static final int mtrl_alert_dialog_background_inset_end=2131165398;
	public static final int mtrl_alert_dialog_background_inset_start=2131165399;
	public static final int mtrl_alert_dialog_background_inset_top=2131165400;
	public static final int mtrl_alert_dialog_picker_background_inset=2131165401;
	public static final int mtrl_badge_horizontal_edge_offset=2131165402;
	public static final int mtrl_badge_long_text_horizontal_padding=2131165403;
	public static final int mtrl_badge_radius=2131165404;
	public static final int mtrl_badge_text_horizontal_edge_offset=2131165405;
	public static final int mtrl_badge_text_size=2131165406;
	public static final int mtrl_badge_with_text_radius=2131165407;
	/**
	 * mtrl_bottomappbar_fabOffsetEndMode (2131165408) sorts before
	 * mtrl_bottomappbar_fab_bottom_margin (2131165409) because the capital O has a lower character
	 * code than the underscore.
	 */
	public static final int mtrl_bottomappbar_fabOffsetEndMode=2131165408;
	public static final int mtrl_bottomappbar_fab_bottom_margin=2131165409;
	public static final int mtrl_bottomappbar_fab_cradle_margin=2131165410;
	public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius=2131165411;
	public static final int mtrl_bottomappbar_fab_cradle_vertical_offset=2131165412;
	public static final int mtrl_bottomappbar_height=2131165413;
	public static final int mtrl_btn_corner_radius=2131165414;
	public static final int mtrl_btn_dialog_btn_min_width=2131165415;
	public static final int mtrl_btn_disabled_elevation=2131165416;
	public static final int mtrl_btn_disabled_z=2131165417;
	public static final int mtrl_btn_elevation=2131165418;
	public static final int mtrl_btn_focused_z=2131165419;
	public static final int mtrl_btn_hovered_z=2131165420;
	public static final int mtrl_btn_icon_btn_padding_left=2131165421;
	public static final int mtrl_btn_icon_padding=2131165422;
	public static final int mtrl_btn_inset=2131165423;
	public static final int mtrl_btn_letter_spacing=2131165424;
	public static final int mtrl_btn_padding_bottom=2131165425;
	public static final int mtrl_btn_padding_left=2131165426;
	public static final int mtrl_btn_padding_right=2131165427;
	public static final int mtrl_btn_padding_top=2131165428;
	public static final int mtrl_btn_pressed_z=2131165429;
	public static final int mtrl_btn_stroke_size=2131165430;
	public static final int mtrl_btn_text_btn_icon_padding=2131165431;
	public static final int mtrl_btn_text_btn_padding_left=2131165432;
	public static final int mtrl_btn_text_btn_padding_right=2131165433;
	public static final int mtrl_btn_text_size=2131165434;
	public static final int mtrl_btn_z=2131165435;
	public static final int mtrl_calendar_action_height=2131165436;
	public static final int mtrl_calendar_action_padding=2131165437;
	public static final int mtrl_calendar_bottom_padding=2131165438;
	public static final int mtrl_calendar_content_padding=2131165439;
	public static final int mtrl_calendar_day_corner=2131165440;
	public static final int mtrl_calendar_day_height=2131165441;
	public static final int mtrl_calendar_day_horizontal_padding=2131165442;
	public static final int mtrl_calendar_day_today_stroke=2131165443;
	public static final int mtrl_calendar_day_vertical_padding=2131165444;
	public static final int mtrl_calendar_day_width=2131165445;
	public static final int mtrl_calendar_days_of_week_height=2131165446;
	public static final int mtrl_calendar_dialog_background_inset=2131165447;
	public static final int mtrl_calendar_header_content_padding=2131165448;
	public static final int mtrl_calendar_header_content_padding_fullscreen=2131165449;
	public static final int mtrl_calendar_header_divider_thickness=2131165450;
	public static final int mtrl_calendar_header_height=2131165451;
	public static final int mtrl_calendar_header_height_fullscreen=2131165452;
	public static final int mtrl_calendar_header_selection_line_height=2131165453;
	public static final int mtrl_calendar_header_text_padding=2131165454;
	public static final int mtrl_calendar_header_toggle_margin_bottom=2131165455;
	public static final int mtrl_calendar_header_toggle_margin_top=2131165456;
	public static final int mtrl_calendar_landscape_header_width=2131165457;
	public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis=2131165458;
	public static final int mtrl_calendar_month_horizontal_padding=2131165459;
	public static final int mtrl_calendar_month_vertical_padding=2131165460;
	public static final int mtrl_calendar_navigation_bottom_padding=2131165461;
	public static final int mtrl_calendar_navigation_height=2131165462;
	public static final int mtrl_calendar_navigation_top_padding=2131165463;
	public static final int mtrl_calendar_pre_l_text_clip_padding=2131165464;
	public static final int mtrl_calendar_selection_baseline_to_top_fullscreen=2131165465;
	public static final int mtrl_calendar_selection_text_baseline_to_bottom=2131165466;
	public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen=2131165467;
	public static final int mtrl_calendar_selection_text_baseline_to_top=2131165468;
	public static final int mtrl_calendar_text_input_padding_top=2131165469;
	public static final int mtrl_calendar_title_baseline_to_top=2131165470;
	public static final int mtrl_calendar_title_baseline_to_top_fullscreen=2131165471;
	public static final int mtrl_calendar_year_corner=2131165472;
	public static final int mtrl_calendar_year_height=2131165473;
	public static final int mtrl_calendar_year_horizontal_padding=2131165474;
	public static final int mtrl_calendar_year_vertical_padding=2131165475;
	public static final int mtrl_calendar_year_width=2131165476;
	public static final int mtrl_card_checked_icon_margin=2131165477;
	public static final int mtrl_card_checked_icon_size=2131165478;
	public static final int mtrl_card_corner_radius=2131165479;
	public static final int mtrl_card_dragged_z=2131165480;
	public static final int mtrl_card_elevation=2131165481;
	public static final int mtrl_card_spacing=2131165482;
	public static final int mtrl_chip_pressed_translation_z=2131165483;
	public static final int mtrl_chip_text_size=2131165484;
	public static final int mtrl_exposed_dropdown_menu_popup_elevation=2131165485;
	public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset=2131165486;
	public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding=2131165487;
	public static final int mtrl_extended_fab_bottom_padding=2131165488;
	public static final int mtrl_extended_fab_corner_radius=2131165489;
	public static final int mtrl_extended_fab_disabled_elevation=2131165490;
	public static final int mtrl_extended_fab_disabled_translation_z=2131165491;
	public static final int mtrl_extended_fab_elevation=2131165492;
	public static final int mtrl_extended_fab_end_padding=2131165493;
	public static final int mtrl_extended_fab_end_padding_icon=2131165494;
	public static final int mtrl_extended_fab_icon_size=2131165495;
	public static final int mtrl_extended_fab_icon_text_spacing=2131165496;
	public static final int mtrl_extended_fab_min_height=2131165497;
	public static final int mtrl_extended_fab_min_width=2131165498;
	public static final int mtrl_extended_fab_start_padding=2131165499;
	public static final int mtrl_extended_fab_start_padding_icon=2131165500;
	public static final int mtrl_extended_fab_top_padding=2131165501;
	public static final int mtrl_extended_fab_translation_z_base=2131165502;
	public static final int mtrl_extended_fab_translation_z_hovered_focused=2131165503;
	public static final int mtrl_extended_fab_translation_z_pressed=2131165504;
	public static final int mtrl_fab_elevation=2131165505;
	public static final int mtrl_fab_min_touch_target=2131165506;
	public static final int mtrl_fab_translation_z_hovered_focused=2131165507;
	public static final int mtrl_fab_translation_z_pressed=2131165508;
	public static final int mtrl_high_ripple_default_alpha=2131165509;
	public static final int mtrl_high_ripple_focused_alpha=2131165510;
	public static final int mtrl_high_ripple_hovered_alpha=2131165511;
	public static final int mtrl_high_ripple_pressed_alpha=2131165512;
	public static final int mtrl_large_touch_target=2131165513;
	public static final int mtrl_low_ripple_default_alpha=2131165514;
	public static final int mtrl_low_ripple_focused_alpha=2131165515;
	public static final int mtrl_low_ripple_hovered_alpha=2131165516;
	public static final int mtrl_low_ripple_pressed_alpha=2131165517;
	public static final int mtrl_min_touch_target_size=2131165518;
	public static final int mtrl_navigation_elevation=2131165519;
	public static final int mtrl_navigation_item_horizontal_padding=2131165520;
	public static final int mtrl_navigation_item_icon_padding=2131165521;
	public static final int mtrl_navigation_item_icon_size=2131165522;
	public static final int mtrl_navigation_item_shape_horizontal_margin=2131165523;
	public static final int mtrl_navigation_item_shape_vertical_margin=2131165524;
	public static final int mtrl_shape_corner_size_large_component=2131165525;
	public static final int mtrl_shape_corner_size_medium_component=2131165526;
	public static final int mtrl_shape_corner_size_small_component=2131165527;
	public static final int mtrl_snackbar_action_text_color_alpha=2131165528;
	public static final int mtrl_snackbar_background_corner_radius=2131165529;
	public static final int mtrl_snackbar_background_overlay_color_alpha=2131165530;
	public static final int mtrl_snackbar_margin=2131165531;
	public static final int mtrl_switch_thumb_elevation=2131165532;
	public static final int mtrl_textinput_box_corner_radius_medium=2131165533;
	public static final int mtrl_textinput_box_corner_radius_small=2131165534;
	public static final int mtrl_textinput_box_label_cutout_padding=2131165535;
	public static final int mtrl_textinput_box_stroke_width_default=2131165536;
	public static final int mtrl_textinput_box_stroke_width_focused=2131165537;
	public static final int mtrl_textinput_end_icon_margin_start=2131165538;
	public static final int mtrl_textinput_outline_box_expanded_padding=2131165539;
	public static final int mtrl_textinput_start_icon_margin_end=2131165540;
	public static final int mtrl_toolbar_default_height=2131165541;
	public static final int notification_action_icon_size=2131165542;
	public static final int notification_action_text_size=2131165543;
	public static final int notification_big_circle_margin=2131165544;
	public static final int notification_content_margin_start=2131165545;
	public static final int notification_large_icon_height=2131165546;
	public static final int notification_large_icon_width=2131165547;
	public static final int notification_main_column_padding_top=2131165548;
	public static final int notification_media_narrow_margin=2131165549;
	public static final int notification_right_icon_size=2131165550;
	public static final int notification_right_side_padding_top=2131165551;
	public static final int notification_small_icon_background_padding=2131165552;
	public static final int notification_small_icon_size_as_large=2131165553;
	public static final int notification_subtext_size=2131165554;
	public static final int notification_top_pad=2131165555;
	public static final int notification_top_pad_large_text=2131165556;
	public static final int product_info_bottom_button_layout_height=2131165557;
	public static final int product_page_shoppingcart_badge_margin_left=2131165558;
	public static final int product_page_shoppingcart_badge_margin_top=2131165559;
	/**
	 * These three blank finals get 2131165560, 2131165561 and 2131165562 in the static block. That
	 * places them between product_page_shoppingcart_badge_margin_top at 2131165559 and
	 * settings_item_default_height at 2131165563.
	 */
	public static final int product_second_screen_hotsale_bottom_empty_height;
	public static final int salepage_category_tree_bar_height;
	public static final int salepage_list_tabbar_height;
	public static final int settings_item_default_height=2131165563;
	/**
	 * shop_home_top_margin is set to 2131165564 in the static block. It lies between
	 * settings_item_default_height's 2131165563 and sku_left_padding's 2131165565.
	 */
	public static final int shop_home_top_margin;
	public static final int sku_left_padding=2131165565;
	public static final int sku_right_padding=2131165566;
	/**
	 * The small_ and slarge_ names here mix the two forms. slarge_space, small_margin_bottom,
	 * small_margin_left, small_margin_right and small_space are blank finals, while
	 * small_margin_top has its value given inline. Together they cover 2131165567 through
	 * 2131165572, with the inline 2131165571 sitting between static-block values 2131165570 and
	 * 2131165572.
	 */
	public static final int slarge_space;
	public static final int small_margin_bottom;
	public static final int small_margin_left;
	public static final int small_margin_right;
	public static final int small_margin_top=2131165571;
	public static final int small_space;
	/**
	 * Three smiddle_margin fields have inline values, 2131165573 to 2131165575. smiddle_margin_top
	 * and stickytab_height come from the static block as 2131165576 and 2131165577.
	 */
	public static final int smiddle_margin_bottom=2131165573;
	public static final int smiddle_margin_left=2131165574;
	public static final int smiddle_margin_right=2131165575;
	public static final int smiddle_margin_top;
	public static final int stickytab_height;
	public static final int subtitle_corner_radius=2131165578;
	public static final int subtitle_outline_width=2131165579;
	public static final int subtitle_shadow_offset=2131165580;
	public static final int subtitle_shadow_radius=2131165581;
	public static final int test_mtrl_calendar_day_cornerSize=2131165582;
	/**
	 * toolbar_default_inset is set in the static block to 2131165583, between
	 * test_mtrl_calendar_day_cornerSize's 2131165582 and toolbar_icon_size's 2131165584.
	 */
	public static final int toolbar_default_inset;
	public static final int toolbar_icon_size=2131165584;
	public static final int tooltip_corner_radius=2131165585;
	public static final int tooltip_horizontal_padding=2131165586;
	public static final int tooltip_margin=2131165587;
	public static final int tooltip_precise_anchor_extra_offset=2131165588;
	public static final int tooltip_precise_anchor_threshold=2131165589;
	public static final int tooltip_vertical_padding=2131165590;
	public static final int tooltip_y_offset_non_touch=2131165591;
	public static final int tooltip_y_offset_touch=2131165592;
	/**
	 * xlarge_space, at 2131165593, is the highest inline value. Only xsmall_space, declared next,
	 * is higher.
	 */
	public static final int xlarge_space=2131165593;
	/**
	 * This is the last field and gets the highest value in the class, 2131165594, from the static
	 * block. That is 410 above Large_Space's 2131165184; with the five-value gap, this accounts
	 * for all 406 fields.
	 */
	public static final int xsmall_space;

	// Assigned at class initialization, so these are not compile-time constants.
	static {
		// Each blank final must be assigned exactly once in this block, or the class does not
		// compile. Because these are not constant expressions, they cannot be used as switch case
		// labels or annotation values, unlike the inline fields. Reads of them are also not folded
		// into other classes at compile time, so any reader gets the value set here when DimenIds
		// is initialized. The block runs once, and none of the lines reads another field, so their
		// order here does not change any result.
		bottom_navigation_view_height=2131165268;
		hostory_list_tabbar_height=2131165375;
		icon_layer_inset=2131165376;
		large_margin_top=2131165383;
		// This is the lowercase large_space, 2131165384, not the Large_Space field with
		// 2131165184.
		large_space=2131165384;
		middle_margin_bottom=2131165391;
		middle_margin_left=2131165392;
		middle_margin_right=2131165393;
		middle_margin_top=2131165394;
		middle_space=2131165395;
		mmiddle_space=2131165396;
		// These three assignments give 2131165560 to 2131165562, a consecutive run that matches
		// the declaration order of the three fields.
		product_second_screen_hotsale_bottom_empty_height=2131165560;
		salepage_category_tree_bar_height=2131165561;
		salepage_list_tabbar_height=2131165562;
		shop_home_top_margin=2131165564;
		// These assignments skip 2131165571, which small_margin_top already holds inline, so
		// small_margin_right ends at 2131165570 and small_space starts at 2131165572.
		slarge_space=2131165567;
		small_margin_bottom=2131165568;
		small_margin_left=2131165569;
		small_margin_right=2131165570;
		small_space=2131165572;
		smiddle_margin_top=2131165576;
		stickytab_height=2131165577;
		toolbar_default_inset=2131165583;
		// This last assignment sets the class's highest value, 2131165594, one above
		// xlarge_space's inline 2131165593.
		xsmall_space=2131165594;
	}
}
