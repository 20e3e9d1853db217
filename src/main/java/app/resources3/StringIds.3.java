package app.resources3;

/**
 * Holds int identifiers for string resources, one constant per entry. The values rise by one in
 * the order of the names, so a name's position fixes its number. Callers pass these ints around
 * and never the text itself. Every constant with a literal value is a compile-time constant, so
 * Java copies it into each class that reads it. Changing a number here has no effect on classes
 * compiled earlier until they are rebuilt. Lines that look alike must not be reordered or
 * renumbered on their own, because each number has to stay paired with its name.
 */
public final class StringIds {

	/**
	 * The login-method and login-status entries run from 2131821308 to 2131821313, one apart in
	 * name order. A new login entry placed between them would need every later number moved.
	 */
	public static final int fa_login_method_facebook = 2131821308;

	public static final int fa_login_method_line = 2131821309;

	public static final int fa_login_method_phone = 2131821310;

	public static final int fa_login_method_shop_account = 2131821311;

	public static final int fa_login_status_finish = 2131821312;

	public static final int fa_login_status_start = 2131821313;

	public static final int fa_loyaltyPoint_to_CyteRo_list;

	/**
	 * This value, 2131821315, is one more than the position of the entry just above it would give
	 * (2131821314). The numbering goes on from the name order whether or not a line above carries
	 * a literal.
	 */
	public static final int fa_loyalty_point_center = 2131821315;

	public static final int fa_my_coupon;

	public static final int fa_my_e_coupon;

	public static final int fa_my_gift_e_coupon;

	public static final int fa_my_shipping_e_coupon;

	/**
	 * This is 2131821320. The four coupon entries above fill 2131821316 through 2131821319 in the
	 * sequence, so the run stays unbroken.
	 */
	public static final int fa_notification = 2131821320;

	public static final int fa_old_banner = 2131821321;

	public static final int fa_old_blog_official = 2131821322;

	public static final int fa_old_blog_official_more = 2131821323;

	public static final int fa_old_hot_sale_ranking_more = 2131821324;

	public static final int fa_old_hot_sale_ranking_pd = 2131821325;

	public static final int fa_old_hotspot_a_ad = 2131821326;

	public static final int fa_old_hotspot_a_text = 2131821327;

	public static final int fa_old_hotspot_b_ad = 2131821328;

	public static final int fa_old_hotspot_b_text = 2131821329;

	public static final int fa_old_hotspot_c_ad = 2131821330;

	public static final int fa_old_hotspot_c_text = 2131821331;

	public static final int fa_old_hotspot_d_ad = 2131821332;

	public static final int fa_old_hotspot_d_text = 2131821333;

	public static final int fa_old_image = 2131821334;

	public static final int fa_old_rcmd_official = 2131821335;

	public static final int fa_old_sp_carousel = 2131821336;

	/**
	 * The theme entries pair an _ad and a _pd id for each of the letters a to d, taking 2131821337
	 * to 2131821344. Code that walks the letters should match on names and not work out ids by
	 * arithmetic.
	 */
	public static final int fa_old_sp_theme_a_ad = 2131821337;

	public static final int fa_old_sp_theme_a_pd = 2131821338;

	public static final int fa_old_sp_theme_b_ad = 2131821339;

	public static final int fa_old_sp_theme_b_pd = 2131821340;

	public static final int fa_old_sp_theme_c_ad = 2131821341;

	public static final int fa_old_sp_theme_c_pd = 2131821342;

	public static final int fa_old_sp_theme_d_ad = 2131821343;

	public static final int fa_old_sp_theme_d_pd = 2131821344;

	public static final int fa_pay = 2131821345;

	public static final int fa_pay_finish = 2131821346;

	public static final int fa_payment_shipment = 2131821347;

	public static final int fa_popup_ad = 2131821348;

	public static final int fa_popup_ad_close = 2131821349;

	public static final int fa_popup_ad_open_link = 2131821350;

	public static final int fa_product = 2131821351;

	public static final int fa_promotion = 2131821352;

	public static final int fa_promotion_detail = 2131821353;

	public static final int fa_promotion_engine = 2131821354;

	public static final int fa_promotion_list = 2131821355;

	public static final int fa_promotion_list_tab_come_to_end = 2131821356;

	public static final int fa_promotion_list_tab_crm = 2131821357;

