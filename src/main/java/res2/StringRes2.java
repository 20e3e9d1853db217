package res2;

/**
 * String resource ids for product, promotion, quick checkout, referee, reward, retail store,
 * routing, salepage, scheme and search strings.
 */
public final class StringRes2 {

    /**
     * Names follow resource naming and stay in ascending alphabetical order. Where an id value is
     * given, it rises with that order, so a new entry belongs at its sorted position.
     */
    public static final int product_brand_invalid_title;

    public static final int product_brand_over_view_empty_title;

    public static final int product_cart_qty_control_over_selling_qty_message;

    public static final int product_deliver_desc_title;

    /**
     * A constant with an initializer is a compile-time constant, so Java copies its value into
     * every class that reads it. Changing the number without recompiling those callers leaves them
     * holding the old id.
     */
    public static final int product_delivery_method = 2131822537;

    public static final int product_delivery_payment_shipping_coupon_hint;

    public static final int product_delivery_payment_shipping_coupon_tag;

    /**
     * The ids step by one per name in sorted order. For example, product_delivery_method is
     * 2131822537, the two coupon entries come between, and this one is 2131822540, which is
     * 2131822537 + 3.
     */
    public static final int product_drag_down_to_introduction = 2131822540;

    public static final int product_e_voucher_direction_description;

    public static final int product_e_voucher_direction_more = 2131822542;

    public static final int product_email;

    /**
     * The step holds across the entries without a value. product_e_voucher_direction_more is
     * 2131822542, product_email sits between, and this one is 2131822544.
     */
    public static final int product_feature_dot = 2131822544;

    public static final int product_features;

    public static final int product_filter_reach_tag_limit;

    public static final int product_filter_show_less;

    public static final int product_filter_show_more;

    public static final int product_filter_show_more_tag_group = 2131822549;

    public static final int product_flash_buy_list = 2131822550;

    public static final int product_mask_back_in_stock_alert;

    public static final int product_mask_no_restock = 2131822552;

    public static final int product_member_alert_message = 2131822553;

    public static final int product_member_alert_negative_text = 2131822554;

    public static final int product_member_alert_positive_text = 2131822555;

    public static final int product_member_alert_title = 2131822556;

    public static final int product_nft_direction_description;

    public static final int product_notification;

    public static final int product_notification_wording;

    public static final int product_nununi_product_title;

    public static final int product_onsale_title;

    public static final int product_partial_pickup_deadline = 2131822562;

    public static final int product_partial_pickup_deadline_description = 2131822563;

    public static final int product_partial_pickup_deadline_description_unlimit;

    public static final int product_partial_pickup_description = 2131822565;

    public static final int product_partial_pickup_expire_description_has_sku;

    public static final int product_partial_pickup_expire_description_no_sku;

    public static final int product_partial_pickup_expire_title;

    public static final int product_partial_pickup_no_expired_date_no_sku_description;

    public static final int product_partial_pickup_refund_description;

    public static final int product_partial_pickup_refund_title;

    public static final int product_payment_desc_title;

    /**
     * Nineteen names after product_partial_pickup_description (2131822565), this id is 2131822573,
     * eight higher. The ids count every string name in sort order, and the entries without a value
     * still take a slot.
     */
    public static final int product_please_pull_up_introduction = 2131822573;

    public static final int product_plus_exclude_cytero_discount = 2131822574;

    public static final int product_plus_exclude_cytero_discount_selected = 2131822575;

    public static final int product_plus_exclude_promotion_and_cytero_when_is_point_pay_product;

    public static final int product_plus_exclude_promotion_when_is_point_pay_product;

    public static final int product_plus_ga_event_detail = 2131822578;

    public static final int product_plus_ga_event_info = 2131822579;

    public static final int product_plus_ga_event_recommend = 2131822580;

    public static final int product_plus_ga_screen_deliver;

    public static final int product_plus_ga_screen_detail = 2131822582;

    public static final int product_plus_ga_screen_html;

    public static final int product_plus_serial;

    public static final int product_plus_stickytab_detail;

    public static final int product_plus_stickytab_info;

    public static final int product_plus_stickytab_recommand;

    public static final int product_plus_web_actionbar_title;

    public static final int product_regular_order_description;

    public static final int product_regular_order_description_v2;

    public static final int product_regular_order_instruction_credit_card_content = 2131822591;

