package app.resources3;

/**
 * String resource identifiers.
 */
public final class StringIds {
    /**
     * Every value is a static final int compile-time constant, so Java copies it into each class
     * that reads it when that class is compiled. If a number here changes, every such class must
     * be recompiled, or it keeps using the old number. The values rise in the same order as the
     * names, starting at 2131822898.
     */
    public static final int scheme_coupon_point_exchange_list = 2131822898;

    /**
     * Neighbouring constants often differ by exactly 1, but callers should not compute one
     * identifier from another by adding an offset. The gaps further down show that this spacing is
     * not guaranteed.
     */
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

    public static final int scheme_shoppingcart_delivery_other_potion = 2131822923;

    public static final int scheme_shoppingcart_pay_ready = 2131822924;

    public static final int scheme_shoppingcart_product_webview = 2131822925;

    public static final int scheme_shoppingcart_reachqty = 2131822926;

    public static final int scheme_shoppingcart_reachqty_promote_rule = 2131822927;

    public static final int scheme_shoppingcart_store_list = 2131822928;

    /**
     * The value jumps from 2131822928 to 2131822932, so 2131822929 to 2131822931 are not defined
     * here. A loop or range check that assumes the numbers are contiguous would hit these
     * unassigned values.
     */
    public static final int screenshot_detection_pop_text = 2131822932;

    /**
     * There is another gap here, from 2131822932 to 2131822941, leaving eight values (2131822933
     * to 2131822940) undefined in this class.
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

    public static final int search_no_fiend = 2131822957;

    public static final int search_no_group = 2131822958;

    public static final int search_no_more_data = 2131822959;

    public static final int search_no_results = 2131822960;

    public static final int search_order_c = 2131822961;

    public static final int search_order_h = 2131822962;

    public static final int search_order_l = 2131822963;

    public static final int search_order_n = 2131822964;

    public static final int search_page_title = 2131822965;

    public static final int search_price_max = 2131822966;

    public static final int search_price_min = 2131822967;

    /**
     * The four price-range values are consecutive, from 2131822968 to 2131822971. So in the
     * current numbers, search_price_range_0 + n equals search_price_range_n for n from 0 to 3. The
     * gaps elsewhere show this spacing is not guaranteed, so code that depends on it breaks if the
     * run is ever split.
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

    public static final int select_coupon_caculate_description = 2131822978;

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

    /**
     * The value skips 2131822992, so the identifiers before and after this line are not adjacent
     * numbers.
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

    /**
     * The numeric suffixes in the names do not line up with the values. ref1 is 2131823007 and
     * ref5 is 2131823008, so there are no identifiers for ref2 to ref4. Code that builds the names
     * or numbers from a 1-to-7 index would miss entries.
     */
    public static final int servicedescription_child_ref1 = 2131823007;

    public static final int servicedescription_child_ref5 = 2131823008;

    public static final int servicedescription_child_ref6 = 2131823009;

    public static final int servicedescription_child_ref7 = 2131823010;

    /**
     * The head names jump from 2 to 6 while the values stay consecutive (2131823012, then
     * 2131823013). There is no head3, head4 or head5 here to look up.
     */
    public static final int servicedescription_head1 = 2131823011;

    public static final int servicedescription_head2 = 2131823012;

    public static final int servicedescription_head6 = 2131823013;

    public static final int set_e_invoice_carrier_btn = 2131823014;

    public static final int set_e_invoice_carrier_editbox_placehoder = 2131823015;

    public static final int set_e_invoice_carrier_error = 2131823016;

    public static final int set_e_invoice_carrier_hint = 2131823017;

    public static final int set_e_invoice_carrier_negative_btn = 2131823018;

    public static final int set_e_invoice_carrier_positive_btn = 2131823019;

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

    public static final int setting_network_disable_msg = 2131823030;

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

    public static final int shop_brand_o2o_app_not_install_download = 2131823077;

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
     * The gap from 2131823130 to 2131823146 leaves fifteen values undefined in this class.
     */
    public static final int shopping_cart_navi_to_home = 2131823146;

    /**
     * After shopping_cart_navi_to_home at 2131823146, the next value is 2131823156, so 2131823147
     * to 2131823155 are not defined here.
     */
    public static final int shopping_cart_price = 2131823156;

    public static final int shopping_cart_price_go_to_cart = 2131823157;

    public static final int shopping_cart_price_quick_checkout = 2131823158;

    public static final int shopping_cart_select_family = 2131823159;

    public static final int shopping_cart_select_hilife = 2131823160;

    public static final int shopping_cart_select_seven = 2131823161;

    /**
     * This value is 2131823166, which leaves 2131823162 to 2131823165 undefined before it.
     */
    public static final int shopping_price_with_service_type = 2131823166;

    /**
     * The value jumps by 147, from 2131823166 to 2131823313. That is the largest gap in this
     * class, and none of the values in between are defined here.
     */
    public static final int shoppingcart_non_retail_same_cart_hint = 2131823313;

    /**
     * This value is 2131823364, following 2131823313, so there is another large undefined range
     * before this line.
     */
    public static final int shoppingcart_select_coupon_combination = 2131823364;

    public static final int shoppingcart_shipping_alfred_locker_pickup = 2131823365;

    /**
     * The shipping identifiers are not contiguous. This one is 2131823368 after 2131823365, and
     * the values that follow skip 2131823369, 2131823372 to 2131823375, and 2131823383.
     */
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

    /**
     * The gap from 2131823388 to 2131823445 leaves 56 values undefined in this class.
     */
    public static final int show_e_invoice_carrier_btn = 2131823445;

    public static final int show_member_code_barcode_title = 2131823446;

    public static final int sidebar_account = 2131823447;

    /**
     * The singular badge names (2131823448 to 2131823450) and the plural badges names (2131823451
     * to 2131823453) are separate constants with different values. Choosing one over the other
     * selects a different identifier.
     */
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

    /**
     * The square_create_category constants form one unbroken run, from 2131823511 to 2131823556.
     * They are listed here in alphabetical order, and the notselected entry (2131823542) sits in
     * the middle of that run rather than first.
     */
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

    /**
     * This is the highest value in the class, at 2131823557. All the values are distinct, so any
     * of them can be used as a case label in the same switch statement without a duplicate-label
     * error.
     */
    public static final int staff_board_detail_title = 2131823557;
}
