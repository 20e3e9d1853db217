/*
 * Gives each of several hundred names a fixed int value through public static final int fields,
 * with no methods, so other code gets a number by reading a field. Most fields carry their value
 * inline and are therefore compile-time constants, which the Java compiler copies into each class
 * that reads them. The rest are declared blank and receive their values in the static block at the
 * end, so reading one of those goes through the field and first runs this class's initializer. In
 * declaration order the values rise strictly from 2131230735 to 2131231578, no two fields share a
 * value, and both kinds of field are interleaved in that one ascending sequence.
 */
package app.res2;

/**
 * Final and holding only static int fields, so there is no instance state; because no constructor
 * is written, the compiler supplies a public no-argument one, and any object it makes carries
 * nothing. Callers read values as DrawableIds.name without needing an instance.
 */
public final class DrawableIds {
	/**
	 * An inline int literal makes this a compile-time constant: the compiler copies 2131230735
	 * into every class that reads the field, and such a read does not trigger this class's
	 * initializer. Changing a literal like this one therefore reaches other classes only after
	 * they are recompiled. It is also the smallest value in the table.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230735;
	/**
	 * From 2131230735 through basket_bottom_shadow at 2131230819 every integer is taken exactly
	 * once, each field one above the field declared before it.
	 */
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
	public static final int ad_close_btn = 2131230814;
	public static final int alert = 2131230815;
	public static final int avd_hide_password = 2131230816;
	public static final int avd_show_password = 2131230817;
	public static final int background_login_btn = 2131230818;
	public static final int basket_bottom_shadow = 2131230819;
	/**
	 * The value jumps from basket_bottom_shadow's 2131230819 to 2131230822 here; no field, inline
	 * or set in the static block, holds 2131230820 or 2131230821.
	 */
	public static final int bg_bar_code_dialog = 2131230822;
	public static final int bg_bar_code_dialog_bottom_red = 2131230823;
	/**
	 * Declared without an initializer, this blank static final must be assigned exactly once in
	 * the static block, where it gets 2131230824, the value between bg_bar_code_dialog_bottom_red
	 * at 2131230823 and bg_blue at 2131230825. Because it is not a constant expression, it cannot
	 * serve as a switch case label or an annotation element value, and each read goes through the
	 * field, running the class initializer first if it has not yet run.
	 */
	public static final int bg_basket_can_not_buy;
	public static final int bg_blue = 2131230825;
	public static final int bg_bottom_sheet = 2131230826;
	public static final int bg_brand_o2o = 2131230827;
	public static final int bg_btn_salepage_zoomin = 2131230828;
	public static final int bg_btn_salepage_zoomout = 2131230829;
	public static final int bg_bubble_hint = 2131230830;
	public static final int bg_carrier_edit_view = 2131230831;
	public static final int bg_circle_shadow = 2131230832;
	public static final int bg_cms_card = 2131230833;
	public static final int bg_cms_search_module = 2131230834;
	public static final int bg_corner_white = 2131230835;
	public static final int bg_coupon_alert = 2131230836;
	public static final int bg_coupon_controlshadow = 2131230837;
	/**
	 * bg_coupon_controlshadow ends at 2131230837 and this field starts at 2131230843, so the five
	 * values 2131230838 through 2131230842 are held by no field.
	 */
	public static final int bg_coupon_unclaimed = 2131230843;
	public static final int bg_custom_view_galdatec = 2131230844;
	public static final int bg_custom_view_galdatec_select_store_tab = 2131230845;
	/**
	 * bg_default and its wide variant are declared as an adjacent blank pair, and the static block
	 * fills them in that same order, so the block's statements keep the ascending sequence of the
	 * declarations.
	 */
	public static final int bg_default;
	public static final int bg_default_wide;
	public static final int bg_delivery_retail_store_switch_btn = 2131230848;
	public static final int bg_edittext = 2131230849;
	public static final int bg_einvoice_carrier_negative = 2131230850;
	public static final int bg_einvoice_carrier_positive = 2131230851;
	public static final int bg_empty_backinstock = 2131230852;
	public static final int bg_empty_promotion_discount = 2131230853;
	/**
	 * The sequence steps by two twice here: no field holds 2131230854, between
	 * bg_empty_promotion_discount and this field, or 2131230856, between this field and
	 * bg_fanpage_relative.
	 */
	public static final int bg_emptysign_point = 2131230855;
	public static final int bg_fanpage_relative = 2131230857;
	public static final int bg_floating_toolbox_dialog = 2131230858;
	public static final int bg_go_download_galdatec_button = 2131230859;
	public static final int bg_go_download_galdatec_next_time_button = 2131230860;
	/**
	 * bg_icon_common_rank01 to rank10 take the consecutive values 2131230861 to 2131230870, so
	 * within this run rankN equals 2131230860 plus N; for rank07 that gives 2131230860 + 7 =
	 * 2131230867. Any arithmetic built on that offset holds only while no field is inserted into
	 * or removed from the run.
	 */
	public static final int bg_icon_common_rank01 = 2131230861;
	public static final int bg_icon_common_rank02 = 2131230862;
	public static final int bg_icon_common_rank03 = 2131230863;
	public static final int bg_icon_common_rank04 = 2131230864;
	public static final int bg_icon_common_rank05 = 2131230865;
	public static final int bg_icon_common_rank06 = 2131230866;
	public static final int bg_icon_common_rank07 = 2131230867;
	public static final int bg_icon_common_rank08 = 2131230868;
	public static final int bg_icon_common_rank09 = 2131230869;
	public static final int bg_icon_common_rank10 = 2131230870;
	/**
	 * bg_invite_code_block follows at 2131230872, leaving 2131230871, just after
	 * bg_icon_common_rank10, held by no field.
	 */
	public static final int bg_invite_code_block = 2131230872;
	public static final int bg_invite_code_block_button = 2131230873;
	public static final int bg_invite_code_confirm_button = 2131230874;
	public static final int bg_item_category = 2131230875;
	public static final int bg_line_bind_article_of_law = 2131230876;
	public static final int bg_line_login_btn = 2131230878;
	public static final int bg_location_gomap_single = 2131230879;
	public static final int bg_location_more = 2131230880;
	public static final int bg_location_wizard = 2131230881;
	public static final int bg_login_app_btn = 2131230882;
	public static final int bg_login_input_phone_error_et = 2131230884;
	public static final int bg_login_input_phone_et = 2131230885;
	public static final int bg_login_login = 2131230886;
	public static final int bg_member_card = 2131230889;
	public static final int bg_member_card_back = 2131230890;
	public static final int bg_member_card_bottom = 2131230891;
	public static final int bg_member_cardshadow = 2131230892;
	/**
	 * Blank final set to 2131230893 in the static block; the inline field declared right after it
	 * holds 2131230894, so blank and inline fields sit side by side inside one unbroken run of
	 * values.
	 */
	public static final int bg_member_progress;
	public static final int bg_brivanor_dashboard_gift = 2131230894;
	public static final int bg_brivanor_dashboard_order = 2131230895;
	public static final int bg_brivanor_dashboard_order_bottom = 2131230896;
	public static final int bg_brivanor_item = 2131230897;
	public static final int bg_navi_number = 2131230898;
	public static final int bg_nearby_retail_store_anchor = 2131230899;
	/**
	 * Two consecutive blank finals receive 2131230900 and 2131230901 in the static block, between
	 * bg_nearby_retail_store_anchor at 2131230899 and the inline
	 * bg_nearby_retail_store_stock_popup_close at 2131230902.
	 */
	public static final int bg_nearby_retail_store_stock_disable_status;
	public static final int bg_nearby_retail_store_stock_enable_status;
	public static final int bg_nearby_retail_store_stock_popup_close = 2131230902;
	/**
	 * A blank final at 2131230903 between inline constants at 2131230902 and 2131230904: a switch
	 * over these three values could use the two neighbours as case labels but not this field.
	 */
	public static final int bg_nearby_retail_store_stocks_popup_item_disable_btn;
	public static final int bg_nearby_retail_store_stocks_popup_item_enable_btn = 2131230904;
	/**
	 * Receives 2131230905 in the static block, while its partner below is inline at 2131230906;
	 * where a constant expression is required, only the inline one of the two can be used.
	 */
	public static final int bg_torlanix_input_line_error;
	public static final int bg_torlanix_input_line_focus = 2131230906;
	public static final int bg_no_retail_store_delivery_search_result = 2131230907;
	public static final int bg_no_retail_store_search_result = 2131230908;
	/**
	 * Set to 2131230910 in the static block, after which the next field jumps to 2131230912;
	 * neither 2131230909 nor 2131230911 is held by any field.
	 */
	public static final int bg_null_category;
	public static final int bg_null_facebook = 2131230912;
	public static final int bg_null_fav = 2131230913;
	/**
	 * bg_null_fav holds 2131230913 and this field 2131230917, so 2131230914 to 2131230916 belong
	 * to no field.
	 */
	public static final int bg_null_level = 2131230917;
	public static final int bg_null_promotion = 2131230918;
	public static final int bg_null_promotion_notget = 2131230919;
	public static final int bg_null_push = 2131230920;
	public static final int bg_null_push_notification = 2131230921;
	/**
	 * bg_null_ranking and bg_null_recently_browsed form a blank pair at 2131230922 and 2131230923,
	 * between the inline bg_null_push_notification at 2131230921 and bg_null_search at 2131230924;
	 * bg_null_shop_information below is blank again at 2131230925.
	 */
	public static final int bg_null_ranking;
	public static final int bg_null_recently_browsed;
	public static final int bg_null_search = 2131230924;
	public static final int bg_null_shop_information;
	public static final int bg_popup_ad_countdown = 2131230926;
	public static final int bg_preview_button = 2131230927;
	public static final int bg_product_card_component_list_cart_px = 2131230928;
	public static final int bg_product_card_component_list_px = 2131230929;
	public static final int bg_product_card_item_list = 2131230930;
	public static final int bg_product_card_soldout_text = 2131230931;
	public static final int bg_product_cart_qty_control_view = 2131230932;
	public static final int bg_product_category = 2131230933;
	public static final int bg_product_filter_price_range_edit_text = 2131230934;
	public static final int bg_product_plus_plus_btn_circle = 2131230935;
	public static final int bg_product_tag_chip = 2131230936;
	/**
	 * The jump from bg_product_tag_chip at 2131230936 to 2131230942 leaves 2131230937 through
	 * 2131230941 held by no field.
	 */
	public static final int bg_px_o2o_brand_button = 2131230942;
	public static final int bg_px_sale_page_list_grid_fav_btn = 2131230943;
	/**
	 * Blank final at 2131230944, between two inline constants at 2131230943 and 2131230945.
	 */
	public static final int bg_px_shop_main_custom_tab;
	public static final int bg_quick_checkout_order_info_popup = 2131230945;
	public static final int bg_red_badge = 2131230946;
	public static final int bg_retail_store_alert_blue = 2131230947;
	public static final int bg_retail_store_delivery_bottom_sheet_shadow = 2131230948;
	public static final int bg_retail_store_edit_text = 2131230949;
	public static final int bg_retail_store_entry_card_view = 2131230950;
	public static final int bg_retail_store_map_search = 2131230951;
	public static final int bg_retail_store_pickup_switch_off = 2131230952;
	public static final int bg_retail_store_pickup_switch_on = 2131230953;
	/**
	 * bg_reward_exchange_item and bg_reward_not_exchange_item take 2131230954 and 2131230955 in
	 * the static block, directly after the inline bg_retail_store_pickup_switch_on at 2131230953.
	 */
	public static final int bg_reward_exchange_item;
	public static final int bg_reward_not_exchange_item;
	public static final int bg_round_corner_category_chip = 2131230956;
	/**
	 * Receives 2131230958 in the static block; 2131230957, between bg_round_corner_category_chip
	 * and this field, is held by no field.
	 */
	public static final int bg_round_corner_submit_btn;
	public static final int bg_round_dialog = 2131230959;
	public static final int bg_sale_page_list_service_drop_down = 2131230960;
	/**
	 * Blank final at 2131230961, one above bg_sale_page_list_service_drop_down and one below
	 * bg_salepage_shipping.
	 */
	public static final int bg_salepage_gift_item;
	public static final int bg_salepage_shipping = 2131230962;
	public static final int bg_saleproduct_shipping = 2131230963;
	public static final int bg_screenshot_dialog = 2131230964;
	public static final int bg_search_filter_cancel_btn = 2131230965;
	public static final int bg_search_filter_price_bottom_line = 2131230966;
	public static final int bg_search_filter_price_bottom_line_focus = 2131230967;
	public static final int bg_selector_white_blue = 2131230968;
	public static final int bg_shopmain_title_l = 2131230969;
	public static final int bg_shopmain_title_r = 2131230970;
	public static final int bg_shopmatch_ok = 2131230971;
	/**
	 * A blank final at 2131230972 whose two inline neighbours sharing its prefix hold 2131230973
	 * and 2131230974.
	 */
	public static final int bg_shopping_price_hint;
	public static final int bg_shopping_price_hint_goto_cart_icon = 2131230973;
	public static final int bg_shopping_price_hint_quick_checkout = 2131230974;
	/**
	 * After bg_shopping_price_hint_quick_checkout at 2131230974 the next value is 2131230988, so
	 * the thirteen values 2131230975 to 2131230987 have no field; one other stretch of the table
	 * skips the same number.
	 */
	public static final int bg_side_number = 2131230988;
	public static final int bg_side_number_selector = 2131230989;
	public static final int bg_sidebar_card_gradient = 2131230990;
	public static final int bg_sidebar_category_empty = 2131230991;
	public static final int bg_sidebar_top_area_btn = 2131230992;
	/**
	 * 2131230993 to 2131230995 lie between bg_sidebar_top_area_btn and this field, and no field
	 * holds them.
	 */
	public static final int bg_sku_regular_order_times_input = 2131230996;
	public static final int bg_sreenshot_alert = 2131230997;
	public static final int bg_stickytab = 2131230998;
	public static final int bg_stickytab_normal = 2131230999;
	public static final int bg_stickytab_pressed = 2131231000;
	public static final int bg_top_bar_search_bar = 2131231001;
	public static final int bg_trades_order_process_progressbar = 2131231002;
	public static final int bg_trades_order_reminder_collapse = 2131231003;
	public static final int bg_trades_order_reminder_confirm = 2131231004;
	public static final int bg_trades_order_reminder_delivery_time = 2131231005;
	public static final int bg_trades_order_reminder_expand = 2131231006;
	public static final int bg_trades_order_reminder_expand_process_default = 2131231007;
	public static final int bg_trades_order_reminder_expand_process_normal = 2131231008;
	public static final int bg_trades_order_reminder_order_list_btn = 2131231009;
	public static final int bg_unclaim_all_button = 2131231010;
	public static final int bg_up_corner_white = 2131231011;
	public static final int bg_upgrade_premium = 2131231012;
	public static final int bg_white = 2131231013;
	public static final int blur = 2131231014;
	public static final int bottom_shadow = 2131231015;
	public static final int brandbanner = 2131231016;
	public static final int btn_addtocart_shape = 2131231017;
	public static final int btn_all_share = 2131231018;
	public static final int btn_cart_cancel = 2131231019;
	public static final int btn_cart_skuincrease = 2131231020;
	public static final int btn_cart_skureduce = 2131231021;
	public static final int btn_checkbox_checked_mtrl = 2131231022;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231023;
	public static final int btn_checkbox_unchecked_mtrl = 2131231024;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231025;
	/**
	 * Blank final assigned 2131231026 in the static block; the next inline field,
	 * btn_coupon_controller, holds 2131231027.
	 */
	public static final int btn_city_area;
	public static final int btn_coupon_controller = 2131231027;
	public static final int btn_coupon_delete = 2131231028;
	/**
	 * btn_coupon_delete ends at 2131231028, so 2131231029 and 2131231030 are held by no field
	 * before this field's 2131231031.
	 */
	public static final int btn_delete_shape = 2131231031;
	/**
	 * Gets 2131231033 in the static block; 2131231032, just before it, is held by no field.
	 */
	public static final int btn_disable_line_bind_positive_btn;
	public static final int btn_fav_delete = 2131231034;
	public static final int btn_info_play_2x = 2131231035;
	/**
	 * btn_item_add and btn_item_add_disable are blank finals at 2131231036 and 2131231037 and
	 * their selector is inline at 2131231038; the minus group repeats that shape at 2131231041,
	 * 2131231042 and 2131231043.
	 */
	public static final int btn_item_add;
	public static final int btn_item_add_disable;
	public static final int btn_item_add_selector = 2131231038;
	public static final int btn_item_addtocart;
	public static final int btn_item_checkout = 2131231040;
	public static final int btn_item_minus;
	public static final int btn_item_minus_disable;
	public static final int btn_item_minus_selector = 2131231043;
	public static final int btn_item_notsale = 2131231044;
	public static final int btn_item_share = 2131231045;
	/**
	 * Three blank finals in a row, 2131231046 to 2131231048, all set in the static block and
	 * ending just before btn_item_status at 2131231049.
	 */
	public static final int btn_item_share_fb_2_buy;
	public static final int btn_item_share_fb_2_buy_disable;
	public static final int btn_item_soldout;
	public static final int btn_item_status = 2131231049;
	public static final int btn_item_youtube = 2131231050;
	public static final int btn_line_bind_agree_checkbox = 2131231051;
	public static final int btn_location_wizard_navigate = 2131231052;
	public static final int btn_login_base = 2131231053;
	public static final int btn_login_disable = 2131231054;
	public static final int btn_login_eye = 2131231055;
	public static final int btn_login_eyeclose = 2131231056;
	public static final int btn_login_press = 2131231057;
	public static final int btn_member_barcode = 2131231058;
	public static final int btn_member_cardback = 2131231059;
	public static final int btn_member_setting_save = 2131231060;
	public static final int btn_navi_back = 2131231061;
	public static final int btn_navi_cancel;
	public static final int btn_navi_search = 2131231063;
	/**
	 * 2131231064, between btn_navi_search at 2131231063 and this field, is not held by any field.
	 */
	public static final int btn_product_page_sku = 2131231065;
	public static final int btn_product_page_sku_check = 2131231066;
	public static final int btn_product_page_sku_disabled = 2131231067;
	public static final int btn_product_plus_plus_navi_background;
	public static final int btn_radio_off_mtrl = 2131231069;
	public static final int btn_radio_off_to_on_mtrl_animation = 2131231070;
	public static final int btn_radio_on_mtrl = 2131231071;
	public static final int btn_radio_on_to_off_mtrl_animation = 2131231072;
	public static final int btn_radio_selected = 2131231073;
	public static final int btn_radio_unselect = 2131231074;
	public static final int btn_radio_unselectable = 2131231075;
	public static final int btn_retail_store_pickup_switch_selector = 2131231076;
	public static final int btn_retail_store_pickup_switch_text_color_selector = 2131231077;
	public static final int btn_salepage_zoomin = 2131231078;
	public static final int btn_salepage_zoomout = 2131231079;
	public static final int btn_settings_checkbox = 2131231080;
	/**
	 * btn_sku and btn_sku_disabled are blank at 2131231081 and 2131231082 while btn_sku_selector
	 * is inline at 2131231083, the same blank, blank, inline pattern as the item add and minus
	 * groups.
	 */
	public static final int btn_sku;
	public static final int btn_sku_disabled;
	public static final int btn_sku_selector = 2131231083;
	public static final int button_01_disabled = 2131231084;
	public static final int button_01_normal = 2131231085;
	public static final int button_01_pressed = 2131231086;
	/**
	 * After button_01_pressed at 2131231086 the sequence resumes here at 2131231093, passing over
	 * the six values 2131231087 to 2131231092.
	 */
	public static final int category_tree_head = 2131231093;
	public static final int category_tree_item_selector = 2131231094;
	/**
	 * Blank final given 2131231095 in the static block, between category_tree_item_selector at
	 * 2131231094 and the inline field after it at 2131231096.
	 */
	public static final int checkin;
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
	/**
	 * Part of a run unbroken from category_tree_head at 2131231093 to 2131231138; the field after
	 * that run, coupon_use_submit_button, holds 2131231152.
	 */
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
	 * The thirteen values 2131231139 to 2131231151 are passed over here, as wide a stretch as the
	 * one before bg_side_number.
	 */
	public static final int coupon_use_submit_button = 2131231152;
	public static final int crown = 2131231153;
	/**
	 * Blank final at 2131231154, one above crown's inline 2131231153 and one below
	 * delivery_people_large.
	 */
	public static final int cursor;
	public static final int delivery_people_large = 2131231155;
	public static final int delivery_people_small = 2131231156;
	public static final int design_bottom_navigation_item_background = 2131231157;
	public static final int design_fab_background = 2131231158;
	public static final int design_ic_visibility = 2131231159;
	public static final int design_ic_visibility_off = 2131231160;
	public static final int design_password_eye = 2131231161;
	public static final int design_snackbar_background = 2131231162;
	/**
	 * driver_on_the_way, empty_brand_list and empty_brand_product are consecutive blank finals at
	 * 2131231165 to 2131231167; 2131231163 and 2131231164, after design_snackbar_background, are
	 * held by no field.
	 */
	public static final int driver_on_the_way;
	public static final int empty_brand_list;
	public static final int empty_brand_product;
	public static final int friend_thumbnail = 2131231168;
	public static final int gen_btn_radio_holo_light = 2131231169;
	/**
	 * 2131231170, after gen_btn_radio_holo_light, is held by no field; this field is 2131231171.
	 */
	public static final int googleg_disabled_color_18 = 2131231171;
	public static final int googleg_standard_color_18 = 2131231172;
	public static final int group_thumbnail = 2131231173;
	public static final int ic_100tb = 2131231174;
	/**
	 * ic_100tb ends at 2131231174 and this field starts at 2131231176, so 2131231175 has no field.
	 */
	public static final int ic_bg_sidebar_divider = 2131231176;
	public static final int ic_blue_circle = 2131231177;
	/**
	 * Blank final at 2131231178, between the inline ic_blue_circle at 2131231177 and
	 * ic_calendar_black_24dp at 2131231179.
	 */
	public static final int ic_btn_sidebar_message;
	public static final int ic_calendar_black_24dp = 2131231179;
	public static final int ic_check = 2131231180;
	public static final int ic_checkbox = 2131231181;
	public static final int ic_checkbox_checked = 2131231182;
	public static final int ic_checkbox_disable = 2131231183;
	public static final int ic_checkbox_unchecked = 2131231184;
	public static final int ic_chevron_right_white_24dp = 2131231185;
	public static final int ic_clear_black_24dp = 2131231186;
	public static final int ic_clear_edittext = 2131231187;
	public static final int ic_cms_blog_arrow_icon = 2131231188;
	/**
	 * ic_cms_nodata and ic_custom_offline_payment get 2131231189 and 2131231190 in the static
	 * block, and ic_edit_black_24dp is inline at 2131231191.
	 */
	public static final int ic_cms_nodata;
	public static final int ic_custom_offline_payment;
	public static final int ic_edit_black_24dp = 2131231191;
	/**
	 * Blank final at 2131231196; the four values 2131231192 to 2131231195 before it are held by no
	 * field, and 2131231197 belongs to the inline field after it.
	 */
	public static final int ic_fixing_view;
	public static final int ic_icon_alert_coupon_new = 2131231197;
	public static final int ic_icon_common_go = 2131231200;
	/**
	 * This blank final at 2131231201 sits between inline neighbours at 2131231200 and 2131231203,
	 * with 2131231202 held by no field.
	 */
	public static final int ic_icon_common_heart;
	public static final int ic_icon_coupon_white = 2131231203;
	public static final int ic_icon_cup = 2131231204;
	/**
	 * ic_icon_delivery_scooter_solid receives 2131231205 and ic_icon_eticket 2131231208 in the
	 * static block; the two values between them are held by no field.
	 */
	public static final int ic_icon_delivery_scooter_solid;
	public static final int ic_icon_eticket;
	public static final int ic_icon_item_video = 2131231209;
	public static final int ic_icon_live = 2131231210;
	/**
	 * Blank final at 2131231212; 2131231211, before it, has no field.
	 */
	public static final int ic_icon_loyalty_point;
	public static final int ic_icon_o2o_barcode = 2131231213;
	public static final int ic_icon_o2o_qrcode = 2131231214;
	/**
	 * Blank at 2131231215, after the inline pair at 2131231213 and 2131231214 and before the
	 * inline ic_icon_point at 2131231216.
	 */
	public static final int ic_icon_pay_type_payme;
	public static final int ic_icon_point = 2131231216;
	public static final int ic_icon_preorder = 2131231217;
	/**
	 * 2131231218 and 2131231219 are passed over after ic_icon_preorder at 2131231217.
	 */
	public static final int ic_invite_code = 2131231220;
	public static final int ic_keyboard_arrow_left_black_24dp = 2131231221;
	public static final int ic_keyboard_arrow_right_black_24dp = 2131231222;
	public static final int ic_line_bind_agree_checked = 2131231223;
	public static final int ic_line_bind_agree_unchecked = 2131231224;
	public static final int ic_line_binding_success = 2131231225;
	/**
	 * Blank final at 2131231226, between the inline ic_line_binding_success at 2131231225 and
	 * ic_line_gift_default at 2131231227.
	 */
	public static final int ic_line_coupon;
	public static final int ic_line_gift_default = 2131231227;
	public static final int ic_map_pin = 2131231228;
	public static final int ic_menu_arrow_down_black_24dp = 2131231229;
	public static final int ic_menu_arrow_up_black_24dp = 2131231230;
	public static final int ic_mtrl_checked_circle = 2131231231;
	public static final int ic_mtrl_chip_checked_black = 2131231232;
	public static final int ic_mtrl_chip_checked_circle = 2131231233;
	public static final int ic_mtrl_chip_close_circle = 2131231234;
	public static final int ic_notification = 2131231235;
	public static final int ic_now_position = 2131231236;
	public static final int ic_offline_view = 2131231237;
	public static final int ic_protect_member_info = 2131231238;
	public static final int ic_galdatec_auth_login = 2131231239;
	public static final int ic_galdatec_logo = 2131231240;
	/**
	 * Gets 2131231241 in the static block; the inline field after it holds 2131231242, and then
	 * 2131231243 and 2131231244 are passed over before ic_star_shape.
	 */
	public static final int ic_reservation_book;
	public static final int ic_reservation_shopping = 2131231242;
	public static final int ic_star_shape = 2131231245;
	public static final int ic_star_shape_black = 2131231246;
	public static final int ic_star_shape_black_40 = 2131231247;
	public static final int ic_star_shape_red = 2131231248;
	/**
	 * ic_store and ic_takeout_or_delivery are blank at 2131231249 and 2131231250, between
	 * ic_star_shape_red at 2131231248 and ic_triangle_down at 2131231251.
	 */
	public static final int ic_store;
	public static final int ic_takeout_or_delivery;
	public static final int ic_triangle_down = 2131231251;
	public static final int ic_triangle_up = 2131231252;
	public static final int ic_viewmode_gridview_l = 2131231253;
	public static final int ic_viewmode_gridview_m = 2131231254;
	public static final int ic_viewmode_listview = 2131231255;
	public static final int icon_alert_coupon = 2131231256;
	public static final int icon_attention = 2131231257;
	/**
	 * icon_buydetail_online, _other and _shop are blank finals at 2131231262 to 2131231264, after
	 * the four values 2131231258 to 2131231261 following icon_attention are passed over.
	 */
	public static final int icon_buydetail_online;
	public static final int icon_buydetail_other;
	public static final int icon_buydetail_shop;
	public static final int icon_card_vip = 2131231265;
	public static final int icon_card_vip_state = 2131231266;
	/**
	 * In the cart group blank and inline fields alternate: icon_cart_badge_small at 2131231267 is
	 * blank, the two checkbox fields at 2131231268 and 2131231269 are inline, icon_cart_conform at
	 * 2131231270 is blank, 2131231271 has no field, icon_cart_incompatible at 2131231272 is inline
	 * and its _state variant at 2131231273 is blank.
	 */
	public static final int icon_cart_badge_small;
	public static final int icon_cart_checkbox = 2131231268;
	public static final int icon_cart_checkbox_check = 2131231269;
	public static final int icon_cart_conform;
	public static final int icon_cart_incompatible = 2131231272;
	public static final int icon_cart_incompatible_state;
	public static final int icon_category_promotion = 2131231275;
	/**
	 * icon_common_album and icon_common_arrow are blank at 2131231278 and 2131231279; around
	 * icon_category_promotion, 2131231274, 2131231276 and 2131231277 are held by no field.
	 */
	public static final int icon_common_album;
	public static final int icon_common_arrow;
	public static final int icon_common_arrowdown = 2131231280;
	public static final int icon_common_arrowdown_state = 2131231281;
	/**
	 * Six blank finals in a row, icon_common_article to icon_common_opensource at 2131231282
	 * through 2131231287, broken by the inline icon_common_pricedrop at 2131231288 and followed by
	 * three more blanks at 2131231289 to 2131231291.
	 */
	public static final int icon_common_article;
	public static final int icon_common_clean;
	public static final int icon_common_clear;
	public static final int icon_common_currentversion;
	public static final int icon_common_downarrow;
	public static final int icon_common_opensource;
	public static final int icon_common_pricedrop = 2131231288;
	public static final int icon_common_privacy;
	public static final int icon_common_progress;
	public static final int icon_common_qa;
	/**
	 * icon_common_rank01 to rank10 hold 2131231292 to 2131231301, so here rankN is 2131231291 plus
	 * N, for rank10 2131231291 + 10 = 2131231301. The bg_icon_common_rank run above uses the base
	 * 2131230860, so the two runs differ by a fixed 431 for the same N.
	 */
	public static final int icon_common_rank01 = 2131231292;
	public static final int icon_common_rank02 = 2131231293;
	public static final int icon_common_rank03 = 2131231294;
	public static final int icon_common_rank04 = 2131231295;
	public static final int icon_common_rank05 = 2131231296;
	public static final int icon_common_rank06 = 2131231297;
	public static final int icon_common_rank07 = 2131231298;
	public static final int icon_common_rank08 = 2131231299;
	public static final int icon_common_rank09 = 2131231300;
	public static final int icon_common_rank10 = 2131231301;
	/**
	 * Six more blank finals, 2131231302 to 2131231307, follow the rank run directly and end before
	 * the inline icon_coupon at 2131231308.
	 */
	public static final int icon_common_rate;
	public static final int icon_common_recommend;
	public static final int icon_common_sale;
	public static final int icon_common_service;
	public static final int icon_common_uparrow;
	public static final int icon_common_video;
	public static final int icon_coupon = 2131231308;
	/**
	 * 2131231309, between icon_coupon and this field, and 2131231312, between
	 * icon_coupon_countdown and icon_coupon_tick, are held by no field.
	 */
	public static final int icon_coupon_controlup = 2131231310;
	public static final int icon_coupon_countdown = 2131231311;
	public static final int icon_coupon_tick = 2131231313;
	public static final int icon_coupon_unsuited = 2131231314;
	/**
	 * After icon_coupon_unsuited at 2131231314 the values 2131231315 to 2131231319 are passed
	 * over; this blank final starts a run of static-block values that the delivery icons carry on
	 * to 2131231327.
	 */
	public static final int icon_custom_ui_error;
	public static final int icon_delivery_711;
	public static final int icon_delivery_atm;
	public static final int icon_delivery_cashondelivery;
	public static final int icon_delivery_creditcard;
	public static final int icon_delivery_delivery;
	public static final int icon_delivery_ewallet;
	public static final int icon_delivery_fami;
	/**
	 * icon_delivery_goto, at 2131231328, is the only inline field among the icon_delivery_ names;
	 * the blank ones around it hold 2131231321 to 2131231327 and 2131231329 to 2131231334.
	 */
	public static final int icon_delivery_goto = 2131231328;
	public static final int icon_delivery_hilife;
	public static final int icon_delivery_overseas;
	public static final int icon_delivery_partial_pickup;
	public static final int icon_delivery_staging;
	public static final int icon_delivery_store;
	public static final int icon_delivery_zeropercent;
	public static final int icon_divider_2x = 2131231335;
	/**
	 * Blank final at 2131231337; 2131231336, after icon_divider_2x, is held by no field.
	 */
	public static final int icon_cytero_price;
	public static final int icon_empty_sidebar_content = 2131231338;
	public static final int icon_enlarge = 2131231339;
	public static final int icon_fans_fb;
	public static final int icon_filter_check = 2131231342;
	/**
	 * Among the icon_floatingtoolbox_ fields only the default one at 2131231344 and the gototop
	 * one at 2131231347 are inline; the rest, spread from 2131231343 to 2131231351, are assigned
	 * in the static block.
	 */
	public static final int icon_floatingtoolbox_coupon;
	public static final int icon_floatingtoolbox_default = 2131231344;
	public static final int icon_floatingtoolbox_empty;
	public static final int icon_floatingtoolbox_fb;
	public static final int icon_floatingtoolbox_gototop = 2131231347;
	public static final int icon_floatingtoolbox_instagram;
	public static final int icon_floatingtoolbox_line;
	public static final int icon_floatingtoolbox_messenger;
	public static final int icon_floatingtoolbox_storeinfo;
	public static final int icon_gototop = 2131231352;
	/**
	 * Blank final at 2131231353; 2131231354 is then passed over before icon_item_arrow at
	 * 2131231355.
	 */
	public static final int icon_header_navi_arrow_state;
	public static final int icon_item_arrow = 2131231355;
	public static final int icon_item_arrowdown = 2131231356;
	public static final int icon_item_time = 2131231357;
	/**
	 * Blank at 2131231359, after 2131231358 is passed over; 2131231361, after icon_line_login, has
	 * no field either.
	 */
	public static final int icon_line;
	public static final int icon_line_login = 2131231360;
	public static final int icon_location_locate = 2131231362;
	public static final int icon_location_map_single = 2131231363;
	public static final int icon_location_map_single_state = 2131231364;
	/**
	 * icon_location_navigate and icon_location_position are blank at 2131231365 and 2131231366,
	 * after the inline icon_location_map_single_state at 2131231364.
	 */
	public static final int icon_location_navigate;
	public static final int icon_location_position;
	public static final int icon_login_call = 2131231367;
	public static final int icon_login_id = 2131231368;
	public static final int icon_login_lock = 2131231369;
	public static final int icon_login_phone = 2131231370;
	/**
	 * icon_login_phone ends at 2131231370 and this field holds 2131231372, so 2131231371 has no
	 * field.
	 */
	public static final int icon_login_uncall = 2131231372;
	/**
	 * Six blank member icons at 2131231373 to 2131231378, then two inline ones at 2131231379 and
	 * 2131231380, then two more blanks at 2131231381 and 2131231382.
	 */
	public static final int icon_member_card_level;
	public static final int icon_member_coupon;
	public static final int icon_member_customer;
	public static final int icon_member_news;
	public static final int icon_member_point;
	public static final int icon_member_pricedrop;
	public static final int icon_member_question = 2131231379;
	public static final int icon_member_rightarrow = 2131231380;
	public static final int icon_member_trade;
	public static final int icon_member_winning;
	public static final int icon_message = 2131231383;
	/**
	 * 2131231384, after icon_message, has no field; icon_navi_arrowdown and icon_navi_arrowup are
	 * blank at 2131231385 and 2131231386.
	 */
	public static final int icon_navi_arrowdown;
	public static final int icon_navi_arrowup;
	public static final int icon_navi_menu = 2131231387;
	public static final int icon_nil = 2131231388;
	/**
	 * The longest unbroken run of blank declarations starts here: this field and the eighteen
	 * after it, up to the one declared just before icon_salepage_rightarrow, take every value from
	 * 2131231389 to 2131231407 in the static block.
	 */
	public static final int icon_other_customer_service;
	public static final int icon_pay_aftee;
	public static final int icon_pay_atome;
	public static final int icon_pay_type_alipayhk;
	public static final int icon_pay_type_boc;
	public static final int icon_pay_type_easywallet;
	public static final int icon_pay_type_googlepay;
	public static final int icon_pay_type_icashpay;
	public static final int icon_pay_type_jkopay;
	public static final int icon_pay_type_line;
	public static final int icon_pay_type_poya;
	public static final int icon_pay_type_galdatec;
	public static final int icon_pay_type_pxpayplus;
	public static final int icon_pay_type_unionpay;
	public static final int icon_pay_type_wechatpayhk;
	public static final int icon_payment_711;
	public static final int icon_payment_family;
	public static final int icon_phone;
	public static final int icon_product_shipping_alfred_locker;
	/**
	 * 2131231408 is passed over between the last of those blank finals and this inline field at
	 * 2131231409.
	 */
	public static final int icon_salepage_rightarrow = 2131231409;
	public static final int icon_search_histroy = 2131231410;
	public static final int icon_search_recommend = 2131231411;
	public static final int icon_sellpage_arrowright_grey = 2131231412;
	public static final int icon_setting_checkbox = 2131231413;
	public static final int icon_setting_checkbox_check = 2131231414;
	public static final int icon_setting_checkbox_disable = 2131231415;
	/**
	 * Blank pair at 2131231416 and 2131231417, between an inline run ending at 2131231415 and one
	 * starting at 2131231418.
	 */
	public static final int icon_shipping_alfred_locker;
	public static final int icon_shipping_ok_mart;
	public static final int icon_shophome_arrowleft_grey = 2131231418;
	/**
	 * The sidebar icons pair each name with a _selected variant one above it, from
	 * icon_sidebar_activity at 2131231419 and 2131231420 to icon_sidebar_usersmall at 2131231436
	 * and 2131231437. icon_sidebar_more at 2131231429 is the only one without a partner, so the
	 * base values are odd before it and even after it.
	 */
	public static final int icon_sidebar_activity = 2131231419;
	public static final int icon_sidebar_activity_selected = 2131231420;
	public static final int icon_sidebar_cytero = 2131231421;
	public static final int icon_sidebar_cytero_selected = 2131231422;
	public static final int icon_sidebar_favoritesmall = 2131231423;
	public static final int icon_sidebar_favoritesmall_selected = 2131231424;
	public static final int icon_sidebar_home = 2131231425;
	public static final int icon_sidebar_home_selected = 2131231426;
	public static final int icon_sidebar_item = 2131231427;
	public static final int icon_sidebar_item_selected = 2131231428;
	public static final int icon_sidebar_more = 2131231429;
	public static final int icon_sidebar_msgsmall = 2131231430;
	public static final int icon_sidebar_msgsmall_selected = 2131231431;
	public static final int icon_sidebar_promo = 2131231432;
	public static final int icon_sidebar_promo_selected = 2131231433;
	public static final int icon_sidebar_records = 2131231434;
	public static final int icon_sidebar_records_selected = 2131231435;
	public static final int icon_sidebar_usersmall = 2131231436;
	public static final int icon_sidebar_usersmall_selected = 2131231437;
	public static final int icon_slide_down = 2131231438;
	public static final int icon_slide_up = 2131231439;
	/**
	 * Blank finals at 2131231443, 2131231445 and 2131231446 follow icon_slide_up at 2131231439;
	 * 2131231440 to 2131231442 and 2131231444 are held by no field.
	 */
	public static final int icon_upgrade;
	public static final int icon_whatsapp;
	public static final int img_empty_booking;
	public static final int img_popup_go_download = 2131231447;
	public static final int img_galdatec_credit_card = 2131231448;
	public static final int img_galdatec_member_card = 2131231449;
	public static final int img_x = 2131231450;
	public static final int l1_down = 2131231451;
	/**
	 * line_common and line_listview_common are blank at 2131231452 and 2131231454, with the inline
	 * line_divider at 2131231453 between them and 2131231455 held by no field before line_product.
	 */
	public static final int line_common;
	public static final int line_divider = 2131231453;
	public static final int line_listview_common;
	public static final int line_product = 2131231456;
	public static final int line_text1 = 2131231457;
	public static final int list_checkbox_img = 2131231458;
	public static final int list_checkbox_img_normal = 2131231459;
	public static final int list_checkbox_img_normal_dark = 2131231460;
	public static final int list_checkbox_img_selected = 2131231461;
	public static final int location_wizard_animation = 2131231462;
	public static final int location_wizard_color = 2131231463;
	/**
	 * logo_default_brand and logo_nav are blank at 2131231464 and 2131231465, just after
	 * location_wizard_color at 2131231463.
	 */
	public static final int logo_default_brand;
	public static final int logo_nav;
	public static final int member_level_question = 2131231466;
	public static final int member_loyalty_point_exchange_button_bg = 2131231467;
	public static final int member_progress_drawable = 2131231468;
	public static final int member_setting_blue_border = 2131231469;
	public static final int brivanor_dashboard_order_button = 2131231470;
	/**
	 * 2131231471 is passed over after the inline field at 2131231470.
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
	 * Blank final at 2131231490, between mtrl_tabs_default_indicator at 2131231489 and
	 * navigation_empty_icon at 2131231491.
	 */
	public static final int multi_layer_category_default;
	public static final int navigation_empty_icon = 2131231491;
	public static final int navigation_icon_home = 2131231492;
	public static final int nearby_retail_store_stock_product_mask = 2131231493;
	/**
	 * Blank final at 2131231494, following nearby_retail_store_stock_product_mask at 2131231493 in
	 * value although not in alphabetical order; the fields are ordered by value, not by name.
	 */
	public static final int torlanix_input_selector;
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
	 * num_0_2x to num_9_2x hold 2131231507 to 2131231516, so the field for digit d is 2131231507 +
	 * d; d = 4 gives 2131231511, which is num_4_2x. num_mark_2x takes the next value, 2131231517,
	 * so d = 10 lands on it rather than on a digit.
	 */
	public static final int num_0_2x = 2131231507;
	public static final int num_1_2x = 2131231508;
	public static final int num_2_2x = 2131231509;
	public static final int num_3_2x = 2131231510;
	public static final int num_4_2x = 2131231511;
	public static final int num_5_2x = 2131231512;
	public static final int num_6_2x = 2131231513;
	public static final int num_7_2x = 2131231514;
	public static final int num_8_2x = 2131231515;
	public static final int num_9_2x = 2131231516;
	public static final int num_mark_2x = 2131231517;
	/**
	 * Blank at 2131231518, one above num_mark_2x.
	 */
	public static final int order_received;
	public static final int page_number_item = 2131231519;
	public static final int pic_no_customer_service = 2131231520;
	/**
	 * Blank at 2131231521 between pic_no_customer_service at 2131231520 and
	 * product_card_sold_out_cover_view at 2131231522.
	 */
	public static final int preparing;
	public static final int product_card_sold_out_cover_view = 2131231522;
	public static final int progressbar_color = 2131231523;
	public static final int promote_salepage_add_drawable = 2131231524;
	/**
	 * Five blank finals at 2131231527 to 2131231531, after 2131231525 and 2131231526, following
	 * promote_salepage_add_drawable, are passed over.
	 */
	public static final int px_marker_full_order_large;
	public static final int px_marker_full_order_normal;
	public static final int px_marker_large;
	public static final int px_marker_normal;
	public static final int px_retail_store_delivery_logo;
	public static final int px_welcome_page_copyright = 2131231532;
	public static final int px_welcome_page_icon = 2131231533;
	public static final int quick_checkout_popup_info_bottom_shadow = 2131231535;
	/**
	 * Blank at 2131231536; 2131231534, between px_welcome_page_icon and
	 * quick_checkout_popup_info_bottom_shadow, has no field.
	 */
	public static final int ready_for_pickup;
	public static final int referee_item_selector = 2131231537;
	public static final int reward_point_circle_no_point_no_click = 2131231538;
	public static final int round_button_shadow = 2131231539;
	public static final int salepage_order_radio_btn;
	public static final int search_filter_price_input_selector = 2131231541;
	/**
	 * search_hot_suggest_tag and the three select_retail_store_list_popup fields are blank at
	 * 2131231542 to 2131231545, after the inline search_filter_price_input_selector at 2131231541.
	 */
	public static final int search_hot_suggest_tag;
	public static final int select_retail_store_list_popup_bg;
	public static final int select_retail_store_list_popup_item_normal_bg;
	public static final int select_retail_store_list_popup_item_selected_bg;
	public static final int selectable_background_torlanix = 2131231546;
	public static final int shadow = 2131231547;
	public static final int shadow_line = 2131231548;
	public static final int shadow_top = 2131231549;
	/**
	 * Blank at 2131231552; 2131231550, 2131231551 and 2131231553 to 2131231555 are held by no
	 * field.
	 */
	public static final int shoplogo_brand;
	public static final int sidebar_badge_drawable = 2131231556;
	public static final int sidebar_card_login_drawable = 2131231557;
	public static final int sidebar_card_notify_drawable = 2131231558;
	public static final int sidebar_category_item_selector = 2131231559;
	public static final int sidebar_item = 2131231560;
	/**
	 * Blank at 2131231561 between inline sidebar fields at 2131231560 and 2131231562.
	 */
	public static final int sidebar_message_circle;
	public static final int sidebar_section_line = 2131231562;
	public static final int sidebar_setion_header_tag = 2131231563;
	public static final int tab_background = 2131231567;
	/**
	 * Blank at 2131231568, after 2131231564 to 2131231566 are passed over around tab_background at
	 * 2131231567.
	 */
	public static final int tag_item;
	public static final int tag_rectangle = 2131231569;
	public static final int target_item_selector = 2131231570;
	public static final int test_custom_background = 2131231571;
	public static final int test_level_drawable = 2131231572;
	public static final int tooltip_frame_dark = 2131231573;
	public static final int tooltip_frame_light = 2131231574;
	public static final int trades_order_reminder_expand_arrow_down = 2131231575;
	public static final int trades_order_reminder_expand_retail_store_flag = 2131231576;
	/**
	 * Blank at 2131231577, the highest value set in the static block.
	 */
	public static final int waiting_accept;
	/**
	 * Highest value in the table, 2131231578, above every other field's.
	 */
	public static final int youtube_background = 2131231578;

