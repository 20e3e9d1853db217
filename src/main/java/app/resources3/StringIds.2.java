package app.resources3;

// String resource ids for the coupon, detail, dialog, date, delivery, empty state
// and analytics screens. Ids declared here without a value are assigned elsewhere
// in the class.
public final class StringIds {
  /**
   * Fields declared without a value are blank finals, so Java requires each to be assigned exactly
   * once in a static initializer of this class. Until that assignment runs they read as 0. They
   * are not compile-time constants, so they cannot be used as switch case labels or annotation
   * values, while the valued ids can be.
   */
  public static final int coupon_list_item_take_end_time;

  public static final int coupon_list_item_title;

  public static final int coupon_list_item_title_birthday;

  public static final int coupon_list_item_title_first_download;

  /**
   * Ids with an initializer are compile-time constants, and javac copies the number into every
   * class that reads them. Changing a value here has no effect on already-compiled callers until
   * they are rebuilt. The blank finals are read at run time, so this does not apply to them.
   */
  public static final int coupon_list_item_use_countdown = 2131820928;

  public static final int coupon_list_item_use_end_time;

  /**
   * The valued ids rise with the alphabetical order of the names, for example 2131820928 for
   * coupon_list_item_use_countdown and 2131820930 here. New ids must not reuse a number already
   * taken in this class, including numbers held by the blank finals.
   */
  public static final int coupon_list_see_more_store_deals_button = 2131820930;

  public static final int coupon_list_shipping_coupon_title;

  public static final int coupon_list_tag_store;

  public static final int coupon_list_title = 2131820933;

  public static final int coupon_list_use_time = 2131820934;

  public static final int coupon_location_wizard_verificating = 2131820935;

  public static final int coupon_location_wizard_verification = 2131820936;

  public static final int coupon_login_dialog_title;

  public static final int coupon_menu_history = 2131820938;

  public static final int coupon_my_coupon_tab = 2131820939;

  public static final int coupon_offline_audit_code = 2131820940;

  public static final int coupon_offline_dialog_cancel = 2131820941;

  public static final int coupon_offline_dialog_confirm_use_cancel = 2131820942;

  public static final int coupon_offline_dialog_confirm_use_msg;

  public static final int coupon_offline_dialog_confirm_use_ok = 2131820944;

  public static final int coupon_offline_dialog_confirm_use_store;

  public static final int coupon_offline_dialog_confirm_use_title = 2131820946;

  public static final int coupon_offline_dialog_ok = 2131820947;

  public static final int coupon_offline_dialog_unrecover_msg = 2131820948;

  public static final int coupon_offline_error_data_error_msg;

  public static final int coupon_offline_error_over_use_date_msg;

  public static final int coupon_offline_error_system_error_msg;

  public static final int coupon_offline_history = 2131820952;

  public static final int coupon_offline_member_code;

  public static final int coupon_offline_member_code_store_title;

  public static final int coupon_offline_show_screen = 2131820955;

  public static final int coupon_offline_use;

  public static final int coupon_offline_use_barcode_display;

  public static final int coupon_online_gifts_paid_out = 2131820958;

  public static final int coupon_online_use_all_of_product = 2131820959;

  public static final int coupon_online_use_detail = 2131820960;

  public static final int coupon_online_use_empty = 2131820961;

  public static final int coupon_online_use_go_to_shopping = 2131820962;

  public static final int coupon_online_use_info_countdown = 2131820963;

  public static final int coupon_online_use_info_end_time = 2131820964;

  public static final int coupon_online_use_info_max_discount = 2131820965;

  public static final int coupon_online_use_no_can_use_product = 2131820966;

  public static final int coupon_online_use_no_reach_cost_money = 2131820967;

  public static final int coupon_online_use_not_use = 2131820968;

  public static final int coupon_online_use_only_offline = 2131820969;

  public static final int coupon_online_use_only_offline2 = 2131820970;

  public static final int coupon_online_use_part_of_product = 2131820971;

  public static final int coupon_online_use_separator_can_use = 2131820972;

  public static final int coupon_online_use_separator_cant_use = 2131820973;

  public static final int coupon_online_use_separator_not_mat = 2131820974;

  public static final int coupon_online_use_submit = 2131820975;

  public static final int coupon_online_use_submit_no_use = 2131820976;

  public static final int coupon_online_use_title = 2131820977;

  public static final int coupon_online_use_unmatch = 2131820978;

  public static final int coupon_online_use_unmatch_money = 2131820979;