	public static final int fa_promotion_list_tab_new = 2131821358;

	public static final int fa_promotion_list_tab_region = 2131821359;

	public static final int fa_promotion_module = 2131821360;

	/**
	 * The galdatec entries give one id for each view type and one for each item choice inside it,
	 * 2131821361 to 2131821367. A handler that checks a view type and then an item id needs both
	 * groups to stay unique.
	 */
	public static final int fa_galdatec_check_install_view_type = 2131821361;

	public static final int fa_galdatec_not_install_id = 2131821362;

	public static final int fa_galdatec_not_install_item_id_cancel = 2131821363;

	public static final int fa_galdatec_not_install_item_id_install = 2131821364;

	public static final int fa_galdatec_type_select_id = 2131821365;

	public static final int fa_galdatec_type_select_item_id_go_creditcard = 2131821366;

	public static final int fa_galdatec_type_select_item_id_go_membercard = 2131821367;

	public static final int fa_remove_back_in_stock_alert = 2131821368;

	public static final int fa_retail_store_delivery_trades_order = 2131821369;

	public static final int fa_retail_store_delivery_trades_order_click_to_close = 2131821370;

	public static final int fa_retail_store_delivery_trades_order_click_to_collapse = 2131821371;

	public static final int fa_retail_store_delivery_trades_order_click_to_expand = 2131821372;

	public static final int fa_retail_store_delivery_trades_order_confirm = 2131821373;

	public static final int fa_retail_store_delivery_trades_order_list = 2131821374;

	public static final int fa_return_change_goods_detail = 2131821375;

	public static final int fa_return_goods_request = 2131821376;

	public static final int fa_ribbon_bar = 2131821377;

	public static final int fa_sale_page = 2131821378;

	public static final int fa_sale_page_category = 2131821379;

	public static final int fa_sale_page_category_switch_mode = 2131821380;

	public static final int fa_sale_page_category_switch_mode_grid = 2131821381;

	public static final int fa_sale_page_category_switch_mode_list = 2131821382;

	public static final int fa_sale_page_check_shopping_cart = 2131821383;

	public static final int fa_sale_page_check_shopping_cart_quick_checkout_type = 2131821384;

	public static final int fa_sale_page_check_shopping_cart_type = 2131821385;

	public static final int fa_sale_page_history = 2131821386;

	public static final int fa_sale_page_main_category = 2131821387;

	public static final int fa_sale_page_sub_category = 2131821388;

	public static final int fa_salepage_related_brand = 2131821389;

	public static final int fa_salepage_related_category = 2131821390;

	public static final int fa_salepage_review_content = 2131821391;

	public static final int fa_salepage_review_title = 2131821392;

	public static final int fa_search = 2131821393;

	public static final int fa_search_bar = 2131821394;

	public static final int fa_search_type_accurate_comparison = 2131821395;

	public static final int fa_search_type_autoComplete = 2131821396;

	public static final int fa_search_type_search = 2131821397;

	public static final int fa_search_type_searchLog = 2131821398;

	public static final int fa_search_type_topSearches = 2131821399;

	public static final int fa_share_button;

	public static final int fa_shipping_coupon_detail;

	public static final int fa_shipping_e_coupon_list;

	/**
	 * This is 2131821403. The three entries above take 2131821400 to 2131821402, which keeps the
	 * step of one.
	 */
	public static final int fa_shopping_cart = 2131821403;

	public static final int fa_shopping_cart_e_coupon = 2131821404;

	public static final int fa_shopping_cart_e_coupon_title = 2131821405;

	public static final int fa_shopping_cart_module1 = 2131821406;

	public static final int fa_shopping_cart_module2 = 2131821407;

	public static final int fa_shopping_price = 2131821408;

	public static final int fa_side_bar_category = 2131821409;

	public static final int fa_side_bar_custom_menu_layer_one = 2131821410;

	public static final int fa_side_bar_custom_menu_layer_three = 2131821411;

	public static final int fa_side_bar_custom_menu_layer_two = 2131821412;

	public static final int fa_side_bar_item = 2131821413;

	public static final int fa_side_bar_multi_category_prefix = 2131821414;

	public static final int fa_side_bar_nav_menu = 2131821415;

	public static final int fa_side_bar_sub_category = 2131821416;

	public static final int fa_sidebar = 2131821417;

