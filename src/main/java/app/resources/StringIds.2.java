package app.resources;

// String resource ID constants.
public final class StringIds {

    /**
     * Each initialized field here is a compile-time constant, so callers hold a copy of the value
     * rather than a reference to it. Changing a number here has no effect on other classes until
     * they are recompiled.
     */
    public static final int dialog_continue = 2131821155;

    public static final int dialog_error_title = 2131821156;

    public static final int dialog_i_know = 2131821157;

    /**
     * The values rise with the field names in alphabetical order, but not every integer in the run
     * is used. For example, 2131821158 sits between dialog_i_know and dollar_sign and has no
     * field. Two fields must never share a value, or looking one up would return the other's text.
     */
    public static final int dollar_sign = 2131821159;

    public static final int download_permission_request_dialog_btn = 2131821160;

    public static final int download_permission_request_dialog_message = 2131821161;

    public static final int downloading = 2131821162;

    public static final int drawer_close = 2131821163;

    public static final int drawer_open = 2131821164;

    public static final int dropdown_menu = 2131821165;

    public static final int dynamic_link_domain = 2131821166;

    public static final int e_invoice_carrier_title = 2131821167;

    public static final int ec_prilavik_zone = 2131821168;

    public static final int ec_category = 2131821169;

    public static final int ec_history = 2131821170;

    public static final int ec_home_hot_salepage = 2131821171;

    public static final int ec_home_recommand_salepage = 2131821172;

    public static final int ec_productpage_hotsale = 2131821173;

    /**
     * The value jumps from 2131821173 to 2131821177 here. Insert a new field at its alphabetical
     * place only with a value that no other field uses.
     */
    public static final int cytero_dialog_promotion_i_know = 2131821177;

    public static final int ecouponserver = 2131821187;

    public static final int email = 2131821188;

    public static final int emarsys_channel_name = 2131821189;

    public static final int empty_connection_error_subtitle = 2131821190;

    public static final int empty_connection_error_title = 2131821191;

    public static final int empty_content_title = 2131821192;

    public static final int empty_coupon_title = 2131821193;

    public static final int empty_fanpage_title = 2131821194;

    public static final int empty_history_subtitle = 2131821195;

    public static final int empty_history_title = 2131821196;

    public static final int empty_hot_sale_ranking_title = 2131821197;

    public static final int empty_hotsale_ranking_subtitle = 2131821198;

    public static final int empty_hotsale_ranking_title = 2131821199;

    public static final int empty_locationlist_title = 2131821200;

    public static final int empty_mycoupon_title = 2131821201;

    public static final int empty_notification_subtitle = 2131821202;

    public static final int empty_notification_title = 2131821203;

    public static final int empty_promotion_discount_title = 2131821204;

    public static final int empty_salepage_btn = 2131821205;

    public static final int empty_salepage_retail_store_not_support_title = 2131821206;

    public static final int empty_salepage_subtitle = 2131821207;

    public static final int empty_salepage_title = 2131821208;

    public static final int empty_search_subtitle = 2131821209;

    public static final int empty_search_title = 2131821210;

    public static final int empty_shoppingcart_subtitle = 2131821211;

    public static final int empty_shoppingcart_title = 2131821212;

    public static final int empty_string_limit = 2131821213;

    public static final int empty_string_please_wait = 2131821214;

    public static final int empty_trace_salepage_title = 2131821215;

    public static final int enable_rightnow = 2131821216;

    public static final int enter_email = 2131821217;

    public static final int err_dialog_msg = 2131821218;

    public static final int error_icon_content_description = 2131821219;

    public static final int estimated_delivery_time = 2131821220;

    public static final int estimated_pickup_time = 2131821221;

    /**
     * The ordering still holds across this jump from 2131821221 to 2131821224. Keep it intact so
     * that sorting by name and sorting by value give the same list.
     */
    public static final int exposed_dropdown_menu_content_description = 2131821224;

    public static final int fa_activity = 2131821225;

    public static final int fa_album = 2131821226;

    public static final int fa_album_detail = 2131821227;

