package app.res2;

/**
 * Holds the integer identifiers of the app's string resources, one constant per string, with the
 * Javadoc tag naming the resource each one points to. Fields are listed in alphabetical order of
 * resource name, and the assigned values rise in the same order: search_price_max is 2131822966
 * and search_price_min is 2131822967. The sequence has gaps, though;
 * shopping_price_with_service_type is 2131823166 while the next field,
 * shoppingcart_non_retail_same_cart_hint, is 2131823313. So an id must never be worked out by
 * adding an offset to a neighbour's value; always reference the named field. Each initialized
 * field is a static final int with a literal value, which makes it a compile-time constant that
 * Java copies into every class that reads it. If a value here changes, any class compiled against
 * the old value keeps using it until it is recompiled too. The class is final, so it cannot be
 * subclassed, and it declares only static fields, so callers use it for its constants and never
 * need an instance.
 */
public final class StringIds {

	/**
	 * @string search_no_more_data
	 */
	public static final int search_no_more_data;

	/**
	 * @string search_no_results
	 */
	public static final int search_no_results = 2131822960;

	/**
	 * @string search_order_c
	 */
	public static final int search_order_c;

	/**
	 * @string search_order_h
	 */
	public static final int search_order_h;

	/**
	 * @string search_order_l
	 */
	public static final int search_order_l;

	/**
	 * @string search_order_n
	 */
	public static final int search_order_n;

	/**
	 * @string search_page_title
	 */
	public static final int search_page_title;

	/**
	 * @string search_price_max
	 */
	public static final int search_price_max = 2131822966;

	/**
	 * @string search_price_min
	 */
	public static final int search_price_min = 2131822967;

	/**
	 * @string search_price_range_0
	 */
	public static final int search_price_range_0 = 2131822968;

	/**
	 * @string search_price_range_1
	 */
	public static final int search_price_range_1;

	/**
	 * @string search_price_range_2
	 */
	public static final int search_price_range_2;

	/**
	 * @string search_price_range_3
	 */
	public static final int search_price_range_3;

	/**
	 * @string search_result_page_powered_by_awoo
	 */
	public static final int search_result_page_powered_by_awoo = 2131822972;

	/**
	 * @string search_salepage_count_end
	 */
	public static final int search_salepage_count_end;

	/**
	 * @string search_salepage_count_head
	 */
	public static final int search_salepage_count_head;

	/**
	 * @string search_salepage_title
	 */
	public static final int search_salepage_title;

	/**
	 * @string searchview_hint
	 */
	public static final int searchview_hint = 2131822976;

	/**
	 * @string seated
	 */
	public static final int seated;

	/**
	 * @string select_coupon_caculate_description
	 */
	public static final int select_coupon_caculate_description = 2131822978;

	/**
	 * @string select_coupon_circular_count
	 */
	public static final int select_coupon_circular_count;

	/**
	 * @string select_retail_store_area_tile
	 */
	public static final int select_retail_store_area_tile = 2131822980;

	/**
	 * @string select_retail_store_tab_area_search
	 */
	public static final int select_retail_store_tab_area_search;

	/**
	 * @string select_retail_store_tab_delivery
	 */
	public static final int select_retail_store_tab_delivery;

	/**
	 * @string select_retail_store_tab_history
	 */
	public static final int select_retail_store_tab_history;

	/**
	 * @string select_retail_store_tab_text_2hr_delivery
	 */
	public static final int select_retail_store_tab_text_2hr_delivery = 2131822984;

	/**
	 * @string select_retail_store_tab_text_pickup
	 */
	public static final int select_retail_store_tab_text_pickup;

	/**
	 * @string select_tab_friends
	 */
	public static final int select_tab_friends = 2131822986;

	/**
	 * @string select_tab_groups
	 */
	public static final int select_tab_groups = 2131822987;

	/**
	 * @string select_target_search_hint
	 */
	public static final int select_target_search_hint = 2131822988;

	/**
	 * @string select_target_title
	 */
	public static final int select_target_title = 2131822989;

	/**
	 * @string select_way_to_buy
	 */
	public static final int select_way_to_buy;

	/**
	 * @string selected
	 */
	public static final int selected = 2131822991;

	/**
	 * @string servicedescription_child_des1
	 */
	public static final int servicedescription_child_des1 = 2131822993;

	/**
	 * @string servicedescription_child_des2
	 */
	public static final int servicedescription_child_des2 = 2131822994;

	/**
	 * @string servicedescription_child_des3
	 */
	public static final int servicedescription_child_des3 = 2131822995;

	/**
	 * @string servicedescription_child_des4
	 */
	public static final int servicedescription_child_des4 = 2131822996;

	/**
	 * @string servicedescription_child_des5
	 */
	public static final int servicedescription_child_des5 = 2131822997;

	/**
	 * @string servicedescription_child_des6
	 */
	public static final int servicedescription_child_des6 = 2131822998;

	/**
	 * @string servicedescription_child_des7
	 */
	public static final int servicedescription_child_des7 = 2131822999;

	/**
	 * @string servicedescription_child_head1
	 */
	public static final int servicedescription_child_head1 = 2131823000;

	/**
	 * @string servicedescription_child_head2
	 */
	public static final int servicedescription_child_head2 = 2131823001;

	/**
	 * @string servicedescription_child_head3
	 */
	public static final int servicedescription_child_head3 = 2131823002;

	/**
	 * @string servicedescription_child_head4
	 */
	public static final int servicedescription_child_head4 = 2131823003;

	/**
	 * @string servicedescription_child_head5
	 */
	public static final int servicedescription_child_head5 = 2131823004;

	/**
	 * @string servicedescription_child_head6
	 */
	public static final int servicedescription_child_head6 = 2131823005;

