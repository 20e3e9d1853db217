package app.resources3;

/**
 * Holds Android string resource ids as int constants, one per string name. Each value is a
 * compile-time constant, so javac copies it into every class that reads it. After any value here
 * changes, the callers must be recompiled, or they keep the old number. The class is final and has
 * only static fields, so it is used only through its names.
 */
public final class StringIds {
    /**
     * Each id follows the Android resource layout 0xPPTTEEEE: package byte, type byte, then a
     * 16-bit entry index. For example, 2131822508 is 0x7F1107AC: package 0x7F, type 0x11, entry
     * 0x07AC. Every value in this file stays below Integer.MAX_VALUE (2147483647), so the int
     * field holds it without overflow.
     */
    public static final int pay_type_pxpayplus = 2131822508;
    public static final int pay_type_union_pay = 2131822509;
    public static final int pay_type_wechatpayhk = 2131822510;
    /**
     * Ids here run one apart only within a stretch. This entry is exactly one above the previous
     * id, but that spacing holds only where nothing was left out in between.
     */
    public static final int permission_snackbar_allow_read_contact = 2131822511;
    public static final int phone_number_with_country_code_format = 2131822512;
    public static final int points = 2131822513;
    public static final int popular_keywords = 2131822514;
    public static final int product_aftee_payment_info = 2131822515;
    public static final int product_already_sold = 2131822516;
    public static final int product_annotaion_shippingInfo_for_type2 = 2131822517;
    public static final int product_annotaion_shippingInfo_for_type3_not_set = 2131822518;
    public static final int product_annotaion_shippingInfo_for_type3_or_type6 = 2131822519;
    public static final int product_annotaion_shippingInfo_for_type4 = 2131822520;
    public static final int product_annotaion_shippingInfo_for_type5 = 2131822521;
    public static final int product_annotaion_shippingInfo_for_type6_not_set = 2131822522;
    public static final int product_annotation_purchase_extra_threshold = 2131822523;
    public static final int product_applicable_activities = 2131822524;
    public static final int product_applicable_activities_more = 2131822525;
    public static final int product_atome_payment_info = 2131822526;
    public static final int product_board_module_title = 2131822527;
    public static final int product_booking_date_by_early_description = 2131822528;
    public static final int product_booking_date_by_early_description_tomorrow = 2131822529;
    public static final int product_booking_date_by_range_description = 2131822530;
    public static final int product_brand_empty_subtitle = 2131822531;
    public static final int product_brand_empty_title = 2131822532;
    public static final int product_brand_invalid_title = 2131822533;
    public static final int product_brand_over_view_empty_title = 2131822534;
    public static final int product_cart_qty_control_over_selling_qty_message = 2131822535;
    public static final int product_deliver_desc_title = 2131822536;
    public static final int product_delivery_method = 2131822537;
    public static final int product_delivery_payment_shipping_coupon_hint = 2131822538;
    public static final int product_delivery_payment_shipping_coupon_tag = 2131822539;
    public static final int product_drag_down_to_introduction = 2131822540;
    public static final int product_e_voucher_direction_description = 2131822541;
    public static final int product_e_voucher_direction_more = 2131822542;
    public static final int product_email = 2131822543;
    public static final int product_feature_dot = 2131822544;
    public static final int product_features = 2131822545;
    public static final int product_filter_reach_tag_limit = 2131822546;
    public static final int product_filter_show_less = 2131822547;
    public static final int product_filter_show_more = 2131822548;
    public static final int product_filter_show_more_tag_group = 2131822549;
    public static final int product_flash_buy_list = 2131822550;
    public static final int product_mask_back_in_stock_alert = 2131822551;
    public static final int product_mask_no_restock = 2131822552;
    public static final int product_member_alert_message = 2131822553;
    public static final int product_member_alert_negative_text = 2131822554;
    public static final int product_member_alert_positive_text = 2131822555;
    public static final int product_member_alert_title = 2131822556;
    public static final int product_nft_direction_description = 2131822557;
    public static final int product_notification = 2131822558;
    public static final int product_notification_wording = 2131822559;
    public static final int product_nununi_product_title = 2131822560;
    public static final int product_onsale_title = 2131822561;
    public static final int product_partial_pickup_deadline = 2131822562;
    public static final int product_partial_pickup_deadline_description = 2131822563;
    public static final int product_partial_pickup_deadline_description_unlimit = 2131822564;
    public static final int product_partial_pickup_description = 2131822565;
    public static final int product_partial_pickup_expire_description_has_sku = 2131822566;
    public static final int product_partial_pickup_expire_description_no_sku = 2131822567;
    public static final int product_partial_pickup_expire_title = 2131822568;
    public static final int product_partial_pickup_no_expired_date_no_sku_description = 2131822569;
    public static final int product_partial_pickup_refund_description = 2131822570;
    public static final int product_partial_pickup_refund_title = 2131822571;
    public static final int product_payment_desc_title = 2131822572;
    public static final int product_please_pull_up_introduction = 2131822573;
    public static final int product_plus_exclude_cytero_discount = 2131822574;
    public static final int product_plus_exclude_cytero_discount_selected = 2131822575;
    public static final int product_plus_exclude_promotion_and_cytero_when_is_point_pay_product = 2131822576;
    public static final int product_plus_exclude_promotion_when_is_point_pay_product = 2131822577;
    public static final int product_plus_ga_event_detail = 2131822578;
    public static final int product_plus_ga_event_info = 2131822579;
    public static final int product_plus_ga_event_recommend = 2131822580;
    public static final int product_plus_ga_screen_deliver = 2131822581;
    public static final int product_plus_ga_screen_detail = 2131822582;
    public static final int product_plus_ga_screen_html = 2131822583;
    public static final int product_plus_serial = 2131822584;
    public static final int product_plus_stickytab_detail = 2131822585;
    public static final int product_plus_stickytab_info = 2131822586;
    public static final int product_plus_stickytab_recommand = 2131822587;
    public static final int product_plus_web_actionbar_title = 2131822588;
    public static final int product_regular_order_description = 2131822589;
    public static final int product_regular_order_description_v2 = 2131822590;
    public static final int product_regular_order_instruction_credit_card_content = 2131822591;
    public static final int product_regular_order_instruction_credit_card_title = 2131822592;
    public static final int product_regular_order_instruction_discount_content = 2131822593;
    public static final int product_regular_order_instruction_discount_title = 2131822594;
    public static final int product_regular_order_instruction_notification_content = 2131822595;
    public static final int product_regular_order_instruction_notification_title = 2131822596;
    public static final int product_regular_order_instruction_period_change_content = 2131822597;
    public static final int product_regular_order_instruction_period_change_title = 2131822598;
    public static final int product_regular_order_instruction_title = 2131822599;
    public static final int product_related_category = 2131822600;
    public static final int product_related_category_more = 2131822601;
    public static final int product_salepage_review_all_review_list_title = 2131822602;
    public static final int product_salepage_review_content_show_more = 2131822603;
    public static final int product_salepage_review_no_review_hint = 2131822604;
    public static final int product_salepage_review_show_more = 2131822605;
    public static final int product_salepage_review_summary_qty = 2131822606;
    public static final int product_salepage_review_title = 2131822607;
    public static final int product_salepage_salepageid_title = 2131822608;
    public static final int product_salepage_startwith_dot = 2131822609;
    public static final int product_salepage_suggest_price = 2131822610;
    public static final int product_select_sku = 2131822611;
    public static final int product_selling_event_description = 2131822612;
    public static final int product_selling_event_title = 2131822613;
    public static final int product_selling_point = 2131822614;
    public static final int product_shipping_type_customize = 2131822615;
    public static final int product_shipping_type_pre_order = 2131822616;
    public static final int product_shipping_type_regular_order = 2131822617;
    public static final int product_shipping_type_specify = 2131822618;
    public static final int product_sku_regular_buy_option = 2131822619;
    public static final int product_sku_regular_buy_option_only_once = 2131822620;
    public static final int product_sku_regular_buy_option_regular = 2131822621;
    public static final int product_sku_regular_delivery_count_title = 2131822622;
    public static final int product_sku_regular_delivery_times_content = 2131822623;
    public static final int product_sku_regular_order_delivery_times_alarm = 2131822624;
    public static final int product_sku_regular_period_option = 2131822625;
    public static final int product_sku_regular_period_option_content = 2131822626;
    public static final int product_spec = 2131822627;
    public static final int product_stock_qty = 2131822628;
    public static final int product_tag_can_book_pickup_date = 2131822629;
    public static final int product_tag_e_voucher = 2131822630;
    public static final int product_tag_exclusives = 2131822631;
    public static final int product_tag_gift_with_purchase = 2131822632;
    public static final int product_tag_nft = 2131822633;
    public static final int product_tag_oversea_shipping = 2131822634;
    public static final int product_tag_partial_pickup = 2131822635;
    public static final int product_tag_purchase_extra = 2131822636;
    public static final int product_tag_regular_order = 2131822637;
    public static final int product_tags_app_only_promotion = 2131822638;
    public static final int product_tags_points_pay = 2131822639;
    public static final int product_tags_reward_points_promotion = 2131822640;
    public static final int product_tags_target_region = 2131822641;
    public static final int product_what_is_partial_pickup = 2131822642;
    public static final int product_what_is_regular_order = 2131822643;
    public static final int product_youtube_click = 2131822644;
    public static final int product_zoom_in = 2131822645;
    /**
     * The sequence skips here, from 2131822645 to 2131822647. Adding 1 to product_zoom_in would
     * not give promote_activity_detail_serial, so code must never derive a neighbouring id by
     * arithmetic.
     */
    public static final int promote_activity_detail_serial = 2131822647;
    public static final int promote_activity_detail_serial_v2 = 2131822648;
    public static final int promote_sold_out_mask_text = 2131822653;
    public static final int promoteinfo_activity_description = 2131822654;
    /**
     * From here on, the gaps between ids widen, for example 2131822657 to 2131822681 for the next
     * entry. Any loop or range check over these ids would take in values with no name in this
     * class.
     */
    public static final int promotion_conditions = 2131822657;
    public static final int promotion_discount_coming_to_end_tag = 2131822681;
    public static final int promotion_discount_newest_tag = 2131822685;
    public static final int promotion_empty_basket = 2131822686;
    public static final int promotion_exclude_coupon_title = 2131822687;
    public static final int promotion_gift = 2131822688;
    public static final int promotion_header_freegift_rule = 2131822690;
    public static final int promotion_header_freegift_rule_target = 2131822691;
    public static final int promotion_header_freegift_soldout = 2131822692;
    public static final int promotion_header_freegift_target = 2131822693;
    public static final int promotion_member_loyalty = 2131822698;
    public static final int promotion_more_target = 2131822699;
    public static final int promotion_products = 2131822702;
    public static final int promotion_rules_title = 2131822703;
    public static final int promotion_section_more = 2131822704;
    public static final int promotion_title = 2131822708;
    public static final int promotion_type_gift = 2131822709;
    public static final int promotion_type_promotion = 2131822710;
    public static final int promotion_type_reachqty = 2131822711;
    public static final int promotion_type_totalprice_discount = 2131822712;
    public static final int promotion_type_totalprice_freegift = 2131822713;
    public static final int promotion_type_totalqty_discount = 2131822714;
    public static final int promotion_view_list = 2131822715;
    public static final int provide_following_purchase_methods = 2131822718;
    public static final int punctuation_comma = 2131822719;
    /**
     * The scheme strings, this one and ref_scheme, are resolved through the resources like any
     * other id. Changing which entry a constant points to changes the scheme text the app reads,
     * not just a label on screen.
     */
    public static final int push_scheme = 2131822720;
    public static final int px_sale_page_list_auto_select_next_subcategory = 2131822721;
    public static final int px_sale_page_list_auto_select_previous_subcategory = 2131822722;
    public static final int px_sale_page_list_empty_subtitle = 2131822723;
    public static final int px_salepage_list_choose_category = 2131822724;
    public static final int px_salepage_list_service_not_match_category_message = 2131822725;
    public static final int px_salepage_list_sub_category_all = 2131822726;
    public static final int qe_btn_label_fb_share = 2131822727;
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
     * range_end sorts before range_start, so its id is the lower of the two. Code that orders them
     * by id gets end first.
     */
    public static final int range_end = 2131822749;
    public static final int range_start = 2131822750;
    public static final int ranking_mall_home_title = 2131822751;
    public static final int rcmd_sale_page = 2131822752;
    /**
     * This field has no initializer here, unlike its neighbours. Its position between
     * rcmd_sale_page (2131822752) and ref_scheme (2131822754) leaves exactly one id, 2131822753,
     * in that slot.
     */
    public static final int redeem_completed;
    public static final int ref_scheme = 2131822754;
    public static final int referee = 2131822755;
    public static final int referee_binding_failed_title = 2131822756;
    public static final int referee_binding_succeed_title = 2131822757;
    public static final int referee_dialog_title = 2131822758;
    public static final int referee_location_all_list = 2131822759;
    public static final int referee_location_fit_store = 2131822760;
    public static final int referee_location_list_open = 2131822761;
    public static final int referee_location_nofit_store = 2131822762;
    public static final int referee_notice_dialog_content_test = 2131822763;
    public static final int referee_notice_dialog_reduce = 2131822764;
    public static final int referee_notice_dialog_title = 2131822765;
    public static final int referee_notice_dialog_title_onlystore = 2131822766;
    public static final int registration_flow_login_success = 2131822767;
    public static final int registration_setting_shopping_cart_dialog_confirm_button_text = 2131822768;
    public static final int registration_setting_shopping_cart_dialog_subtitle = 2131822769;
    public static final int registration_setting_shopping_cart_dialog_title = 2131822770;
    public static final int required_input = 2131822771;
    public static final int reservation_brand_title = 2131822772;
    public static final int reservation_info = 2131822773;
    public static final int reservation_service_type_title = 2131822774;
    public static final int reservation_store_title = 2131822775;
    public static final int reset_device_id = 2131822776;
    public static final int retail_store_address_nearby_description = 2131822777;
    public static final int retail_store_delivery_address_book_add = 2131822778;
    public static final int retail_store_delivery_address_book_popup_edit = 2131822779;
    public static final int retail_store_delivery_address_book_popup_message = 2131822780;
    public static final int retail_store_delivery_address_book_popup_remove = 2131822781;
    public static final int retail_store_delivery_address_book_remove_success = 2131822782;
    public static final int retail_store_delivery_address_description = 2131822783;
    public static final int retail_store_delivery_address_description_title = 2131822784;
    public static final int retail_store_delivery_address_empty_title = 2131822785;
    public static final int retail_store_delivery_address_hint = 2131822786;
    public static final int retail_store_delivery_address_switch_store = 2131822787;
    public static final int retail_store_delivery_confirm = 2131822788;
    public static final int retail_store_delivery_confirm_address_popup_message = 2131822789;
    public static final int retail_store_delivery_confirm_address_popup_title = 2131822790;
    public static final int retail_store_delivery_current_store_title = 2131822791;
    public static final int retail_store_delivery_request_location_failed = 2131822792;
    public static final int retail_store_delivery_store_list_popup = 2131822793;
    public static final int retail_store_delivery_store_list_popup_current_store = 2131822794;
    public static final int retail_store_delivery_store_list_popup_description = 2131822795;
    public static final int retail_store_delivery_store_list_popup_no_delivery_store = 2131822796;
    public static final int retail_store_delivery_store_list_popup_store_close = 2131822797;
    public static final int retail_store_delivery_store_list_popup_store_distance = 2131822798;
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
    public static final int retail_store_page_retail_store_section_delivery_to = 2131822809;
    public static final int retail_store_page_retail_store_section_input_delivery_address = 2131822810;
    public static final int retail_store_pickup_list_description = 2131822811;
    public static final int retail_store_pickup_list_empty_title = 2131822812;
    public static final int retail_store_pickup_list_search_hint = 2131822813;
    public static final int retail_store_pickup_search_area = 2131822814;
    public static final int retail_store_pickup_search_name = 2131822815;
    public static final int retry_message = 2131822816;
    public static final int reward_activity_note_text = 2131822817;
    public static final int reward_activity_time = 2131822818;
    public static final int reward_activity_time_text = 2131822819;
    public static final int reward_all_choose_gift_title_text = 2131822820;
    public static final int reward_bluetooth_notice_text = 2131822821;
    public static final int reward_bottom_text = 2131822822;
    public static final int reward_bottom_text_notenough = 2131822823;
    public static final int reward_can_exchange_lint_text = 2131822824;
    public static final int reward_choose_gift_title_text = 2131822825;
    public static final int reward_exchange_for_check_text = 2131822826;
    public static final int reward_exchange_list_text = 2131822827;
    public static final int reward_exchange_text = 2131822828;
    public static final int reward_exchange_time = 2131822829;
    public static final int reward_exchange_time_text = 2131822830;
    public static final int reward_exchange_title_text = 2131822831;
    public static final int reward_gift_detail_top_text = 2131822832;
    public static final int reward_giftdetail = 2131822833;
    public static final int reward_go_hangout = 2131822834;
    public static final int reward_mypoint = 2131822835;
    public static final int reward_no_reward_activity = 2131822836;
    public static final int reward_not_exchange_lint_text = 2131822837;
    public static final int reward_point_location_wizard_member_id = 2131822838;
    public static final int reward_point_member_phone_number = 2131822839;
    public static final int reward_store_text = 2131822840;
    public static final int rewardpoint_bottom_pointtext = 2131822841;
    public static final int rewardpoint_bottom_text = 2131822842;
    public static final int rewardpoint_gift_date = 2131822843;
    /**
     * The routing* names keep their camelCase component names as they appear in the resources. Any
     * lookup by resource name must match that case exactly, because these names are not snake_case
     * like the rest of the class.
     */
    public static final int routingAuthTokenLoginFragment = 2131822844;
    public static final int routingCouponDetailActivity = 2131822845;
    /**
     * This constant and routingCouponListTabFragment have no initializer here. The ids on either
     * side, 2131822845 and 2131822848, leave exactly the two values 2131822846 and 2131822847 for
     * them.
     */
    public static final int routingCouponHistoryFragment;
    public static final int routingCouponListTabFragment;
    public static final int routingCouponMainActivity = 2131822848;
    /**
     * No initializer is given here either. The neighbours 2131822848 and 2131822850 leave only
     * 2131822849 in this slot.
     */
    public static final int routingCouponPointExchangeListActivity;
    public static final int routingCouponProductActivity = 2131822850;
    public static final int routingCouponSelectStoreWebViewFragment = 2131822851;
    public static final int routingExternalDestination = 2131822852;
    public static final int routingFDLDestination = 2131822853;
    public static final int routingForceResetPasswordFragment = 2131822854;
    public static final int routingIndependentThirdPartyLoginWebFragment = 2131822855;
    public static final int routingLoginChecksumFragment = 2131822856;
    /**
     * The neighbours 2131822856 and 2131822858 leave only 2131822857 in this slot for this
     * uninitialised constant.
     */
    public static final int routingLoginMainActivity;
    public static final int routingLoginMainFragment = 2131822858;
    public static final int routingLoginPasswordFragment = 2131822859;
    public static final int routingLoginRegisterFragment = 2131822860;
    public static final int routingLoginSimpleFragment = 2131822861;
    public static final int routingLoginThirdPartyPhoneVerifyFragment = 2131822862;
    public static final int routingLoginThirdPartyReadyWebFragment = 2131822863;
    /**
     * The neighbours 2131822863 and 2131822865 leave only 2131822864 in this slot for this
     * uninitialised constant.
     */
    public static final int routingMyCouponTabFragment;
    public static final int routingShopCouponDetailActivity = 2131822865;
    public static final int routingSocialSignInRegisterFragment = 2131822866;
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
     * The suffixes c, p and s are distinct entries with their own ids. Swapping which one a caller
     * passes changes the shown text with no compile-time signal, because all of them are plain
     * ints.
     */
    public static final int salepage_order_c = 2131822881;
    public static final int salepage_order_p = 2131822882;
    public static final int salepage_order_s = 2131822883;
    public static final int salepage_oversea_shipping = 2131822884;
    public static final int salepage_paymentmethod_installment_bank_count = 2131822885;
    public static final int salepage_sale_out = 2131822886;
    public static final int salepage_sale_out_2 = 2131822887;
    public static final int salepage_sold_out_back_in_stock_alert = 2131822888;
    public static final int salepage_sold_out_no_restock = 2131822889;
    public static final int salepage_sold_out_out_of_stock = 2131822890;
    public static final int salepage_sold_out_restock = 2131822891;
    /**
     * The last constant is scheme_coupon_offline_use at 2131822897, which is not necessarily the
     * top of the string range. Bounds checks should not treat it as the maximum string id.
     */
    public static final int scheme_coupon_detail = 2131822892;
    public static final int scheme_coupon_detail_description = 2131822893;
    public static final int scheme_coupon_history = 2131822894;
    public static final int scheme_coupon_list = 2131822895;
    public static final int scheme_coupon_main = 2131822896;
    public static final int scheme_coupon_offline_use = 2131822897;
}
