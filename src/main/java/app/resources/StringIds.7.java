package app.resources;

/**
 * String resource identifiers for the shopping cart, sidebar, square categories, staff board
 * and related screens.
 */
public final class StringIds {

    public static final int shoppingcart_coupon_selector_rule_unassigned_threshold;

    public static final int shoppingcart_coupon_selector_tag_offline;

    public static final int shoppingcart_coupon_selector_tag_online;

    public static final int shoppingcart_coupon_selector_title;

    public static final int shoppingcart_coupon_selector_title_coupon;

    public static final int shoppingcart_coupon_selector_title_gift_coupon;

    public static final int shoppingcart_coupon_selector_title_shipping_coupon;

    public static final int shoppingcart_coupon_selector_unusable_gift_hint_no_stock;

    public static final int shoppingcart_coupon_selector_unusable_hint_piece_threshold;

    /**
     * This is the first field in the class that has a value. It and 2131823252
     * (shoppingcart_coupon_selector_use) are six declarations apart and differ by six: 2131823252
     * − 2131823246 = 6. Across this run the sequence advances by one per declared field, including
     * the fields that have no initializer.
     */
    public static final int shoppingcart_coupon_selector_unusable_hint_promotion = 2131823246;

    public static final int shoppingcart_coupon_selector_unusable_hint_referral_code;

    public static final int shoppingcart_coupon_selector_unusable_hint_threshold;

    public static final int shoppingcart_coupon_selector_unusable_hint_unmapping;

    public static final int shoppingcart_coupon_selector_unusable_shipping_unacceptable;

    public static final int shoppingcart_coupon_selector_upper_bound_limit;

    /**
     * This value continues the step of one per field from 2131823246. Reordering or deleting the
     * fields between the two breaks that correspondence.
     */
    public static final int shoppingcart_coupon_selector_use = 2131823252;

    /**
     * shoppingcart_coupon_selector_use is 2131823252 and this field is 2131823253. Adjacent
     * initialized fields here differ by exactly one.
     */
    public static final int shoppingcart_crm_member_discount = 2131823253;

    public static final int shoppingcart_declaration_title;

    public static final int shoppingcart_delete;

    public static final int shoppingcart_delivery_retail_store_pickup_store_name;

    /**
     * From 2131823253 above to this 2131823257, the step is four for four declarations. The
     * uninitialized fields in between still count toward the spacing.
     */
    public static final int shoppingcart_delivery_shipping_region = 2131823257;

    public static final int shoppingcart_delivery_shipping_total_weight = 2131823258;

    public static final int shoppingcart_designate_promotion_number_hint;

    public static final int shoppingcart_designate_promotion_title = 2131823260;

    public static final int shoppingcart_cytero;

    public static final int shoppingcart_cytero_discount = 2131823262;

    public static final int shoppingcart_cytero_discount_max_limit_percent = 2131823263;

    public static final int shoppingcart_every_installment_price;

    public static final int shoppingcart_excluding_shipping_costs = 2131823265;

    public static final int shoppingcart_favorite_or_delete = 2131823266;

    public static final int shoppingcart_fix_shipping_fee = 2131823267;

    public static final int shoppingcart_fix_shipping_fee_temperature = 2131823268;

    public static final int shoppingcart_fix_shipping_fee_wording = 2131823269;

    public static final int shoppingcart_free_shipping_fee;

    public static final int shoppingcart_free_shipping_fee_no_temperature_wording = 2131823271;

    public static final int shoppingcart_free_shipping_fee_wording = 2131823272;

    public static final int shoppingcart_freezer_temperature = 2131823273;

    public static final int shoppingcart_freezer_title;

    public static final int shoppingcart_gift = 2131823275;

    public static final int shoppingcart_gift_selling_qty;

    public static final int shoppingcart_gift_sold_out;

    public static final int shoppingcart_go_home;

    public static final int shoppingcart_google_pay_not_available;

    public static final int shoppingcart_google_pay_not_available_negative_title;

    public static final int shoppingcart_google_pay_not_available_positive_title;

    public static final int shoppingcart_has_soldout;

    /**
     * Initialized neighbours stay consistent across the uninitialized block above.
     * shoppingcart_gift is 2131823275 and this field is 2131823283, eight declarations later.
     */
    public static final int shoppingcart_hint_overweight_can_not_shipping = 2131823283;

    public static final int shoppingcart_hint_overweight_only_some_regions;

    public static final int shoppingcart_item_payment_discount_hint = 2131823285;