	/**
	 * @string servicedescription_child_head7
	 */
	public static final int servicedescription_child_head7 = 2131823006;

	/**
	 * @string servicedescription_child_ref1
	 */
	public static final int servicedescription_child_ref1 = 2131823007;

	/**
	 * @string servicedescription_child_ref5
	 */
	public static final int servicedescription_child_ref5 = 2131823008;

	/**
	 * @string servicedescription_child_ref6
	 */
	public static final int servicedescription_child_ref6 = 2131823009;

	/**
	 * @string servicedescription_child_ref7
	 */
	public static final int servicedescription_child_ref7 = 2131823010;

	/**
	 * @string servicedescription_head1
	 */
	public static final int servicedescription_head1 = 2131823011;

	/**
	 * @string servicedescription_head2
	 */
	public static final int servicedescription_head2 = 2131823012;

	/**
	 * @string servicedescription_head6
	 */
	public static final int servicedescription_head6 = 2131823013;

	/**
	 * @string set_e_invoice_carrier_btn
	 */
	public static final int set_e_invoice_carrier_btn;

	/**
	 * @string set_e_invoice_carrier_editbox_placehoder
	 */
	public static final int set_e_invoice_carrier_editbox_placehoder = 2131823015;

	/**
	 * @string set_e_invoice_carrier_error
	 */
	public static final int set_e_invoice_carrier_error;

	/**
	 * @string set_e_invoice_carrier_hint
	 */
	public static final int set_e_invoice_carrier_hint = 2131823017;

	/**
	 * @string set_e_invoice_carrier_negative_btn
	 */
	public static final int set_e_invoice_carrier_negative_btn = 2131823018;

	/**
	 * @string set_e_invoice_carrier_positive_btn
	 */
	public static final int set_e_invoice_carrier_positive_btn = 2131823019;

	/**
	 * @string setting_3rd_party_sorfware_notice
	 */
	public static final int setting_3rd_party_sorfware_notice;

	/**
	 * @string setting_clear_temp_msg
	 */
	public static final int setting_clear_temp_msg;

	/**
	 * @string setting_clear_temp_title
	 */
	public static final int setting_clear_temp_title;

	/**
	 * @string setting_cytero_msg
	 */
	public static final int setting_cytero_msg;

	/**
	 * @string setting_cytero_title
	 */
	public static final int setting_cytero_title;

	/**
	 * @string setting_email_lang_notify_title
	 */
	public static final int setting_email_lang_notify_title;

	/**
	 * @string setting_email_notify_title
	 */
	public static final int setting_email_notify_title;

	/**
	 * @string setting_email_price_drop_title
	 */
	public static final int setting_email_price_drop_title = 2131823027;

	/**
	 * @string setting_email_promotion_title
	 */
	public static final int setting_email_promotion_title;

	/**
	 * @string setting_email_trades_order_title
	 */
	public static final int setting_email_trades_order_title;

	/**
	 * @string setting_network_disable_msg
	 */
	public static final int setting_network_disable_msg;

	/**
	 * @string setting_no_update_dialog_message
	 */
	public static final int setting_no_update_dialog_message;

	/**
	 * @string setting_notify_title
	 */
	public static final int setting_notify_title;

	/**
	 * @string setting_other_title
	 */
	public static final int setting_other_title;

	/**
	 * @string setting_price_drop_msg
	 */
	public static final int setting_price_drop_msg = 2131823034;

	/**
	 * @string setting_price_drop_title
	 */
	public static final int setting_price_drop_title = 2131823035;

	/**
	 * @string setting_privacy_announcement
	 */
	public static final int setting_privacy_announcement;

	/**
	 * @string setting_promotion_msg
	 */
	public static final int setting_promotion_msg;

	/**
	 * @string setting_promotion_title
	 */
	public static final int setting_promotion_title;

	/**
	 * @string setting_qa_msg
	 */
	public static final int setting_qa_msg;

	/**
	 * @string setting_qa_title
	 */
	public static final int setting_qa_title;

	/**
	 * @string setting_rating_msg
	 */
	public static final int setting_rating_msg;

	/**
	 * @string setting_rating_title
	 */
	public static final int setting_rating_title;

	/**
	 * @string setting_referee_msg1
	 */
	public static final int setting_referee_msg1;

	/**
	 * @string setting_referee_msg2
	 */
	public static final int setting_referee_msg2;

	/**
	 * @string setting_referee_msg3
	 */
	public static final int setting_referee_msg3;

	/**
	 * @string setting_referee_msg4
	 */
	public static final int setting_referee_msg4;

	/**
	 * @string setting_service_announcement
	 */
	public static final int setting_service_announcement;

	/**
	 * @string setting_sms_notify_title
	 */
	public static final int setting_sms_notify_title;

	/**
	 * @string setting_sms_promote_alert_msg
	 */
	public static final int setting_sms_promote_alert_msg;

	/**
	 * @string setting_sms_promote_alert_title
	 */
	public static final int setting_sms_promote_alert_title;

	/**
	 * @string setting_sms_promote_msg
	 */
	public static final int setting_sms_promote_msg;

	/**
	 * @string setting_sms_promote_title
	 */
	public static final int setting_sms_promote_title;

	/**
	 * @string setting_trades_order_msg
	 */
	public static final int setting_trades_order_msg;

	/**
	 * @string setting_trades_order_title
	 */
	public static final int setting_trades_order_title;

	/**
	 * @string setting_udpate_dialog_btn
	 */
	public static final int setting_udpate_dialog_btn;

	/**
	 * @string setting_update_check_title
	 */
	public static final int setting_update_check_title;

	/**
	 * @string setting_update_dialog_message
	 */
	public static final int setting_update_dialog_message;