    public static final int product_regular_order_instruction_credit_card_title = 2131822592;

    public static final int product_regular_order_instruction_discount_content = 2131822593;

    public static final int product_regular_order_instruction_discount_title = 2131822594;

    public static final int product_regular_order_instruction_notification_content = 2131822595;

    public static final int product_regular_order_instruction_notification_title = 2131822596;

    public static final int product_regular_order_instruction_period_change_content = 2131822597;

    public static final int product_regular_order_instruction_period_change_title = 2131822598;

    public static final int product_regular_order_instruction_title;

    public static final int product_related_category;

    public static final int product_related_category_more = 2131822601;

    public static final int product_salepage_review_all_review_list_title;

    public static final int product_salepage_review_content_show_more = 2131822603;

    public static final int product_salepage_review_no_review_hint = 2131822604;

    public static final int product_salepage_review_show_more = 2131822605;

    public static final int product_salepage_review_summary_qty;

    public static final int product_salepage_review_title = 2131822607;

    public static final int product_salepage_salepageid_title;

    public static final int product_salepage_startwith_dot;

    public static final int product_salepage_suggest_price = 2131822610;

    public static final int product_select_sku = 2131822611;

    public static final int product_selling_event_description;

    public static final int product_selling_event_title;

    public static final int product_selling_point;

    public static final int product_shipping_type_customize;

    public static final int product_shipping_type_pre_order;

    public static final int product_shipping_type_regular_order;

    public static final int product_shipping_type_specify;

    public static final int product_sku_regular_buy_option;

    public static final int product_sku_regular_buy_option_only_once;

    public static final int product_sku_regular_buy_option_regular;

    public static final int product_sku_regular_delivery_count_title = 2131822622;

    public static final int product_sku_regular_delivery_times_content = 2131822623;

    public static final int product_sku_regular_order_delivery_times_alarm;

    public static final int product_sku_regular_period_option;

    public static final int product_sku_regular_period_option_content;

    public static final int product_spec;

    public static final int product_stock_qty;

    public static final int product_tag_can_book_pickup_date = 2131822629;

    public static final int product_tag_e_voucher;

    public static final int product_tag_exclusives;

    public static final int product_tag_gift_with_purchase;

    public static final int product_tag_nft;

    public static final int product_tag_oversea_shipping;

    public static final int product_tag_partial_pickup;

    public static final int product_tag_purchase_extra;

    public static final int product_tag_regular_order;

    public static final int product_tags_app_only_promotion;

    public static final int product_tags_points_pay;

    public static final int product_tags_reward_points_promotion = 2131822640;

    public static final int product_tags_target_region;

    public static final int product_what_is_partial_pickup = 2131822642;

    public static final int product_what_is_regular_order;

    public static final int product_youtube_click = 2131822644;

    public static final int product_zoom_in = 2131822645;

    public static final int promote_activity_detail_serial;

    public static final int promote_activity_detail_serial_v2;

    /**
     * The ids jump from 2131822645 to 2131822653 here. The numbers in between belong to names that
     * sort between these entries and are not listed in this class, so the values here must not be
     * renumbered to close the gap.
     */
    public static final int promote_sold_out_mask_text = 2131822653;

    public static final int promoteinfo_activity_description = 2131822654;

    /**
     * Another gap, from 2131822654 to 2131822657. Two adjacent ids in this class do not mean two
     * adjacent names in the full resource set.
     */
    public static final int promotion_conditions = 2131822657;

    public static final int promotion_discount_coming_to_end_tag;

    public static final int promotion_discount_newest_tag;

    public static final int promotion_empty_basket;

    /**
     * The jump from 2131822657 to 2131822687 covers many promotion names that are not declared
     * here, even though the surrounding names look contiguous.
     */
    public static final int promotion_exclude_coupon_title = 2131822687;

    public static final int promotion_gift = 2131822688;

    public static final int promotion_header_freegift_rule = 2131822690;

    public static final int promotion_header_freegift_rule_target = 2131822691;

    public static final int promotion_header_freegift_soldout = 2131822692;

    public static final int promotion_header_freegift_target = 2131822693;

    public static final int promotion_member_loyalty;

    public static final int promotion_more_target = 2131822699;

    public static final int promotion_products;

    public static final int promotion_rules_title = 2131822703;

    public static final int promotion_section_more = 2131822704;

    public static final int promotion_title = 2131822708;

    public static final int promotion_type_gift;

