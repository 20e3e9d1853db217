package app.res2;

/**
 * Resource identifier constants for string resources.
 */
public final class StringIds {
    /**
     * Entries are listed in ascending ordinal order of their names, and each assigned value is one
     * more than the previous one. For example, drawer_close is 2131821163 and drawer_open is
     * 2131821164. A name added or removed in between would shift every later value.
     */
    public static final int drawer_close = 2131821163;
    public static final int drawer_open = 2131821164;
    public static final int dropdown_menu = 2131821165;
    public static final int dynamic_link_domain = 2131821166;
    public static final int e_invoice_carrier_title;
    /**
     * The gap from 2131821168 back to dynamic_link_domain at 2131821166 leaves one slot, which
     * matches the one unvalued name, e_invoice_carrier_title, between them.
     */
    public static final int ec_prilavik_zone = 2131821168;
    public static final int ec_category = 2131821169;
    public static final int ec_history = 2131821170;
    public static final int ec_home_hot_salepage = 2131821171;
    public static final int ec_home_recommand_salepage = 2131821172;
    public static final int ec_productpage_hotsale = 2131821173;
    public static final int cytero_dialog_promotion_i_know;
    /**
     * Between ec_productpage_hotsale at 2131821173 and ecouponserver at 2131821187 lie thirteen
     * unused numbers, but only one name is listed in that range. The entry indices here are not
     * guaranteed to be dense across the listed names.
     */
    public static final int ecouponserver = 2131821187;
    public static final int email = 2131821188;
    public static final int emarsys_channel_name = 2131821189;
    public static final int empty_connection_error_subtitle = 2131821190;
    public static final int empty_connection_error_title = 2131821191;
    public static final int empty_content_title = 2131821192;
    public static final int empty_coupon_title = 2131821193;
    public static final int empty_fanpage_title = 2131821194;
    public static final int empty_history_subtitle = 2131821195;
    public static final int empty_history_title;
    public static final int empty_hot_sale_ranking_title = 2131821197;
    public static final int empty_hotsale_ranking_subtitle = 2131821198;
    public static final int empty_hotsale_ranking_title = 2131821199;
    public static final int empty_locationlist_title = 2131821200;
    public static final int empty_mycoupon_title;
    public static final int empty_notification_subtitle = 2131821202;
    public static final int empty_notification_title = 2131821203;
    public static final int empty_promotion_discount_title = 2131821204;
    public static final int empty_salepage_btn = 2131821205;
    public static final int empty_salepage_retail_store_not_support_title;
    public static final int empty_salepage_subtitle = 2131821207;
    public static final int empty_salepage_title;
    public static final int empty_search_subtitle = 2131821209;
    public static final int empty_search_title = 2131821210;
    public static final int empty_shoppingcart_subtitle = 2131821211;
    public static final int empty_shoppingcart_title = 2131821212;
    public static final int empty_string_limit;
    public static final int empty_string_please_wait = 2131821214;
    public static final int empty_trace_salepage_title = 2131821215;
    public static final int enable_rightnow;
    public static final int enter_email = 2131821217;
    public static final int err_dialog_msg;
    public static final int error_icon_content_description = 2131821219;
    public static final int estimated_delivery_time;
    public static final int estimated_pickup_time;
    public static final int exposed_dropdown_menu_content_description = 2131821224;
    public static final int fa_activity;
    public static final int fa_album = 2131821226;
    public static final int fa_album_detail;
    public static final int fa_app_brand_001;
    public static final int fa_app_brand_002;
    public static final int fa_app_brand_003;
    public static final int fa_app_open;
    public static final int fa_article = 2131821232;
    public static final int fa_article_detail;
    public static final int fa_back_in_stock_alert;
    public static final int fa_back_in_stock_alert_button_cancel_wording;
    public static final int fa_back_in_stock_alert_button_default_wording;
    public static final int fa_back_in_stock_alert_button_variant_wording = 2131821237;
    public static final int fa_back_in_stock_remove_content_type;
    public static final int fa_back_in_stock_view_type;
    public static final int fa_board_detail_title;
    public static final int fa_board_list;
    public static final int fa_board_list_title;
    public static final int fa_board_related_work;
    public static final int fa_board_salepage_related_work;
    public static final int fa_brand_banner_ad;
    public static final int fa_brand_category;
    public static final int fa_brand_overview;
    public static final int fa_brand_overview_item;
    public static final int fa_brand_sale_page;
    public static final int fa_cancel_goods_request;
    public static final int fa_category_banner;
    public static final int fa_category_gift;
    public static final int fa_category_hot_sale_ranking;
    public static final int fa_category_module;
    public static final int fa_category_tree = 2131821255;
    public static final int fa_change_goods_request;
    public static final int fa_claim_all_coupon = 2131821257;
    public static final int fa_claim_all_coupon_item = 2131821258;
    public static final int fa_claim_all_coupon_next_time_item = 2131821259;
    public static final int fa_claim_all_coupon_popup = 2131821260;
    public static final int fa_cms_activity002;
    public static final int fa_cms_blog001_image;
    public static final int fa_cms_blog001_video;
    public static final int fa_cms_blog002;
    public static final int fa_cms_board_a;
    public static final int fa_cms_brand002_carousel;
    public static final int fa_cms_brand002_static;
    public static final int fa_cms_brand_spotlight = 2131821268;
    public static final int fa_cms_buy_again_product;
    public static final int fa_cms_catering_reservation_orders;
    public static final int fa_cms_product_a;
    public static final int fa_cms_product_a_home = 2131821272;
    public static final int fa_cms_product_b;
    public static final int fa_cms_product_b_home = 2131821274;
    public static final int fa_cms_quick_entry_a;
    public static final int fa_cms_search_a;
    public static final int fa_confirm_cart_list = 2131821277;
    public static final int fa_coupon_barcode = 2131821278;
    public static final int fa_coupon_detail;
    public static final int fa_coupon_list = 2131821280;
    public static final int fa_custom_page;
    public static final int fa_e_coupon;
    public static final int fa_e_coupon_detail;
    public static final int fa_e_coupon_history = 2131821284;
    public static final int fa_e_coupon_list = 2131821285;
    /**
     * fa_cytero_list sorts after fa_e_coupon_history because the comparison is by character code.
     * '_' is 0x5F and 'c' is 0x63, so every "fa_e_" name comes before every "fa_ec" name.
     */
    public static final int fa_cytero_list;
    public static final int fa_fan_page;
    public static final int fa_filter;
    public static final int fa_first_open;
    public static final int fa_floating_tool;
    public static final int fa_gift_e_coupon_detail = 2131821291;
    public static final int fa_gift_e_coupon_list = 2131821292;
    public static final int fa_hidden_page;
    public static final int fa_hidden_sale_page;
    public static final int fa_home;
    public static final int fa_hot_sale_ranking;
    public static final int fa_info_module;
    public static final int fa_invite_code;
    public static final int fa_invite_code_detail;
    public static final int fa_invite_code_history;
    public static final int fa_location_point_check;
    public static final int fa_location_point_gift;
    public static final int fa_location_point_gift_barcode;
    public static final int fa_location_point_gift_detail;
    public static final int fa_location_point_gift_list;
    public static final int fa_location_point_promotion_list;
    public static final int fa_login = 2131821307;
    public static final int fa_login_method_facebook = 2131821308;
    public static final int fa_login_method_line = 2131821309;
    public static final int fa_login_method_phone = 2131821310;
    public static final int fa_login_method_shop_account = 2131821311;
    public static final int fa_login_status_finish = 2131821312;
    public static final int fa_login_status_start = 2131821313;
    /**
     * This mixed-case name sorts before fa_loyalty_point_center because 'P' (0x50) is below '_'
     * (0x5F) in ordinal order. A case-insensitive sort would place it elsewhere and break the
     * one-per-step numbering. Its value 2131821314 is followed by fa_my_coupon at 2131821316,
     * which leaves exactly one slot for fa_loyalty_point_center.
     */
    public static final int fa_loyaltyPoint_to_CyteRo_list = 2131821314;
    public static final int fa_loyalty_point_center;
    public static final int fa_my_coupon = 2131821316;
    public static final int fa_my_e_coupon = 2131821317;
    public static final int fa_my_gift_e_coupon = 2131821318;
    public static final int fa_my_shipping_e_coupon = 2131821319;
    public static final int fa_notification;
    public static final int fa_old_banner;
    public static final int fa_old_blog_official;
    public static final int fa_old_blog_official_more;
    public static final int fa_old_hot_sale_ranking_more;
    public static final int fa_old_hot_sale_ranking_pd;
    public static final int fa_old_hotspot_a_ad;
    public static final int fa_old_hotspot_a_text;
    public static final int fa_old_hotspot_b_ad;
    public static final int fa_old_hotspot_b_text;
    public static final int fa_old_hotspot_c_ad;
    public static final int fa_old_hotspot_c_text;
    public static final int fa_old_hotspot_d_ad;
    public static final int fa_old_hotspot_d_text;
    public static final int fa_old_image;
    public static final int fa_old_rcmd_official;
    public static final int fa_old_sp_carousel;
    public static final int fa_old_sp_theme_a_ad;
    public static final int fa_old_sp_theme_a_pd;
    public static final int fa_old_sp_theme_b_ad;
    public static final int fa_old_sp_theme_b_pd;
    public static final int fa_old_sp_theme_c_ad;
    public static final int fa_old_sp_theme_c_pd;
    public static final int fa_old_sp_theme_d_ad;
    public static final int fa_old_sp_theme_d_pd;
    /**
     * fa_pay, fa_pay_finish and fa_payment_shipment take consecutive values 2131821345 to
     * 2131821347. "fa_pay" is a prefix of the other two, so it sorts first. "fa_pay_" comes before
     * "fa_paym" because '_' (0x5F) is below 'm' (0x6D).
     */
    public static final int fa_pay = 2131821345;
    public static final int fa_pay_finish = 2131821346;
    public static final int fa_payment_shipment = 2131821347;
    public static final int fa_popup_ad;
    public static final int fa_popup_ad_close;
    public static final int fa_popup_ad_open_link;
    public static final int fa_product;
    public static final int fa_promotion;
    public static final int fa_promotion_detail;
    public static final int fa_promotion_engine;
    public static final int fa_promotion_list;
    /**
     * The four promotion list tab IDs run consecutively from 2131821356 to 2131821359. They sort
     * after fa_promotion_list as longer names with the same prefix.
     */
    public static final int fa_promotion_list_tab_come_to_end = 2131821356;
    public static final int fa_promotion_list_tab_crm = 2131821357;
    public static final int fa_promotion_list_tab_new = 2131821358;
    public static final int fa_promotion_list_tab_region = 2131821359;
    public static final int fa_promotion_module;
    public static final int fa_galdatec_check_install_view_type;
    public static final int fa_galdatec_not_install_id;
    public static final int fa_galdatec_not_install_item_id_cancel = 2131821363;
    public static final int fa_galdatec_not_install_item_id_install = 2131821364;
    public static final int fa_galdatec_type_select_id;
    public static final int fa_galdatec_type_select_item_id_go_creditcard = 2131821366;
    public static final int fa_galdatec_type_select_item_id_go_membercard = 2131821367;
    public static final int fa_remove_back_in_stock_alert;
    public static final int fa_retail_store_delivery_trades_order;
    public static final int fa_retail_store_delivery_trades_order_click_to_close;
    public static final int fa_retail_store_delivery_trades_order_click_to_collapse;
    public static final int fa_retail_store_delivery_trades_order_click_to_expand;
    public static final int fa_retail_store_delivery_trades_order_confirm;
    public static final int fa_retail_store_delivery_trades_order_list;
    public static final int fa_return_change_goods_detail;
    public static final int fa_return_goods_request;
    public static final int fa_ribbon_bar;
    public static final int fa_sale_page;
    public static final int fa_sale_page_category;
    public static final int fa_sale_page_category_switch_mode;
    public static final int fa_sale_page_category_switch_mode_grid;
    public static final int fa_sale_page_category_switch_mode_list;
    public static final int fa_sale_page_check_shopping_cart;
    public static final int fa_sale_page_check_shopping_cart_quick_checkout_type;
    public static final int fa_sale_page_check_shopping_cart_type;
    public static final int fa_sale_page_history;
    public static final int fa_sale_page_main_category;
    public static final int fa_sale_page_sub_category;
    public static final int fa_salepage_related_brand;
    public static final int fa_salepage_related_category;
    public static final int fa_salepage_review_content;
    public static final int fa_salepage_review_title;
    public static final int fa_search;
    public static final int fa_search_bar;
    public static final int fa_search_type_accurate_comparison;
    /**
     * The camel-case suffixes autoComplete, searchLog and topSearches are kept as they stand.
     * Their ordering depends only on character codes, so renaming the case of any letter can move
     * an entry.
     */
    public static final int fa_search_type_autoComplete;
    public static final int fa_search_type_search;
    public static final int fa_search_type_searchLog;
    public static final int fa_search_type_topSearches;
    public static final int fa_share_button;
    public static final int fa_shipping_coupon_detail;
    /**
     * The value 2131821402 sits between fa_shipping_coupon_detail and fa_shopping_cart, each of
     * which has no value here. The next assigned neighbour, fa_shopping_cart_e_coupon at
     * 2131821404, is two steps on, which leaves one slot for fa_shopping_cart.
     */
    public static final int fa_shipping_e_coupon_list = 2131821402;
    public static final int fa_shopping_cart;
    public static final int fa_shopping_cart_e_coupon = 2131821404;
    public static final int fa_shopping_cart_e_coupon_title = 2131821405;
    public static final int fa_shopping_cart_module1 = 2131821406;
    public static final int fa_shopping_cart_module2 = 2131821407;
    public static final int fa_shopping_price;
    public static final int fa_side_bar_category;
    public static final int fa_side_bar_custom_menu_layer_one;
    public static final int fa_side_bar_custom_menu_layer_three;
    public static final int fa_side_bar_custom_menu_layer_two;
    public static final int fa_side_bar_item;
    public static final int fa_side_bar_multi_category_prefix;
    public static final int fa_side_bar_nav_menu;
    public static final int fa_side_bar_sub_category;
    public static final int fa_sidebar;
    public static final int fa_staff_board;
    public static final int fa_staff_board_detail;
    public static final int fa_staff_board_list;
    public static final int fa_staff_board_product;
    public static final int fa_staff_board_related;
    public static final int fa_store_list;
    public static final int fa_tab_bar;
    public static final int fa_tag_category;
    public static final int fa_tag_group;
    public static final int fa_tag_module;
    public static final int fa_title = 2131821428;
    public static final int fa_top_bar;
    public static final int fa_trades_order_detail;
    public static final int fa_trades_order_list;
    public static final int fa_utm_app_sharing;
    public static final int fa_utm_cpc;
    public static final int fa_utm_fb_sharing;
    public static final int fa_video = 2131821435;
    public static final int fa_video_detail;
    /**
     * fa_view_cart is 2131821437, one past fa_video_detail's slot, since fa_video is 2131821435.
     * The view_type_* names follow it in ordinal order.
     */
    public static final int fa_view_cart = 2131821437;
    public static final int fa_view_type_switch_currency;
    public static final int fa_view_type_switch_language;
    public static final int fa_view_type_switch_notification_language;
    public static final int fa_vip_member;
    public static final int fa_wish_list;
    public static final int fab_transformation_scrim_behavior = 2131821443;
    public static final int fab_transformation_sheet_behavior = 2131821444;
    public static final int face_book_ref_scheme;
    public static final int fallback_menu_item_copy_link = 2131821446;
    public static final int fallback_menu_item_open_in_browser = 2131821447;
    public static final int fallback_menu_item_share_link = 2131821448;
    public static final int fb_app_id;
    public static final int fb_client_token;
    public static final int fb_event_add_shopping_cart;
    public static final int fb_event_fb_login;
    public static final int fb_event_line_login;
    /**
     * The six fb_event_pay_info_* IDs run consecutively from 2131821454 to 2131821459 in
     * alphabetical order of their payment-method suffix.
     */
    public static final int fb_event_pay_info_atm = 2131821454;
    public static final int fb_event_pay_info_cash_on_delivery = 2131821455;
    public static final int fb_event_pay_info_credit_card_installment = 2131821456;
    public static final int fb_event_pay_info_credit_card_once = 2131821457;
    public static final int fb_event_pay_info_line_pay = 2131821458;
    public static final int fb_event_pay_info_store_pay = 2131821459;
    public static final int fb_event_phone_login;
    public static final int fb_event_product;
    public static final int fb_event_shopping_cart_checkout;
    /**
     * The value 2131821463 follows fb_event_pay_info_store_pay at 2131821459, with three slots
     * between them. Those slots match the three unvalued fb_event_* names listed in between.
     */
    public static final int fcm_fallback_notification_channel_label = 2131821463;
    public static final int file_download_dialog_message = 2131821464;
    public static final int finish_e_invoice_carrier_setting_msg = 2131821465;
    public static final int finish_e_invoice_carrier_setting_negative_btn = 2131821466;
    public static final int finish_e_invoice_carrier_setting_positive_btn = 2131821467;
    public static final int finish_e_invoice_carrier_setting_title = 2131821468;
    public static final int first_name_out_bound_error_msg;
    public static final int floating_toolbox_name_coupon;
    public static final int floating_toolbox_name_empty;
    public static final int floating_toolbox_name_facebook;
    public static final int floating_toolbox_name_instagram;
    public static final int floating_toolbox_name_line;
    public static final int floating_toolbox_name_messeger;
    public static final int floating_toolbox_name_store_info;
    public static final int force_logout_confirm;
    public static final int format_error;
    public static final int freegift_mustbuy_title;
    public static final int fullfill_dollar;
    public static final int fullfill_dollar_to_upgrade;
    public static final int ga_action_addshoppingcart;
    public static final int ga_action_addshoppingcartsku;
    public static final int ga_action_addshoppingcartsku_bottom;
    public static final int ga_action_addshoppingcartsku_content;
    public static final int ga_action_app_open = 2131821487;
    public static final int ga_action_btn_press;
    public static final int ga_action_buy_extra_click_cart;
    public static final int ga_action_buy_extra_click_product;
    public static final int ga_action_buy_extra_view;
    public static final int ga_action_buynow;
    public static final int ga_action_buynowsku;
    public static final int ga_action_carouselbanner;
    public static final int ga_action_click_4;
    public static final int ga_action_click_other;
    public static final int ga_action_clickhomepagebanner;
    public static final int ga_action_first_open = 2131821498;
    public static final int ga_action_freegiftpage;
    public static final int ga_action_location_member;
    public static final int ga_action_member;
    public static final int ga_action_brivanor = 2131821502;
    public static final int ga_action_message_press;
    public static final int ga_action_notify_announcement = 2131821504;
    public static final int ga_action_o2o_barcode;
    public static final int ga_action_o2o_custom;
    public static final int ga_action_product_page_add_to_trace;
    public static final int ga_action_product_page_applicable_activity;
    public static final int ga_action_product_page_click_awoo_product;
    public static final int ga_action_product_page_click_category = 2131821510;
    public static final int ga_action_product_page_click_delivery;
    public static final int ga_action_product_page_click_goto_top = 2131821512;
    public static final int ga_action_product_page_click_related;
    public static final int ga_action_product_page_click_switch_tab;
    public static final int ga_action_product_page_click_youtube;
    public static final int ga_action_product_page_click_zoom;
    public static final int ga_action_product_page_page_change;
    public static final int ga_action_promotepagev2_select_sku;
    public static final int ga_action_promotion_detail_click_basket_calculate_layout;
    public static final int ga_action_promotion_detail_click_basket_switch;
    public static final int ga_action_promotion_detail_click_go_to_shopping_cart;
    public static final int ga_action_promotion_discount_list_change_tab;
    public static final int ga_action_promotion_discount_list_click_item;
    /**
     * ga_action_pushArrival comes before ga_action_push_press because 'A' (0x41) is below '_'
     * (0x5F). Its value 2131821524 therefore precedes the push_press slot.
     */
    public static final int ga_action_pushArrival = 2131821524;
    public static final int ga_action_push_press;
    public static final int ga_action_remove_item;
    public static final int ga_action_share;
    public static final int ga_action_staticbanner;
    public static final int ga_action_theme_a;
    public static final int ga_action_theme_default;
    /**
     * ga_action_trace_salepage and ga_action_trades_order are consecutive, 2131821531 and
     * 2131821532. "trac" sorts before "trad" because 'c' is below 'd'.
     */
    public static final int ga_action_trace_salepage = 2131821531;
    public static final int ga_action_trades_order = 2131821532;
    public static final int ga_activity_detail;
    public static final int ga_addshoppingcart_hassku_action;
    public static final int ga_addshoppingcart_immediately_label;
    public static final int ga_addshoppingcart_label;
    public static final int ga_addshoppingcart_nosku_action;
    public static final int ga_btn_press;
    public static final int ga_cancelgoodsrequest;
    public static final int ga_category_activity;
    /**
     * ga_category_app_open is 2131821541 and ga_category_navibar is 2131821545. The three unvalued
     * names between them fill exactly the three slots left.
     */
    public static final int ga_category_app_open = 2131821541;
    public static final int ga_category_gcm_msg;
    public static final int ga_category_homepage_cms;
    public static final int ga_category_layout_template;
    public static final int ga_category_navibar = 2131821545;
    public static final int ga_category_o2o_block;
    public static final int ga_category_product_page;
    public static final int ga_category_productpage;
    public static final int ga_category_promotepage;
    public static final int ga_category_promotepage_shoppingcart;
    public static final int ga_category_promotepagev2;
    public static final int ga_category_promotepagev2_select_item;
    public static final int ga_category_promotepagev2_shoppingcart;
    public static final int ga_category_promotion_detail_basket;
    public static final int ga_category_promotion_detail_go_to_shopping_cart;
    public static final int ga_category_promotion_discount_list;
    public static final int ga_category_reward_point;
    public static final int ga_category_search;
    public static final int ga_category_share_activity_detail;
    public static final int ga_category_share_coupon = 2131821560;
    public static final int ga_category_share_cytero;
    public static final int ga_category_share_infomodule_album = 2131821562;
    public static final int ga_category_share_infomodule_article = 2131821563;
    public static final int ga_category_share_infomodule_video = 2131821564;
    public static final int ga_category_share_product_page;
    public static final int ga_category_share_shopppingcart_product_page;
    public static final int ga_category_share_siedbar;
    public static final int ga_category_shoppingcart;
    public static final int ga_category_shoppingcart_prilavik;
    public static final int ga_category_shoppingcart_productpage;
    public static final int ga_category_shoppingcart_threshold_prilavik;
    public static final int ga_category_tracepage;
    public static final int ga_category_ui_action;
    public static final int ga_changegoodsrequest;
    /**
     * The four ga_coupon_* IDs and the first two ga_data_action_favorite_* IDs form an unbroken
     * run from 2131821575 to 2131821580.
     */
    public static final int ga_coupon_location_wizard_pair = 2131821575;
    public static final int ga_coupon_prefecture = 2131821576;
    public static final int ga_coupon_using_check = 2131821577;
    public static final int ga_coupon_using_use = 2131821578;
    public static final int ga_data_action_favorite_add_trace = 2131821579;
    public static final int ga_data_action_favorite_remove_trace = 2131821580;
    /**
     * These longer names share the prefix of ga_data_action_favorite_remove_trace at 2131821580,
     * so they sort immediately after it in the order remove_button, then swipe.
     */
    public static final int ga_data_action_favorite_remove_trace_remove_button;
    public static final int ga_data_action_favorite_remove_trace_swipe;
    public static final int ga_data_action_login_fb;
    public static final int ga_data_action_login_line;
    public static final int ga_data_action_login_phone;
}