	/**
	 * @string setting_version_title
	 */
	public static final int setting_version_title;

	/**
	 * @string settings_cms_color_config
	 */
	public static final int settings_cms_color_config = 2131823059;

	/**
	 * @string settings_coupon_point_exchange_config
	 */
	public static final int settings_coupon_point_exchange_config = 2131823060;

	/**
	 * @string settings_loyalty_point_config
	 */
	public static final int settings_loyalty_point_config = 2131823061;

	/**
	 * @string settings_qa_server_setting_button
	 */
	public static final int settings_qa_server_setting_button = 2131823062;

	/**
	 * @string settings_qa_server_setting_connect_to_qa
	 */
	public static final int settings_qa_server_setting_connect_to_qa = 2131823063;

	/**
	 * @string settings_qa_server_setting_description
	 */
	public static final int settings_qa_server_setting_description = 2131823064;

	/**
	 * @string settings_save_qa_server_setting_success_message
	 */
	public static final int settings_save_qa_server_setting_success_message = 2131823065;

	/**
	 * @string share
	 */
	public static final int share;

	/**
	 * @string share_app_content
	 */
	public static final int share_app_content = 2131823067;

	/**
	 * @string share_app_desc
	 */
	public static final int share_app_desc;

	/**
	 * @string share_app_sidebar_title
	 */
	public static final int share_app_sidebar_title;

	/**
	 * @string share_coupon_desc
	 */
	public static final int share_coupon_desc;

	/**
	 * @string share_cytero_desc
	 */
	public static final int share_cytero_desc;

	/**
	 * @string share_cytero_firstdownload_desc
	 */
	public static final int share_cytero_firstdownload_desc;

	/**
	 * @string share_shop_name
	 */
	public static final int share_shop_name = 2131823073;

	/**
	 * @string share_to_buy_dialog_message
	 */
	public static final int share_to_buy_dialog_message;

	/**
	 * @string share_to_buy_dialog_share
	 */
	public static final int share_to_buy_dialog_share;

	/**
	 * @string share_to_buy_dialog_title
	 */
	public static final int share_to_buy_dialog_title;

	/**
	 * @string shop_brand_o2o_app_not_install_download
	 */
	public static final int shop_brand_o2o_app_not_install_download;

	/**
	 * @string shop_brand_o2o_app_not_install_message
	 */
	public static final int shop_brand_o2o_app_not_install_message;

	/**
	 * @string shop_brand_o2o_not_login_msg_group
	 */
	public static final int shop_brand_o2o_not_login_msg_group;

	/**
	 * @string shop_brand_o2o_not_login_msg_point
	 */
	public static final int shop_brand_o2o_not_login_msg_point;

	/**
	 * @string shop_brand_o2o_not_setting_msg_group
	 */
	public static final int shop_brand_o2o_not_setting_msg_group;

	/**
	 * @string shop_brand_o2o_not_setting_msg_point
	 */
	public static final int shop_brand_o2o_not_setting_msg_point;

	/**
	 * @string shop_brand_o2o_point
	 */
	public static final int shop_brand_o2o_point;

	/**
	 * @string shop_brand_o2o_point_barcode
	 */
	public static final int shop_brand_o2o_point_barcode;

	/**
	 * @string shop_brand_o2o_point_join_now
	 */
	public static final int shop_brand_o2o_point_join_now;

	/**
	 * @string shop_brand_o2o_point_register
	 */
	public static final int shop_brand_o2o_point_register;

	/**
	 * @string shop_brand_o2o_point_write_data
	 */
	public static final int shop_brand_o2o_point_write_data;

	/**
	 * @string shop_brand_o2o_points
	 */
	public static final int shop_brand_o2o_points;

	/**
	 * @string shop_brand_o2o_points_out_of_range
	 */
	public static final int shop_brand_o2o_points_out_of_range;

	/**
	 * @string shop_closed
	 */
	public static final int shop_closed;

	/**
	 * @string shop_customer_line
	 */
	public static final int shop_customer_line;

	/**
	 * @string shop_customer_other
	 */
	public static final int shop_customer_other;

	/**
	 * @string shop_customer_phone
	 */
	public static final int shop_customer_phone;

	/**
	 * @string shop_customer_phone_ext
	 */
	public static final int shop_customer_phone_ext;

	/**
	 * @string shop_customer_preparing
	 */
	public static final int shop_customer_preparing = 2131823095;

	/**
	 * @string shop_customer_sned_message
	 */
	public static final int shop_customer_sned_message = 2131823096;

	/**
	 * @string shop_customer_whatsapp
	 */
	public static final int shop_customer_whatsapp;

	/**
	 * @string shop_home_arrange_confirm
	 */
	public static final int shop_home_arrange_confirm = 2131823098;

	/**
	 * @string shop_home_coupon_first_download_dialog_sub_title
	 */
	public static final int shop_home_coupon_first_download_dialog_sub_title = 2131823099;

	/**
	 * @string shop_home_coupon_first_download_dialog_title
	 */
	public static final int shop_home_coupon_first_download_dialog_title = 2131823100;

	/**
	 * @string shop_home_dialog_left_btn
	 */
	public static final int shop_home_dialog_left_btn = 2131823101;

	/**
	 * @string shop_home_dialog_right_btn
	 */
	public static final int shop_home_dialog_right_btn;

	/**
	 * @string shop_home_dialog_right_btn_draw_out
	 */
	public static final int shop_home_dialog_right_btn_draw_out;

	/**
	 * @string shop_home_cytero_discount
	 */
	public static final int shop_home_cytero_discount;

	/**
	 * @string shop_home_cytero_draw_out_dialog_sub_title
	 */
	public static final int shop_home_cytero_draw_out_dialog_sub_title;