    public static final int promotion_type_promotion = 2131822710;

    public static final int promotion_type_reachqty = 2131822711;

    public static final int promotion_type_totalprice_discount = 2131822712;

    public static final int promotion_type_totalprice_freegift = 2131822713;

    public static final int promotion_type_totalqty_discount = 2131822714;

    public static final int promotion_view_list = 2131822715;

    public static final int provide_following_purchase_methods = 2131822718;

    public static final int punctuation_comma = 2131822719;

    public static final int push_scheme;

    public static final int px_sale_page_list_auto_select_next_subcategory;

    public static final int px_sale_page_list_auto_select_previous_subcategory = 2131822722;

    public static final int px_sale_page_list_empty_subtitle = 2131822723;

    public static final int px_salepage_list_choose_category = 2131822724;

    public static final int px_salepage_list_service_not_match_category_message;

    public static final int px_salepage_list_sub_category_all;

    public static final int qe_btn_label_fb_share;

    public static final int quick_checkout_info_popup_checkout_hint = 2131822728;

    public static final int quick_checkout_info_popup_checkout_hint_notification = 2131822729;

    public static final int quick_checkout_info_popup_checkout_hint_sms = 2131822730;

    public static final int quick_checkout_info_popup_confirm_checkout = 2131822731;

    public static final int quick_checkout_info_popup_coupon_discount = 2131822732;

    public static final int quick_checkout_info_popup_edit_order = 2131822733;

    public static final int quick_checkout_info_popup_error_message_run_out_trash_bag = 2131822734;

    public static final int quick_checkout_info_popup_gift_tag = 2131822735;

    public static final int quick_checkout_info_popup_pay_type_title = 2131822736;

    public static final int quick_checkout_info_popup_product_count = 2131822737;

    public static final int quick_checkout_info_popup_product_title = 2131822738;

    public static final int quick_checkout_info_popup_promotion_discount = 2131822739;

    public static final int quick_checkout_info_popup_promotion_discount_contain_promotion_code = 2131822740;

    public static final int quick_checkout_info_popup_receiver_title = 2131822741;

    public static final int quick_checkout_info_popup_shipping_fee_coupon = 2131822742;

    public static final int quick_checkout_info_popup_total_payment = 2131822743;

    public static final int quick_checkout_info_popup_total_price = 2131822744;

    public static final int quick_checkout_order_info_popup_title = 2131822745;

    public static final int quick_checkout_popup_info_shipping_fee = 2131822746;

    public static final int quick_checkout_reach_price_free_gift_match_condition = 2131822747;

    public static final int quick_checkout_reach_price_free_gift_non_match_condition = 2131822748;

    /**
     * range_end comes before range_start because the order is by name, not by meaning. Their ids
     * are 2131822749 and 2131822750, so code must not assume the start id is lower than the end
     * id.
     */
    public static final int range_end = 2131822749;

    public static final int range_start = 2131822750;

    public static final int ranking_mall_home_title;

    public static final int rcmd_sale_page;

    public static final int ref_scheme;

    public static final int referee;

    public static final int referee_binding_failed_title;

    public static final int referee_binding_succeed_title;

    public static final int referee_dialog_title;

    public static final int referee_location_all_list;

    public static final int referee_location_fit_store;

    public static final int referee_location_list_open;

    public static final int referee_location_nofit_store = 2131822762;

    public static final int referee_notice_dialog_content_test;

    public static final int referee_notice_dialog_reduce;

    public static final int referee_notice_dialog_title;

    public static final int referee_notice_dialog_title_onlystore;

    public static final int registration_flow_login_success;

    public static final int registration_setting_shopping_cart_dialog_confirm_button_text;

    public static final int registration_setting_shopping_cart_dialog_subtitle = 2131822769;

    public static final int registration_setting_shopping_cart_dialog_title = 2131822770;

    public static final int required_input;

    public static final int reservation_brand_title;

    public static final int reservation_info;

    public static final int reservation_service_type_title;

    public static final int reservation_store_title;

    public static final int reset_device_id = 2131822776;

    public static final int retail_store_address_nearby_description = 2131822777;

    public static final int retail_store_delivery_address_book_add = 2131822778;

    public static final int retail_store_delivery_address_book_popup_edit;

    public static final int retail_store_delivery_address_book_popup_message;

    public static final int retail_store_delivery_address_book_popup_remove;