    public static final int fa_app_brand_001 = 2131821228;

    public static final int fa_app_brand_002 = 2131821229;

    public static final int fa_app_brand_003 = 2131821230;

    public static final int fa_app_open = 2131821231;

    public static final int fa_article = 2131821232;

    public static final int fa_article_detail = 2131821233;

    public static final int fa_back_in_stock_alert = 2131821234;

    public static final int fa_back_in_stock_alert_button_cancel_wording = 2131821235;

    public static final int fa_back_in_stock_alert_button_default_wording = 2131821236;

    public static final int fa_back_in_stock_alert_button_variant_wording = 2131821237;

    public static final int fa_back_in_stock_remove_content_type = 2131821238;

    public static final int fa_back_in_stock_view_type = 2131821239;

    public static final int fa_board_detail_title = 2131821240;

    public static final int fa_board_list = 2131821241;

    public static final int fa_board_list_title = 2131821242;

    public static final int fa_board_related_work = 2131821243;

    public static final int fa_board_salepage_related_work = 2131821244;

    public static final int fa_brand_banner_ad = 2131821245;

    public static final int fa_brand_category = 2131821246;

    public static final int fa_brand_overview = 2131821247;

    public static final int fa_brand_overview_item = 2131821248;

    public static final int fa_brand_sale_page = 2131821249;

    public static final int fa_cancel_goods_request = 2131821250;

    public static final int fa_category_banner = 2131821251;

    public static final int fa_category_gift = 2131821252;

    public static final int fa_category_hot_sale_ranking = 2131821253;

    public static final int fa_category_module = 2131821254;

    public static final int fa_category_tree = 2131821255;

    public static final int fa_change_goods_request = 2131821256;

    public static final int fa_claim_all_coupon;

    public static final int fa_claim_all_coupon_item;

    /**
     * This value, 2131821259, follows fa_change_goods_request at 2131821256, which leaves
     * 2131821257 and 2131821258 between them.
     */
    public static final int fa_claim_all_coupon_next_time_item = 2131821259;

    public static final int fa_claim_all_coupon_popup = 2131821260;

    public static final int fa_cms_activity002 = 2131821261;

    public static final int fa_cms_blog001_image = 2131821262;

    public static final int fa_cms_blog001_video = 2131821263;

    public static final int fa_cms_blog002 = 2131821264;

    public static final int fa_cms_board_a = 2131821265;

    public static final int fa_cms_brand002_carousel = 2131821266;

    public static final int fa_cms_brand002_static = 2131821267;

    public static final int fa_cms_brand_spotlight = 2131821268;

    public static final int fa_cms_buy_again_product = 2131821269;

    public static final int fa_cms_catering_reservation_orders = 2131821270;

    public static final int fa_cms_product_a = 2131821271;

    public static final int fa_cms_product_a_home = 2131821272;

    public static final int fa_cms_product_b = 2131821273;

    public static final int fa_cms_product_b_home = 2131821274;

    public static final int fa_cms_quick_entry_a = 2131821275;

    public static final int fa_cms_search_a = 2131821276;

    public static final int fa_confirm_cart_list;

    /**
     * 2131821277 falls between fa_cms_search_a and this field.
     */
    public static final int fa_coupon_barcode = 2131821278;

    public static final int fa_coupon_detail = 2131821279;

    public static final int fa_coupon_list = 2131821280;

    public static final int fa_custom_page = 2131821281;

    public static final int fa_e_coupon = 2131821282;

    public static final int fa_e_coupon_detail = 2131821283;

    public static final int fa_e_coupon_history = 2131821284;

    public static final int fa_e_coupon_list = 2131821285;

    public static final int fa_cytero_list = 2131821286;

    public static final int fa_fan_page = 2131821287;

    public static final int fa_filter = 2131821288;

    public static final int fa_first_open = 2131821289;

    public static final int fa_floating_tool = 2131821290;

    public static final int fa_gift_e_coupon_detail = 2131821291;

    public static final int fa_gift_e_coupon_list = 2131821292;