	/**
	 * @string shop_home_cytero_draw_out_dialog_title
	 */
	public static final int shop_home_cytero_draw_out_dialog_title;

	/**
	 * @string shop_home_cytero_first_download_dialog_big_title_coupon
	 */
	public static final int shop_home_cytero_first_download_dialog_big_title_coupon;

	/**
	 * @string shop_home_cytero_first_download_dialog_big_title_ecoupons
	 */
	public static final int shop_home_cytero_first_download_dialog_big_title_ecoupons;

	/**
	 * @string shop_home_cytero_first_download_dialog_sub_title
	 */
	public static final int shop_home_cytero_first_download_dialog_sub_title = 2131823109;

	/**
	 * @string shop_home_cytero_first_download_dialog_sub_title_new
	 */
	public static final int shop_home_cytero_first_download_dialog_sub_title_new = 2131823110;

	/**
	 * @string shop_home_cytero_first_download_dialog_sub_title_v2
	 */
	public static final int shop_home_cytero_first_download_dialog_sub_title_v2;

	/**
	 * @string shop_home_cytero_first_download_dialog_title
	 */
	public static final int shop_home_cytero_first_download_dialog_title = 2131823112;

	/**
	 * @string shop_home_cytero_first_download_dialog_title_v2_coupon
	 */
	public static final int shop_home_cytero_first_download_dialog_title_v2_coupon = 2131823113;

	/**
	 * @string shop_home_cytero_first_download_dialog_title_v2_coupons
	 */
	public static final int shop_home_cytero_first_download_dialog_title_v2_coupons = 2131823114;

	/**
	 * @string shop_home_cytero_first_download_dialog_title_v2_cytero
	 */
	public static final int shop_home_cytero_first_download_dialog_title_v2_cytero = 2131823115;

	/**
	 * @string shop_home_cytero_first_download_dialog_title_v3_coupon
	 */
	public static final int shop_home_cytero_first_download_dialog_title_v3_coupon;

	/**
	 * @string shop_home_page_config
	 */
	public static final int shop_home_page_config;

	/**
	 * @string shop_home_screenshot_detection_popup_msg
	 */
	public static final int shop_home_screenshot_detection_popup_msg = 2131823118;

	/**
	 * @string shop_home_screenshot_detection_popup_negative_btn_text
	 */
	public static final int shop_home_screenshot_detection_popup_negative_btn_text = 2131823119;

	/**
	 * @string shop_home_screenshot_detection_popup_positive_btn_text
	 */
	public static final int shop_home_screenshot_detection_popup_positive_btn_text = 2131823120;

	/**
	 * @string shop_home_screenshot_detection_popup_title
	 */
	public static final int shop_home_screenshot_detection_popup_title = 2131823121;

	/**
	 * @string shop_id
	 */
	public static final int shop_id = 2131823122;

	/**
	 * @string shop_info_supplier_company_address
	 */
	public static final int shop_info_supplier_company_address;

	/**
	 * @string shop_info_supplier_company_phone
	 */
	public static final int shop_info_supplier_company_phone;

	/**
	 * @string shop_info_supplier_name
	 */
	public static final int shop_info_supplier_name;

	/**
	 * @string shop_info_supplier_registration_number
	 */
	public static final int shop_info_supplier_registration_number;

	/**
	 * @string shop_information
	 */
	public static final int shop_information;

	/**
	 * @string shop_information_customer_services
	 */
	public static final int shop_information_customer_services;

	/**
	 * @string shop_information_shopping
	 */
	public static final int shop_information_shopping;

	/**
	 * @string shop_related_products
	 */
	public static final int shop_related_products;

	/**
	 * @string shopping_cart_navi_to_home
	 */
	public static final int shopping_cart_navi_to_home = 2131823146;

	/**
	 * @string shopping_cart_price
	 */
	public static final int shopping_cart_price = 2131823156;

	/**
	 * @string shopping_cart_price_go_to_cart
	 */
	public static final int shopping_cart_price_go_to_cart = 2131823157;

	/**
	 * @string shopping_cart_price_quick_checkout
	 */
	public static final int shopping_cart_price_quick_checkout = 2131823158;

	/**
	 * @string shopping_cart_select_family
	 */
	public static final int shopping_cart_select_family;

	/**
	 * @string shopping_cart_select_hilife
	 */
	public static final int shopping_cart_select_hilife;

	/**
	 * @string shopping_cart_select_seven
	 */
	public static final int shopping_cart_select_seven;

	/**
	 * @string shopping_price_with_service_type
	 */
	public static final int shopping_price_with_service_type = 2131823166;

	/**
	 * @string shoppingcart_non_retail_same_cart_hint
	 */
	public static final int shoppingcart_non_retail_same_cart_hint = 2131823313;

	/**
	 * @string shoppingcart_select_coupon_combination
	 */
	public static final int shoppingcart_select_coupon_combination;

	/**
	 * @string shoppingcart_shipping_alfred_locker_pickup
	 */
	public static final int shoppingcart_shipping_alfred_locker_pickup;

	/**
	 * @string shoppingcart_shipping_cash_on_delivery
	 */
	public static final int shoppingcart_shipping_cash_on_delivery;

	/**
	 * @string shoppingcart_shipping_family
	 */
	public static final int shoppingcart_shipping_family;

	/**
	 * @string shoppingcart_shipping_family_pickup
	 */
	public static final int shoppingcart_shipping_family_pickup;

	/**
	 * @string shoppingcart_shipping_hilife
	 */
	public static final int shoppingcart_shipping_hilife;

	/**
	 * @string shoppingcart_shipping_hilife_pickup
	 */
	public static final int shoppingcart_shipping_hilife_pickup;

	/**
	 * @string shoppingcart_shipping_home
	 */
	public static final int shoppingcart_shipping_home;

