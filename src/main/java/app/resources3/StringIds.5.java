package app.resources3;

/**
 * Holds one int id per named string. The shown values rise by one from name to name in declaration
 * order, and no two names share a value. Code that looks a string up by id depends on each value
 * staying unique here.
 */
public final class StringIds {
    /**
     * Every initialized field below is a compile-time constant, so Java copies its value into any
     * class that reads it when that class is compiled. If a value here changes, every class that
     * reads it must be recompiled, or it keeps the old number.
     */
    public static final int member_level_the_level_can_upgrade = 2131822159;
    public static final int member_level_trades_sum_title = 2131822160;
    public static final int member_level_trades_sum_title_v1 = 2131822161;
    public static final int member_level_updatetime = 2131822162;
    public static final int member_level_updating = 2131822163;
    public static final int member_level_updating_sub = 2131822164;
    public static final int member_level_upgrade_detail_desc = 2131822165;
    public static final int member_level_upgrade_renew_rule = 2131822166;
    public static final int member_login_register = 2131822167;
    public static final int member_loyalty_point_coupon_exchange = 2131822168;
    /**
     * This field has no initializer, so it is not a compile-time constant. Readers load its value
     * when the class initializes instead of keeping a copied number. It cannot be used as a switch
     * case label, unlike the initialized fields around it.
     */
    public static final int member_loyalty_point_dialog_back_btn;
    public static final int member_loyalty_point_dialog_error;
    public static final int member_loyalty_point_dialog_reload_btn;
    public static final int member_loyalty_point_display_data_rule = 2131822172;
    public static final int member_loyalty_point_empty = 2131822173;
    /**
     * Like the other fields without an initializer, this value is read at run time, not copied
     * into callers. It also cannot be used as a switch case label.
     */
    public static final int member_loyalty_point_expire_date;
    public static final int member_loyalty_point_invalid_date = 2131822175;
    public static final int member_loyalty_point_my_point = 2131822176;
    /**
     * This field has no initializer, so callers cannot treat it as a compile-time constant. Keep
     * it out of switch labels and constant expressions.
     */
    public static final int member_loyalty_point_no_expire_point;
    public static final int member_loyalty_point_order_number = 2131822178;
    public static final int member_loyalty_point_permanent_validity = 2131822179;
    public static final int member_loyalty_point_plus_point = 2131822180;
    public static final int member_loyalty_point_recording = 2131822181;
    public static final int member_loyalty_point_transaction_empty = 2131822182;
    public static final int member_loyalty_point_valid_point = 2131822183;
    public static final int member_loyalty_point_valid_point_empty = 2131822184;
    public static final int member_my_stamp_point = 2131822185;
    public static final int member_right_announcement = 2131822186;
    public static final int member_setting_address = 2131822187;
    public static final int member_setting_annual_income = 2131822188;
    public static final int member_setting_birthday = 2131822189;
    public static final int member_setting_cellphone = 2131822190;
    public static final int member_setting_comfirm_open_flow_btn = 2131822191;
    public static final int member_setting_comfirm_open_flow_subtitle = 2131822192;
    public static final int member_setting_comfirm_open_flow_title = 2131822193;
    public static final int member_setting_dependents = 2131822194;
    public static final int member_setting_education = 2131822195;
    public static final int member_setting_email = 2131822196;
    public static final int member_setting_first_name = 2131822197;
    public static final int member_setting_full_name = 2131822198;
    public static final int member_setting_gender = 2131822199;
    public static final int member_setting_identity_id = 2131822200;
    public static final int member_setting_last_name = 2131822201;
    public static final int member_setting_local_phone = 2131822202;
    public static final int member_setting_location_address = 2131822203;
    public static final int member_setting_location_country = 2131822204;
    public static final int member_setting_location_district = 2131822205;
    public static final int member_setting_location_district_district = 2131822206;
    public static final int member_setting_location_postcode = 2131822207;
    public static final int member_setting_location_state = 2131822208;
    public static final int member_setting_location_state_oversea = 2131822209;
    public static final int member_setting_location_state_region = 2131822210;
    public static final int member_setting_location_state_state = 2131822211;
    public static final int member_setting_location_zip_code = 2131822212;
    public static final int member_setting_marial_status = 2131822213;
    public static final int member_setting_outer_account = 2131822214;
    public static final int member_setting_outer_id = 2131822215;
    public static final int member_setting_outer_password = 2131822216;
    public static final int member_setting_profession = 2131822217;
    public static final int member_zone_birthday_change_content = 2131822218;
    public static final int member_zone_birthday_change_title = 2131822219;
    public static final int member_zone_location_vip = 2131822220;
    public static final int membercard_card_name_non_crm = 2131822221;
    public static final int membercard_card_pick_city_first = 2131822222;
    public static final int membercard_card_picker_hint = 2131822223;
    public static final int membercard_card_setting = 2131822224;
    public static final int membercard_card_typing_hint = 2131822225;
    public static final int membercard_fillout_data = 2131822226;
    public static final int membercard_opencard_notice = 2131822227;
    public static final int membercard_opencard_please_select = 2131822228;
    public static final int membercard_setting_address_input_description = 2131822229;
    public static final int memberzon_update = 2131822230;
    public static final int brivanor_actionbar_title = 2131822231;
    public static final int brivanor_agree_part = 2131822232;
    public static final int brivanor_and = 2131822233;
    public static final int brivanor_banner_take_line_coupon_msg = 2131822234;
    public static final int brivanor_banner_take_line_coupon_msg_when_no_campaign = 2131822235;
    public static final int brivanor_banner_take_line_coupon_suffix = 2131822236;
    public static final int brivanor_banner_take_line_coupon_title_when_no_campaign = 2131822237;
    public static final int brivanor_birthday_gift = 2131822238;
    public static final int brivanor_buydetail_actionbartitle = 2131822239;
    public static final int brivanor_buydetail_lastupdate = 2131822240;
    public static final int brivanor_buydetail_total_consume = 2131822241;
    public static final int brivanor_buydetail_total_consume_online = 2131822242;
    public static final int brivanor_cant_change_password = 2131822243;
    public static final int brivanor_change_password_fb_alert = 2131822244;
    public static final int brivanor_change_password_line_alert = 2131822245;
    public static final int brivanor_change_password_new_passwd_error = 2131822246;
    public static final int brivanor_change_password_new_password_hint = 2131822247;
    public static final int brivanor_change_password_next = 2131822248;
    public static final int brivanor_change_password_old_passwd_error = 2131822249;
    public static final int brivanor_change_password_orig_password_hint = 2131822250;
    public static final int brivanor_change_password_setting_hint = 2131822251;
    public static final int brivanor_change_password_thirdparty_alert = 2131822252;
    public static final int brivanor_change_password_title = 2131822253;
    public static final int brivanor_code_error = 2131822254;
    public static final int brivanor_consume_point_pagetitle = 2131822255;
    public static final int brivanor_consume_point_title = 2131822256;
    public static final int brivanor_consumedetail_title = 2131822257;
    public static final int brivanor_consumedetail_title_crm = 2131822258;
    public static final int brivanor_coupon_point_exchange = 2131822259;
    public static final int brivanor_credit_card_common = 2131822260;
    public static final int brivanor_dashboard_cytero = 2131822261;
    public static final int brivanor_dashboard_evoucher = 2131822262;
    public static final int brivanor_dashboard_gift_cost = 2131822263;
    public static final int brivanor_dashboard_gift_date = 2131822264;
    public static final int brivanor_dashboard_history = 2131822265;
    public static final int brivanor_dashboard_nft = 2131822266;
    public static final int brivanor_dashboard_notify = 2131822267;
    public static final int brivanor_dashboard_order = 2131822268;
    public static final int brivanor_dashboard_order_delivery = 2131822269;
    public static final int brivanor_dashboard_order_shipping = 2131822270;
    public static final int brivanor_dashboard_order_wait_for_shipping = 2131822271;
    public static final int brivanor_dashboard_partial_shipping = 2131822272;
    public static final int brivanor_fill_success = 2131822273;
    public static final int brivanor_filled_success_and_get_opencard = 2131822274;
    public static final int brivanor_fillmemberdata_title = 2131822275;
    public static final int brivanor_forever = 2131822276;
    public static final int brivanor_hello_welcom = 2131822277;
    public static final int brivanor_important = 2131822278;
    public static final int brivanor_invoice_book = 2131822279;
    public static final int brivanor_item_notice_new = 2131822280;
    public static final int brivanor_level_exclusive_promotion_title = 2131822281;
    public static final int brivanor_level_exclusive_promotion_watch_more = 2131822282;
    public static final int brivanor_limitdate = 2131822283;
    public static final int brivanor_line_binding_add_friend_btn_when_no_campaign = 2131822284;
    public static final int brivanor_line_binding_add_friend_msg = 2131822285;
    public static final int brivanor_line_binding_add_friend_msg_when_no_campaign = 2131822286;
    public static final int brivanor_line_binding_add_friend_title = 2131822287;
    public static final int brivanor_line_binding_add_friend_title_when_no_campaign = 2131822288;
    public static final int brivanor_line_binding_confirm_btn = 2131822289;
    public static final int brivanor_line_binding_entry_popup_btn = 2131822290;
    public static final int brivanor_line_binding_entry_popup_btn_when_no_campaign = 2131822291;
    public static final int brivanor_line_binding_entry_popup_hint = 2131822292;
    public static final int brivanor_line_binding_entry_popup_msg = 2131822293;
    public static final int brivanor_line_binding_entry_popup_msg_when_no_campaign = 2131822294;
    public static final int brivanor_line_binding_entry_popup_title = 2131822295;
    public static final int brivanor_line_binding_entry_popup_title_when_no_campaign = 2131822296;
    public static final int brivanor_line_binding_error_msg = 2131822297;
    public static final int brivanor_line_binding_error_title = 2131822298;
    public static final int brivanor_line_binding_gift_coupon = 2131822299;
    public static final int brivanor_line_binding_had_bound_before = 2131822300;
    public static final int brivanor_line_binding_had_taken_coupon = 2131822301;
    public static final int brivanor_line_binding_no_coupon = 2131822302;
    public static final int brivanor_line_binding_percent_coupon = 2131822303;
    public static final int brivanor_line_binding_percent_coupon_number = 2131822304;
    public static final int brivanor_line_binding_popup_btn_text = 2131822305;
    public static final int brivanor_line_binding_popup_checkbox_msg = 2131822306;
    public static final int brivanor_line_binding_popup_title = 2131822307;
    public static final int brivanor_line_binding_shipping_coupon = 2131822308;
    public static final int brivanor_line_binding_success = 2131822309;
    public static final int brivanor_line_binding_success_toast = 2131822310;
    public static final int brivanor_location_book = 2131822311;
    public static final int brivanor_loyalty_point = 2131822312;
    public static final int brivanor_member_level_description = 2131822313;
    public static final int brivanor_member_other_info = 2131822314;
    public static final int brivanor_membercard_expiration = 2131822315;
    public static final int brivanor_memberdata = 2131822316;
    public static final int brivanor_memberright = 2131822317;
    public static final int brivanor_memberright_part = 2131822318;
    /**
     * The next value skips one number. No name in this class uses the missing id, so code here
     * cannot refer to it.
     */
    public static final int brivanor_not_completed = 2131822319;
    /**
     * The value jumps past the previous field's id plus one. Adding a name between these two would
     * still need an id no other field uses.
     */
    public static final int brivanor_please_check_memberright = 2131822321;
    public static final int brivanor_privacy_announcement = 2131822322;
    public static final int brivanor_question = 2131822323;
    public static final int brivanor_regular_order = 2131822324;
    public static final int brivanor_reward_point_title = 2131822325;
    public static final int brivanor_setting_page_info_protection_btn = 2131822326;
    public static final int brivanor_setting_page_info_protection_msg = 2131822327;
    public static final int brivanor_setting_page_info_protection_title = 2131822328;
    public static final int brivanor_setting_registration_birthday_warning_text = 2131822329;
    public static final int brivanor_setting_registration_confirm_btn = 2131822330;
    public static final int brivanor_setting_registration_header_title = 2131822331;
    public static final int brivanor_setting_registration_open_card_negative_btn_text = 2131822332;
    public static final int brivanor_setting_registration_open_card_positive_btn_text = 2131822333;
    public static final int brivanor_setting_registration_open_card_title = 2131822334;
    public static final int brivanor_setting_registration_opt_in_checkbox_text = 2131822335;
    public static final int brivanor_setting_registration_shopping_cart_confirm_btn = 2131822336;
    public static final int brivanor_setting_registration_shopping_cart_header_title = 2131822337;
    public static final int brivanor_setting_registration_shopping_cart_popup_msg = 2131822338;
    public static final int brivanor_setting_registration_shopping_cart_popup_title = 2131822339;
    public static final int brivanor_setting_registration_shopping_cart_toolbar_title = 2131822340;
    public static final int brivanor_shop_qa = 2131822341;
    public static final int brivanor_store_opengift = 2131822342;
    public static final int brivanor_storememberdata_title = 2131822343;
    public static final int brivanor_sync_success = 2131822344;
    public static final int brivanor_trades_sum = 2131822345;
    public static final int brivanor_trades_sum_with_colon_and_name = 2131822346;
    public static final int brivanor_trades_sum_with_name = 2131822347;
    public static final int brivanor_write_has_locationmember_below_textview = 2131822348;
    public static final int brivanor_write_info = 2131822349;
    /**
     * Followed by a one-number gap. The next field starts at this value plus two.
     */
    public static final int messenger_send_button_text = 2131822350;
    public static final int more_text = 2131822352;
    public static final int move_to_fav_and_delete_item_dialog_title = 2131822353;
    /**
     * The names from here through the picker entries share a common prefix. They follow the same
     * rising order as the fields above.
     */
    public static final int mtrl_badge_numberless_content_description = 2131822354;
    public static final int mtrl_chip_close_icon_content_description = 2131822355;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131822356;
    public static final int mtrl_picker_a11y_next_month = 2131822357;
    public static final int mtrl_picker_a11y_prev_month = 2131822358;
    public static final int mtrl_picker_announce_current_selection = 2131822359;
    public static final int mtrl_picker_cancel = 2131822360;
    public static final int mtrl_picker_confirm = 2131822361;
    public static final int mtrl_picker_date_header_selected = 2131822362;
    public static final int mtrl_picker_date_header_title = 2131822363;
    public static final int mtrl_picker_date_header_unselected = 2131822364;
    public static final int mtrl_picker_day_of_week_column_header = 2131822365;
    public static final int mtrl_picker_invalid_format = 2131822366;
    public static final int mtrl_picker_invalid_format_example = 2131822367;
    public static final int mtrl_picker_invalid_format_use = 2131822368;
    public static final int mtrl_picker_invalid_range = 2131822369;
    public static final int mtrl_picker_navigate_to_year_description = 2131822370;
    public static final int mtrl_picker_out_of_range = 2131822371;
    public static final int mtrl_picker_range_header_only_end_selected = 2131822372;
    public static final int mtrl_picker_range_header_only_start_selected = 2131822373;
    public static final int mtrl_picker_range_header_selected = 2131822374;
    public static final int mtrl_picker_range_header_title = 2131822375;
    public static final int mtrl_picker_range_header_unselected = 2131822376;
    public static final int mtrl_picker_save = 2131822377;
    public static final int mtrl_picker_text_input_date_hint = 2131822378;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131822379;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131822380;
    public static final int mtrl_picker_text_input_day_abbr = 2131822381;
    public static final int mtrl_picker_text_input_month_abbr = 2131822382;
    public static final int mtrl_picker_text_input_year_abbr = 2131822383;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131822384;
    public static final int mtrl_picker_toggle_to_day_selection = 2131822385;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131822386;
    public static final int mtrl_picker_toggle_to_year_selection = 2131822387;
    public static final int my_coupon_already_exchange = 2131822388;
    public static final int my_coupon_already_pick = 2131822389;
    public static final int my_coupon_empty_button = 2131822390;
    public static final int my_coupon_empty_subtitle = 2131822391;
    public static final int my_coupon_empty_title = 2131822392;
    /**
     * This field has no initializer, so its value is not copied into callers at compile time. The
     * same holds for my_coupon_title below.
     */
    public static final int my_coupon_login_dialog;
    public static final int my_coupon_take_gift_products = 2131822394;
    public static final int my_coupon_title;
    public static final int my_coupon_using_countdown = 2131822396;
    public static final int navigation_hint_message_apk_download = 2131822397;
    public static final int navigation_menu = 2131822398;
    public static final int nearby_retail_store_stocks_check = 2131822399;
    public static final int nearby_retail_store_stocks_popup_choose_store = 2131822400;
    public static final int nearby_retail_store_stocks_popup_current_store = 2131822401;
    public static final int nearby_retail_store_stocks_popup_dialog_message = 2131822402;
    public static final int nearby_retail_store_stocks_popup_dialog_title = 2131822403;
    public static final int nearby_retail_store_stocks_popup_have_stocks = 2131822404;
    public static final int nearby_retail_store_stocks_popup_no_stock = 2131822405;
    public static final int nearby_retail_store_stocks_popup_others_store = 2131822406;
    public static final int nearby_retail_store_stocks_popup_product_page_no_stock = 2131822407;
    public static final int nearby_retail_store_stocks_switch_store_failed = 2131822408;
    public static final int network_error = 2131822409;
    public static final int network_snack_bar_not_connect = 2131822410;
    public static final int nextline = 2131822411;
    public static final int torlanix_input_view_error_msg = 2131822412;
    public static final int no_dialing_function_message = 2131822413;
    public static final int no_member_cellphone = 2131822414;
    public static final int not_selected = 2131822415;
    public static final int note = 2131822416;
    public static final int notice = 2131822417;
    public static final int notification_channel_bonus = 2131822418;
    public static final int notification_channel_default = 2131822419;
    public static final int notification_permission_dialog_description = 2131822420;
    public static final int notification_permission_dialog_description_2_primary = 2131822421;
    public static final int notification_permission_dialog_description_2_secondary = 2131822422;
    public static final int notification_permission_dialog_title = 2131822423;
    public static final int notify_notify_member_only = 2131822424;
    public static final int notify_notify_message = 2131822425;
    public static final int notify_notify_store_announcement = 2131822426;
    public static final int number_of_order = 2131822427;
    public static final int number_of_people_dining = 2131822428;
    public static final int o2o_map = 2131822429;
    public static final int o2o_newlocation_footer_oversea = 2131822430;
    public static final int o2o_newlocation_header_left = 2131822431;
    public static final int o2o_newlocation_header_right = 2131822432;
    public static final int o2o_point = 2131822433;
    public static final int o2o_preorder = 2131822434;
    public static final int o2o_shop_map_distance_unit_km = 2131822435;
    public static final int o2o_shop_map_distance_unit_m = 2131822436;
    public static final int o2o_shop_normal_time = 2131822437;
    public static final int o2o_shop_other_countries = 2131822438;
    public static final int o2o_shop_others_time = 2131822439;
    public static final int o2o_shop_store_bottom_text = 2131822440;
    public static final int o2o_shop_store_search_nearby = 2131822441;
    public static final int o2o_shop_weekend_time = 2131822442;
    public static final int o2o_store_name = 2131822443;
    public static final int o2olocation_detail_api_error = 2131822444;
    public static final int o2olocation_detail_dialog_back = 2131822445;
    public static final int o2olocation_detail_dialog_refresh = 2131822446;
    public static final int off = 2131822447;
    public static final int offline_network_disable_msg = 2131822448;
    /**
     * A short, general name with no initializer. Like the other blank fields, it is read at run
     * time and cannot serve as a switch case label.
     */
    public static final int ok;
    public static final int on = 2131822450;
    public static final int open_line = 2131822451;
    public static final int open_mode = 2131822452;
    public static final int open_serial_mode = 2131822453;
    public static final int openchat_create_profile_input_guide = 2131822454;
    public static final int openchat_create_profile_input_max_count = 2131822455;
    public static final int openchat_create_profile_input_placeholder = 2131822456;
    public static final int openchat_create_profile_title = 2131822457;
    public static final int openchat_create_room_category = 2131822458;
    public static final int openchat_create_room_category_guide = 2131822459;
    public static final int openchat_create_room_description_guide = 2131822460;
    public static final int openchat_create_room_description_placeholder = 2131822461;
    public static final int openchat_create_room_name_placeholder = 2131822462;
    public static final int openchat_create_room_search = 2131822463;
    public static final int openchat_create_room_search_guide = 2131822464;
    public static final int openchat_create_room_title = 2131822465;
    public static final int openchat_not_agree_with_terms = 2131822466;
    public static final int option = 2131822467;
    public static final int order_state_accepted = 2131822468;
    public static final int order_state_accepted_info = 2131822469;
    public static final int order_state_delivered = 2131822470;
    public static final int order_state_driver_pickup_info = 2131822471;
    public static final int order_state_in_delivery = 2131822472;
    public static final int order_state_in_delivery_info = 2131822473;
    public static final int order_state_new = 2131822474;
    public static final int order_state_new_info = 2131822475;
    public static final int order_state_pickedup = 2131822476;
    public static final int order_state_ready = 2131822477;
    public static final int order_state_ready_info = 2131822478;
    public static final int order_status = 2131822479;
    public static final int order_type_delivery = 2131822480;
    public static final int order_type_pickup = 2131822481;
    public static final int other = 2131822482;
    /**
     * This field has no initializer, so it is not a constant expression. Code comparing against it
     * must do so at run time, for example with if instead of switch.
     */
    public static final int over_coupon_end_time;
    public static final int over_limit_and_goto_management = 2131822484;
    public static final int package_name = 2131822485;
    public static final int password_toggle_content_description = 2131822486;
    public static final int path_password_eye = 2131822487;
    public static final int path_password_eye_mask_strike_through = 2131822488;
    public static final int path_password_eye_mask_visible = 2131822489;
    /**
     * Three numbers are skipped after this value. The next field's id is this one plus four.
     */
    public static final int path_password_strike_through = 2131822490;
    /**
     * The pay_type names start after the gap and rise by one again until the end of the class.
     */
    public static final int pay_type_aftee = 2131822494;
    public static final int pay_type_alipayhk = 2131822495;
    public static final int pay_type_atome = 2131822496;
    public static final int pay_type_bocpay = 2131822497;
    public static final int pay_type_custom_offline = 2131822498;
    public static final int pay_type_easywallet = 2131822499;
    public static final int pay_type_googlepay = 2131822500;
    public static final int pay_type_hilife = 2131822501;
    public static final int pay_type_icashpay = 2131822502;
    public static final int pay_type_jkopay = 2131822503;
    public static final int pay_type_payme = 2131822504;
    public static final int pay_type_pluspay = 2131822505;
    public static final int pay_type_poyapay = 2131822506;
    public static final int pay_type_galdatec = 2131822507;
}