  /**
   * The initializer sits on the next line only because of line length. The value is still a
   * compile-time constant like the one-line declarations.
   */
  public static final int coupon_online_use_unusable_reason_not_achieve_using_min_price =
      2131820980;

  public static final int coupon_online_use_unusable_reason_offline = 2131820981;

  public static final int coupon_point_exchange_list_can_exchange;

  public static final int coupon_point_exchange_list_cancel;

  public static final int coupon_point_exchange_list_cant_exchange;

  public static final int coupon_point_exchange_list_check;

  public static final int coupon_point_exchange_list_continue;

  public static final int coupon_point_exchange_list_exchange_cost_and_use = 2131820987;

  public static final int coupon_point_exchange_list_exchange_rule = 2131820988;

  public static final int coupon_point_exchange_list_exchange_success;

  public static final int coupon_point_exchange_list_item_take_end_time = 2131820990;

  public static final int coupon_point_exchange_list_my_coupon;

  public static final int coupon_point_exchange_list_no_event = 2131820992;

  public static final int coupon_point_exchange_list_ok;

  public static final int coupon_point_exchange_list_plz_wait = 2131820994;

  public static final int coupon_point_exchange_list_point_exchange;

  public static final int coupon_point_exchange_list_point_to_exchange;

  public static final int coupon_point_exchange_list_title;

  public static final int coupon_point_exchange_success_giftcoupon_checkdetail;

  public static final int coupon_point_exchange_success_giftcoupon_checkout;

  public static final int coupon_point_exchange_success_giftcoupon_exchange = 2131821000;

  public static final int coupon_point_exchange_success_giftcoupon_not_use;

  public static final int coupon_point_exchange_success_giftcoupon_use;

  public static final int coupon_product_api_error_sub_title = 2131821003;

  public static final int coupon_product_api_error_title = 2131821004;

  public static final int coupon_product_detail;

  public static final int coupon_product_go_to_store;

  public static final int coupon_product_no_can_use_coupon;

  public static final int coupon_product_see_store;

  public static final int coupon_product_shipping_coupon_title;

  public static final int coupon_product_store_people_use_coupon;

  public static final int coupon_product_title;

  public static final int coupon_product_total_product_count;

  public static final int coupon_receive_success;

  public static final int coupon_redemption_countdown;

  public static final int coupon_reload = 2131821015;

  public static final int coupon_rule_assigned;

  public static final int coupon_rule_member_level_hint;

  public static final int coupon_rule_piece_threshold_assigned;

  public static final int coupon_rule_piece_threshold_unassigned;

  public static final int coupon_rule_price_threshold_assigned;

  public static final int coupon_rule_price_threshold_store_assigned = 2131821021;

  public static final int coupon_rule_price_threshold_unassigned;

  public static final int coupon_rule_store_assigned = 2131821023;

  public static final int coupon_rule_unassigned;

  public static final int coupon_select_store_btn_continue;

  public static final int coupon_select_store_btn_leave;

  public static final int coupon_select_store_leave_dialog_msg;

  public static final int coupon_select_store_store_miss_error;

  public static final int coupon_select_store_title;

  public static final int coupon_shipping_coupon_discount_amount;

  public static final int coupon_shipping_coupon_discount_free;

  public static final int coupon_shipping_coupon_discount_percent;

  public static final int coupon_shipping_coupon_upper_bound_limit;

  public static final int coupon_tag_offline;

  public static final int coupon_tag_offline_and_online;

  public static final int coupon_tag_online;

  public static final int coupon_take_login_dialog_message;

  public static final int coupon_taked_over_dialog_title;

  public static final int coupon_ticket_use_immediately;

  public static final int coupon_total_count;

  public static final int coupon_type_unlimited;

  public static final int coupon_unclaimed_coupon_count;

  public static final int coupon_unknown_type_dialog_msg;

  public static final int coupon_using;

  public static final int coupon_using_backtolastpage = 2131821045;

  public static final int coupon_using_code = 2131821046;

  public static final int coupon_using_code_title_family_coupon = 2131821047;

  public static final int coupon_using_code_title_family_famiport = 2131821048;

  public static final int coupon_using_code_title_family_famiport_pin = 2131821049;

  public static final int coupon_using_code_title_torlanix = 2131821050;

  public static final int coupon_using_code_title_shop = 2131821051;

  public static final int coupon_using_family_explain_msg = 2131821052;

  public static final int coupon_using_family_explain_title = 2131821053;

  public static final int coupon_using_family_howtoget_msg = 2131821054;

  public static final int coupon_using_family_howtoget_title = 2131821055;