	/**
	 * @string shoppingcart_shipping_location_pickup
	 */
	public static final int shoppingcart_shipping_location_pickup;

	/**
	 * @string shoppingcart_shipping_ok_pickup
	 */
	public static final int shoppingcart_shipping_ok_pickup;

	/**
	 * @string shoppingcart_shipping_oversea
	 */
	public static final int shoppingcart_shipping_oversea;

	/**
	 * @string shoppingcart_shipping_partial_pickup
	 */
	public static final int shoppingcart_shipping_partial_pickup;

	/**
	 * @string shoppingcart_shipping_retail_store_delivery
	 */
	public static final int shoppingcart_shipping_retail_store_delivery;

	/**
	 * @string shoppingcart_shipping_retail_store_pickup
	 */
	public static final int shoppingcart_shipping_retail_store_pickup;

	/**
	 * @string shoppingcart_shipping_seven
	 */
	public static final int shoppingcart_shipping_seven;

	/**
	 * @string shoppingcart_shipping_seven_pickup
	 */
	public static final int shoppingcart_shipping_seven_pickup;

	/**
	 * @string shoppingcart_shipping_seven_tcat_pickup
	 */
	public static final int shoppingcart_shipping_seven_tcat_pickup;

	/**
	 * @string show_e_invoice_carrier_btn
	 */
	public static final int show_e_invoice_carrier_btn;

	/**
	 * @string show_member_code_barcode_title
	 */
	public static final int show_member_code_barcode_title;

	/**
	 * @string sidebar_account
	 */
	public static final int sidebar_account = 2131823447;

	/**
	 * @string sidebar_badge_freegift
	 */
	public static final int sidebar_badge_freegift;

	/**
	 * @string sidebar_badge_promote
	 */
	public static final int sidebar_badge_promote;

	/**
	 * @string sidebar_badge_promote_and_freegift
	 */
	public static final int sidebar_badge_promote_and_freegift;

	/**
	 * @string sidebar_badges_freegift
	 */
	public static final int sidebar_badges_freegift = 2131823451;

	/**
	 * @string sidebar_badges_promote
	 */
	public static final int sidebar_badges_promote = 2131823452;

	/**
	 * @string sidebar_badges_promote_and_freegift
	 */
	public static final int sidebar_badges_promote_and_freegift = 2131823453;

	/**
	 * @string sidebar_badges_qrcode
	 */
	public static final int sidebar_badges_qrcode;

	/**
	 * @string sidebar_brand_recommend
	 */
	public static final int sidebar_brand_recommend = 2131823455;

	/**
	 * @string sidebar_card_badge_txt_badge
	 */
	public static final int sidebar_card_badge_txt_badge = 2131823456;

	/**
	 * @string sidebar_cart
	 */
	public static final int sidebar_cart = 2131823457;

	/**
	 * @string sidebar_category_list_empty_message
	 */
	public static final int sidebar_category_list_empty_message;

	/**
	 * @string sidebar_category_list_retail_store_not_support_message
	 */
	public static final int sidebar_category_list_retail_store_not_support_message;

	/**
	 * @string sidebar_coupon_tag_freegift
	 */
	public static final int sidebar_coupon_tag_freegift = 2131823460;

	/**
	 * @string sidebar_coupon_tag_new
	 */
	public static final int sidebar_coupon_tag_new = 2131823461;

	/**
	 * @string sidebar_currency
	 */
	public static final int sidebar_currency;

	/**
	 * @string sidebar_e_invoice_carrier_title
	 */
	public static final int sidebar_e_invoice_carrier_title;

	/**
	 * @string sidebar_fanpage
	 */
	public static final int sidebar_fanpage;

	/**
	 * @string sidebar_go_to
	 */
	public static final int sidebar_go_to;

	/**
	 * @string sidebar_hottag_hotsale
	 */
	public static final int sidebar_hottag_hotsale = 2131823466;

	/**
	 * @string sidebar_intro
	 */
	public static final int sidebar_intro;

	/**
	 * @string sidebar_invoice_book
	 */
	public static final int sidebar_invoice_book = 2131823468;

	/**
	 * @string sidebar_item_aboutus
	 */
	public static final int sidebar_item_aboutus;

	/**
	 * @string sidebar_item_addline
	 */
	public static final int sidebar_item_addline;

	/**
	 * @string sidebar_item_announce
	 */
	public static final int sidebar_item_announce = 2131823471;

	/**
	 * @string sidebar_item_announce_v2
	 */
	public static final int sidebar_item_announce_v2;

	/**
	 * @string sidebar_item_category_all
	 */
	public static final int sidebar_item_category_all;

	/**
	 * @string sidebar_item_couponlist
	 */
	public static final int sidebar_item_couponlist;

	/**
	 * @string sidebar_item_crmcoupon
	 */
	public static final int sidebar_item_crmcoupon = 2131823475;

	/**
	 * @string sidebar_item_custom_default
	 */
	public static final int sidebar_item_custom_default;

	/**
	 * @string sidebar_item_cytero
	 */
	public static final int sidebar_item_cytero = 2131823477;

	/**
	 * @string sidebar_item_cytero_v2
	 */
	public static final int sidebar_item_cytero_v2;

	/**
	 * @string sidebar_item_fanpage
	 */
	public static final int sidebar_item_fanpage;

	/**
	 * @string sidebar_item_history
	 */
	public static final int sidebar_item_history;

	/**
	 * @string sidebar_item_home
	 */
	public static final int sidebar_item_home = 2131823481;

	/**
	 * @string sidebar_item_member_barcode
	 */
	public static final int sidebar_item_member_barcode;

	/**
	 * @string sidebar_item_members
	 */
	public static final int sidebar_item_members = 2131823483;