	public static final int fa_staff_board = 2131821418;

	public static final int fa_staff_board_detail = 2131821419;

	public static final int fa_staff_board_list = 2131821420;

	public static final int fa_staff_board_product = 2131821421;

	public static final int fa_staff_board_related = 2131821422;

	public static final int fa_store_list = 2131821423;

	public static final int fa_tab_bar = 2131821424;

	public static final int fa_tag_category = 2131821425;

	public static final int fa_tag_group = 2131821426;

	public static final int fa_tag_module = 2131821427;

	public static final int fa_title = 2131821428;

	public static final int fa_top_bar = 2131821429;

	public static final int fa_trades_order_detail = 2131821430;

	public static final int fa_trades_order_list = 2131821431;

	public static final int fa_utm_app_sharing;

	public static final int fa_utm_cpc;

	/**
	 * This is 2131821434, after the two utm entries at 2131821432 and 2131821433.
	 */
	public static final int fa_utm_fb_sharing = 2131821434;

	public static final int fa_video = 2131821435;

	public static final int fa_video_detail = 2131821436;

	public static final int fa_view_cart = 2131821437;

	public static final int fa_view_type_switch_currency = 2131821438;

	public static final int fa_view_type_switch_language = 2131821439;

	public static final int fa_view_type_switch_notification_language = 2131821440;

	public static final int fa_vip_member = 2131821441;

	public static final int fa_wish_list = 2131821442;

	public static final int fab_transformation_scrim_behavior = 2131821443;

	public static final int fab_transformation_sheet_behavior = 2131821444;

	public static final int face_book_ref_scheme = 2131821445;

	public static final int fallback_menu_item_copy_link = 2131821446;

	public static final int fallback_menu_item_open_in_browser = 2131821447;

	public static final int fallback_menu_item_share_link = 2131821448;

	/**
	 * These fb_ entries name resources for platform setup and event names. They are ids, not the
	 * values themselves, so the actual text has to be looked up through the resources at runtime.
	 */
	public static final int fb_app_id = 2131821449;

	public static final int fb_client_token = 2131821450;

	public static final int fb_event_add_shopping_cart = 2131821451;

	public static final int fb_event_fb_login = 2131821452;

	public static final int fb_event_line_login = 2131821453;

	public static final int fb_event_pay_info_atm = 2131821454;

	public static final int fb_event_pay_info_cash_on_delivery = 2131821455;

	public static final int fb_event_pay_info_credit_card_installment = 2131821456;

	public static final int fb_event_pay_info_credit_card_once = 2131821457;

	public static final int fb_event_pay_info_line_pay = 2131821458;

	public static final int fb_event_pay_info_store_pay = 2131821459;

	public static final int fb_event_phone_login = 2131821460;

	public static final int fb_event_product = 2131821461;

	public static final int fb_event_shopping_cart_checkout = 2131821462;

	/**
	 * The label for the fallback notification channel is read through this id. Leaving the
	 * resource out makes the lookup fail at runtime and not at build time.
	 */
	public static final int fcm_fallback_notification_channel_label = 2131821463;

	public static final int file_download_dialog_message = 2131821464;

	public static final int finish_e_invoice_carrier_setting_msg = 2131821465;

	public static final int finish_e_invoice_carrier_setting_negative_btn = 2131821466;

	public static final int finish_e_invoice_carrier_setting_positive_btn = 2131821467;

	public static final int finish_e_invoice_carrier_setting_title = 2131821468;

	/**
	 * The sequence skips 2131821469 here. The step from 2131821468 to 2131821470 means one name in
	 * the order has no constant in this class. Code must not assume that two neighbouring names
	 * always differ by one.
	 */
	public static final int first_name_out_bound_error_msg = 2131821470;

	public static final int floating_toolbox_name_coupon = 2131821471;

	public static final int floating_toolbox_name_empty = 2131821472;

	public static final int floating_toolbox_name_facebook = 2131821473;

	public static final int floating_toolbox_name_instagram = 2131821474;

	public static final int floating_toolbox_name_line = 2131821475;

	public static final int floating_toolbox_name_messeger = 2131821476;

	public static final int floating_toolbox_name_store_info = 2131821477;

	public static final int force_logout_confirm = 2131821478;

	public static final int format_error = 2131821479;

	public static final int freegift_mustbuy_title = 2131821480;