    public static final int shoppingcart_item_point_pay_discount = 2131823286;

    public static final int shoppingcart_item_save_discount;

    public static final int shoppingcart_key_in_gift_coupon = 2131823288;

    public static final int shoppingcart_lack_money_for_free_shipping_fee = 2131823289;

    public static final int shoppingcart_lowest_shipping = 2131823290;

    public static final int shoppingcart_loyalty_point_atmost_point;

    public static final int shoppingcart_loyalty_point_atmost_point_alarm;

    public static final int shoppingcart_loyalty_point_converted_currency;

    public static final int shoppingcart_loyalty_point_converted_point;

    public static final int shoppingcart_loyalty_point_dialog_detail = 2131823295;

    public static final int shoppingcart_loyalty_point_dialog_input_hint = 2131823296;

    public static final int shoppingcart_loyalty_point_dialog_ok = 2131823297;

    public static final int shoppingcart_loyalty_point_dialog_title = 2131823298;

    public static final int shoppingcart_loyalty_point_footer_remaining_point;

    public static final int shoppingcart_loyalty_point_footer_usable_point;

    public static final int shoppingcart_loyalty_point_footer_used_point;

    public static final int shoppingcart_loyalty_point_know_more;

    public static final int shoppingcart_loyalty_point_remaining_point;

    public static final int shoppingcart_loyalty_point_title = 2131823304;

    public static final int shoppingcart_loyalty_point_usable = 2131823305;

    public static final int shoppingcart_more_for_free_delivery = 2131823306;

    public static final int shoppingcart_move_to_fav;

    public static final int shoppingcart_mysalepage_condition_qty;

    public static final int shoppingcart_mysalepage_totalpayment = 2131823309;

    public static final int shoppingcart_nextstep = 2131823310;

    public static final int shoppingcart_no_available_checkout_period_salepage_hint;

    public static final int shoppingcart_no_usable_gift_coupon = 2131823312;

    public static final int shoppingcart_non_retail_same_cart_hint;

    public static final int shoppingcart_normal_shipping_fee;

    public static final int shoppingcart_normal_temperature = 2131823315;

    public static final int shoppingcart_not_match_promotion;

    public static final int shoppingcart_not_reach_free_fee_temperature_wording = 2131823317;

    public static final int shoppingcart_not_reach_free_fee_wording = 2131823318;

    public static final int shoppingcart_not_selected_shipping_message;

    public static final int shoppingcart_not_use_cytero = 2131823320;

    public static final int shoppingcart_not_use_gift_coupon = 2131823321;

    public static final int shoppingcart_other_options = 2131823322;

    public static final int shoppingcart_other_options_shipping_confirm = 2131823323;

    public static final int shoppingcart_oversea_dialog_close = 2131823324;

    public static final int shoppingcart_oversea_dialog_title = 2131823325;

    public static final int shoppingcart_oversea_error_long = 2131823326;

    public static final int shoppingcart_oversea_error_short = 2131823327;

    public static final int shoppingcart_oversea_select_shipping_area = 2131823328;

    public static final int shoppingcart_oversea_weight_msg;

    public static final int shoppingcart_payment_declaration_agreement_object;

    public static final int shoppingcart_payment_declaration_agreement_sentence = 2131823331;

    public static final int shoppingcart_payment_declaration_atome_sentence = 2131823332;

    public static final int shoppingcart_promotion_detail = 2131823333;

    public static final int shoppingcart_promotion_match;

    public static final int shoppingcart_promotion_non_match;

    public static final int shoppingcart_qty_limit_hint;

    public static final int shoppingcart_reachqty_desc_title = 2131823337;

    public static final int shoppingcart_reachqty_mysalepage_buy_item = 2131823338;

    public static final int shoppingcart_reachqty_promotion_rules = 2131823339;

    public static final int shoppingcart_reachqty_promotion_salepage = 2131823340;

    public static final int shoppingcart_reachqty_rule_title;

    public static final int shoppingcart_refrigator_temperature = 2131823342;

    public static final int shoppingcart_refrigerator_title;

    public static final int shoppingcart_regular_order_delivery_count_option;

    public static final int shoppingcart_regular_order_delivery_count_title;

    public static final int shoppingcart_regular_order_period = 2131823346;

    public static final int shoppingcart_regular_order_period_title;

    public static final int shoppingcart_regular_order_select_delivery_count;

    public static final int shoppingcart_regular_order_select_period;

