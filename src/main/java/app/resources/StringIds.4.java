package app.resources;

// String resource IDs.
public final class StringIds {
    /**
     * Each value here is a compile-time constant, so javac copies the number into every class that
     * reads it. Changing a value without rebuilding those callers leaves them using the old
     * number.
     */
    public static final int invite_code_member_zone_entrance_title = 2131821988;

    /**
     * IDs look up entries in the packaged resource table, so each number must match the entry the
     * build produced for that name. Editing one by hand points the name at a different string, or
     * at none.
     */
    public static final int invite_code_record_complete_count_title = 2131821989;

    /**
     * Neighbouring IDs usually differ by one, but code must not count on that. Deriving one ID by
     * adding an offset to another breaks wherever the sequence has a gap.
     */
    public static final int invite_code_record_complete_empty_view_hint = 2131821990;

    public static final int invite_code_record_complete_hint = 2131821991;

    public static final int invite_code_record_complete_list_title = 2131821992;

    public static final int invite_code_record_empty_view_hint = 2131821993;

    public static final int invite_code_record_list_title = 2131821994;

    public static final int invite_code_record_mission_title = 2131821995;

    public static final int invite_code_record_processing_count_title = 2131821996;

    public static final int invite_code_record_processing_list_title = 2131821997;

    public static final int invite_code_record_reward_none = 2131821998;

    public static final int invite_code_record_reward_title = 2131821999;

    public static final int invite_code_record_status = 2131822000;

    public static final int invite_code_record_status_cancel = 2131822001;

    public static final int invite_code_record_status_complete = 2131822002;

    public static final int invite_code_sidebar_entrance_item_title = 2131822003;

    public static final int invite_code_sidebar_entrance_section_title = 2131822004;

    public static final int invite_code_use_reward = 2131822005;

    public static final int invite_code_user_name_phone_format = 2131822006;

    public static final int invite_code_welcome_title = 2131822007;

    public static final int is_open_page_serial_mode = 2131822008;

    public static final int last_name_out_bound_error_msg = 2131822009;

    /**
     * The sequence skips a number here, going from 2131822009 to 2131822011. Adjacent names are
     * not guaranteed adjacent IDs.
     */
    public static final int leaving_app = 2131822011;

    public static final int less_dollar = 2131822012;

    public static final int line_login_already_link_dialog_message = 2131822013;

    public static final int line_login_already_link_dialog_title = 2131822014;

    public static final int line_login_button_title = 2131822015;

    public static final int line_login_error_dialog_message = 2131822016;

    public static final int line_login_error_dialog_title = 2131822017;

    public static final int line_share_content = 2131822018;

    public static final int location_permission_snackbar_allow_position_info = 2131822019;

    public static final int location_service_dialog_big_title = 2131822020;

    public static final int location_service_dialog_title = 2131822021;

    public static final int location_wizard_coupon_pair_complete = 2131822022;

    public static final int location_wizard_coupon_remain_day = 2131822023;

    public static final int location_wizard_coupon_soon_use = 2131822024;

    public static final int location_wizard_coupon_tell_staff_your_phone_and_id = 2131822025;

    public static final int location_wizard_delay_time_message = 2131822026;

    public static final int location_wizard_exit_exchange = 2131822027;

    public static final int location_wizard_member_id = 2131822028;

    public static final int location_wizard_member_phone = 2131822029;

    public static final int location_wizard_not_support_bluetooth_message = 2131822030;

    public static final int location_wizard_not_support_bluetooth_title = 2131822031;

    public static final int location_wizard_pair = 2131822032;

    public static final int location_wizard_time_out_title = 2131822033;

    public static final int location_wizard_times_up_title = 2131822034;

    public static final int login_and_open_notification = 2131822035;

    /**
     * There is a jump here from 2131822035 to 2131822103. Many IDs in between belong to names not
     * listed in this class, so a range check from one listed ID to another can take in unrelated
     * resources.
     */
    public static final int login_phone_number_error_msg = 2131822103;