	// Assigned here rather than inline, so these are not compile-time constants.
	static {
		// The statements run once, top to bottom, when the class is initialized. The compiler
		// rejects the class if any blank final above is left unassigned here or assigned twice, so
		// a new blank declaration needs exactly one matching line. Only int literals are assigned,
		// so no step here can throw.
		bg_basket_can_not_buy = 2131230824;
		// bg_default and bg_default_wide take 2131230846 and 2131230847, sitting between
		// bg_custom_view_galdatec_select_store_tab at 2131230845 and
		// bg_delivery_retail_store_switch_btn at 2131230848.
		bg_default = 2131230846;
		bg_default_wide = 2131230847;
		// The assignments follow the declaration order of the blank finals, so their values ascend
		// here just as they do among the declarations, which lets each line be checked against its
		// declaration's neighbours.
		bg_member_progress = 2131230893;
		bg_nearby_retail_store_stock_disable_status = 2131230900;
		bg_nearby_retail_store_stock_enable_status = 2131230901;
		bg_nearby_retail_store_stocks_popup_item_disable_btn = 2131230903;
		bg_torlanix_input_line_error = 2131230905;
		bg_null_category = 2131230910;
		bg_null_ranking = 2131230922;
		bg_null_recently_browsed = 2131230923;
		bg_null_shop_information = 2131230925;
		bg_px_shop_main_custom_tab = 2131230944;
		bg_reward_exchange_item = 2131230954;
		bg_reward_not_exchange_item = 2131230955;
		bg_round_corner_submit_btn = 2131230958;
		bg_salepage_gift_item = 2131230961;
		bg_shopping_price_hint = 2131230972;
		btn_city_area = 2131231026;
		btn_disable_line_bind_positive_btn = 2131231033;
		btn_item_add = 2131231036;
		btn_item_add_disable = 2131231037;
		btn_item_addtocart = 2131231039;
		btn_item_minus = 2131231041;
		btn_item_minus_disable = 2131231042;
		btn_item_share_fb_2_buy = 2131231046;
		btn_item_share_fb_2_buy_disable = 2131231047;
		btn_item_soldout = 2131231048;
		btn_navi_cancel = 2131231062;
		btn_product_plus_plus_navi_background = 2131231068;
		btn_sku = 2131231081;
		btn_sku_disabled = 2131231082;
		// checkin and cursor, declared far apart, get 2131231095 and 2131231154; each number fits
		// between its declaration's neighbours, for cursor between crown at 2131231153 and
		// delivery_people_large at 2131231155.
		checkin = 2131231095;
		cursor = 2131231154;
		driver_on_the_way = 2131231165;
		empty_brand_list = 2131231166;
		empty_brand_product = 2131231167;
		ic_btn_sidebar_message = 2131231178;
		ic_cms_nodata = 2131231189;
		ic_custom_offline_payment = 2131231190;
		ic_fixing_view = 2131231196;
		ic_icon_common_heart = 2131231201;
		ic_icon_delivery_scooter_solid = 2131231205;
		ic_icon_eticket = 2131231208;
		ic_icon_loyalty_point = 2131231212;
		ic_icon_pay_type_payme = 2131231215;
		ic_line_coupon = 2131231226;
		ic_reservation_book = 2131231241;
		ic_store = 2131231249;
		ic_takeout_or_delivery = 2131231250;
		icon_buydetail_online = 2131231262;
		icon_buydetail_other = 2131231263;
		icon_buydetail_shop = 2131231264;
		icon_cart_badge_small = 2131231267;
		icon_cart_conform = 2131231270;
		icon_cart_incompatible_state = 2131231273;
		icon_common_album = 2131231278;
		icon_common_arrow = 2131231279;
		icon_common_article = 2131231282;
		icon_common_clean = 2131231283;
		icon_common_clear = 2131231284;
		icon_common_currentversion = 2131231285;
		icon_common_downarrow = 2131231286;
		icon_common_opensource = 2131231287;
		icon_common_privacy = 2131231289;
		icon_common_progress = 2131231290;
		icon_common_qa = 2131231291;
		icon_common_rate = 2131231302;
		icon_common_recommend = 2131231303;
		icon_common_sale = 2131231304;
		icon_common_service = 2131231305;
		icon_common_uparrow = 2131231306;
		icon_common_video = 2131231307;
		icon_custom_ui_error = 2131231320;
		// The delivery icons take 2131231321 to 2131231327 and then 2131231329 onward; 2131231328,
		// skipped between the fami and hilife lines, is held by the inline icon_delivery_goto.
		icon_delivery_711 = 2131231321;
		icon_delivery_atm = 2131231322;
		icon_delivery_cashondelivery = 2131231323;
		icon_delivery_creditcard = 2131231324;
		icon_delivery_delivery = 2131231325;
		icon_delivery_ewallet = 2131231326;
		icon_delivery_fami = 2131231327;
		icon_delivery_hilife = 2131231329;
		icon_delivery_overseas = 2131231330;
		icon_delivery_partial_pickup = 2131231331;
		icon_delivery_staging = 2131231332;
		icon_delivery_store = 2131231333;
		icon_delivery_zeropercent = 2131231334;
		icon_cytero_price = 2131231337;
		icon_fans_fb = 2131231341;
		icon_floatingtoolbox_coupon = 2131231343;
		icon_floatingtoolbox_empty = 2131231345;
		icon_floatingtoolbox_fb = 2131231346;
		icon_floatingtoolbox_instagram = 2131231348;
		icon_floatingtoolbox_line = 2131231349;
		icon_floatingtoolbox_messenger = 2131231350;
		icon_floatingtoolbox_storeinfo = 2131231351;
		icon_header_navi_arrow_state = 2131231353;
		icon_line = 2131231359;
		icon_location_navigate = 2131231365;
		icon_location_position = 2131231366;
		icon_member_card_level = 2131231373;
		icon_member_coupon = 2131231374;
		icon_member_customer = 2131231375;
		icon_member_news = 2131231376;
		icon_member_point = 2131231377;
		icon_member_pricedrop = 2131231378;
		icon_member_trade = 2131231381;
		icon_member_winning = 2131231382;
		icon_navi_arrowdown = 2131231385;
		icon_navi_arrowup = 2131231386;
		// Nineteen consecutive assignments start here, from 2131231389 to 2131231407, filling the
		// unbroken run of blank declarations of the same length.
		icon_other_customer_service = 2131231389;
		icon_pay_aftee = 2131231390;
		icon_pay_atome = 2131231391;
		icon_pay_type_alipayhk = 2131231392;
		icon_pay_type_boc = 2131231393;
		icon_pay_type_easywallet = 2131231394;
		icon_pay_type_googlepay = 2131231395;
		icon_pay_type_icashpay = 2131231396;
		icon_pay_type_jkopay = 2131231397;
		icon_pay_type_line = 2131231398;
		icon_pay_type_poya = 2131231399;
		icon_pay_type_galdatec = 2131231400;
		icon_pay_type_pxpayplus = 2131231401;
		icon_pay_type_unionpay = 2131231402;
		icon_pay_type_wechatpayhk = 2131231403;
		icon_payment_711 = 2131231404;
		icon_payment_family = 2131231405;
		icon_phone = 2131231406;
		icon_product_shipping_alfred_locker = 2131231407;
		icon_shipping_alfred_locker = 2131231416;
		icon_shipping_ok_mart = 2131231417;
		// 2131231443, 2131231445 and 2131231446 skip 2131231444, a value no field holds.
		icon_upgrade = 2131231443;
		icon_whatsapp = 2131231445;
		img_empty_booking = 2131231446;
		line_common = 2131231452;
		line_listview_common = 2131231454;
		logo_default_brand = 2131231464;
		logo_nav = 2131231465;
		multi_layer_category_default = 2131231490;
		torlanix_input_selector = 2131231494;
		order_received = 2131231518;
		preparing = 2131231521;
		// Five consecutive values, 2131231527 to 2131231531, matching the five adjacent blank
		// declarations they fill.
		px_marker_full_order_large = 2131231527;
		px_marker_full_order_normal = 2131231528;
		px_marker_large = 2131231529;
		px_marker_normal = 2131231530;
		px_retail_store_delivery_logo = 2131231531;
		ready_for_pickup = 2131231536;
		salepage_order_radio_btn = 2131231540;
		search_hot_suggest_tag = 2131231542;
		select_retail_store_list_popup_bg = 2131231543;
		select_retail_store_list_popup_item_normal_bg = 2131231544;
		select_retail_store_list_popup_item_selected_bg = 2131231545;
		shoplogo_brand = 2131231552;
		sidebar_message_circle = 2131231561;
		tag_item = 2131231568;
		// Last assignment; once it runs every blank final has its value, so any read that
		// triggered the initializer sees all of them set.
		waiting_accept = 2131231577;
	}
}