    public static final int shoppingcart_regular_order_unselected_period_message;

    public static final int shoppingcart_reward_promotion_title = 2131823351;

    public static final int shoppingcart_sale_item_totalprice = 2131823352;

    public static final int shoppingcart_salepage_custom_made;

    public static final int shoppingcart_salepage_item_un_purchase_extra_text;

    public static final int shoppingcart_salepage_partial_pickup;

    public static final int shoppingcart_salepage_pre_order;

    public static final int shoppingcart_salepage_qty;

    public static final int shoppingcart_salepage_qty_num;

    public static final int shoppingcart_salepage_regular_order;

    public static final int shoppingcart_salepage_soldout = 2131823360;

    public static final int shoppingcart_salepage_use_cytero_not_promotion;

    public static final int shoppingcart_salepage_use_promo_code_not_promotion;

    public static final int shoppingcart_salepage_use_promotion_not_cytero;

    public static final int shoppingcart_select_coupon_combination = 2131823364;

    public static final int shoppingcart_shipping_alfred_locker_pickup = 2131823365;

    public static final int shoppingcart_shipping_area_list_title;

    public static final int shoppingcart_shipping_area_switch = 2131823367;

    public static final int shoppingcart_shipping_cash_on_delivery = 2131823368;

    public static final int shoppingcart_shipping_enjoy = 2131823369;

    public static final int shoppingcart_shipping_family = 2131823370;

    public static final int shoppingcart_shipping_family_pickup = 2131823371;

    public static final int shoppingcart_shipping_fee_designate_payment_discount = 2131823372;

    public static final int shoppingcart_shipping_fee_discount = 2131823373;

    public static final int shoppingcart_shipping_fee_shipping_coupon_discount = 2131823374;

    public static final int shoppingcart_shipping_free = 2131823375;

    public static final int shoppingcart_shipping_hilife = 2131823376;

    public static final int shoppingcart_shipping_hilife_pickup = 2131823377;

    public static final int shoppingcart_shipping_home = 2131823378;

    public static final int shoppingcart_shipping_location_pickup = 2131823379;

    public static final int shoppingcart_shipping_ok_pickup = 2131823380;

    public static final int shoppingcart_shipping_oversea;

    public static final int shoppingcart_shipping_partial_pickup = 2131823382;

    public static final int shoppingcart_shipping_qty_product;

    public static final int shoppingcart_shipping_retail_store_delivery = 2131823384;

    public static final int shoppingcart_shipping_retail_store_pickup = 2131823385;

    public static final int shoppingcart_shipping_seven = 2131823386;

    public static final int shoppingcart_shipping_seven_pickup = 2131823387;

    public static final int shoppingcart_shipping_seven_tcat_pickup = 2131823388;

    public static final int shoppingcart_shipping_temperature_fee = 2131823389;

    public static final int shoppingcart_shipping_to_chip_in = 2131823390;

    public static final int shoppingcart_sold_out_qty_number;

    public static final int shoppingcart_soldout_salepage_hint;

    public static final int shoppingcart_step1_api_error_message;

    public static final int shoppingcart_step1_tab = 2131823394;

    public static final int shoppingcart_step2_api_error_message;

    public static final int shoppingcart_step2_tab = 2131823396;

    public static final int shoppingcart_step3_tab = 2131823397;

    public static final int shoppingcart_store_list;

    public static final int shoppingcart_store_normal_time;

    public static final int shoppingcart_store_title;

    public static final int shoppingcart_store_weekend_time;

    /**
     * This starts a long unbroken run of consecutive values, 2131823402 through 2131823410, with
     * one field per value.
     */
    public static final int shoppingcart_summary_discount = 2131823402;

    public static final int shoppingcart_summary_discount_total_count = 2131823403;

    public static final int shoppingcart_summary_cytero = 2131823404;

    public static final int shoppingcart_summary_freezer = 2131823405;

    public static final int shoppingcart_summary_loyalty_point = 2131823406;

    public static final int shoppingcart_summary_normal = 2131823407;

    public static final int shoppingcart_summary_preferential = 2131823408;

    public static final int shoppingcart_summary_promotion_discount = 2131823409;

    public static final int shoppingcart_summary_refrigerrator = 2131823410;

    public static final int shoppingcart_summary_shipping_fee_wording;

    public static final int shoppingcart_temperature_free_fee = 2131823412;

    public static final int shoppingcart_text_with_parentheses;

    public static final int shoppingcart_third_party_choose_other_payment;