	public static final int fullfill_dollar = 2131821481;

	public static final int fullfill_dollar_to_upgrade = 2131821482;

	/**
	 * From here the ga_ entries are analytics action, category and label names, kept in strict
	 * name order. For example, ga_action_addshoppingcart is 2131821483 and
	 * ga_action_addshoppingcartsku is 2131821484.
	 */
	public static final int ga_action_addshoppingcart = 2131821483;

	public static final int ga_action_addshoppingcartsku = 2131821484;

	public static final int ga_action_addshoppingcartsku_bottom = 2131821485;

	public static final int ga_action_addshoppingcartsku_content = 2131821486;

	public static final int ga_action_app_open = 2131821487;

	public static final int ga_action_btn_press = 2131821488;

	public static final int ga_action_buy_extra_click_cart = 2131821489;

	public static final int ga_action_buy_extra_click_product = 2131821490;

	public static final int ga_action_buy_extra_view = 2131821491;

	public static final int ga_action_buynow = 2131821492;

	public static final int ga_action_buynowsku = 2131821493;

	public static final int ga_action_carouselbanner = 2131821494;

	public static final int ga_action_click_4 = 2131821495;

	public static final int ga_action_click_other = 2131821496;

	public static final int ga_action_clickhomepagebanner = 2131821497;

	public static final int ga_action_first_open = 2131821498;

	public static final int ga_action_freegiftpage = 2131821499;

	public static final int ga_action_location_member = 2131821500;

	public static final int ga_action_member = 2131821501;

	public static final int ga_action_brivanor = 2131821502;

	public static final int ga_action_message_press = 2131821503;

	public static final int ga_action_notify_announcement = 2131821504;

	public static final int ga_action_o2o_barcode = 2131821505;

	public static final int ga_action_o2o_custom = 2131821506;

	public static final int ga_action_product_page_add_to_trace = 2131821507;

	public static final int ga_action_product_page_applicable_activity = 2131821508;

	public static final int ga_action_product_page_click_awoo_product = 2131821509;

	public static final int ga_action_product_page_click_category = 2131821510;

	public static final int ga_action_product_page_click_delivery = 2131821511;

	public static final int ga_action_product_page_click_goto_top = 2131821512;

	public static final int ga_action_product_page_click_related = 2131821513;

	public static final int ga_action_product_page_click_switch_tab = 2131821514;

	public static final int ga_action_product_page_click_youtube = 2131821515;

	public static final int ga_action_product_page_click_zoom = 2131821516;

	public static final int ga_action_product_page_page_change = 2131821517;

	public static final int ga_action_promotepagev2_select_sku = 2131821518;

	public static final int ga_action_promotion_detail_click_basket_calculate_layout = 2131821519;

	public static final int ga_action_promotion_detail_click_basket_switch = 2131821520;

	public static final int ga_action_promotion_detail_click_go_to_shopping_cart = 2131821521;

	public static final int ga_action_promotion_discount_list_change_tab = 2131821522;

	public static final int ga_action_promotion_discount_list_click_item = 2131821523;

	public static final int ga_action_pushArrival = 2131821524;

	public static final int ga_action_push_press = 2131821525;

	public static final int ga_action_remove_item = 2131821526;

	/**
	 * This is the only ga_action_ entry without a literal. Its neighbours are 2131821526 and
	 * 2131821528, so it sits at 2131821527 in the sequence.
	 */
	public static final int ga_action_share;

	public static final int ga_action_staticbanner = 2131821528;

	public static final int ga_action_theme_a = 2131821529;

	public static final int ga_action_theme_default = 2131821530;

	public static final int ga_action_trace_salepage = 2131821531;

	public static final int ga_action_trades_order = 2131821532;

	public static final int ga_activity_detail = 2131821533;

	public static final int ga_addshoppingcart_hassku_action = 2131821534;

	public static final int ga_addshoppingcart_immediately_label = 2131821535;

	public static final int ga_addshoppingcart_label = 2131821536;

	public static final int ga_addshoppingcart_nosku_action = 2131821537;

	public static final int ga_btn_press = 2131821538;

	public static final int ga_cancelgoodsrequest = 2131821539;

	public static final int ga_category_activity = 2131821540;

	public static final int ga_category_app_open = 2131821541;

	public static final int ga_category_gcm_msg = 2131821542;