  public static final int coupon_using_min_price;

  public static final int coupon_using_not_at_family = 2131821057;

  public static final int coupon_using_not_at_family_msg = 2131821058;

  public static final int coupon_using_not_at_family_ok = 2131821059;

  public static final int coupon_using_ok = 2131821060;

  public static final int coupon_using_show_barcode = 2131821061;

  public static final int coupon_using_show_screen_to_shop = 2131821062;

  public static final int coupon_using_title = 2131821063;

  public static final int coupon_vip = 2131821064;

  public static final int coupon_vip_badge_text;

  public static final int coupon_warning;

  public static final int coupon_warning_content;

  public static final int crashlytics_handle_message_activity_detail = 2131821068;

  public static final int credit_card_available_banks = 2131821069;

  public static final int currency_price_disclaimer_wording = 2131821070;

  public static final int custom_page_retail_store_delivery_bubble_hint = 2131821071;

  public static final int custom_page_retail_store_name = 2131821072;

  public static final int custom_page_retail_store_pickup_bubble_hint = 2131821073;

  public static final int custom_page_retail_store_selection_delivery_address = 2131821074;

  public static final int custom_page_retail_store_selection_pickup = 2131821075;

  public static final int custom_view_galdatec_not_install_go_download = 2131821076;

  public static final int custom_view_galdatec_not_install_next_time = 2131821077;

  public static final int custom_view_galdatec_not_install_title = 2131821078;

  public static final int custom_view_tag_cytero = 2131821079;

  public static final int data_error = 2131821080;

  public static final int date_format_hh_mm_ss = 2131821081;

  public static final int date_format_mm_dd = 2131821082;

  public static final int date_format_mm_dd_a_hh_mm = 2131821083;

  /**
   * The name date_format_yyyy_mm_dd_1 further down is a separate id with its own value,
   * 2131821085. Code that wants one of these two ids must name it exactly; the suffix does not
   * point at this field.
   */
  public static final int date_format_yyyy_mm_dd;

  public static final int date_format_yyyy_mm_dd_1 = 2131821085;

  public static final int date_format_yyyy_mm_dd_a_hh_mm = 2131821086;

  public static final int date_format_yyyy_mm_dd_aa_hh_mm = 2131821087;

  public static final int date_format_yyyy_mm_dd_hh_mm = 2131821088;

  /**
   * The same applies to date_format_yyyy_mm_dd_hh_mm_ss_1 (2131821090). This unsuffixed id gets
   * its value in the static initializer, not here.
   */
  public static final int date_format_yyyy_mm_dd_hh_mm_ss;

  public static final int date_format_yyyy_mm_dd_hh_mm_ss_1 = 2131821090;

  public static final int date_format_yyyy_mm_dd_t_hh_mm_ss = 2131821091;

  public static final int debug_cms_color_lock = 2131821092;

  public static final int debug_locale_lock = 2131821093;

  public static final int debug_locale_lock_ask_open = 2131821094;

  public static final int debug_locale_lock_lock = 2131821095;

  public static final int debug_locale_lock_open = 2131821096;

  public static final int default_error_message = 2131821097;

  public static final int default_popup_window_title = 2131821098;

  /**
   * The numbering skips 2131821099 between default_popup_window_title (2131821098) and this id. No
   * field in this file holds that number, so it must not be assumed that consecutive declarations
   * differ by exactly one.
   */
  public static final int delivery_711 = 2131821100;

  public static final int delivery_atm = 2131821101;

  public static final int delivery_cash_on_delivery = 2131821102;

  public static final int delivery_cathay_pay = 2131821103;

  public static final int delivery_creditcard = 2131821104;

  public static final int delivery_creditcard_razor = 2131821105;

  public static final int delivery_digital = 2131821106;

  public static final int delivery_family = 2131821107;

  public static final int delivery_google_pay = 2131821108;

  public static final int delivery_line_pay = 2131821109;

  public static final int delivery_online_payment = 2131821110;

  public static final int delivery_oversea_table = 2131821111;

  public static final int delivery_stripe_pay = 2131821112;

  public static final int detail_action_back_to_home = 2131821113;

  public static final int detail_action_collect;

  public static final int detail_action_use_at_store;

  public static final int detail_action_used;

  public static final int detail_item_content_limitation;

  public static final int detail_item_content_limitation_no_limit;

  public static final int detail_item_content_limitation_zero;

  public static final int detail_item_content_limitation_zero_no_limit;

  public static final int detail_item_content_use_range;

  public static final int detail_item_title_code = 2131821122;