    public static final int fa_hidden_page = 2131821293;

    public static final int fa_hidden_sale_page = 2131821294;

    public static final int fa_home = 2131821295;

    public static final int fa_hot_sale_ranking = 2131821296;

    public static final int fa_info_module = 2131821297;

    public static final int fa_invite_code = 2131821298;

    public static final int fa_invite_code_detail = 2131821299;

    public static final int fa_invite_code_history = 2131821300;

    public static final int fa_location_point_check = 2131821301;

    public static final int fa_location_point_gift = 2131821302;

    public static final int fa_location_point_gift_barcode = 2131821303;

    public static final int fa_location_point_gift_detail = 2131821304;

    public static final int fa_location_point_gift_list = 2131821305;

    public static final int fa_location_point_promotion_list = 2131821306;

    public static final int fa_login = 2131821307;

    public static final int fa_login_method_facebook = 2131821308;

    public static final int fa_login_method_line = 2131821309;

    public static final int fa_login_method_phone = 2131821310;

    public static final int fa_login_method_shop_account = 2131821311;

    public static final int fa_login_status_finish = 2131821312;

    public static final int fa_login_status_start = 2131821313;

    public static final int fa_loyaltyPoint_to_CyteRo_list = 2131821314;

    public static final int fa_loyalty_point_center = 2131821315;

    public static final int fa_my_coupon = 2131821316;

    public static final int fa_my_e_coupon = 2131821317;

    public static final int fa_my_gift_e_coupon = 2131821318;

    public static final int fa_my_shipping_e_coupon = 2131821319;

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

    public static final int fa_old_sp_theme_a_ad = 2131821337;

    public static final int fa_old_sp_theme_a_pd = 2131821338;

    public static final int fa_old_sp_theme_b_ad = 2131821339;

    public static final int fa_old_sp_theme_b_pd = 2131821340;

    public static final int fa_old_sp_theme_c_ad = 2131821341;

    public static final int fa_old_sp_theme_c_pd = 2131821342;

    public static final int fa_old_sp_theme_d_ad = 2131821343;

    public static final int fa_old_sp_theme_d_pd = 2131821344;

    public static final int fa_pay;

    public static final int fa_pay_finish;

    public static final int fa_payment_shipment;

    /**
     * Between fa_old_sp_theme_d_pd at 2131821344 and this field at 2131821348, three values
     * (2131821345 to 2131821347) come in order.
     */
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

    public static final int fa_share_button = 2131821400;

    public static final int fa_shipping_coupon_detail = 2131821401;

    public static final int fa_shipping_e_coupon_list = 2131821402;

    public static final int fa_shopping_cart;

    public static final int fa_shopping_cart_e_coupon;

    public static final int fa_shopping_cart_e_coupon_title;

    /**
     * Three values, 2131821403 to 2131821405, fall between fa_shipping_e_coupon_list and this
     * field.
     */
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

    public static final int fa_utm_app_sharing = 2131821432;

    public static final int fa_utm_cpc = 2131821433;

    public static final int fa_utm_fb_sharing = 2131821434;

    public static final int fa_video = 2131821435;

    public static final int fa_video_detail = 2131821436;

    public static final int fa_view_cart;

    /**
     * 2131821437 falls between fa_video_detail and this field.
     */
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
     * Values such as this app ID and the client token below are resource IDs, not the strings
     * themselves. Resolve them through the platform's resources at run time.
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

    public static final int fcm_fallback_notification_channel_label = 2131821463;

    public static final int file_download_dialog_message = 2131821464;

    public static final int finish_e_invoice_carrier_setting_msg = 2131821465;

    public static final int finish_e_invoice_carrier_setting_negative_btn = 2131821466;

    public static final int finish_e_invoice_carrier_setting_positive_btn = 2131821467;

    public static final int finish_e_invoice_carrier_setting_title = 2131821468;

    /**
     * The value moves from 2131821468 to 2131821470 here, so nothing in this class uses
     * 2131821469.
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

    public static final int ga_action_share = 2131821527;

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

}