    public static final int retail_store_delivery_address_book_remove_success;

    public static final int retail_store_delivery_address_description = 2131822783;

    public static final int retail_store_delivery_address_description_title = 2131822784;

    public static final int retail_store_delivery_address_empty_title = 2131822785;

    public static final int retail_store_delivery_address_hint = 2131822786;

    public static final int retail_store_delivery_address_switch_store = 2131822787;

    public static final int retail_store_delivery_confirm = 2131822788;

    public static final int retail_store_delivery_confirm_address_popup_message = 2131822789;

    public static final int retail_store_delivery_confirm_address_popup_title = 2131822790;

    public static final int retail_store_delivery_current_store_title = 2131822791;

    public static final int retail_store_delivery_request_location_failed;

    public static final int retail_store_delivery_store_list_popup = 2131822793;

    public static final int retail_store_delivery_store_list_popup_current_store = 2131822794;

    public static final int retail_store_delivery_store_list_popup_description = 2131822795;

    public static final int retail_store_delivery_store_list_popup_no_delivery_store = 2131822796;

    public static final int retail_store_delivery_store_list_popup_store_close = 2131822797;

    public static final int retail_store_delivery_store_list_popup_store_distance;

    public static final int retail_store_entry_alert_hint = 2131822799;

    public static final int retail_store_entry_delivery_description = 2131822800;

    public static final int retail_store_entry_description_cart = 2131822801;

    public static final int retail_store_entry_description_choose_delivery_type = 2131822802;

    public static final int retail_store_entry_description_content = 2131822803;

    public static final int retail_store_entry_description_location_or_address = 2131822804;

    public static final int retail_store_entry_description_title = 2131822805;

    public static final int retail_store_entry_pickup_description = 2131822806;

    public static final int retail_store_map_confirm = 2131822807;

    public static final int retail_store_map_search = 2131822808;

    public static final int retail_store_page_retail_store_section_delivery_to;

    public static final int retail_store_page_retail_store_section_input_delivery_address;

    public static final int retail_store_pickup_list_description = 2131822811;

    public static final int retail_store_pickup_list_empty_title = 2131822812;

    public static final int retail_store_pickup_list_search_hint = 2131822813;

    public static final int retail_store_pickup_search_area = 2131822814;

    public static final int retail_store_pickup_search_name = 2131822815;

    public static final int retry_message;

    public static final int reward_activity_note_text = 2131822817;

    public static final int reward_activity_time = 2131822818;

    public static final int reward_activity_time_text = 2131822819;

    public static final int reward_all_choose_gift_title_text;

    public static final int reward_bluetooth_notice_text;

    public static final int reward_bottom_text;

    public static final int reward_bottom_text_notenough;

    public static final int reward_can_exchange_lint_text;

    public static final int reward_choose_gift_title_text;

    public static final int reward_exchange_for_check_text = 2131822826;

    public static final int reward_exchange_list_text = 2131822827;

    public static final int reward_exchange_text = 2131822828;

    public static final int reward_exchange_time = 2131822829;

    public static final int reward_exchange_time_text = 2131822830;

    public static final int reward_exchange_title_text;

    public static final int reward_gift_detail_top_text;

    public static final int reward_giftdetail;

    public static final int reward_go_hangout = 2131822834;

    public static final int reward_mypoint;

    public static final int reward_no_reward_activity = 2131822836;

    public static final int reward_not_exchange_lint_text;

    public static final int reward_point_location_wizard_member_id = 2131822838;

    public static final int reward_point_member_phone_number = 2131822839;

    public static final int reward_store_text = 2131822840;

    public static final int rewardpoint_bottom_pointtext;

    public static final int rewardpoint_bottom_text;

    public static final int rewardpoint_gift_date;

    /**
     * The routing names use mixed case. They still fit the sorted sequence, following
     * rewardpoint_gift_date and going up from 2131822844.
     */
    public static final int routingAuthTokenLoginFragment = 2131822844;

    public static final int routingCouponDetailActivity;

    public static final int routingCouponHistoryFragment;

    public static final int routingCouponListTabFragment = 2131822847;

    public static final int routingCouponMainActivity;

    public static final int routingCouponPointExchangeListActivity;

    public static final int routingCouponProductActivity = 2131822850;

    public static final int routingCouponSelectStoreWebViewFragment = 2131822851;