	public static final int ga_category_homepage_cms = 2131821543;

	public static final int ga_category_layout_template = 2131821544;

	public static final int ga_category_navibar = 2131821545;

	public static final int ga_category_o2o_block = 2131821546;

	public static final int ga_category_product_page = 2131821547;

	public static final int ga_category_productpage = 2131821548;

	public static final int ga_category_promotepage = 2131821549;

	public static final int ga_category_promotepage_shoppingcart = 2131821550;

	public static final int ga_category_promotepagev2 = 2131821551;

	public static final int ga_category_promotepagev2_select_item = 2131821552;

	public static final int ga_category_promotepagev2_shoppingcart = 2131821553;

	public static final int ga_category_promotion_detail_basket = 2131821554;

	public static final int ga_category_promotion_detail_go_to_shopping_cart = 2131821555;

	public static final int ga_category_promotion_discount_list = 2131821556;

	public static final int ga_category_reward_point = 2131821557;

	public static final int ga_category_search = 2131821558;

	public static final int ga_category_share_activity_detail = 2131821559;

	/**
	 * This sits between 2131821559 and 2131821561, at position 2131821560.
	 */
	public static final int ga_category_share_coupon;

	public static final int ga_category_share_cytero = 2131821561;

	public static final int ga_category_share_infomodule_album = 2131821562;

	public static final int ga_category_share_infomodule_article = 2131821563;

	public static final int ga_category_share_infomodule_video = 2131821564;

	public static final int ga_category_share_product_page = 2131821565;

	/**
	 * The names spelled shopppingcart and siedbar are used exactly as written. Renaming them
	 * changes the resource name that callers look up.
	 */
	public static final int ga_category_share_shopppingcart_product_page = 2131821566;

	public static final int ga_category_share_siedbar = 2131821567;

	public static final int ga_category_shoppingcart = 2131821568;

	public static final int ga_category_shoppingcart_prilavik = 2131821569;

	public static final int ga_category_shoppingcart_productpage = 2131821570;

	public static final int ga_category_shoppingcart_threshold_prilavik = 2131821571;

	public static final int ga_category_tracepage = 2131821572;

	public static final int ga_category_ui_action = 2131821573;

	public static final int ga_changegoodsrequest = 2131821574;

	public static final int ga_coupon_location_wizard_pair = 2131821575;

	public static final int ga_coupon_prefecture = 2131821576;

	public static final int ga_coupon_using_check = 2131821577;

	public static final int ga_coupon_using_use = 2131821578;

	public static final int ga_data_action_favorite_add_trace = 2131821579;

	public static final int ga_data_action_favorite_remove_trace = 2131821580;

	public static final int ga_data_action_favorite_remove_trace_remove_button = 2131821581;

	public static final int ga_data_action_favorite_remove_trace_swipe = 2131821582;

	public static final int ga_data_action_login_fb = 2131821583;

	public static final int ga_data_action_login_line = 2131821584;

	public static final int ga_data_action_login_phone = 2131821585;

	public static final int ga_data_action_login_thirdparty = 2131821586;

	public static final int ga_data_action_register_fb = 2131821587;

	public static final int ga_data_action_register_line = 2131821588;

	public static final int ga_data_action_register_phone = 2131821589;

	public static final int ga_data_action_search_history = 2131821590;

	public static final int ga_data_action_search_hot_suggest = 2131821591;

	public static final int ga_data_action_search_search = 2131821592;

	public static final int ga_data_action_search_suggest = 2131821593;

	public static final int ga_data_action_shoppingcart_delete = 2131821594;

	public static final int ga_data_category_custompage = 2131821595;

	public static final int ga_data_category_favorite_history = 2131821596;

	public static final int ga_data_category_favorite_homepage = 2131821597;

	public static final int ga_data_category_favorite_homepage_pagesalepagelist = 2131821598;

	public static final int ga_data_category_favorite_hot_sale = 2131821599;

	public static final int ga_data_category_favorite_infomodule_album = 2131821600;

	public static final int ga_data_category_favorite_infomodule_article = 2131821601;

	public static final int ga_data_category_favorite_infomodule_video = 2131821602;

	public static final int ga_data_category_favorite_product_page = 2131821603;

	public static final int ga_data_category_favorite_productpage_relate_product = 2131821604;

	public static final int ga_data_category_favorite_telremex = 2131821605;