	/**
	 * @string sidebar_item_order_search
	 */
	public static final int sidebar_item_order_search = 2131823484;

	/**
	 * @string sidebar_item_physicalstore_info
	 */
	public static final int sidebar_item_physicalstore_info;

	/**
	 * @string sidebar_item_promotion
	 */
	public static final int sidebar_item_promotion = 2131823486;

	/**
	 * @string sidebar_item_promotion_v2
	 */
	public static final int sidebar_item_promotion_v2;

	/**
	 * @string sidebar_item_rewardpoint
	 */
	public static final int sidebar_item_rewardpoint;

	/**
	 * @string sidebar_item_settings
	 */
	public static final int sidebar_item_settings;

	/**
	 * @string sidebar_item_wishlist
	 */
	public static final int sidebar_item_wishlist = 2131823490;

	/**
	 * @string sidebar_language
	 */
	public static final int sidebar_language;

	/**
	 * @string sidebar_location_book
	 */
	public static final int sidebar_location_book;

	/**
	 * @string sidebar_logout
	 */
	public static final int sidebar_logout = 2131823493;

	/**
	 * @string sidebar_mall_question
	 */
	public static final int sidebar_mall_question = 2131823494;

	/**
	 * @string sidebar_mall_service_intro
	 */
	public static final int sidebar_mall_service_intro;

	/**
	 * @string sidebar_membercard_hello_welcome
	 */
	public static final int sidebar_membercard_hello_welcome = 2131823496;

	/**
	 * @string sidebar_notify_announce
	 */
	public static final int sidebar_notify_announce = 2131823497;

	/**
	 * @string sidebar_physicalstore_info
	 */
	public static final int sidebar_physicalstore_info = 2131823498;

	/**
	 * @string sidebar_recommendation
	 */
	public static final int sidebar_recommendation;

	/**
	 * @string sidebar_referee
	 */
	public static final int sidebar_referee;

	/**
	 * @string sidebar_search
	 */
	public static final int sidebar_search = 2131823501;

	/**
	 * @string sidebar_section_about
	 */
	public static final int sidebar_section_about;

	/**
	 * @string sidebar_section_activity_and_promotion
	 */
	public static final int sidebar_section_activity_and_promotion = 2131823503;

	/**
	 * @string sidebar_section_category
	 */
	public static final int sidebar_section_category;

	/**
	 * @string sidebar_section_recommendation
	 */
	public static final int sidebar_section_recommendation;

	/**
	 * @string sidebar_section_store
	 */
	public static final int sidebar_section_store;

	/**
	 * @string sidebar_setting
	 */
	public static final int sidebar_setting = 2131823507;

	/**
	 * @string sidebar_trace_salepage
	 */
	public static final int sidebar_trace_salepage = 2131823508;

	/**
	 * @string sku_please_select_first_level
	 */
	public static final int sku_please_select_first_level;

	/**
	 * @string sort
	 */
	public static final int sort = 2131823510;

	/**
	 * @string square_create_category_all
	 */
	public static final int square_create_category_all = 2131823511;

	/**
	 * @string square_create_category_alumnus
	 */
	public static final int square_create_category_alumnus = 2131823512;

	/**
	 * @string square_create_category_ani
	 */
	public static final int square_create_category_ani = 2131823513;

	/**
	 * @string square_create_category_art
	 */
	public static final int square_create_category_art = 2131823514;

	/**
	 * @string square_create_category_artculture
	 */
	public static final int square_create_category_artculture = 2131823515;

	/**
	 * @string square_create_category_baby
	 */
	public static final int square_create_category_baby = 2131823516;

	/**
	 * @string square_create_category_beauty
	 */
	public static final int square_create_category_beauty = 2131823517;

	/**
	 * @string square_create_category_book
	 */
	public static final int square_create_category_book = 2131823518;

	/**
	 * @string square_create_category_car
	 */
	public static final int square_create_category_car = 2131823519;

	/**
	 * @string square_create_category_celebrity
	 */
	public static final int square_create_category_celebrity = 2131823520;

	/**
	 * @string square_create_category_company
	 */
	public static final int square_create_category_company = 2131823521;

	/**
	 * @string square_create_category_economy
	 */
	public static final int square_create_category_economy = 2131823522;

	/**
	 * @string square_create_category_entertainer
	 */
	public static final int square_create_category_entertainer = 2131823523;

	/**
	 * @string square_create_category_etc
	 */
	public static final int square_create_category_etc = 2131823524;

	/**
	 * @string square_create_category_exercise
	 */
	public static final int square_create_category_exercise = 2131823525;

	/**
	 * @string square_create_category_family
	 */
	public static final int square_create_category_family = 2131823526;

	/**
	 * @string square_create_category_fan
	 */
	public static final int square_create_category_fan = 2131823527;

	/**
	 * @string square_create_category_fashion
	 */
	public static final int square_create_category_fashion = 2131823528;

	/**
	 * @string square_create_category_finance
	 */
	public static final int square_create_category_finance = 2131823529;

	/**
	 * @string square_create_category_food
	 */
	public static final int square_create_category_food = 2131823530;

	/**
	 * @string square_create_category_friend
	 */
	public static final int square_create_category_friend = 2131823531;

	/**
	 * @string square_create_category_game
	 */
	public static final int square_create_category_game = 2131823532;

	/**
	 * @string square_create_category_health
	 */
	public static final int square_create_category_health = 2131823533;

	/**
	 * @string square_create_category_history
	 */
	public static final int square_create_category_history = 2131823534;

	/**
	 * @string square_create_category_hobby
	 */
	public static final int square_create_category_hobby = 2131823535;

	/**
	 * @string square_create_category_it
	 */
	public static final int square_create_category_it = 2131823536;