    public static final int login_process_cancel = 2131822105;

    public static final int login_process_confirm = 2131822106;

    public static final int login_process_go_back_msg = 2131822107;

    public static final int login_process_retry = 2131822108;

    /**
     * This entry jumps from 2131822108 to 2131822120. The span between two listed IDs is not the
     * set of strings in this class.
     */
    public static final int login_success = 2131822120;

    public static final int low_memory = 2131822135;

    public static final int loyalty = 2131822136;

    public static final int main_history = 2131822137;

    public static final int main_new_act = 2131822138;

    public static final int main_tab_home_whats_news = 2131822139;

    /**
     * This is an ID for a string resource, not the key text itself. The text is read at runtime
     * through the resource lookup, so code that expects the key must resolve it first.
     */
    public static final int map_api_key = 2131822140;

    public static final int member_card_loading = 2131822141;

    public static final int member_data_missing_error_msg = 2131822142;

    public static final int member_fav_store_set_now = 2131822143;

    public static final int member_fav_store_title = 2131822144;

    public static final int member_level_card_desc = 2131822145;

    public static final int member_level_condition_oneday_trades_sum = 2131822146;

    public static final int member_level_condition_trades_sum = 2131822147;

    public static final int member_level_detail_desc = 2131822148;

    public static final int member_level_detail_desc_title = 2131822149;

    public static final int member_level_expirydate = 2131822150;

    public static final int member_level_highest = 2131822151;

    public static final int member_level_highest_sub = 2131822152;

    public static final int member_level_limitdate = 2131822153;

    public static final int member_level_permanent = 2131822154;

    public static final int member_level_renew_condition_oneday_trades_sum = 2131822155;

    public static final int member_level_renew_condition_trades_sum = 2131822156;

    public static final int member_level_renew_rule = 2131822157;

    public static final int member_level_renew_rule_title = 2131822158;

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

    public static final int member_loyalty_point_dialog_back_btn = 2131822169;

    public static final int member_loyalty_point_dialog_error = 2131822170;

    public static final int member_loyalty_point_dialog_reload_btn = 2131822171;

    public static final int member_loyalty_point_display_data_rule = 2131822172;

    public static final int member_loyalty_point_empty = 2131822173;

    public static final int member_loyalty_point_expire_date = 2131822174;

    public static final int member_loyalty_point_invalid_date = 2131822175;

    public static final int member_loyalty_point_my_point = 2131822176;

    public static final int member_loyalty_point_no_expire_point = 2131822177;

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

    public static final int brivanor_not_completed = 2131822319;

    /**
     * There is a one-step gap after 2131822319. The names on either side are not numerically next
     * to each other.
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

    public static final int brivanor_setting_registration_shopping_cart_popup_msg;

    public static final int brivanor_setting_registration_shopping_cart_popup_title;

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

    public static final int messenger_send_button_text = 2131822350;

    public static final int molpay_fail_error_message;

    public static final int more_text = 2131822352;

    public static final int move_to_fav_and_delete_item_dialog_title;

    /**
     * Names starting with mtrl_ sit in the same numbering as the app's own strings. Their values
     * follow the same rules: keep them constant and never derive them from one another.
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

    /**
     * The sequence jumps from 2131822387 to 2131822397. Code that loops over the picker IDs by
     * range must stop at the last listed value, not at the next listed name.
     */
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

    /**
     * As with every field here, only the number is stored. Whether the text holds a literal line
     * break is decided by the resource, not by this class.
     */
    public static final int nextline = 2131822411;

    public static final int torlanix_input_view_error_msg = 2131822412;

    public static final int no_dialing_function_message = 2131822413;

    public static final int no_member_cellphone = 2131822414;

    /**
     * An int ID is never null. Code that needs a "no string" marker cannot use any value in this
     * class for that, because every listed value refers to a real entry.
     */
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

    public static final int offline_network_disable_msg;

    public static final int ok;
}