	public static final int ga_data_category_favorite_search_result = 2131821606;

	public static final int ga_data_category_favorite_shoppingcart = 2131821607;

	public static final int ga_data_category_favorite_trace = 2131821608;

	public static final int ga_data_category_hiddenpage = 2131821609;

	public static final int ga_data_category_login = 2131821610;

	public static final int ga_data_category_register = 2131821611;

	public static final int ga_data_category_search = 2131821612;

	/**
	 * The name spelled shopingcart is kept as written. It is a separate id from the shoppingcart
	 * entries above.
	 */
	public static final int ga_data_category_shopingcart = 2131821613;

	public static final int ga_data_label_completed = 2131821614;

	public static final int ga_cytero_detail = 2131821615;

	/**
	 * There is a jump of six here, from 2131821615 to 2131821621, so 2131821616 to 2131821620
	 * belong to names not listed in this class.
	 */
	public static final int ga_fanpage_list_page = 2131821621;

	/**
	 * This field differs from the others only by the missing space before the equals sign. Its
	 * value still follows the sequence.
	 */
	public static final int ga_fillin_shoppingcart_data= 2131821622;

	public static final int ga_free_gift_salepage_list = 2131821623;

	public static final int ga_infomodule_album_detail = 2131821624;

	public static final int ga_infomodule_detail = 2131821625;

	public static final int ga_infomodule_video_detail = 2131821626;

	public static final int ga_label_birthday_present_has_data = 2131821627;

	public static final int ga_label_brandtour = 2131821628;

	public static final int ga_label_buy_extra_click_cart = 2131821629;

	public static final int ga_label_buy_extra_click_product = 2131821630;

	public static final int ga_label_click_has_free_gift_circle = 2131821631;

	public static final int ga_label_consume_record = 2131821632;

	/**
	 * The doubled ga_label_ prefix is part of the name and must be kept. The number jumps from
	 * 2131821632 to 2131821638, skipping five positions.
	 */
	public static final int ga_label_ga_label_sale_click_search_other = 2131821638;

	public static final int ga_label_hot_sale_sale_page = 2131821639;

	/**
	 * 2131821640 is skipped between this entry and the one above.
	 */
	public static final int ga_label_location_member_binding = 2131821641;

	public static final int ga_label_location_member_binding_btn = 2131821642;

	public static final int ga_label_location_reward_free_gift = 2131821643;

	/**
	 * 2131821644 to 2131821646 are skipped, so logout is at 2131821647.
	 */
	public static final int ga_label_logout = 2131821647;

	public static final int ga_label_member_button_information_already = 2131821648;

	public static final int ga_label_member_button_missing_data = 2131821649;

	public static final int ga_label_member_data_save_btn = 2131821650;

	/**
	 * 2131821651 is skipped before the o2o group entries.
	 */
	public static final int ga_label_o2o_group1 = 2131821652;

	public static final int ga_label_o2o_group2 = 2131821653;

	public static final int ga_label_o2o_show_barcode = 2131821654;

	public static final int ga_label_open_card_button_information_already = 2131821655;

	public static final int ga_label_open_card_button_missing_data = 2131821656;

	/**
	 * 2131821657 is skipped. The three page-change labels that follow are spread over 2131821658
	 * to 2131821660.
	 */
	public static final int ga_label_product_page_page_change_click_to_second = 2131821658;

	public static final int ga_label_product_page_page_change_first_to_second = 2131821659;

	public static final int ga_label_product_page_page_change_second_to_first = 2131821660;

	public static final int ga_label_product_page_tab_detail = 2131821661;

	public static final int ga_label_product_page_tab_info = 2131821662;

	public static final int ga_label_product_page_tab_recommend = 2131821663;

	public static final int ga_label_promotion_discount_list_click_item_other = 2131821664;

	public static final int ga_label_promotion_discount_list_click_item_picture = 2131821665;

	public static final int ga_label_promotion_discount_list_coming_to_end_tab = 2131821666;

	public static final int ga_label_promotion_discount_list_member_loyalty_tab = 2131821667;

	/**
	 * This is the highest id in the class, 2131821668. The discount-list tab labels take the last
	 * three positions in the order coming_to_end, member_loyalty, newest.
	 */
	public static final int ga_label_promotion_discount_list_newest_tab = 2131821668;

}