	/**
	 * @string square_create_category_jpop
	 */
	public static final int square_create_category_jpop = 2131823537;

	/**
	 * @string square_create_category_kpop
	 */
	public static final int square_create_category_kpop = 2131823538;

	/**
	 * @string square_create_category_medicine
	 */
	public static final int square_create_category_medicine = 2131823539;

	/**
	 * @string square_create_category_movies
	 */
	public static final int square_create_category_movies = 2131823540;

	/**
	 * @string square_create_category_music
	 */
	public static final int square_create_category_music = 2131823541;

	/**
	 * @string square_create_category_notselected
	 */
	public static final int square_create_category_notselected = 2131823542;

	/**
	 * @string square_create_category_org
	 */
	public static final int square_create_category_org = 2131823543;

	/**
	 * @string square_create_category_pet
	 */
	public static final int square_create_category_pet = 2131823544;

	/**
	 * @string square_create_category_photo
	 */
	public static final int square_create_category_photo = 2131823545;

	/**
	 * @string square_create_category_recipe
	 */
	public static final int square_create_category_recipe = 2131823546;

	/**
	 * @string square_create_category_region
	 */
	public static final int square_create_category_region = 2131823547;

	/**
	 * @string square_create_category_school
	 */
	public static final int square_create_category_school = 2131823548;

	/**
	 * @string square_create_category_science
	 */
	public static final int square_create_category_science = 2131823549;

	/**
	 * @string square_create_category_social
	 */
	public static final int square_create_category_social = 2131823550;

	/**
	 * @string square_create_category_society
	 */
	public static final int square_create_category_society = 2131823551;

	/**
	 * @string square_create_category_sports
	 */
	public static final int square_create_category_sports = 2131823552;

	/**
	 * @string square_create_category_study
	 */
	public static final int square_create_category_study = 2131823553;

	/**
	 * @string square_create_category_travel
	 */
	public static final int square_create_category_travel = 2131823554;

	/**
	 * @string square_create_category_trending
	 */
	public static final int square_create_category_trending = 2131823555;

	/**
	 * @string square_create_category_tv
	 */
	public static final int square_create_category_tv = 2131823556;

	/**
	 * @string staff_board_detail_title
	 */
	public static final int staff_board_detail_title;

	/**
	 * @string staff_board_list_count
	 */
	public static final int staff_board_list_count;

	/**
	 * @string staff_board_list_title
	 */
	public static final int staff_board_list_title;

	/**
	 * @string staff_board_related_works_title
	 */
	public static final int staff_board_related_works_title = 2131823560;

	/**
	 * @string staff_board_single_item_no_data
	 */
	public static final int staff_board_single_item_no_data = 2131823561;

	/**
	 * @string staff_board_single_item_title
	 */
	public static final int staff_board_single_item_title = 2131823562;

	/**
	 * @string ixrorix_module_footer_default
	 */
	public static final int ixrorix_module_footer_default;

	/**
	 * @string ixrorix_no_data
	 */
	public static final int ixrorix_no_data = 2131823564;

	/**
	 * @string status_bar_notification_info_overflow
	 */
	public static final int status_bar_notification_info_overflow = 2131823565;

	/**
	 * @string store_intro
	 */
	public static final int store_intro;

	/**
	 * @string storedetail_creditcard
	 */
	public static final int storedetail_creditcard;

	/**
	 * @string storedetail_locationpickup
	 */
	public static final int storedetail_locationpickup;

	/**
	 * @string storedetail_parking
	 */
	public static final int storedetail_parking;

	/**
	 * @string storedetail_travelcard
	 */
	public static final int storedetail_travelcard;

	/**
	 * @string storedetail_wifi
	 */
	public static final int storedetail_wifi;

	/**
	 * @string strings_promote_add_promote
	 */
	public static final int strings_promote_add_promote = 2131823572;

	/**
	 * @string strings_promote_add_shopping_cart
	 */
	public static final int strings_promote_add_shopping_cart = 2131823573;

	/**
	 * @string strings_promote_promote_title
	 */
	public static final int strings_promote_promote_title = 2131823583;

	/**
	 * @string subscribe_back_in_stock_alert
	 */
	public static final int subscribe_back_in_stock_alert;

	/**
	 * @string suggest_update_dialog_message
	 */
	public static final int suggest_update_dialog_message = 2131823595;

	/**
	 * @string suggest_update_dialog_title
	 */
	public static final int suggest_update_dialog_title = 2131823596;

	/**
	 * @string suggest_update_dialog_update_button
	 */
	public static final int suggest_update_dialog_update_button = 2131823597;

	/**
	 * @string tab
	 */
	public static final int tab = 2131823598;

	/**
	 * @string tab_back_in_stock_alert
	 */
	public static final int tab_back_in_stock_alert = 2131823599;

	/**
	 * @string table_reservation_now
	 */
	public static final int table_reservation_now;

	/**
	 * @string table_reservation_service
	 */
	public static final int table_reservation_service;

	/**
	 * @string table_reservation_store_title
	 */
	public static final int table_reservation_store_title = 2131823602;

	/**
	 * @string tag_category_looking
	 */
	public static final int tag_category_looking = 2131823603;

	/**
	 * @string takeout_or_delivery_now
	 */
	public static final int takeout_or_delivery_now;

	/**
	 * @string takeout_or_delivery_service
	 */
	public static final int takeout_or_delivery_service;

	/**
	 * @string takeout_or_delivery_store_title
	 */
	public static final int takeout_or_delivery_store_title = 2131823607;

	/**
	 * @string tell_staff_your_phone_and_id
	 */
	public static final int tell_staff_your_phone_and_id = 2131823608;

	/**
	 * @string template_percent
	 */
	public static final int template_percent = 2131823609;

