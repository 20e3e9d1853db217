package app.resources;

/**
 * Holds int identifiers for string resources, one constant per string, named after the string.
 * Each initialized field is a compile-time constant, so Java copies its value into every class
 * that reads it. Changing a value here has no effect on already compiled callers until they are
 * rebuilt too. The class is final and has only static members, so it is meant to be read from, not
 * created or extended.
 */
public final class StringIds {

    /**
     * Values rise by exactly one per line in declaration order from here, so the list stays sorted
     * by name and by value together. Insert a new name in its alphabetical place and give it the
     * next free number, or later values will collide or fall out of order.
     */
    public static final int sale_category_back_to_homepage = 2131822867;
    public static final int sale_category_title = 2131822868;
    public static final int sale_page_section_item = 2131822869;
    public static final int salepage_brand_tag_title = 2131822870;
    public static final int salepage_btn_back_in_stock_alert = 2131822871;
    public static final int salepage_category = 2131822872;
    public static final int salepage_coming_soon = 2131822873;
    public static final int salepage_error_message = 2131822874;
    public static final int salepage_gift_soldout = 2131822875;
    public static final int salepage_list_retail_store_service_preparing_message = 2131822876;
    public static final int salepage_list_serial = 2131822877;
    public static final int salepage_not_available = 2131822878;
    public static final int salepage_not_exist_or_closed = 2131822879;
    public static final int salepage_not_start = 2131822880;
    /**
     * These three names differ only in their last letter, and their values follow one after
     * another. Code that picks one of them by a letter code has to keep that mapping in step with
     * this order.
     */
    public static final int salepage_order_c = 2131822881;
    public static final int salepage_order_p = 2131822882;
    public static final int salepage_order_s = 2131822883;
    public static final int salepage_oversea_shipping = 2131822884;
    /**
     * The name suggests a count is filled into this text, but the number and type of any format
     * arguments are fixed in the string itself, not here.
     */
    public static final int salepage_paymentmethod_installment_bank_count = 2131822885;
    public static final int salepage_sale_out;
    public static final int salepage_sale_out_2 = 2131822887;
    public static final int salepage_sold_out_back_in_stock_alert = 2131822888;
    public static final int salepage_sold_out_no_restock = 2131822889;
    public static final int salepage_sold_out_out_of_stock = 2131822890;
    public static final int salepage_sold_out_restock = 2131822891;
    public static final int scheme_coupon_detail = 2131822892;
    public static final int scheme_coupon_detail_description = 2131822893;
    public static final int scheme_coupon_history = 2131822894;
    public static final int scheme_coupon_list = 2131822895;
    public static final int scheme_coupon_main = 2131822896;
    public static final int scheme_coupon_offline_use = 2131822897;
    public static final int scheme_coupon_point_exchange_list = 2131822898;
    public static final int scheme_homepage = 2131822899;
    public static final int scheme_hotsale = 2131822900;
    public static final int scheme_infomodule_detail = 2131822901;
    public static final int scheme_infomodule_list = 2131822902;
    public static final int scheme_infomodule_recommendation = 2131822903;
    public static final int scheme_intent_my_coupon_list = 2131822904;
    public static final int scheme_intent_my_cytero = 2131822905;
    public static final int scheme_intent_my_cytero_gift_tab = 2131822906;
    public static final int scheme_intent_my_cytero_store_tab = 2131822907;
    public static final int scheme_large_picture = 2131822908;
    public static final int scheme_login = 2131822909;
    public static final int scheme_brivanor_loyalty_point = 2131822910;
    public static final int scheme_my_coupon = 2131822911;
    public static final int scheme_new_promotion = 2131822912;
    public static final int scheme_new_promotion_detail = 2131822913;
    public static final int scheme_productpage = 2131822914;
    public static final int scheme_promotion = 2131822915;
    public static final int scheme_promotion_free_gift_detail = 2131822916;
    public static final int scheme_promotion_info = 2131822917;
    public static final int scheme_promotion_list = 2131822918;
    public static final int scheme_retail_store_select = 2131822919;
    public static final int scheme_search = 2131822920;
    public static final int scheme_shop_coupon_detail = 2131822921;
    public static final int scheme_shoppingcart = 2131822922;
    /**
     * The name is kept exactly as spelled. Code and resources refer to it by this spelling, so
     * correcting it means renaming every use as well.
     */
    public static final int scheme_shoppingcart_delivery_other_potion = 2131822923;
    public static final int scheme_shoppingcart_pay_ready = 2131822924;
    public static final int scheme_shoppingcart_product_webview = 2131822925;
    public static final int scheme_shoppingcart_reachqty = 2131822926;
    public static final int scheme_shoppingcart_reachqty_promote_rule = 2131822927;
    public static final int scheme_shoppingcart_store_list = 2131822928;
    /**
     * The value jumps here from 2131822928 to 2131822932, skipping three numbers. These gaps are
     * intentional: the skipped ids belong to strings not listed in this class. Do not fill them
     * with new names, or they may clash with ids assigned elsewhere.
     */
    public static final int screenshot_detection_pop_text = 2131822932;
    /**
     * Another gap: 2131822932 is followed by 2131822941, leaving eight numbers unused in this
     * class. The same rule applies as above, so new constants must not take these values.
     */
    public static final int search_clear_history = 2131822941;
    public static final int search_filter = 2131822942;
    public static final int search_filter_accurate_compare = 2131822943;
    public static final int search_filter_category = 2131822944;
    public static final int search_filter_category_all = 2131822945;
    public static final int search_filter_choose_condition = 2131822946;
    public static final int search_filter_method_title = 2131822947;
    public static final int search_filter_pay_type = 2131822948;
    public static final int search_filter_reset = 2131822949;
    public static final int search_filter_shipping_type = 2131822950;
    public static final int search_history = 2131822951;
    public static final int search_hot_suggest = 2131822952;
    public static final int search_less_history = 2131822953;
    public static final int search_menu_title = 2131822954;
    public static final int search_more_history = 2131822955;
    public static final int search_no_data = 2131822956;
    /**
     * The name is kept exactly as spelled, because lookups match the identifier literally.
     */
    public static final int search_no_fiend = 2131822957;
    public static final int search_no_group = 2131822958;
    public static final int search_no_more_data = 2131822959;
    public static final int search_no_results = 2131822960;
    /**
     * These four search ordering names end in single letters. Their meaning is defined only by the
     * strings they point to and by the code that selects them, so keep the letters unchanged.
     */
    public static final int search_order_c = 2131822961;
    public static final int search_order_h = 2131822962;
    public static final int search_order_l = 2131822963;
    public static final int search_order_n = 2131822964;
    public static final int search_page_title = 2131822965;
    public static final int search_price_max = 2131822966;
    public static final int search_price_min = 2131822967;
    /**
     * The numbered price ranges run from 0 to 3 with consecutive ids. Code that builds the range
     * list by index relies on there being exactly four, in this order.
     */
    public static final int search_price_range_0 = 2131822968;
    public static final int search_price_range_1 = 2131822969;
    public static final int search_price_range_2 = 2131822970;
    public static final int search_price_range_3 = 2131822971;
    public static final int search_result_page_powered_by_awoo = 2131822972;
    public static final int search_salepage_count_end = 2131822973;
    public static final int search_salepage_count_head = 2131822974;
    public static final int search_salepage_title = 2131822975;
    public static final int searchview_hint = 2131822976;
    public static final int seated = 2131822977;
    public static final int select_coupon_caculate_description;
    public static final int select_coupon_circular_count = 2131822979;
    public static final int select_retail_store_area_tile = 2131822980;
    public static final int select_retail_store_tab_area_search = 2131822981;
    public static final int select_retail_store_tab_delivery = 2131822982;
    public static final int select_retail_store_tab_history = 2131822983;
    public static final int select_retail_store_tab_text_2hr_delivery = 2131822984;
    public static final int select_retail_store_tab_text_pickup = 2131822985;
    public static final int select_tab_friends = 2131822986;
    public static final int select_tab_groups = 2131822987;
    public static final int select_target_search_hint = 2131822988;
    public static final int select_target_title = 2131822989;
    public static final int select_way_to_buy = 2131822990;
    public static final int selected = 2131822991;
    public static final int send_to_cart_fail;
    /**
     * Descriptions, heads and refs are numbered per item. The ref series has no 2, 3 or 4, and the
     * head series at line 139 has only 1, 2 and 6. Loops over these numbers must handle the
     * missing indexes rather than assume a full run.
     */
    public static final int servicedescription_child_des1 = 2131822993;
    public static final int servicedescription_child_des2 = 2131822994;
    public static final int servicedescription_child_des3 = 2131822995;
    public static final int servicedescription_child_des4 = 2131822996;
    public static final int servicedescription_child_des5 = 2131822997;
    public static final int servicedescription_child_des6 = 2131822998;
    public static final int servicedescription_child_des7 = 2131822999;
    public static final int servicedescription_child_head1 = 2131823000;
    public static final int servicedescription_child_head2 = 2131823001;
    public static final int servicedescription_child_head3 = 2131823002;
    public static final int servicedescription_child_head4 = 2131823003;
    public static final int servicedescription_child_head5 = 2131823004;
    public static final int servicedescription_child_head6 = 2131823005;
    public static final int servicedescription_child_head7 = 2131823006;
    public static final int servicedescription_child_ref1 = 2131823007;
    public static final int servicedescription_child_ref5 = 2131823008;
    public static final int servicedescription_child_ref6 = 2131823009;
    public static final int servicedescription_child_ref7 = 2131823010;
    public static final int servicedescription_head1 = 2131823011;
    public static final int servicedescription_head2 = 2131823012;
    public static final int servicedescription_head6 = 2131823013;
    public static final int set_e_invoice_carrier_btn = 2131823014;
    /**
     * The name is kept exactly as spelled, because it must match the resource name character for
     * character.
     */
    public static final int set_e_invoice_carrier_editbox_placehoder = 2131823015;
    public static final int set_e_invoice_carrier_error = 2131823016;
    public static final int set_e_invoice_carrier_hint = 2131823017;
    public static final int set_e_invoice_carrier_negative_btn = 2131823018;
    public static final int set_e_invoice_carrier_positive_btn = 2131823019;
    /**
     * The name is kept exactly as spelled, because it must match the resource name character for
     * character.
     */
    public static final int setting_3rd_party_sorfware_notice = 2131823020;
    public static final int setting_clear_temp_msg = 2131823021;
    public static final int setting_clear_temp_title = 2131823022;
    public static final int setting_cytero_msg = 2131823023;
    public static final int setting_cytero_title = 2131823024;
    public static final int setting_email_lang_notify_title = 2131823025;
    public static final int setting_email_notify_title = 2131823026;
    public static final int setting_email_price_drop_title = 2131823027;
    public static final int setting_email_promotion_title = 2131823028;
    public static final int setting_email_trades_order_title = 2131823029;
    public static final int setting_network_disable_msg;
    public static final int setting_no_update_dialog_message = 2131823031;
    public static final int setting_notify_title = 2131823032;
    public static final int setting_other_title = 2131823033;
    public static final int setting_price_drop_msg = 2131823034;
    public static final int setting_price_drop_title = 2131823035;
    public static final int setting_privacy_announcement = 2131823036;
    public static final int setting_promotion_msg = 2131823037;
    public static final int setting_promotion_title = 2131823038;
    public static final int setting_qa_msg = 2131823039;
    public static final int setting_qa_title = 2131823040;
    public static final int setting_rating_msg = 2131823041;
    public static final int setting_rating_title = 2131823042;
    public static final int setting_referee_msg1 = 2131823043;
    public static final int setting_referee_msg2 = 2131823044;
    public static final int setting_referee_msg3 = 2131823045;
    public static final int setting_referee_msg4 = 2131823046;
    public static final int setting_service_announcement = 2131823047;
    public static final int setting_sms_notify_title = 2131823048;
    public static final int setting_sms_promote_alert_msg = 2131823049;
    public static final int setting_sms_promote_alert_title = 2131823050;
    public static final int setting_sms_promote_msg = 2131823051;
    public static final int setting_sms_promote_title = 2131823052;
    public static final int setting_trades_order_msg = 2131823053;
    public static final int setting_trades_order_title = 2131823054;
    /**
     * "udpate" is kept exactly as spelled. The neighbouring "update" names are separate constants
     * with their own values, so the two spellings are not interchangeable.
     */
    public static final int setting_udpate_dialog_btn = 2131823055;
    public static final int setting_update_check_title = 2131823056;
    public static final int setting_update_dialog_message = 2131823057;
    public static final int setting_version_title = 2131823058;
    public static final int settings_cms_color_config = 2131823059;
    public static final int settings_coupon_point_exchange_config = 2131823060;
    public static final int settings_loyalty_point_config = 2131823061;
    public static final int settings_qa_server_setting_button = 2131823062;
    public static final int settings_qa_server_setting_connect_to_qa = 2131823063;
    public static final int settings_qa_server_setting_description = 2131823064;
    public static final int settings_save_qa_server_setting_success_message = 2131823065;
    public static final int share = 2131823066;
    public static final int share_app_content = 2131823067;
    public static final int share_app_desc = 2131823068;
    public static final int share_app_sidebar_title = 2131823069;
    public static final int share_coupon_desc = 2131823070;
    public static final int share_cytero_desc = 2131823071;
    public static final int share_cytero_firstdownload_desc = 2131823072;
    public static final int share_shop_name = 2131823073;
    public static final int share_to_buy_dialog_message = 2131823074;
    public static final int share_to_buy_dialog_share = 2131823075;
    public static final int share_to_buy_dialog_title = 2131823076;
    public static final int shop_brand_o2o_app_not_install_download;
    public static final int shop_brand_o2o_app_not_install_message = 2131823078;
    public static final int shop_brand_o2o_not_login_msg_group = 2131823079;
    public static final int shop_brand_o2o_not_login_msg_point = 2131823080;
    public static final int shop_brand_o2o_not_setting_msg_group = 2131823081;
    public static final int shop_brand_o2o_not_setting_msg_point = 2131823082;
    public static final int shop_brand_o2o_point = 2131823083;
    public static final int shop_brand_o2o_point_barcode = 2131823084;
    public static final int shop_brand_o2o_point_join_now = 2131823085;
    public static final int shop_brand_o2o_point_register = 2131823086;
    public static final int shop_brand_o2o_point_write_data = 2131823087;
    public static final int shop_brand_o2o_points = 2131823088;
    public static final int shop_brand_o2o_points_out_of_range = 2131823089;
    public static final int shop_closed = 2131823090;
    public static final int shop_customer_line = 2131823091;
    public static final int shop_customer_other = 2131823092;
    public static final int shop_customer_phone = 2131823093;
    public static final int shop_customer_phone_ext = 2131823094;
    public static final int shop_customer_preparing = 2131823095;
    /**
     * The name is kept exactly as spelled, because it must match the resource name character for
     * character.
     */
    public static final int shop_customer_sned_message = 2131823096;
    public static final int shop_customer_whatsapp = 2131823097;
    public static final int shop_home_arrange_confirm = 2131823098;
    public static final int shop_home_coupon_first_download_dialog_sub_title = 2131823099;
    public static final int shop_home_coupon_first_download_dialog_title = 2131823100;
    public static final int shop_home_dialog_left_btn = 2131823101;
    public static final int shop_home_dialog_right_btn = 2131823102;
    public static final int shop_home_dialog_right_btn_draw_out = 2131823103;
    public static final int shop_home_cytero_discount;
    public static final int shop_home_cytero_draw_out_dialog_sub_title = 2131823105;
    public static final int shop_home_cytero_draw_out_dialog_title = 2131823106;
    /**
     * The coupon and ecoupons variants of this dialog title are separate strings with adjacent
     * ids. Pick between them by coupon type, not by arithmetic on the id.
     */
    public static final int shop_home_cytero_first_download_dialog_big_title_coupon = 2131823107;
    public static final int shop_home_cytero_first_download_dialog_big_title_ecoupons = 2131823108;
    public static final int shop_home_cytero_first_download_dialog_sub_title = 2131823109;
    public static final int shop_home_cytero_first_download_dialog_sub_title_new = 2131823110;
    /**
     * The v2 and v3 suffixes mark distinct strings that exist side by side. Switching a caller
     * from one to another changes the text shown, not just a version tag.
     */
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
    public static final int shopping_cart_all_cannot_use_now = 2131823131;
    public static final int shopping_cart_all_products_exclude_cytero = 2131823132;
    public static final int shopping_cart_already_use_gift_coupon = 2131823133;
    public static final int shopping_cart_choose_gift_coupon = 2131823134;
    public static final int shopping_cart_custom_offline_pay_description;
    public static final int shopping_cart_exchange_gift_coupon;
    public static final int shopping_cart_gift_coupon;
    public static final int shopping_cart_gift_coupon_detail = 2131823138;
    public static final int shopping_cart_gift_coupon_endtime = 2131823139;
    public static final int shopping_cart_gift_coupon_not_use = 2131823140;
    public static final int shopping_cart_gift_coupon_not_yet_reach = 2131823141;
    public static final int shopping_cart_gift_coupon_offline_and_online = 2131823142;
    public static final int shopping_cart_gift_coupon_online = 2131823143;
    public static final int shopping_cart_gift_coupon_out_of_stock = 2131823144;
    public static final int shopping_cart_gift_coupon_use = 2131823145;
    public static final int shopping_cart_navi_to_home = 2131823146;
    public static final int shopping_cart_pay_use_ntd;
    public static final int shopping_cart_pay_use_ntd_detail;
    public static final int shopping_cart_payment_description_info_custom_offline_pay_hint = 2131823149;
    public static final int shopping_cart_payment_description_title;
    public static final int shopping_cart_preview_type_normal;
    public static final int shopping_cart_preview_type_partial_pickup;
    public static final int shopping_cart_preview_type_preorder;
    public static final int shopping_cart_preview_type_product_count;
    public static final int shopping_cart_preview_type_retail_store;
    public static final int shopping_cart_price = 2131823156;
    public static final int shopping_cart_price_go_to_cart = 2131823157;
    public static final int shopping_cart_price_quick_checkout = 2131823158;
    /**
     * These three store-selection labels are consecutive. Code that maps a store choice to its
     * label should reference each constant by name, since the order carries no meaning of its own.
     */
    public static final int shopping_cart_select_family = 2131823159;
    public static final int shopping_cart_select_hilife = 2131823160;
    public static final int shopping_cart_select_seven = 2131823161;
    public static final int shopping_cart_shipping_coupon;
    public static final int shopping_cart_shipping_radio_shipping_coupon_discount_hint = 2131823163;
    public static final int shopping_cart_shipping_radio_shipping_coupon_tag;
    public static final int shopping_cart_summary_membership_discount;
    public static final int shopping_price_with_service_type = 2131823166;
    public static final int shoppingcart_activity_match;
    public static final int shoppingcart_activity_non_match;
    public static final int shoppingcart_add_to_cart = 2131823169;
    public static final int shoppingcart_already_reach_free_fee = 2131823170;
    public static final int shoppingcart_already_reach_free_fee_temperature = 2131823171;
    public static final int shoppingcart_bank_list_credit_card_brand = 2131823172;
    public static final int shoppingcart_bottom_error_nospace;
    public static final int shoppingcart_can_book_pickup_date;
    public static final int shoppingcart_can_not_shipping_message;
    public static final int shoppingcart_cancel;
    /**
     * Values from here on are still in one consecutive sequence with the constants listed between
     * them. Inserting or removing a name in this block shifts nothing automatically; every value
     * is written out by hand.
     */
    public static final int shoppingcart_check_sale_page_retail_store_info_bubble_hint_delivery = 2131823177;
    public static final int shoppingcart_check_sale_page_retail_store_info_delivery_store;
    public static final int shoppingcart_check_sale_page_retail_store_info_delivery_time;
    public static final int shoppingcart_check_sale_page_retail_store_info_pickup_bubble_hint = 2131823180;
    public static final int shoppingcart_check_sale_page_retail_store_info_pickup_time;
    public static final int shoppingcart_check_sale_page_retail_store_info_pickup_title;
    public static final int shoppingcart_check_sale_page_retail_store_info_title_delivery;
    public static final int shoppingcart_checkout_and_delivery;
    public static final int shoppingcart_checkout_designate_promotion_hint = 2131823185;
    public static final int shoppingcart_checkout_method;
    public static final int shoppingcart_checkout_overweight_dialog_back_to_cart_action;
    public static final int shoppingcart_checkout_overweight_dialog_change_shipping_action;
    public static final int shoppingcart_checkout_overweight_dialog_message1;
    public static final int shoppingcart_checkout_overweight_dialog_message2;
    public static final int shoppingcart_checkout_overweight_dialog_message3;
    public static final int shoppingcart_checkout_overweight_dialog_remove_gift_action;
    public static final int shoppingcart_checkout_overweight_dialog_title;
    public static final int shoppingcart_checkout_radio_banks;
    public static final int shoppingcart_checkout_radio_bubble_hint;
    public static final int shoppingcart_checkout_radio_button_hint_free;
    public static final int shoppingcart_checkout_radio_designate_promotion_clicked;
    public static final int shoppingcart_checkout_radio_designate_promotion_not_clicked;
    public static final int shoppingcart_checkout_radio_designate_promotion_title = 2131823199;
    public static final int shoppingcart_checkout_radio_payment_promotion_title = 2131823200;
    public static final int shoppingcart_checkout_top_bar_hint_free;
    public static final int shoppingcart_checkout_total_price;
    public static final int shoppingcart_checksalepage_pls_select_shipping;
    public static final int shoppingcart_checksalepage_shipping_area_title = 2131823204;
    public static final int shoppingcart_checksalepage_total_price = 2131823205;
    public static final int shoppingcart_circular_added;
    public static final int shoppingcart_code_cytero = 2131823207;
    public static final int shoppingcart_continue;
    public static final int shoppingcart_coupon_available_hint = 2131823209;
    public static final int shoppingcart_coupon_block_enter_hint = 2131823210;
    public static final int shoppingcart_coupon_block_title = 2131823211;
    public static final int shoppingcart_coupon_selector_dispatch_cytero_success;
    public static final int shoppingcart_coupon_selector_dispatch_fail;
    public static final int shoppingcart_coupon_selector_dispatch_referral_code_not_match_price;
    public static final int shoppingcart_coupon_selector_dispatch_referral_code_success;
    public static final int shoppingcart_coupon_selector_dispatch_referral_code_success_without_promotion;
    /**
     * This constant has its own fixed value inside the run of coupon selector names. Keep it
     * distinct from its neighbours so that each outcome message resolves to a different string.
     */
    public static final int shoppingcart_coupon_selector_dispatch_shipping_coupon_success = 2131823217;
    public static final int shoppingcart_coupon_selector_empty_hint = 2131823218;
    public static final int shoppingcart_coupon_selector_expire_time;
    public static final int shoppingcart_coupon_selector_expire_time_countdown;
    public static final int shoppingcart_coupon_selector_gift_coupon_card_title;
    public static final int shoppingcart_coupon_selector_keyin_alert = 2131823222;
    public static final int shoppingcart_coupon_selector_keyin_hint = 2131823223;
    public static final int shoppingcart_coupon_selector_referral_code_all_amount;
    public static final int shoppingcart_coupon_selector_referral_code_all_percent;
    public static final int shoppingcart_coupon_selector_referral_code_content;
    public static final int shoppingcart_coupon_selector_referral_code_salepage_amount;
    public static final int shoppingcart_coupon_selector_referral_code_salepage_percent;
    public static final int shoppingcart_coupon_selector_remove_referral_code_success;
    public static final int shoppingcart_coupon_selector_rule_assigned_no_threshold;
    public static final int shoppingcart_coupon_selector_rule_assigned_piece_threshold;
    public static final int shoppingcart_coupon_selector_rule_assigned_threshold;
    public static final int shoppingcart_coupon_selector_rule_gift_threshold;
    public static final int shoppingcart_coupon_selector_rule_self_choose;
    public static final int shoppingcart_coupon_selector_rule_unassigned_no_threshold;
    public static final int shoppingcart_coupon_selector_rule_unassigned_piece_threshold;
}