    /**
     * These routing entries are string resources like the rest. They are read through a string
     * lookup, not through a class reference.
     */
    public static final int routingExternalDestination = 2131822852;

    public static final int routingFDLDestination = 2131822853;

    public static final int routingForceResetPasswordFragment = 2131822854;

    public static final int routingIndependentThirdPartyLoginWebFragment = 2131822855;

    public static final int routingLoginChecksumFragment = 2131822856;

    public static final int routingLoginMainActivity = 2131822857;

    public static final int routingLoginMainFragment = 2131822858;

    public static final int routingLoginPasswordFragment = 2131822859;

    public static final int routingLoginRegisterFragment = 2131822860;

    public static final int routingLoginSimpleFragment;

    public static final int routingLoginThirdPartyPhoneVerifyFragment = 2131822862;

    public static final int routingLoginThirdPartyReadyWebFragment = 2131822863;

    public static final int routingMyCouponTabFragment;

    public static final int routingShopCouponDetailActivity;

    public static final int routingSocialSignInRegisterFragment = 2131822866;

    public static final int sale_category_back_to_homepage = 2131822867;

    public static final int sale_category_title;

    public static final int sale_page_section_item;

    public static final int salepage_brand_tag_title = 2131822870;

    public static final int salepage_btn_back_in_stock_alert = 2131822871;

    public static final int salepage_category;

    public static final int salepage_coming_soon = 2131822873;

    public static final int salepage_error_message;

    public static final int salepage_gift_soldout = 2131822875;

    public static final int salepage_list_retail_store_service_preparing_message = 2131822876;

    public static final int salepage_list_serial;

    public static final int salepage_not_available;

    public static final int salepage_not_exist_or_closed;

    public static final int salepage_not_start;

    public static final int salepage_order_c;

    public static final int salepage_order_p;

    public static final int salepage_order_s;

    public static final int salepage_oversea_shipping = 2131822884;

    public static final int salepage_paymentmethod_installment_bank_count;

    public static final int salepage_sale_out = 2131822886;

    public static final int salepage_sale_out_2 = 2131822887;

    public static final int salepage_sold_out_back_in_stock_alert = 2131822888;

    public static final int salepage_sold_out_no_restock;

    public static final int salepage_sold_out_out_of_stock;

    public static final int salepage_sold_out_restock;

    public static final int scheme_coupon_detail;

    public static final int scheme_coupon_detail_description = 2131822893;

    public static final int scheme_coupon_history;

    public static final int scheme_coupon_list = 2131822895;

    public static final int scheme_coupon_main = 2131822896;

    public static final int scheme_coupon_offline_use = 2131822897;

    public static final int scheme_coupon_point_exchange_list;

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

    public static final int scheme_shop_coupon_detail;

    public static final int scheme_shoppingcart;

    public static final int scheme_shoppingcart_delivery_other_potion = 2131822923;

    public static final int scheme_shoppingcart_pay_ready = 2131822924;

    public static final int scheme_shoppingcart_product_webview = 2131822925;

    public static final int scheme_shoppingcart_reachqty = 2131822926;

    public static final int scheme_shoppingcart_reachqty_promote_rule = 2131822927;

    public static final int scheme_shoppingcart_store_list = 2131822928;

    /**
     * The id jumps from 2131822928 to 2131822932 between the last scheme entry and this one, so
     * three names sorting between them are outside this class.
     */
    public static final int screenshot_detection_pop_text = 2131822932;

    /**
     * The id jumps from 2131822932 to 2131822941, another stretch of names that sort between these
     * two and are not declared here.
     */
    public static final int search_clear_history = 2131822941;

    public static final int search_filter;

    public static final int search_filter_accurate_compare;

    public static final int search_filter_category;

    public static final int search_filter_category_all;

    public static final int search_filter_choose_condition;

    public static final int search_filter_method_title;

    public static final int search_filter_pay_type;

    public static final int search_filter_reset = 2131822949;

    public static final int search_filter_shipping_type;

    public static final int search_history;

    public static final int search_hot_suggest = 2131822952;

    public static final int search_less_history;

    public static final int search_menu_title = 2131822954;

    public static final int search_more_history;

    public static final int search_no_data = 2131822956;

    /**
     * The name is spelled this way in the resource set. Any reference to it has to use this exact
     * spelling, or it will not resolve.
     */
    public static final int search_no_fiend = 2131822957;

    public static final int search_no_group = 2131822958;

}
