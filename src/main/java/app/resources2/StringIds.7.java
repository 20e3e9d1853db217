package app.resources2;

// Resource ID constants for string resources.
public final class StringIds {

	/**
	 * These fields are blank finals, so each one must be assigned exactly once in the static block
	 * below. Leaving one out, or assigning it twice, is a compile error. Because no initializer
	 * sits on the declaration, these are not constant variables. Other classes therefore read the
	 * current value at run time instead of copying the number into their own class files. The flip
	 * side is that none of these names can be used as a switch case label or as an annotation
	 * element value.
	 */
	public static final int anti_fraud_content;
	public static final int anti_fraud_head;
	public static final int fa_login;
	public static final int fa_login_method_facebook;
	public static final int fa_login_method_line;
	public static final int fa_login_method_phone;
	public static final int fa_login_method_shop_account;
	public static final int fa_login_status_finish;
	public static final int fa_login_status_start;
	public static final int fa_vip_member;
	public static final int ga_data_category_login;
	public static final int ga_data_category_register;
	public static final int ga_data_label_completed;
	public static final int learn_more;
	public static final int line_login_already_link_dialog_message;
	public static final int line_login_already_link_dialog_title;
	public static final int line_login_error_dialog_message;
	public static final int line_login_error_dialog_title;
	public static final int login_checksum_completed;
	public static final int login_checksum_cytero_binding_empty;
	public static final int login_checksum_nextstep;
	public static final int login_checksum_no_receive_tip;
	public static final int login_checksum_no_receive_tip_please_be_patient;
	public static final int login_checksum_oversea_all_overtimes;
	public static final int login_checksum_oversea_dial_dialog_subtitle;
	public static final int login_checksum_oversea_dial_dialog_title;
	public static final int login_checksum_oversea_dial_overtimes;
	public static final int login_checksum_oversea_dial_overtimes_description;
	public static final int login_checksum_oversea_overtimes_confirm;
	public static final int login_checksum_oversea_resent_checksum_wait;
	public static final int login_checksum_oversea_sms_overtimes;
	public static final int login_checksum_oversea_sms_overtimes_description;
	public static final int login_fb_checksum_completed;
	public static final int login_fb_next_tip;
	public static final int login_fb_phonecheck_nextstep;
	public static final int login_firstdownload_coupon_see;
	public static final int login_firstdownload_coupon_success;
	public static final int login_main_cellphone_format_error_tip;
	public static final int login_main_fbbtn;
	public static final int login_main_login_and_register;
	public static final int login_password_forget_passwd_dialog_tip;
	public static final int login_password_forget_passwd_no;
	public static final int login_password_forget_passwd_yes;
	public static final int login_password_input_password_hint;
	public static final int login_password_over_limits;
	public static final int login_phone_number_with_country_code_format;
	public static final int login_process_cancel;
	public static final int login_process_confirm;
	public static final int login_process_go_back_msg;
	public static final int login_registration_setting_flow_firstdownload_coupon_success;
	public static final int login_setting_passwd_error;
	public static final int login_sso_waiting_message;
	public static final int login_sso_waiting_title;
	public static final int login_thirdparty_account_password_err;
	public static final int login_thirdparty_forget_password;
	public static final int login_thirdparty_next_tip;
	public static final int brivanor_setting_registration_opt_in_checkbox_text;
	/**
	 * This name is camelCase while the rest are snake_case. It is kept as it stands, because
	 * callers refer to it by this exact spelling.
	 */
	public static final int routingLoginMainFragment;
	public static final int toast_login_fb_processing;
	public static final int user_login_failed;
	public static final int user_login_fb_failed_msg_token;
	public static final int user_login_success;
	/**
	 * From here on every ID is initialized on its declaration, which makes it a compile-time
	 * constant. The compiler copies these numbers straight into any class that references them. If
	 * one of these values changes, every class that uses it must be recompiled, or it will keep
	 * the old number. These names can appear in switch cases and annotations, unlike the block
	 * above. Every value here fits in a signed int: the largest, 2131823668, is below
	 * Integer.MAX_VALUE of 2147483647.
	 */
	public static final int shop_brand_o2o_points_out_of_range = 2131823089;
	public static final int shop_closed = 2131823090;
	public static final int shop_customer_line = 2131823091;
	public static final int shop_customer_other = 2131823092;
	public static final int shop_customer_phone = 2131823093;
	public static final int shop_customer_phone_ext = 2131823094;
	public static final int shop_customer_preparing = 2131823095;
	public static final int shop_customer_sned_message = 2131823096;
	public static final int shop_customer_whatsapp = 2131823097;
	public static final int shop_home_arrange_confirm = 2131823098;
	public static final int shop_home_coupon_first_download_dialog_sub_title = 2131823099;
	public static final int shop_home_coupon_first_download_dialog_title = 2131823100;
	public static final int shop_home_dialog_left_btn = 2131823101;
	public static final int shop_home_dialog_right_btn = 2131823102;
	public static final int shop_home_dialog_right_btn_draw_out = 2131823103;
	public static final int shop_home_cytero_discount = 2131823104;
	public static final int shop_home_cytero_draw_out_dialog_sub_title = 2131823105;
	public static final int shop_home_cytero_draw_out_dialog_title = 2131823106;
	public static final int shop_home_cytero_first_download_dialog_big_title_coupon = 2131823107;
	public static final int shop_home_cytero_first_download_dialog_big_title_ecoupons = 2131823108;
	public static final int shop_home_cytero_first_download_dialog_sub_title = 2131823109;
	public static final int shop_home_cytero_first_download_dialog_sub_title_new = 2131823110;
	public static final int shop_home_cytero_first_download_dialog_sub_title_v2 = 2131823111;
	public static final int shop_home_cytero_first_download_dialog_title = 2131823112;
	public static final int shop_home_cytero_first_download_dialog_title_v2_coupon = 2131823113;
	public static final int shop_home_cytero_first_download_dialog_title_v2_coupons = 2131823114;
	public static final int shop_home_cytero_first_download_dialog_title_v2_cytero = 2131823115;
	public static final int shop_home_cytero_first_download_dialog_title_v3_coupon = 2131823116;
	public static final int shop_home_page_config = 2131823117;
	public static final int shop_home_screenshot_detection_popup_msg = 2131823118;
	public static final int shop_home_screenshot_detection_popup_negative_btn_text = 2131823119;
	public static final int shop_home_screenshot_detection_popup_positive_btn_text = 2131823120;
	public static final int shop_home_screenshot_detection_popup_title = 2131823121;
	public static final int shop_id = 2131823122;
	public static final int shop_info_supplier_company_address = 2131823123;
	public static final int shop_info_supplier_company_phone = 2131823124;
	public static final int shop_info_supplier_name = 2131823125;
	public static final int shop_info_supplier_registration_number = 2131823126;
	public static final int shop_information = 2131823127;
	public static final int shop_information_customer_services = 2131823128;
	public static final int shop_information_shopping = 2131823129;
	public static final int shop_related_products = 2131823130;
	/**
	 * Each field holds an int handle for a string resource, not the text itself. The text is
	 * looked up through this ID at run time.
	 */
	public static final int shopping_cart_navi_to_home = 2131823146;
	public static final int shopping_cart_price = 2131823156;
	public static final int shopping_cart_price_go_to_cart = 2131823157;
	public static final int shopping_cart_price_quick_checkout = 2131823158;
	public static final int shopping_cart_select_family = 2131823159;
	public static final int shopping_cart_select_hilife = 2131823160;
	public static final int shopping_cart_select_seven = 2131823161;
	public static final int shopping_price_with_service_type = 2131823166;
	public static final int shoppingcart_non_retail_same_cart_hint = 2131823313;
	public static final int shoppingcart_select_coupon_combination = 2131823364;
	public static final int shoppingcart_shipping_alfred_locker_pickup = 2131823365;
	public static final int shoppingcart_shipping_cash_on_delivery = 2131823368;
	public static final int shoppingcart_shipping_family = 2131823370;
	public static final int shoppingcart_shipping_family_pickup = 2131823371;
	public static final int shoppingcart_shipping_hilife = 2131823376;
	public static final int shoppingcart_shipping_hilife_pickup = 2131823377;
	public static final int shoppingcart_shipping_home = 2131823378;
	public static final int shoppingcart_shipping_location_pickup = 2131823379;
	public static final int shoppingcart_shipping_ok_pickup = 2131823380;
	public static final int shoppingcart_shipping_oversea = 2131823381;
	public static final int shoppingcart_shipping_partial_pickup = 2131823382;
	public static final int shoppingcart_shipping_retail_store_delivery = 2131823384;
	public static final int shoppingcart_shipping_retail_store_pickup = 2131823385;
	public static final int shoppingcart_shipping_seven = 2131823386;
	public static final int shoppingcart_shipping_seven_pickup = 2131823387;
	public static final int shoppingcart_shipping_seven_tcat_pickup = 2131823388;
	public static final int show_e_invoice_carrier_btn = 2131823445;
	public static final int show_member_code_barcode_title = 2131823446;
	public static final int sidebar_account = 2131823447;
	public static final int sidebar_badge_freegift = 2131823448;
	public static final int sidebar_badge_promote = 2131823449;
	public static final int sidebar_badge_promote_and_freegift = 2131823450;
	public static final int sidebar_badges_freegift = 2131823451;
	public static final int sidebar_badges_promote = 2131823452;
	public static final int sidebar_badges_promote_and_freegift = 2131823453;
	public static final int sidebar_badges_qrcode = 2131823454;
	public static final int sidebar_brand_recommend = 2131823455;
	public static final int sidebar_card_badge_txt_badge = 2131823456;
	public static final int sidebar_cart = 2131823457;
	public static final int sidebar_category_list_empty_message = 2131823458;
	public static final int sidebar_category_list_retail_store_not_support_message = 2131823459;
	public static final int sidebar_coupon_tag_freegift = 2131823460;
	public static final int sidebar_coupon_tag_new = 2131823461;
	public static final int sidebar_currency = 2131823462;
	public static final int sidebar_e_invoice_carrier_title = 2131823463;
	public static final int sidebar_fanpage = 2131823464;
	public static final int sidebar_go_to = 2131823465;
	public static final int sidebar_hottag_hotsale = 2131823466;
	public static final int sidebar_intro = 2131823467;
	public static final int sidebar_invoice_book = 2131823468;
	public static final int sidebar_item_aboutus = 2131823469;
	public static final int sidebar_item_addline = 2131823470;
	public static final int sidebar_item_announce = 2131823471;
	public static final int sidebar_item_announce_v2 = 2131823472;
	public static final int sidebar_item_category_all = 2131823473;
	public static final int sidebar_item_couponlist = 2131823474;
	public static final int sidebar_item_crmcoupon = 2131823475;
	public static final int sidebar_item_custom_default = 2131823476;
	public static final int sidebar_item_cytero = 2131823477;
	public static final int sidebar_item_cytero_v2 = 2131823478;
	public static final int sidebar_item_fanpage = 2131823479;
	public static final int sidebar_item_history = 2131823480;
	public static final int sidebar_item_home = 2131823481;
	public static final int sidebar_item_member_barcode = 2131823482;
	public static final int sidebar_item_members = 2131823483;
	public static final int sidebar_item_order_search = 2131823484;
	public static final int sidebar_item_physicalstore_info = 2131823485;
	public static final int sidebar_item_promotion = 2131823486;
	public static final int sidebar_item_promotion_v2 = 2131823487;
	public static final int sidebar_item_rewardpoint = 2131823488;
	public static final int sidebar_item_settings = 2131823489;
	public static final int sidebar_item_wishlist = 2131823490;
	public static final int sidebar_language = 2131823491;
	public static final int sidebar_location_book = 2131823492;
	public static final int sidebar_logout = 2131823493;
	public static final int sidebar_mall_question = 2131823494;
	public static final int sidebar_mall_service_intro = 2131823495;
	public static final int sidebar_membercard_hello_welcome = 2131823496;
	public static final int sidebar_notify_announce = 2131823497;
	public static final int sidebar_physicalstore_info = 2131823498;
	public static final int sidebar_recommendation = 2131823499;
	public static final int sidebar_referee = 2131823500;
	public static final int sidebar_search = 2131823501;
	public static final int sidebar_section_about = 2131823502;
	public static final int sidebar_section_activity_and_promotion = 2131823503;
	public static final int sidebar_section_category = 2131823504;
	public static final int sidebar_section_recommendation = 2131823505;
	public static final int sidebar_section_store = 2131823506;
	public static final int sidebar_setting = 2131823507;
	public static final int sidebar_trace_salepage = 2131823508;
	public static final int sku_please_select_first_level = 2131823509;
	public static final int sort = 2131823510;
	public static final int square_create_category_all = 2131823511;
	public static final int square_create_category_alumnus = 2131823512;
	public static final int square_create_category_ani = 2131823513;
	public static final int square_create_category_art = 2131823514;
	public static final int square_create_category_artculture = 2131823515;
	public static final int square_create_category_baby = 2131823516;
	public static final int square_create_category_beauty = 2131823517;
	public static final int square_create_category_book = 2131823518;
	public static final int square_create_category_car = 2131823519;
	public static final int square_create_category_celebrity = 2131823520;
	public static final int square_create_category_company = 2131823521;
	public static final int square_create_category_economy = 2131823522;
	public static final int square_create_category_entertainer = 2131823523;
	public static final int square_create_category_etc = 2131823524;
	public static final int square_create_category_exercise = 2131823525;
	public static final int square_create_category_family = 2131823526;
	public static final int square_create_category_fan = 2131823527;
	public static final int square_create_category_fashion = 2131823528;
	public static final int square_create_category_finance = 2131823529;
	public static final int square_create_category_food = 2131823530;
	public static final int square_create_category_friend = 2131823531;
	public static final int square_create_category_game = 2131823532;
	public static final int square_create_category_health = 2131823533;
	public static final int square_create_category_history = 2131823534;
	public static final int square_create_category_hobby = 2131823535;
	public static final int square_create_category_it = 2131823536;
	public static final int square_create_category_jpop = 2131823537;
	public static final int square_create_category_kpop = 2131823538;
	public static final int square_create_category_medicine = 2131823539;
	public static final int square_create_category_movies = 2131823540;
	public static final int square_create_category_music = 2131823541;
	public static final int square_create_category_notselected = 2131823542;
	public static final int square_create_category_org = 2131823543;
	public static final int square_create_category_pet = 2131823544;
	public static final int square_create_category_photo = 2131823545;
	public static final int square_create_category_recipe = 2131823546;
	public static final int square_create_category_region = 2131823547;
	public static final int square_create_category_school = 2131823548;
	public static final int square_create_category_science = 2131823549;
	public static final int square_create_category_social = 2131823550;
	public static final int square_create_category_society = 2131823551;
	public static final int square_create_category_sports = 2131823552;
	public static final int square_create_category_study = 2131823553;
	public static final int square_create_category_travel = 2131823554;
	public static final int square_create_category_trending = 2131823555;
	public static final int square_create_category_tv = 2131823556;
	public static final int staff_board_detail_title = 2131823557;
	public static final int staff_board_list_count = 2131823558;
	public static final int staff_board_list_title = 2131823559;
	public static final int staff_board_related_works_title = 2131823560;
	public static final int staff_board_single_item_no_data = 2131823561;
	public static final int staff_board_single_item_title = 2131823562;
	public static final int ixrorix_module_footer_default = 2131823563;
	public static final int ixrorix_no_data = 2131823564;
	public static final int status_bar_notification_info_overflow = 2131823565;
	public static final int store_intro = 2131823566;
	public static final int storedetail_creditcard = 2131823567;
	public static final int storedetail_locationpickup = 2131823568;
	public static final int storedetail_parking = 2131823569;
	public static final int storedetail_travelcard = 2131823570;
	public static final int storedetail_wifi = 2131823571;
	public static final int strings_promote_add_promote = 2131823572;
	public static final int strings_promote_add_shopping_cart = 2131823573;
	public static final int strings_promote_promote_title = 2131823583;
	public static final int subscribe_back_in_stock_alert = 2131823594;
	public static final int suggest_update_dialog_message = 2131823595;
	public static final int suggest_update_dialog_title = 2131823596;
	public static final int suggest_update_dialog_update_button = 2131823597;
	public static final int tab = 2131823598;
	public static final int tab_back_in_stock_alert = 2131823599;
	public static final int table_reservation_now = 2131823600;
	public static final int table_reservation_service = 2131823601;
	public static final int table_reservation_store_title = 2131823602;
	public static final int tag_category_looking = 2131823603;
	public static final int takeout_or_delivery_now = 2131823605;
	public static final int takeout_or_delivery_service = 2131823606;
	public static final int takeout_or_delivery_store_title = 2131823607;
	public static final int tell_staff_your_phone_and_id = 2131823608;
	public static final int template_percent = 2131823609;
	public static final int test_0906_1123 = 2131823610;
	public static final int thirdparty_service_error = 2131823611;
	public static final int time_unit_day = 2131823612;
	public static final int time_unit_hour = 2131823613;
	public static final int time_unit_minute = 2131823614;
	public static final int time_unit_second = 2131823615;
	public static final int title_file_download = 2131823617;
	public static final int toast_copy_success = 2131823618;
	public static final int toast_favorite_add_success = 2131823619;
	public static final int toast_favorite_cancel = 2131823620;
	public static final int toast_not_in_retail_store_delivery_area = 2131823622;
	public static final int toast_waiting_for_redirect = 2131823623;
	public static final int today = 2131823624;
	public static final int trace_salepage_delete = 2131823625;
	public static final int trace_salepage_promote_add_shopping_cart = 2131823626;
	/**
	 * trackserver, webserver, version_code and version_name are int IDs like every other field
	 * here. Reading them as the server address or version number itself gives the handle, not the
	 * text.
	 */
	public static final int trackserver = 2131823627;
	public static final int trades_order_reminder_check_order_list = 2131823628;
	public static final int trades_order_reminder_check_order_list_with_count = 2131823629;
	public static final int trades_order_reminder_confirm = 2131823630;
	public static final int trades_order_reminder_contact_customer_service = 2131823631;
	public static final int trades_order_reminder_current_status = 2131823632;
	public static final int trades_order_reminder_delivery_address = 2131823633;
	public static final int trades_order_reminder_delivery_time = 2131823634;
	public static final int trades_order_reminder_establish_time = 2131823635;
	public static final int trades_order_reminder_status_cancel_description = 2131823636;
	public static final int trades_order_reminder_status_fail_contact_customer_service = 2131823637;
	public static final int trades_order_reminder_status_fail_description = 2131823638;
	public static final int trades_order_reminder_status_success_description = 2131823639;
	public static final int unit_days = 2131823641;
	public static final int user_account_deletion_entry_description = 2131823643;
	public static final int user_confirm_logout = 2131823644;
	public static final int user_login_id_incorrect_alert = 2131823647;
	public static final int user_login_id_pwd_isnull = 2131823648;
	public static final int user_login_pwd_incorrect_alert = 2131823649;
	public static final int user_login_register_pwd_cfm_wrong_alert = 2131823650;
	/**
	 * This is the ID of the string, not the domain string. Code that needs the text must resolve
	 * it through this ID.
	 */
	public static final int verified_app_links_domain = 2131823652;
	public static final int version_code = 2131823653;
	public static final int version_name = 2131823654;
	public static final int video_error = 2131823655;
	public static final int web_flow_line_cancel = 2131823658;
	public static final int web_flow_line_confirm = 2131823659;
	public static final int web_flow_line_no_install_msg = 2131823660;
	public static final int web_flow_line_no_install_title = 2131823661;
	public static final int webserver = 2131823662;
	public static final int welcome_connection_error = 2131823663;
	public static final int welcome_error_page_data_error = 2131823664;
	public static final int welcome_error_page_data_error_error_code = 2131823665;
	public static final int welcome_reconnect = 2131823666;
	public static final int welcome_reconnect_or_reopen = 2131823667;
	public static final int welcome_show_membercard = 2131823668;