    public static final int shoppingcart_third_party_download;

    public static final int shoppingcart_third_party_not_install_cancel = 2131823416;

    public static final int shoppingcart_third_party_not_install_confirm = 2131823417;

    public static final int shoppingcart_third_party_not_install_message = 2131823418;

    public static final int shoppingcart_third_party_not_install_message_v2;

    public static final int shoppingcart_threshold_buy_extra_difference;

    public static final int shoppingcart_threshold_buy_extra_go_homepage = 2131823421;

    public static final int shoppingcart_threshold_buy_extra_threshold;

    public static final int shoppingcart_top_error_text_overweight = 2131823423;

    public static final int shoppingcart_top_error_text_overweight_region = 2131823424;

    public static final int shoppingcart_top_error_text_phase_one;

    public static final int shoppingcart_top_error_text_phase_two;

    public static final int shoppingcart_totalprice_overshippinglimit;

    public static final int shoppingcart_totalprice_undershippinglimit;

    public static final int shoppingcart_unmapping_salepage_hint;

    public static final int shoppingcart_unmapping_shipping_hint;

    public static final int shoppingcart_unmappint_next_checkout;

    public static final int shoppingcart_unpurchase_extra_mask_text;

    public static final int shoppingcart_usable_ecoupons = 2131823433;

    public static final int shoppingcart_use_cytero = 2131823434;

    public static final int shoppingcart_use_cytero_percent = 2131823435;

    public static final int shoppingcart_used_cytero;

    public static final int shoppingcart_used_gift_coupon;

    public static final int shoppingcart_used_gift_coupon_unit;

    public static final int shoppingcart_used_referral_code;

    public static final int shoppingcart_used_shipping_coupon;

    public static final int shoppingcart_used_shipping_coupon_amount;

    public static final int shoppingcart_used_shipping_coupon_free_shipping;

    public static final int shoppingcart_used_shipping_coupon_percent;

    public static final int shoppingcart_with_shipping_fee_wording = 2131823444;

    /**
     * From this field on, every declaration in the class has an initializer. Sidebar, square and
     * staff board entries all follow in single steps.
     */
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

    /**
     * The square_create_category_* entries are declared in alphabetical order and hold consecutive
     * values from 2131823511 to 2131823556. Inserting a category in the middle would collide with
     * the value of the entry that follows it.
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

    /**
     * This entry sits in alphabetical position like the others. Its value follows the same
     * sequence, so no separate range sets it apart from the real categories.
     */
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
     * Two naming prefixes are in use, staff_board_ and ixrorix_. Lookups must use the exact
     * field name as declared.
     */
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

    /**
     * Here the sequence jumps from 2131823573 to 2131823583, a gap of ten. The values in between
     * belong to no field in this class, so code must not derive an id by adding an offset to a
     * neighbouring constant.
     */
    public static final int strings_promote_promote_title = 2131823583;

    /**
     * Another gap: 2131823583 to 2131823594 skips ten values. Ordering by value still matches
     * ordering by name.
     */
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

    /**
     * This skips 2131823604; tag_category_looking is 2131823603 and this field is 2131823605.
     */
    public static final int takeout_or_delivery_now = 2131823605;

    public static final int takeout_or_delivery_service = 2131823606;

    public static final int takeout_or_delivery_store_title = 2131823607;

    public static final int tell_staff_your_phone_and_id = 2131823608;

    public static final int template_percent = 2131823609;

    public static final int test_0906_1123 = 2131823610;

    public static final int thirdparty_service_error = 2131823611;

    /**
     * The time_unit_* entries are consecutive, day through second, from 2131823612 to 2131823615.
     * Code that treats them as a contiguous range depends on that order holding.
     */
    public static final int time_unit_day = 2131823612;

    public static final int time_unit_hour = 2131823613;

    public static final int time_unit_minute = 2131823614;

    public static final int time_unit_second = 2131823615;

    /**
     * This skips 2131823616; time_unit_second is 2131823615 and this field is 2131823617.
     */
    public static final int title_file_download = 2131823617;

    public static final int toast_copy_success = 2131823618;

    public static final int toast_favorite_add_success = 2131823619;

    public static final int toast_favorite_cancel = 2131823620;

    /**
     * This skips 2131823621; toast_favorite_cancel is 2131823620 and this field is 2131823622. It
     * is the highest value in the class.
     */
    public static final int toast_not_in_retail_store_delivery_area = 2131823622;
}