  public static final int detail_item_title_description;

  public static final int detail_item_title_exchange_point;

  public static final int detail_item_title_exchange_time;

  public static final int detail_item_title_exchange_time_for_gift_coupon;

  public static final int detail_item_title_gift_features;

  public static final int detail_item_title_limitation;

  public static final int detail_item_title_name;

  public static final int detail_item_title_notice;

  public static final int detail_item_title_points;

  public static final int detail_item_title_take_period;

  public static final int detail_item_title_usable_place;

  public static final int detail_item_title_usable_place_for_gift_coupon;

  public static final int detail_item_title_use_period;

  public static final int detail_item_title_use_period_for_gift_coupon;

  public static final int detail_item_title_use_range;

  public static final int detail_item_title_use_rule;

  public static final int detail_notice;

  public static final int detail_notice_direct_gift_coupon;

  public static final int detail_notice_firstdownload;

  public static final int detail_notice_pointexchagne;

  public static final int detail_notice_pointexchagne_gift_coupon;

  public static final int detail_offline_use = 2131821144;

  public static final int detail_online_use = 2131821145;

  public static final int detail_store_info_store_no_exchange = 2131821146;

  public static final int detail_store_info_store_title;

  public static final int detail_use_rule = 2131821148;

  public static final int detail_use_rule_gift_coupon = 2131821149;

  public static final int detail_use_rule_new = 2131821150;

  public static final int detail_use_rule_no_min_use_price = 2131821151;

  public static final int dialog_back_btn = 2131821152;

  public static final int dialog_btn_no;

  public static final int dialog_btn_yes;

  public static final int dialog_continue = 2131821155;

  public static final int dialog_error_title = 2131821156;

  public static final int dialog_i_know = 2131821157;

  /**
   * The numbering skips 2131821158 after dialog_i_know (2131821157).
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

  public static final int cytero_choose_promotion_or_ecpoun = 2131821174;

  public static final int cytero_detail_u_already_exchange = 2131821175;

  public static final int cytero_detail_u_already_pick = 2131821176;

  public static final int cytero_dialog_promotion_i_know;

  public static final int cytero_get_fail_title;

  public static final int cytero_get_title = 2131821179;

  public static final int cytero_keyin_empty_alert;

  public static final int cytero_keyin_hint_first;

  public static final int cytero_keyin_hint_second;

  public static final int cytero_keyin_hint_third;

  public static final int cytero_keyin_loading;

  public static final int cytero_keyin_wroding = 2131821185;

  public static final int cytero_take = 2131821186;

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

  public static final int empty_string_please_wait;

  public static final int empty_trace_salepage_title = 2131821215;

  public static final int enable_rightnow = 2131821216;

  public static final int enter_email = 2131821217;

  public static final int err_dialog_msg = 2131821218;

  public static final int error_icon_content_description = 2131821219;

  public static final int estimated_delivery_time = 2131821220;

  public static final int estimated_pickup_time = 2131821221;

  public static final int exchange_coupon_point_not_enough = 2131821222;

  /**
   * The numbering skips 2131821223 after exchange_coupon_point_not_enough (2131821222).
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

  /**
   * These fa_claim_all_coupon ids are blank finals in the middle of a run of valued fa_ ids. Code
   * that depends on them as constants will not compile, even though their neighbours are
   * constants.
   */
  public static final int fa_claim_all_coupon;

  public static final int fa_claim_all_coupon_item;

  public static final int fa_claim_all_coupon_next_time_item;

  public static final int fa_claim_all_coupon_popup;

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

  public static final int fa_confirm_cart_list = 2131821277;

  public static final int fa_coupon_barcode = 2131821278;

  public static final int fa_coupon_detail;

  public static final int fa_coupon_list;

  public static final int fa_custom_page = 2131821281;

  public static final int fa_e_coupon = 2131821282;

  public static final int fa_e_coupon_detail;

  public static final int fa_e_coupon_history;

  public static final int fa_e_coupon_list;

  /**
   * fa_cytero_list (2131821286) and fa_e_coupon_list are distinct fields that differ only by an
   * underscore. The first is a constant and the second is assigned at run time, so they must not
   * be swapped for each other.
   */
  public static final int fa_cytero_list = 2131821286;

  public static final int fa_fan_page = 2131821287;

  public static final int fa_filter = 2131821288;

  public static final int fa_first_open = 2131821289;

  public static final int fa_floating_tool = 2131821290;

  public static final int fa_gift_e_coupon_detail;

  public static final int fa_gift_e_coupon_list;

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
}