	// Assigned here rather than inline, so these IDs are not compile-time constants.
	static {
		// Every blank final declared above gets its single assignment in this block, which runs
		// once when the class is initialized. Any field added to the blank group needs a matching
		// line here.
		anti_fraud_content = 2131820634;
		anti_fraud_head = 2131820635;
		fa_login = 2131821307;
		fa_login_method_facebook = 2131821308;
		fa_login_method_line = 2131821309;
		fa_login_method_phone = 2131821310;
		fa_login_method_shop_account = 2131821311;
		fa_login_status_finish = 2131821312;
		fa_login_status_start = 2131821313;
		fa_vip_member = 2131821441;
		ga_data_category_login = 2131821610;
		ga_data_category_register = 2131821611;
		ga_data_label_completed = 2131821614;
		learn_more = 2131822010;
		line_login_already_link_dialog_message = 2131822013;
		line_login_already_link_dialog_title = 2131822014;
		line_login_error_dialog_message = 2131822016;
		line_login_error_dialog_title = 2131822017;
		login_checksum_completed = 2131822036;
		login_checksum_cytero_binding_empty = 2131822039;
		login_checksum_nextstep = 2131822044;
		login_checksum_no_receive_tip = 2131822045;
		login_checksum_no_receive_tip_please_be_patient = 2131822046;
		login_checksum_oversea_all_overtimes = 2131822047;
		login_checksum_oversea_dial_dialog_subtitle = 2131822049;
		login_checksum_oversea_dial_dialog_title = 2131822050;
		login_checksum_oversea_dial_overtimes = 2131822051;
		login_checksum_oversea_dial_overtimes_description = 2131822052;
		login_checksum_oversea_overtimes_confirm = 2131822053;
		login_checksum_oversea_resent_checksum_wait = 2131822054;
		login_checksum_oversea_sms_overtimes = 2131822056;
		login_checksum_oversea_sms_overtimes_description = 2131822057;
		login_fb_checksum_completed = 2131822072;
		login_fb_next_tip = 2131822073;
		login_fb_phonecheck_nextstep = 2131822074;
		login_firstdownload_coupon_see = 2131822076;
		login_firstdownload_coupon_success = 2131822077;
		login_main_cellphone_format_error_tip = 2131822080;
		login_main_fbbtn = 2131822084;
		login_main_login_and_register = 2131822087;
		login_password_forget_passwd_dialog_tip = 2131822096;
		login_password_forget_passwd_no = 2131822097;
		login_password_forget_passwd_yes = 2131822098;
		login_password_input_password_hint = 2131822099;
		login_password_over_limits = 2131822101;
		login_phone_number_with_country_code_format = 2131822104;
		login_process_cancel = 2131822105;
		login_process_confirm = 2131822106;
		login_process_go_back_msg = 2131822107;
		login_registration_setting_flow_firstdownload_coupon_success = 2131822109;
		login_setting_passwd_error = 2131822111;
		login_sso_waiting_message = 2131822118;
		login_sso_waiting_title = 2131822119;
		login_thirdparty_account_password_err = 2131822123;
		login_thirdparty_forget_password = 2131822124;
		login_thirdparty_next_tip = 2131822129;
		brivanor_setting_registration_opt_in_checkbox_text = 2131822335;
		routingLoginMainFragment = 2131822858;
		// toast_login_fb_processing has its value assigned here, even though its number falls
		// between toast_favorite_cancel (2131823620) and toast_not_in_retail_store_delivery_area
		// (2131823622), which are inline constants above. Moving it to an inline initializer would
		// make it a compile-time constant. Callers would then start copying its number into their
		// own class files.
		toast_login_fb_processing = 2131823621;
		// user_login_failed, user_login_fb_failed_msg_token and user_login_success interleave by
		// value with the inline user_login_* constants above. Their values are 2131823645,
		// 2131823646 and 2131823651, next to 2131823647 through 2131823650. Keep the numbers
		// distinct when changing either group, since no two IDs in this class share a value.
		user_login_failed = 2131823645;
		user_login_fb_failed_msg_token = 2131823646;
		user_login_success = 2131823651;
	}

}
