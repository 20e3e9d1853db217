package app.res2;

/**
 * String resource identifiers for member, brivanor, membercard, notification, order,
 * payment and product strings.
 */
public final class StringIds {
    public static final int loyalty;
    public static final int main_history;
    public static final int main_new_act;
    public static final int main_tab_home_whats_news;
    public static final int map_api_key;
    /**
     * Numbered values rise in the same order as the alphabetical field names. For example,
     * member_card_loading is 2131822141 and member_fav_store_set_now, two names later, is
     * 2131822143. Inserting or renaming a string can shift every later number, so code should use
     * the field and never a copied literal.
     */
    public static final int member_card_loading = 2131822141;
    public static final int member_data_missing_error_msg;
    public static final int member_fav_store_set_now = 2131822143;
    public static final int member_fav_store_title = 2131822144;
    public static final int member_level_card_desc;
    public static final int member_level_condition_oneday_trades_sum;
    public static final int member_level_condition_trades_sum;
    public static final int member_level_detail_desc = 2131822148;
    public static final int member_level_detail_desc_title = 2131822149;
    public static final int member_level_expirydate;
    public static final int member_level_highest = 2131822151;
    public static final int member_level_highest_sub = 2131822152;
    public static final int member_level_limitdate;
    public static final int member_level_permanent;
    public static final int member_level_renew_condition_oneday_trades_sum;
    public static final int member_level_renew_condition_trades_sum;
    public static final int member_level_renew_rule;
    public static final int member_level_renew_rule_title = 2131822158;
    public static final int member_level_the_level_can_upgrade = 2131822159;
    public static final int member_level_trades_sum_title = 2131822160;
    public static final int member_level_trades_sum_title_v1;
    public static final int member_level_updatetime;
    public static final int member_level_updating = 2131822163;
    public static final int member_level_updating_sub = 2131822164;
    public static final int member_level_upgrade_detail_desc;
    public static final int member_level_upgrade_renew_rule;
    public static final int member_login_register = 2131822167;
    public static final int member_loyalty_point_coupon_exchange = 2131822168;
    public static final int member_loyalty_point_dialog_back_btn;
    public static final int member_loyalty_point_dialog_error;
    public static final int member_loyalty_point_dialog_reload_btn;
    public static final int member_loyalty_point_display_data_rule = 2131822172;
    public static final int member_loyalty_point_empty = 2131822173;
    public static final int member_loyalty_point_expire_date;
    public static final int member_loyalty_point_invalid_date;
    public static final int member_loyalty_point_my_point = 2131822176;
    public static final int member_loyalty_point_no_expire_point;
    public static final int member_loyalty_point_order_number;
    public static final int member_loyalty_point_permanent_validity;
    public static final int member_loyalty_point_plus_point = 2131822180;
    public static final int member_loyalty_point_recording;
    public static final int member_loyalty_point_transaction_empty;
    public static final int member_loyalty_point_valid_point;
    public static final int member_loyalty_point_valid_point_empty;
    public static final int member_my_stamp_point = 2131822185;
    public static final int member_right_announcement;
    public static final int member_setting_address;
    public static final int member_setting_annual_income;
    public static final int member_setting_birthday;
    public static final int member_setting_cellphone;
    public static final int member_setting_comfirm_open_flow_btn;
    public static final int member_setting_comfirm_open_flow_subtitle;
    public static final int member_setting_comfirm_open_flow_title;
    public static final int member_setting_dependents;
    public static final int member_setting_education;
    public static final int member_setting_email;
    public static final int member_setting_first_name;
    public static final int member_setting_full_name;
    public static final int member_setting_gender;
    public static final int member_setting_identity_id;
    public static final int member_setting_last_name;
    public static final int member_setting_local_phone;
    public static final int member_setting_location_address;
    public static final int member_setting_location_country;
    public static final int member_setting_location_district;
    public static final int member_setting_location_district_district;
    public static final int member_setting_location_postcode;
    public static final int member_setting_location_state;
    public static final int member_setting_location_state_oversea;
    public static final int member_setting_location_state_region;
    public static final int member_setting_location_state_state;
    public static final int member_setting_location_zip_code;
    public static final int member_setting_marial_status;
    public static final int member_setting_outer_account;
    public static final int member_setting_outer_id;
    public static final int member_setting_outer_password;
    public static final int member_setting_profession;
    public static final int member_zone_birthday_change_content;
    public static final int member_zone_birthday_change_title;
    public static final int member_zone_location_vip;
    public static final int membercard_card_name_non_crm;
    public static final int membercard_card_pick_city_first;
    public static final int membercard_card_picker_hint;
    public static final int membercard_card_setting;
    public static final int membercard_card_typing_hint;
    /**
     * The numbers are not consecutive across the whole class. From member_my_stamp_point at
     * 2131822185 to membercard_fillout_data at 2131822226, the 41 steps cover 40 names. Callers
     * must not compute one id from another by adding an offset.
     */
    public static final int membercard_fillout_data = 2131822226;
    public static final int membercard_opencard_notice;
    public static final int membercard_opencard_please_select;
    public static final int membercard_setting_address_input_description = 2131822229;
    public static final int memberzon_update;
    public static final int brivanor_actionbar_title;
    public static final int brivanor_agree_part;
    public static final int brivanor_and;
    public static final int brivanor_banner_take_line_coupon_msg;
    public static final int brivanor_banner_take_line_coupon_msg_when_no_campaign;
    public static final int brivanor_banner_take_line_coupon_suffix;
    public static final int brivanor_banner_take_line_coupon_title_when_no_campaign;
    public static final int brivanor_birthday_gift;
    public static final int brivanor_buydetail_actionbartitle;
    public static final int brivanor_buydetail_lastupdate;
    public static final int brivanor_buydetail_total_consume;
    public static final int brivanor_buydetail_total_consume_online;
    public static final int brivanor_cant_change_password;
    public static final int brivanor_change_password_fb_alert;
    public static final int brivanor_change_password_line_alert;
    public static final int brivanor_change_password_new_passwd_error;
    public static final int brivanor_change_password_new_password_hint = 2131822247;
    public static final int brivanor_change_password_next = 2131822248;
    public static final int brivanor_change_password_old_passwd_error;
    public static final int brivanor_change_password_orig_password_hint = 2131822250;
    public static final int brivanor_change_password_setting_hint = 2131822251;
    public static final int brivanor_change_password_thirdparty_alert;
    public static final int brivanor_change_password_title;
    public static final int brivanor_code_error = 2131822254;
    public static final int brivanor_consume_point_pagetitle;
    public static final int brivanor_consume_point_title;
    public static final int brivanor_consumedetail_title;
    public static final int brivanor_consumedetail_title_crm;
    public static final int brivanor_coupon_point_exchange;
    public static final int brivanor_credit_card_common;
    public static final int brivanor_dashboard_cytero = 2131822261;
    public static final int brivanor_dashboard_evoucher = 2131822262;
    public static final int brivanor_dashboard_gift_cost;
    public static final int brivanor_dashboard_gift_date;
    public static final int brivanor_dashboard_history = 2131822265;
    public static final int brivanor_dashboard_nft;
    public static final int brivanor_dashboard_notify = 2131822267;
    public static final int brivanor_dashboard_order = 2131822268;
    public static final int brivanor_dashboard_order_delivery;
    public static final int brivanor_dashboard_order_shipping;
    public static final int brivanor_dashboard_order_wait_for_shipping;
    public static final int brivanor_dashboard_partial_shipping = 2131822272;
    public static final int brivanor_fill_success;
    public static final int brivanor_filled_success_and_get_opencard;
    public static final int brivanor_fillmemberdata_title;
    public static final int brivanor_forever;
    public static final int brivanor_hello_welcom;
    public static final int brivanor_important;
    public static final int brivanor_invoice_book;
    public static final int brivanor_item_notice_new;
    public static final int brivanor_level_exclusive_promotion_title = 2131822281;
    public static final int brivanor_level_exclusive_promotion_watch_more = 2131822282;
    public static final int brivanor_limitdate;
    public static final int brivanor_line_binding_add_friend_btn_when_no_campaign;
    public static final int brivanor_line_binding_add_friend_msg;
    public static final int brivanor_line_binding_add_friend_msg_when_no_campaign;
    public static final int brivanor_line_binding_add_friend_title = 2131822287;
    public static final int brivanor_line_binding_add_friend_title_when_no_campaign;
    public static final int brivanor_line_binding_confirm_btn;
    public static final int brivanor_line_binding_entry_popup_btn;
    public static final int brivanor_line_binding_entry_popup_btn_when_no_campaign = 2131822291;
    public static final int brivanor_line_binding_entry_popup_hint = 2131822292;
    public static final int brivanor_line_binding_entry_popup_msg = 2131822293;
    public static final int brivanor_line_binding_entry_popup_msg_when_no_campaign = 2131822294;
    public static final int brivanor_line_binding_entry_popup_title;
    public static final int brivanor_line_binding_entry_popup_title_when_no_campaign = 2131822296;
    public static final int brivanor_line_binding_error_msg;
    public static final int brivanor_line_binding_error_title;
    public static final int brivanor_line_binding_gift_coupon;
    public static final int brivanor_line_binding_had_bound_before;
    public static final int brivanor_line_binding_had_taken_coupon;
    public static final int brivanor_line_binding_no_coupon = 2131822302;
    public static final int brivanor_line_binding_percent_coupon;
    public static final int brivanor_line_binding_percent_coupon_number;
    public static final int brivanor_line_binding_popup_btn_text = 2131822305;
    public static final int brivanor_line_binding_popup_checkbox_msg = 2131822306;
    public static final int brivanor_line_binding_popup_title = 2131822307;
    public static final int brivanor_line_binding_shipping_coupon;
    public static final int brivanor_line_binding_success = 2131822309;
    public static final int brivanor_line_binding_success_toast;
    public static final int brivanor_location_book;
    public static final int brivanor_loyalty_point;
    public static final int brivanor_member_level_description;
    public static final int brivanor_member_other_info;
    public static final int brivanor_membercard_expiration;
    public static final int brivanor_memberdata;
    public static final int brivanor_memberright;
    public static final int brivanor_memberright_part;
    public static final int brivanor_not_completed;
    public static final int brivanor_please_check_memberright;
    public static final int brivanor_privacy_announcement;
    public static final int brivanor_question;
    public static final int brivanor_regular_order;
    public static final int brivanor_reward_point_title;
    public static final int brivanor_setting_page_info_protection_btn = 2131822326;
    public static final int brivanor_setting_page_info_protection_msg = 2131822327;
    public static final int brivanor_setting_page_info_protection_title = 2131822328;
    public static final int brivanor_setting_registration_birthday_warning_text;
    public static final int brivanor_setting_registration_confirm_btn;
    public static final int brivanor_setting_registration_header_title = 2131822331;
    public static final int brivanor_setting_registration_open_card_negative_btn_text;
    public static final int brivanor_setting_registration_open_card_positive_btn_text;
    public static final int brivanor_setting_registration_open_card_title;
    public static final int brivanor_setting_registration_opt_in_checkbox_text;
    public static final int brivanor_setting_registration_shopping_cart_confirm_btn;
    public static final int brivanor_setting_registration_shopping_cart_header_title;
    public static final int brivanor_setting_registration_shopping_cart_popup_msg = 2131822338;
    public static final int brivanor_setting_registration_shopping_cart_popup_title = 2131822339;
    public static final int brivanor_setting_registration_shopping_cart_toolbar_title;
    public static final int brivanor_shop_qa;
    public static final int brivanor_store_opengift;
    public static final int brivanor_storememberdata_title;
    public static final int brivanor_sync_success;
    public static final int brivanor_trades_sum;
    public static final int brivanor_trades_sum_with_colon_and_name;
    public static final int brivanor_trades_sum_with_name;
    public static final int brivanor_write_has_locationmember_below_textview = 2131822348;
    public static final int brivanor_write_info = 2131822349;
    /**
     * Between messenger_send_button_text at 2131822350 and more_text at 2131822352, one value is
     * skipped with no field for it. That is one more reason ids must be looked up by name and
     * never by arithmetic.
     */
    public static final int messenger_send_button_text = 2131822350;
    public static final int more_text = 2131822352;
    public static final int move_to_fav_and_delete_item_dialog_title = 2131822353;
    /**
     * The mtrl_ entries sit in the same numbered sequence as the app's own strings, from
     * 2131822354 through 2131822387. Keep them in name order when merging, or the rising-order
     * rule above no longer holds.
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
     * After mtrl_picker_toggle_to_year_selection at 2131822387, the next value is 2131822397, a
     * jump of ten. No name in this class takes the numbers in between.
     */
    public static final int navigation_hint_message_apk_download = 2131822397;
    public static final int navigation_menu = 2131822398;
    public static final int nearby_retail_store_stocks_check = 2131822399;
    public static final int nearby_retail_store_stocks_popup_choose_store = 2131822400;
    public static final int nearby_retail_store_stocks_popup_current_store = 2131822401;
    public static final int nearby_retail_store_stocks_popup_dialog_message;
    public static final int nearby_retail_store_stocks_popup_dialog_title;
    public static final int nearby_retail_store_stocks_popup_have_stocks;
    public static final int nearby_retail_store_stocks_popup_no_stock;
    public static final int nearby_retail_store_stocks_popup_others_store = 2131822406;
    public static final int nearby_retail_store_stocks_popup_product_page_no_stock;
    public static final int nearby_retail_store_stocks_switch_store_failed = 2131822408;
    public static final int network_error = 2131822409;
    public static final int network_snack_bar_not_connect = 2131822410;
    public static final int nextline;
    public static final int torlanix_input_view_error_msg;
    public static final int no_dialing_function_message = 2131822413;
    public static final int no_member_cellphone;
    public static final int not_selected = 2131822415;
    public static final int note;
    public static final int notice;
    /**
     * These two ids label notification channels. A channel's display name can be updated later,
     * but the channel's own identity is set elsewhere and does not depend on these numbers.
     */
    public static final int notification_channel_bonus = 2131822418;
    public static final int notification_channel_default = 2131822419;
    public static final int notification_permission_dialog_description = 2131822420;
    public static final int notification_permission_dialog_description_2_primary = 2131822421;
    public static final int notification_permission_dialog_description_2_secondary = 2131822422;
    public static final int notification_permission_dialog_title = 2131822423;
    public static final int notify_notify_member_only;
    public static final int notify_notify_message;
    public static final int notify_notify_store_announcement;
    public static final int number_of_order;
    public static final int number_of_people_dining;
    public static final int o2o_map = 2131822429;
    public static final int o2o_newlocation_footer_oversea;
    public static final int o2o_newlocation_header_left;
    public static final int o2o_newlocation_header_right = 2131822432;
    public static final int o2o_point;
    public static final int o2o_preorder;
    public static final int o2o_shop_map_distance_unit_km;
    public static final int o2o_shop_map_distance_unit_m;
    public static final int o2o_shop_normal_time;
    public static final int o2o_shop_other_countries;
    public static final int o2o_shop_others_time;
    public static final int o2o_shop_store_bottom_text = 2131822440;
    public static final int o2o_shop_store_search_nearby = 2131822441;
    public static final int o2o_shop_weekend_time;
    public static final int o2o_store_name = 2131822443;
    public static final int o2olocation_detail_api_error;
    public static final int o2olocation_detail_dialog_back;
    public static final int o2olocation_detail_dialog_refresh;
    public static final int off = 2131822447;
    public static final int offline_network_disable_msg;
    public static final int ok;
    public static final int on = 2131822450;
    public static final int open_line = 2131822451;
    public static final int open_mode;
    public static final int open_serial_mode;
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
    public static final int order_state_accepted;
    public static final int order_state_accepted_info;
    public static final int order_state_delivered;
    public static final int order_state_driver_pickup_info;
    public static final int order_state_in_delivery;
    public static final int order_state_in_delivery_info;
    public static final int order_state_new;
    public static final int order_state_new_info;
    public static final int order_state_pickedup;
    public static final int order_state_ready;
    public static final int order_state_ready_info;
    public static final int order_status;
    public static final int order_type_delivery;
    public static final int order_type_pickup;
    /**
     * From option at 2131822467 to other at 2131822482 is fifteen steps. The fourteen order_ names
     * in between fill all but one of them, so the sequence is dense but not gap-free here either.
     */
    public static final int other = 2131822482;
    public static final int over_limit_and_goto_management;
    public static final int package_name = 2131822485;
    public static final int password_toggle_content_description = 2131822486;
    public static final int path_password_eye = 2131822487;
    public static final int path_password_eye_mask_strike_through = 2131822488;
    public static final int path_password_eye_mask_visible = 2131822489;
    public static final int path_password_strike_through = 2131822490;
    public static final int pay_type_aftee;
    public static final int pay_type_alipayhk;
    public static final int pay_type_atome;
    public static final int pay_type_bocpay;
    public static final int pay_type_custom_offline;
    public static final int pay_type_easywallet;
    public static final int pay_type_googlepay;
    public static final int pay_type_hilife;
    public static final int pay_type_icashpay;
    public static final int pay_type_jkopay;
    public static final int pay_type_payme;
    /**
     * pay_type_pluspay is the only pay_type_ entry with a numeric value. Its neighbours in name
     * order have none, so their numbers cannot be inferred from its value.
     */
    public static final int pay_type_pluspay = 2131822505;
    public static final int pay_type_poyapay;
    public static final int pay_type_galdatec;
    public static final int pay_type_pxpayplus;
    public static final int pay_type_union_pay;
    public static final int pay_type_wechatpayhk;
    public static final int permission_snackbar_allow_read_contact;
    public static final int phone_number_with_country_code_format;
    public static final int points;
    public static final int popular_keywords;
    /**
     * From package_name at 2131822485 to product_aftee_payment_info at 2131822515, the 30 steps
     * cover 29 names. The spacing in this stretch therefore depends on every name between them,
     * not only on those that show a number.
     */
    public static final int product_aftee_payment_info = 2131822515;
    public static final int product_already_sold;
    public static final int product_annotaion_shippingInfo_for_type2;
    public static final int product_annotaion_shippingInfo_for_type3_not_set;
    public static final int product_annotaion_shippingInfo_for_type3_or_type6;
    public static final int product_annotaion_shippingInfo_for_type4;
    public static final int product_annotaion_shippingInfo_for_type5;
    public static final int product_annotaion_shippingInfo_for_type6_not_set;
    public static final int product_annotation_purchase_extra_threshold;
    /**
     * product_applicable_activities at 2131822524 and product_applicable_activities_more at
     * 2131822525 are adjacent because the longer name sorts right after its prefix. Renaming
     * either one may separate them.
     */
    public static final int product_applicable_activities = 2131822524;
    public static final int product_applicable_activities_more = 2131822525;
    public static final int product_atome_payment_info = 2131822526;
    public static final int product_board_module_title = 2131822527;
    public static final int product_booking_date_by_early_description;
    public static final int product_booking_date_by_early_description_tomorrow;
    public static final int product_booking_date_by_range_description;
    public static final int product_brand_empty_subtitle;
    public static final int product_brand_empty_title;
}
