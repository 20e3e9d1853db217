package app.resources2;

// Public static final int constants that give string resource IDs, mostly for member zone,
// product, promotion and order text.
public final class StringIds {
    /**
     * Every field is a compile-time constant, so callers get the number copied in when they
     * compile. Changing a value here does not reach code that was already compiled until that code
     * is recompiled. The values rise by one in the order of the names, and every value in this
     * class is distinct.
     */
    public final static int brivanor_line_binding_gift_coupon                     = 2131822299;
    public final static int brivanor_line_binding_had_bound_before                = 2131822300;
    public final static int brivanor_line_binding_had_taken_coupon                = 2131822301;
    public final static int brivanor_line_binding_no_coupon                       = 2131822302;
    public final static int brivanor_line_binding_percent_coupon                  = 2131822303;
    public final static int brivanor_line_binding_percent_coupon_number           = 2131822304;
    public final static int brivanor_line_binding_popup_btn_text                  = 2131822305;
    public final static int brivanor_line_binding_popup_checkbox_msg              = 2131822306;
    public final static int brivanor_line_binding_popup_title                     = 2131822307;
    public final static int brivanor_line_binding_shipping_coupon                 = 2131822308;
    public final static int brivanor_line_binding_success                         = 2131822309;
    public final static int brivanor_line_binding_success_toast                   = 2131822310;
    public final static int brivanor_location_book                                = 2131822311;
    public final static int brivanor_loyalty_point                                = 2131822312;
    public final static int brivanor_member_level_description                     = 2131822313;
    public final static int brivanor_member_other_info                            = 2131822314;
    public final static int brivanor_membercard_expiration                        = 2131822315;
    public final static int brivanor_memberdata                                   = 2131822316;
    public final static int brivanor_memberright                                  = 2131822317;
    public final static int brivanor_memberright_part                             = 2131822318;
    public final static int brivanor_not_completed                                = 2131822319;
    /**
     * Some lines break the column alignment. It has no effect on the value.
     */
    public final static int brivanor_phone_checksum_page_register_reminder_msg   = 2131822320;
    public final static int brivanor_please_check_memberright                     = 2131822321;
    public final static int brivanor_privacy_announcement                         = 2131822322;
    public final static int brivanor_question                                     = 2131822323;
    public final static int brivanor_regular_order                                = 2131822324;
    public final static int brivanor_reward_point_title                           = 2131822325;
    public final static int brivanor_setting_page_info_protection_btn             = 2131822326;
    public final static int brivanor_setting_page_info_protection_msg             = 2131822327;
    public final static int brivanor_setting_page_info_protection_title           = 2131822328;
    public final static int brivanor_setting_registration_birthday_warning_text   = 2131822329;
    public final static int brivanor_setting_registration_confirm_btn             = 2131822330;
    public final static int brivanor_setting_registration_header_title            = 2131822331;
    public final static int brivanor_setting_registration_open_card_negative_btn_text = 2131822332;
    public final static int brivanor_setting_registration_open_card_positive_btn_text = 2131822333;
    public final static int brivanor_setting_registration_open_card_title         = 2131822334;
    /**
     * This field has no value written on its line. The neighbours on either side are 2131822334
     * and 2131822336, which leaves 2131822335 as the only number unused between them.
     */
    public final static int brivanor_setting_registration_opt_in_checkbox_text;
    public final static int brivanor_setting_registration_shopping_cart_confirm_btn = 2131822336;
    public final static int brivanor_setting_registration_shopping_cart_header_title = 2131822337;
    public final static int brivanor_setting_registration_shopping_cart_popup_msg = 2131822338;
    public final static int brivanor_setting_registration_shopping_cart_popup_title = 2131822339;
    public final static int brivanor_setting_registration_shopping_cart_toolbar_title = 2131822340;
    public final static int brivanor_shop_qa                                     = 2131822341;
    public final static int brivanor_store_opengift                               = 2131822342;
    public final static int brivanor_storememberdata_title                        = 2131822343;
    public final static int brivanor_sync_success                                 = 2131822344;
    public final static int brivanor_trades_sum                                   = 2131822345;
    /**
     * This and the next field are separate ids for wording variants of the entry above. Each has
     * its own number, so picking the wrong one shows different text rather than failing.
     */
    public final static int brivanor_trades_sum_with_colon_and_name               = 2131822346;
    public final static int brivanor_trades_sum_with_name                         = 2131822347;
    public final static int brivanor_write_has_locationmember_below_textview      = 2131822348;
    public final static int brivanor_write_info                                   = 2131822349;
    public final static int messenger_send_button_text                              = 2131822350;
    /**
     * The sequence skips a number here: 2131822350 is followed by 2131822352. No field in this
     * class holds 2131822351.
     */
    public final static int more_text                                               = 2131822352;
    public final static int move_to_fav_and_delete_item_dialog_title                = 2131822353;
    /**
     * The mtrl_ names take their numbers from the same ascending sequence as the app's own names.
     * Callers must not assume this prefix occupies a separate range.
     */
    public final static int mtrl_badge_numberless_content_description               = 2131822354;
    public final static int mtrl_chip_close_icon_content_description                = 2131822355;
    public final static int mtrl_exceed_max_badge_number_suffix                     = 2131822356;
    public final static int mtrl_picker_a11y_next_month                             = 2131822357;
    public final static int mtrl_picker_a11y_prev_month                             = 2131822358;
    public final static int mtrl_picker_announce_current_selection                  = 2131822359;
    public final static int mtrl_picker_cancel                                      = 2131822360;
    public final static int mtrl_picker_confirm                                     = 2131822361;
    public final static int mtrl_picker_date_header_selected                        = 2131822362;
    public final static int mtrl_picker_date_header_title                           = 2131822363;
    public final static int mtrl_picker_date_header_unselected                      = 2131822364;
    public final static int mtrl_picker_day_of_week_column_header                   = 2131822365;
    public final static int mtrl_picker_invalid_format                              = 2131822366;
    public final static int mtrl_picker_invalid_format_example                      = 2131822367;
    public final static int mtrl_picker_invalid_format_use                          = 2131822368;
    public final static int mtrl_picker_invalid_range                               = 2131822369;
    public final static int mtrl_picker_navigate_to_year_description                = 2131822370;
    public final static int mtrl_picker_out_of_range                                = 2131822371;
    public final static int mtrl_picker_range_header_only_end_selected              = 2131822372;
    public final static int mtrl_picker_range_header_only_start_selected            = 2131822373;
    public final static int mtrl_picker_range_header_selected                       = 2131822374;
    public final static int mtrl_picker_range_header_title                          = 2131822375;
    public final static int mtrl_picker_range_header_unselected                     = 2131822376;
    public final static int mtrl_picker_save                                        = 2131822377;
    public final static int mtrl_picker_text_input_date_hint                        = 2131822378;
    public final static int mtrl_picker_text_input_date_range_end_hint              = 2131822379;
    public final static int mtrl_picker_text_input_date_range_start_hint            = 2131822380;
    public final static int mtrl_picker_text_input_day_abbr                         = 2131822381;
    public final static int mtrl_picker_text_input_month_abbr                       = 2131822382;
    public final static int mtrl_picker_text_input_year_abbr                        = 2131822383;
    public final static int mtrl_picker_toggle_to_calendar_input_mode               = 2131822384;
    public final static int mtrl_picker_toggle_to_day_selection                     = 2131822385;
    public final static int mtrl_picker_toggle_to_text_input_mode                   = 2131822386;
    public final static int mtrl_picker_toggle_to_year_selection                    = 2131822387;
    /**
     * There is a gap of nine values here: after 2131822387 the next number is 2131822397. Fields
     * added in between must not reuse a number already held below.
     */
    public final static int navigation_hint_message_apk_download                    = 2131822397;
    public final static int navigation_menu                                         = 2131822398;
    public final static int nearby_retail_store_stocks_check                        = 2131822399;
    public final static int nearby_retail_store_stocks_popup_choose_store           = 2131822400;
    public final static int nearby_retail_store_stocks_popup_current_store          = 2131822401;
    public final static int nearby_retail_store_stocks_popup_dialog_message         = 2131822402;
    public final static int nearby_retail_store_stocks_popup_dialog_title           = 2131822403;
    public final static int nearby_retail_store_stocks_popup_have_stocks            = 2131822404;
    public final static int nearby_retail_store_stocks_popup_no_stock               = 2131822405;
    public final static int nearby_retail_store_stocks_popup_others_store           = 2131822406;
    public final static int nearby_retail_store_stocks_popup_product_page_no_stock  = 2131822407;
    public final static int nearby_retail_store_stocks_switch_store_failed          = 2131822408;
    public final static int network_error                                           = 2131822409;
    public final static int network_snack_bar_not_connect                           = 2131822410;
    public final static int nextline                                                = 2131822411;
    public final static int torlanix_input_view_error_msg                             = 2131822412;
    public final static int no_dialing_function_message                             = 2131822413;
    public final static int no_member_cellphone                                     = 2131822414;
    public final static int not_selected                                            = 2131822415;
    public final static int note                                                    = 2131822416;
    public final static int notice                                                  = 2131822417;
    public final static int notification_channel_bonus                              = 2131822418;
    public final static int notification_channel_default                            = 2131822419;
    public final static int notification_permission_dialog_description              = 2131822420;
    public final static int notification_permission_dialog_description_2_primary    = 2131822421;
    public final static int notification_permission_dialog_description_2_secondary  = 2131822422;
    public final static int notification_permission_dialog_title                    = 2131822423;
    public final static int notify_notify_member_only                               = 2131822424;
    public final static int notify_notify_message                                   = 2131822425;
    public final static int notify_notify_store_announcement                        = 2131822426;
    public final static int number_of_order                                         = 2131822427;
    public final static int number_of_people_dining                                 = 2131822428;
    public final static int o2o_map                                                 = 2131822429;
    public final static int o2o_newlocation_footer_oversea                          = 2131822430;
    public final static int o2o_newlocation_header_left                             = 2131822431;
    public final static int o2o_newlocation_header_right                            = 2131822432;
    public final static int o2o_point                                               = 2131822433;
    public final static int o2o_preorder                                            = 2131822434;
    public final static int o2o_shop_map_distance_unit_km                           = 2131822435;
    public final static int o2o_shop_map_distance_unit_m                            = 2131822436;
    public final static int o2o_shop_normal_time                                    = 2131822437;
    public final static int o2o_shop_other_countries                                = 2131822438;
    public final static int o2o_shop_others_time                                    = 2131822439;
    public final static int o2o_shop_store_bottom_text                              = 2131822440;
    public final static int o2o_shop_store_search_nearby                            = 2131822441;
    public final static int o2o_shop_weekend_time                                   = 2131822442;
    public final static int o2o_store_name                                          = 2131822443;
    public final static int o2olocation_detail_api_error                            = 2131822444;
    public final static int o2olocation_detail_dialog_back                          = 2131822445;
    public final static int o2olocation_detail_dialog_refresh                       = 2131822446;
    /**
     * The short names off, ok and on are plain identifiers like the rest. Callers refer to them by
     * field name, so renaming one breaks every reference.
     */
    public final static int off                                                     = 2131822447;
    public final static int offline_network_disable_msg                             = 2131822448;
    public final static int ok                                                      = 2131822449;
    public final static int on                                                      = 2131822450;
    public final static int open_line                                               = 2131822451;
    public final static int open_mode                                               = 2131822452;
    public final static int open_serial_mode                                        = 2131822453;
    public final static int openchat_create_profile_input_guide                     = 2131822454;
    public final static int openchat_create_profile_input_max_count                 = 2131822455;
    public final static int openchat_create_profile_input_placeholder               = 2131822456;
    public final static int openchat_create_profile_title                           = 2131822457;
    public final static int openchat_create_room_category                           = 2131822458;
    public final static int openchat_create_room_category_guide                     = 2131822459;
    public final static int openchat_create_room_description_guide                  = 2131822460;
    public final static int openchat_create_room_description_placeholder            = 2131822461;
    public final static int openchat_create_room_name_placeholder                   = 2131822462;
    public final static int openchat_create_room_search                             = 2131822463;
    public final static int openchat_create_room_search_guide                       = 2131822464;
    public final static int openchat_create_room_title                              = 2131822465;
    public final static int openchat_not_agree_with_terms                           = 2131822466;
    public final static int option                                                  = 2131822467;
    public final static int order_state_accepted                                    = 2131822468;
    public final static int order_state_accepted_info                               = 2131822469;
    public final static int order_state_delivered                                   = 2131822470;
    public final static int order_state_driver_pickup_info                          = 2131822471;
    public final static int order_state_in_delivery                                 = 2131822472;
    public final static int order_state_in_delivery_info                            = 2131822473;
    public final static int order_state_new                                         = 2131822474;
    public final static int order_state_new_info                                    = 2131822475;
    public final static int order_state_pickedup                                    = 2131822476;
    public final static int order_state_ready                                       = 2131822477;
    public final static int order_state_ready_info                                  = 2131822478;
    public final static int order_status                                            = 2131822479;
    public final static int order_type_delivery                                     = 2131822480;
    public final static int order_type_pickup                                       = 2131822481;
    public final static int other                                                   = 2131822482;
    /**
     * The sequence skips 2131822483 between other and this field.
     */
    public final static int over_limit_and_goto_management                          = 2131822484;
    public final static int package_name                                            = 2131822485;
    public final static int password_toggle_content_description                     = 2131822486;
    public final static int path_password_eye                                       = 2131822487;
    public final static int path_password_eye_mask_strike_through                   = 2131822488;
    public final static int path_password_eye_mask_visible                          = 2131822489;
    public final static int path_password_strike_through                            = 2131822490;
    /**
     * The sequence skips 2131822491 to 2131822493 before the pay_type_ group.
     */
    public final static int pay_type_aftee                                          = 2131822494;
    public final static int pay_type_alipayhk                                       = 2131822495;
    public final static int pay_type_atome                                          = 2131822496;
    public final static int pay_type_bocpay                                         = 2131822497;
    public final static int pay_type_custom_offline                                 = 2131822498;
    public final static int pay_type_easywallet                                     = 2131822499;
    public final static int pay_type_googlepay                                      = 2131822500;
    public final static int pay_type_hilife                                         = 2131822501;
    public final static int pay_type_icashpay                                       = 2131822502;
    public final static int pay_type_jkopay                                         = 2131822503;
    public final static int pay_type_payme                                          = 2131822504;
    public final static int pay_type_pluspay                                        = 2131822505;
    public final static int pay_type_poyapay                                        = 2131822506;
    public final static int pay_type_galdatec                                          = 2131822507;
    public final static int pay_type_pxpayplus                                      = 2131822508;
    public final static int pay_type_union_pay                                      = 2131822509;
    public final static int pay_type_wechatpayhk                                    = 2131822510;
    public final static int permission_snackbar_allow_read_contact                  = 2131822511;
    public final static int phone_number_with_country_code_format                   = 2131822512;
    public final static int points                                                  = 2131822513;
    public final static int popular_keywords                                        = 2131822514;
    public final static int product_aftee_payment_info                              = 2131822515;
    public final static int product_already_sold                                    = 2131822516;
    /**
     * The names spell "annotaion", while line 217 spells "annotation". Callers reference fields by
     * their exact name, so both spellings must be kept as written.
     */
    public final static int product_annotaion_shippingInfo_for_type2               = 2131822517;
    public final static int product_annotaion_shippingInfo_for_type3_not_set        = 2131822518;
    public final static int product_annotaion_shippingInfo_for_type3_or_type6       = 2131822519;
    public final static int product_annotaion_shippingInfo_for_type4                = 2131822520;
    public final static int product_annotaion_shippingInfo_for_type5                = 2131822521;
    public final static int product_annotaion_shippingInfo_for_type6_not_set        = 2131822522;
    public final static int product_annotation_purchase_extra_threshold             = 2131822523;
    public final static int product_applicable_activities                           = 2131822524;
    public final static int product_applicable_activities_more                      = 2131822525;
    public final static int product_atome_payment_info                              = 2131822526;
    public final static int product_board_module_title                              = 2131822527;
    public final static int product_booking_date_by_early_description               = 2131822528;
    public final static int product_booking_date_by_early_description_tomorrow      = 2131822529;
    public final static int product_booking_date_by_range_description               = 2131822530;
    public final static int product_brand_empty_subtitle                            = 2131822531;
    public final static int product_brand_empty_title                               = 2131822532;
    public final static int product_brand_invalid_title                             = 2131822533;
    public final static int product_brand_over_view_empty_title                     = 2131822534;
    public final static int product_cart_qty_control_over_selling_qty_message       = 2131822535;
    public final static int product_deliver_desc_title                              = 2131822536;
    public final static int product_delivery_method                                 = 2131822537;
    public final static int product_delivery_payment_shipping_coupon_hint           = 2131822538;
    public final static int product_delivery_payment_shipping_coupon_tag            = 2131822539;
    public final static int product_drag_down_to_introduction                       = 2131822540;
    public final static int product_e_voucher_direction_description                 = 2131822541;
    public final static int product_e_voucher_direction_more                        = 2131822542;
    public final static int product_email                                           = 2131822543;
    public final static int product_feature_dot                                     = 2131822544;
    public final static int product_features                                        = 2131822545;
    public final static int product_filter_reach_tag_limit                          = 2131822546;
    public final static int product_filter_show_less                                = 2131822547;
    public final static int product_filter_show_more                                = 2131822548;
    public final static int product_filter_show_more_tag_group                      = 2131822549;
    public final static int product_flash_buy_list                                  = 2131822550;
    public final static int product_mask_back_in_stock_alert                        = 2131822551;
    public final static int product_mask_no_restock                                 = 2131822552;
    public final static int product_member_alert_message                            = 2131822553;
    public final static int product_member_alert_negative_text                      = 2131822554;
    public final static int product_member_alert_positive_text                      = 2131822555;
    public final static int product_member_alert_title                              = 2131822556;
    public final static int product_nft_direction_description                       = 2131822557;
    public final static int product_notification                                    = 2131822558;
    public final static int product_notification_wording                            = 2131822559;
    public final static int product_nununi_product_title                            = 2131822560;
    public final static int product_onsale_title                                    = 2131822561;
    public final static int product_partial_pickup_deadline                         = 2131822562;
    public final static int product_partial_pickup_deadline_description             = 2131822563;
    public final static int product_partial_pickup_deadline_description_unlimit   = 2131822564;
    public final static int product_partial_pickup_description                      = 2131822565;
    public final static int product_partial_pickup_expire_description_has_sku        = 2131822566;
    public final static int product_partial_pickup_expire_description_no_sku        = 2131822567;
    public final static int product_partial_pickup_expire_title                     = 2131822568;
    public final static int product_partial_pickup_no_expired_date_no_sku_description = 2131822569;
    public final static int product_partial_pickup_refund_description               = 2131822570;
    public final static int product_partial_pickup_refund_title                     = 2131822571;
    public final static int product_payment_desc_title                              = 2131822572;
    public final static int product_please_pull_up_introduction                     = 2131822573;
    public final static int product_plus_exclude_cytero_discount                   = 2131822574;
    public final static int product_plus_exclude_cytero_discount_selected          = 2131822575;
    public final static int product_plus_exclude_promotion_and_cytero_when_is_point_pay_product = 2131822576;
    public final static int product_plus_exclude_promotion_when_is_point_pay_product = 2131822577;
    public final static int product_plus_ga_event_detail                            = 2131822578;
    public final static int product_plus_ga_event_info                              = 2131822579;
    public final static int product_plus_ga_event_recommend                         = 2131822580;
    public final static int product_plus_ga_screen_deliver                          = 2131822581;
    public final static int product_plus_ga_screen_detail                           = 2131822582;
    public final static int product_plus_ga_screen_html                             = 2131822583;
    public final static int product_plus_serial                                     = 2131822584;
    public final static int product_plus_stickytab_detail                           = 2131822585;
    public final static int product_plus_stickytab_info                             = 2131822586;
    /**
     * "recommand" differs from "recommend" on line 274. Each is a separate field with its own
     * number.
     */
    public final static int product_plus_stickytab_recommand                        = 2131822587;
    public final static int product_plus_web_actionbar_title                        = 2131822588;
    public final static int product_regular_order_description                       = 2131822589;
    public final static int product_regular_order_description_v2                    = 2131822590;
    public final static int product_regular_order_instruction_credit_card_content   = 2131822591;
    public final static int product_regular_order_instruction_credit_card_title     = 2131822592;
    public final static int product_regular_order_instruction_discount_content      = 2131822593;
    public final static int product_regular_order_instruction_discount_title        = 2131822594;
    public final static int product_regular_order_instruction_notification_content  = 2131822595;
    public final static int product_regular_order_instruction_notification_title    = 2131822596;
    public final static int product_regular_order_instruction_period_change_content = 2131822597;
    public final static int product_regular_order_instruction_period_change_title   = 2131822598;
    public final static int product_regular_order_instruction_title                 = 2131822599;
    public final static int product_related_category                               = 2131822600;
    public final static int product_related_category_more                           = 2131822601;
    public final static int product_salepage_review_all_review_list_title           = 2131822602;
    public final static int product_salepage_review_content_show_more               = 2131822603;
    public final static int product_salepage_review_no_review_hint                  = 2131822604;
    public final static int product_salepage_review_show_more                        = 2131822605;
    public final static int product_salepage_review_summary_qty                      = 2131822606;
    public final static int product_salepage_review_title                            = 2131822607;
    public final static int product_salepage_salepageid_title                        = 2131822608;
    public final static int product_salepage_startwith_dot                           = 2131822609;
    public final static int product_salepage_suggest_price                           = 2131822610;
    public final static int product_select_sku                                      = 2131822611;
    public final static int product_selling_event_description                       = 2131822612;
    public final static int product_selling_event_title                             = 2131822613;
    public final static int product_selling_point                                   = 2131822614;
    public final static int product_shipping_type_customize                         = 2131822615;
    public final static int product_shipping_type_pre_order                          = 2131822616;
    public final static int product_shipping_type_regular_order                     = 2131822617;
    public final static int product_shipping_type_specify                             = 2131822618;
    public final static int product_sku_regular_buy_option                           = 2131822619;
    public final static int product_sku_regular_buy_option_only_once                 = 2131822620;
    public final static int product_sku_regular_buy_option_regular                   = 2131822621;
    public final static int product_sku_regular_delivery_count_title                 = 2131822622;
    public final static int product_sku_regular_delivery_times_content                = 2131822623;
    public final static int product_sku_regular_order_delivery_times_alarm            = 2131822624;
    public final static int product_sku_regular_period_option                           = 2131822625;
    public final static int product_sku_regular_period_option_content                = 2131822626;
    public final static int product_spec                                             = 2131822627;
    public final static int product_stock_qty                                         = 2131822628;
    public final static int product_tag_can_book_pickup_date                         = 2131822629;
    public final static int product_tag_e_voucher                                       = 2131822630;
    public final static int product_tag_exclusives                                      = 2131822631;
    public final static int product_tag_gift_with_purchase                               = 2131822632;
    public final static int product_tag_nft                                               = 2131822633;
    public final static int product_tag_oversea_shipping                                  = 2131822634;
    public final static int product_tag_partial_pickup                                     = 2131822635;
    public final static int product_tag_purchase_extra                                      = 2131822636;
    public final static int product_tag_regular_order                                        = 2131822637;
    public final static int product_tags_app_only_promotion                                  = 2131822638;
    public final static int product_tags_points_pay                                           = 2131822639;
    public final static int product_tags_reward_points_promotion                               = 2131822640;
    public final static int product_tags_target_region                                            = 2131822641;
    public final static int product_what_is_partial_pickup                                            = 2131822642;
    public final static int product_what_is_regular_order                                                = 2131822643;
    public final static int product_youtube_click                  = 2131822644;
    public final static int product_zoom_in                = 2131822645;
    /**
     * From here the steps between values widen. For example, 2131822645 is followed by 2131822647,
     * and 2131822657 by 2131822681. Only the numbers listed belong to fields in this class.
     */
    public final static int promote_activity_detail_serial  = 2131822647;
    public final static int promote_activity_detail_serial_v2   = 2131822648;
    public final static int promote_sold_out_mask_text  = 2131822653;
    public final static int promoteinfo_activity_description    = 2131822654;
    public final static int promotion_conditions    = 2131822657;
    /**
     * The jump from 2131822657 to 2131822681 leaves 23 numbers that no field here holds.
     */
    public final static int promotion_discount_coming_to_end_tag    = 2131822681;
    public final static int promotion_discount_newest_tag               = 2131822685;
    public final static int promotion_empty_basket                      = 2131822686;
    public final static int promotion_exclude_coupon_title              = 2131822687;
    public final static int promotion_gift                               = 2131822688;
    public final static int promotion_header_freegift_rule                = 2131822690;
    public final static int promotion_header_freegift_rule_target         = 2131822691;
    public final static int promotion_header_freegift_soldout             = 2131822692;
    public final static int promotion_header_freegift_target             = 2131822693;
    public final static int promotion_member_loyalty                     = 2131822698;
    /**
     * The values 2131822700 and 2131822701 are not used before promotion_products.
     */
    public final static int promotion_more_target                = 2131822699;
    public final static int promotion_products                                  = 2131822702;
    public final static int promotion_rules_title                                = 2131822703;
    public final static int promotion_section_more                                = 2131822704;
    /**
     * The sequence skips 2131822705 to 2131822707 here. The last field ends the class at
     * 2131822711.
     */
    public final static int promotion_title                                  = 2131822708;
    public final static int promotion_type_gift                       = 2131822709;
    public final static int promotion_type_promotion                  = 2131822710;
    public final static int promotion_type_reachqty                   = 2131822711;
}