	/**
	 * @string test_0906_1123
	 */
	public static final int test_0906_1123 = 2131823610;

	/**
	 * @string thirdparty_service_error
	 */
	public static final int thirdparty_service_error = 2131823611;

	/**
	 * @string time_unit_day
	 */
	public static final int time_unit_day;

	/**
	 * @string time_unit_hour
	 */
	public static final int time_unit_hour;

	/**
	 * @string time_unit_minute
	 */
	public static final int time_unit_minute;

	/**
	 * @string time_unit_second
	 */
	public static final int time_unit_second;

	/**
	 * @string title_file_download
	 */
	public static final int title_file_download = 2131823617;

	/**
	 * @string toast_copy_success
	 */
	public static final int toast_copy_success;

	/**
	 * @string toast_favorite_add_success
	 */
	public static final int toast_favorite_add_success = 2131823619;

	/**
	 * @string toast_favorite_cancel
	 */
	public static final int toast_favorite_cancel = 2131823620;

	/**
	 * @string toast_not_in_retail_store_delivery_area
	 */
	public static final int toast_not_in_retail_store_delivery_area = 2131823622;

	/**
	 * @string toast_waiting_for_redirect
	 */
	public static final int toast_waiting_for_redirect = 2131823623;

	/**
	 * @string today
	 */
	public static final int today;

	/**
	 * @string trace_salepage_delete
	 */
	public static final int trace_salepage_delete;

	/**
	 * @string trace_salepage_promote_add_shopping_cart
	 */
	public static final int trace_salepage_promote_add_shopping_cart = 2131823626;

	/**
	 * @string trackserver
	 */
	public static final int trackserver = 2131823627;

	/**
	 * @string trades_order_reminder_check_order_list
	 */
	public static final int trades_order_reminder_check_order_list;

	/**
	 * @string trades_order_reminder_check_order_list_with_count
	 */
	public static final int trades_order_reminder_check_order_list_with_count;

	/**
	 * @string trades_order_reminder_confirm
	 */
	public static final int trades_order_reminder_confirm = 2131823630;

	/**
	 * @string trades_order_reminder_contact_customer_service
	 */
	public static final int trades_order_reminder_contact_customer_service;

	/**
	 * @string trades_order_reminder_current_status
	 */
	public static final int trades_order_reminder_current_status = 2131823632;

	/**
	 * @string trades_order_reminder_delivery_address
	 */
	public static final int trades_order_reminder_delivery_address;

	/**
	 * @string trades_order_reminder_delivery_time
	 */
	public static final int trades_order_reminder_delivery_time;

	/**
	 * @string trades_order_reminder_establish_time
	 */
	public static final int trades_order_reminder_establish_time = 2131823635;

	/**
	 * @string trades_order_reminder_status_cancel_description
	 */
	public static final int trades_order_reminder_status_cancel_description;

	/**
	 * @string trades_order_reminder_status_fail_contact_customer_service
	 */
	public static final int trades_order_reminder_status_fail_contact_customer_service;

	/**
	 * @string trades_order_reminder_status_fail_description
	 */
	public static final int trades_order_reminder_status_fail_description;

	/**
	 * @string trades_order_reminder_status_success_description
	 */
	public static final int trades_order_reminder_status_success_description = 2131823639;

	/**
	 * @string unit_days
	 */
	public static final int unit_days;

	/**
	 * @string user_account_deletion_entry_description
	 */
	public static final int user_account_deletion_entry_description;

	/**
	 * @string user_confirm_logout
	 */
	public static final int user_confirm_logout;

	/**
	 * @string user_login_id_incorrect_alert
	 */
	public static final int user_login_id_incorrect_alert = 2131823647;

	/**
	 * @string user_login_id_pwd_isnull
	 */
	public static final int user_login_id_pwd_isnull = 2131823648;

	/**
	 * @string user_login_pwd_incorrect_alert
	 */
	public static final int user_login_pwd_incorrect_alert = 2131823649;

	/**
	 * @string user_login_register_pwd_cfm_wrong_alert
	 */
	public static final int user_login_register_pwd_cfm_wrong_alert = 2131823650;

	/**
	 * @string verified_app_links_domain
	 */
	public static final int verified_app_links_domain = 2131823652;

	/**
	 * @string version_code
	 */
	public static final int version_code = 2131823653;

	/**
	 * @string version_name
	 */
	public static final int version_name = 2131823654;

	/**
	 * @string video_error
	 */
	public static final int video_error = 2131823655;

	/**
	 * @string web_flow_line_cancel
	 */
	public static final int web_flow_line_cancel;

	/**
	 * @string web_flow_line_confirm
	 */
	public static final int web_flow_line_confirm;

	/**
	 * @string web_flow_line_no_install_msg
	 */
	public static final int web_flow_line_no_install_msg;

	/**
	 * @string web_flow_line_no_install_title
	 */
	public static final int web_flow_line_no_install_title;

	/**
	 * @string webserver
	 */
	public static final int webserver = 2131823662;

	/**
	 * @string welcome_connection_error
	 */
	public static final int welcome_connection_error = 2131823663;

	/**
	 * @string welcome_error_page_data_error
	 */
	public static final int welcome_error_page_data_error;

	/**
	 * @string welcome_error_page_data_error_error_code
	 */
	public static final int welcome_error_page_data_error_error_code;

	/**
	 * @string welcome_reconnect
	 */
	public static final int welcome_reconnect = 2131823666;

	/**
	 * @string welcome_reconnect_or_reopen
	 */
	public static final int welcome_reconnect_or_reopen = 2131823667;

	/**
	 * @string welcome_show_membercard
	 */
	public static final int welcome_show_membercard = 2131823668;
}
