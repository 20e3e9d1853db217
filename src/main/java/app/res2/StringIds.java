package app.res2;

// String resource identifiers. Ids declared here without a value are assigned elsewhere in the class.
public final class StringIds {
    /**
     * Entries are in name order, and their values rise with that order. Keep new entries in step
     * so that the ids and the resource table do not drift apart.
     */
    public static final int abc_action_bar_home_description = 0x7f130003;
    public static final int abc_action_bar_up_description = 0x7f130004;
    public static final int abc_action_menu_overflow_description = 0x7f130005;
    public static final int abc_action_mode_done = 0x7f130006;
    public static final int abc_activity_chooser_view_see_all = 0x7f130007;
    public static final int abc_activitychooserview_choose_application = 0x7f130008;
    public static final int abc_capital_off = 0x7f130009;
    public static final int abc_capital_on = 0x7f13000a;
    public static final int abc_menu_alt_shortcut_label = 0x7f13000b;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f13000c;
    public static final int abc_menu_delete_shortcut_label = 0x7f13000d;
    public static final int abc_menu_enter_shortcut_label = 0x7f13000e;
    public static final int abc_menu_function_shortcut_label = 0x7f13000f;
    public static final int abc_menu_meta_shortcut_label = 0x7f130010;
    public static final int abc_menu_shift_shortcut_label = 0x7f130011;
    public static final int abc_menu_space_shortcut_label = 0x7f130012;
    public static final int abc_menu_sym_shortcut_label = 0x7f130013;
    public static final int abc_prepend_shortcut_label = 0x7f130014;
    public static final int abc_search_hint = 0x7f130015;
    public static final int abc_searchview_description_clear = 0x7f130016;
    public static final int abc_searchview_description_query = 0x7f130017;
    public static final int abc_searchview_description_search = 0x7f130018;
    public static final int abc_searchview_description_submit = 0x7f130019;
    public static final int abc_searchview_description_voice = 0x7f13001a;
    public static final int abc_shareactionprovider_share_with = 0x7f13001b;
    public static final int abc_shareactionprovider_share_with_application = 0x7f13001c;
    public static final int abc_toolbar_collapse_description = 0x7f13001d;
    /**
     * This is a blank final, so a static initializer must assign it exactly once. Leaving it
     * unassigned, or assigning it twice, fails compilation. Unlike the entries with an
     * initializer, it is not a compile-time constant. Callers read it at run time instead of
     * inlining it, and it cannot be used as a switch case label.
     */
    public static final int action_back;
    /**
     * Entries with an initializer are compile-time constants, so callers inline them. Changing one
     * of these values only takes effect in code that is recompiled against this class.
     */
    public static final int action_cart = 0x7f13001f;
    public static final int action_close = 0x7f130020;
    public static final int action_logout;
    public static final int action_memberright;
    public static final int action_menu = 0x7f130023;
    public static final int action_refresh = 0x7f130024;
    public static final int action_reload;
    public static final int action_search = 0x7f130026;
    public static final int action_share = 0x7f130027;
    public static final int action_share_qrcode;
    public static final int actionbar_select_retail_store = 0x7f130029;
    public static final int actionbar_select_retail_store_name = 0x7f13002a;
    public static final int actionbar_title_about_shop;
    public static final int actionbar_title_cant_register = 0x7f13002c;
    public static final int actionbar_title_cart;
    public static final int actionbar_title_favgood;
    public static final int actionbar_title_invoice_book;
    public static final int actionbar_title_invoice_detail;
    public static final int actionbar_title_location_book;
    public static final int actionbar_title_location_wizard_pair = 0x7f130032;
    public static final int actionbar_title_loyalty_point_instruction;
    public static final int actionbar_title_brivanor;
    public static final int actionbar_title_notify_announce;
    public static final int actionbar_title_physicalstore_info;
    public static final int actionbar_title_privacy;
    public static final int actionbar_title_question;
    public static final int actionbar_title_select_history_retail_store;
    public static final int actionbar_title_select_retail_store_hour_delivery;
    public static final int actionbar_title_select_retail_store_map;
    public static final int actionbar_title_setting;
    public static final int actionbar_title_shop_information;
    public static final int actionbar_title_specify_referee;
    public static final int actionbar_title_switch_currency;
    public static final int actionbar_title_switch_lang;
    public static final int actionbar_title_trade_detail;
    public static final int activity_activity_is_closed;
    public static final int activity_detail_serial;
    public static final int add_cart_choose_correct_prop_and_qty;
    public static final int add_cart_data_processing;
    public static final int add_cart_success;
    public static final int add_cart_supply_equals_max_quantity;
    public static final int alert_error_code;
    public static final int alert_root_error_message;
    public static final int alert_suggest_update_to_download;
    public static final int alert_system_busy;
    public static final int alert_usb_debugging_error_message;
    public static final int alertdialog_confirm;
    public static final int alertdialog_message_login_and_fill_data;
    public static final int alertdialog_message_not_install_line;
    public static final int alertdialog_message_not_install_whatsapp;
    public static final int alertdialog_title;
    /**
     * The name alone does not make this entry special. Like every other entry, it is only an int
     * handle that is looked up in the string table at run time.
     */
    public static final int androidx_startup = 0x7f130054;
    public static final int announcement_announce;
    public static final int announcement_closeapp;
    public static final int announcement_fore_update_title;
    public static final int announcement_go_update;
    public static final int announcement_update_title;
    public static final int anti_fraud_content = 0x7f13005a;
    public static final int anti_fraud_head = 0x7f13005b;
    public static final int api2server = 0x7f13005c;
    public static final int apiserver = 0x7f13005d;
    public static final int app_name;
    public static final int app_rate_dialog_description;
    public static final int app_rate_dialog_later;
    public static final int app_rate_dialog_no_thanks;
    public static final int app_rate_dialog_rate;
    public static final int app_rate_dialog_title;
    public static final int appbar_scrolling_view_behavior = 0x7f130064;
    public static final int appcdnserver = 0x7f130065;
    public static final int appflyer_event_name_af_content_view = 0x7f130066;
    public static final int appflyer_event_name_af_list_view = 0x7f130067;
    public static final int appflyer_use_91_register = 0x7f130068;
    public static final int appflyer_use_fb_register = 0x7f130069;
    public static final int appserver = 0x7f13006a;
    public static final int attention;
    public static final int back_in_stock_alert_dialog_message_1 = 0x7f13006c;
    public static final int back_in_stock_alert_dialog_message_2 = 0x7f13006d;
    public static final int back_in_stock_management_page_allow_notification = 0x7f13006e;
    public static final int back_in_stock_management_page_empty_message = 0x7f13006f;
    public static final int back_in_stock_management_page_login;
    public static final int back_in_stock_management_page_message_1;
    public static final int back_in_stock_management_page_message_2;
    public static final int back_in_stock_management_page_remove_success;
    public static final int back_in_stock_management_page_subscribe_string;
    public static final int banner_flipper_crm_promotion_tag = 0x7f130075;
    public static final int bar_code_close = 0x7f130076;
    public static final int bar_code_title = 0x7f130077;
    /**
     * Entry indices need not be contiguous. Here 0x7f130077 is followed by 0x7f130079, and lookups
     * use only the declared values. Nothing may iterate over a numeric range and assume every
     * index in it exists.
     */
    public static final int basket_empty_hint = 0x7f130079;
    public static final int basket_go_to_shopping_cart = 0x7f13007a;
    public static final int blur_notify_dialog_cancel_button = 0x7f13007c;
    public static final int blur_notify_dialog_login_button = 0x7f13007d;
    public static final int blur_notify_dialog_message = 0x7f13007e;
    public static final int bottom_navigation_home;
    public static final int bottom_navigation_search;
    public static final int bottom_navigation_shopping_cart;
    public static final int bottom_navigation_trace;
    public static final int bottom_sheet_behavior = 0x7f130083;
    public static final int brackets;
    public static final int brand_overview_page;
    public static final int btn_back_in_stock_alert;
    public static final int btn_cancel_back_in_stock_alert;
    public static final int btn_coupon__qualification_denied;
    public static final int btn_coupon_check = 0x7f130089;
    public static final int btn_coupon_out_of_limit;
    public static final int btn_coupon_take;
    public static final int btn_coupon_use = 0x7f13008c;
    public static final int btn_coupon_used;
    public static final int btn_label_addtocart;
    public static final int btn_label_checkout = 0x7f13008f;
    public static final int btn_label_selling_not_start;
    public static final int btn_label_selling_notify_me;
    public static final int btn_label_sku_add_to_promote_detail_basket;
    public static final int btn_label_sku_addtocart;
    public static final int btn_label_sku_checkout;
    public static final int btn_label_soldout;
    public static final int btn_line_login = 0x7f130096;
    public static final int bubble_hint_retail_store = 0x7f130097;
    public static final int bubble_hint_select_retail_store = 0x7f130098;
    public static final int bundle_id = 0x7f130099;
    public static final int business_hours;
    public static final int cancel;
    public static final int cancel_back_in_stock_alert = 0x7f13009c;
    public static final int category_chosen;
    public static final int category_filter_tree_title;
    public static final int cdnserver = 0x7f1300a1;
    public static final int channel_name;
    /**
     * A declared id does not enforce how its text is formatted. If the text behind this id
     * contains format placeholders, callers must pass matching arguments, or formatting the string
     * fails at run time.
     */
    public static final int character_counter_content_description = 0x7f1300a4;
    public static final int character_counter_overflowed_content_description = 0x7f1300a5;
    public static final int character_counter_pattern = 0x7f1300a6;
    /**
     * The entry index jumps from 0x00a7 to 0x00ae here, one more case where ids are sparse and
     * cannot be derived from a neighbour's value.
     */
    public static final int check_verification = 0x7f1300a7;
    public static final int chip_text = 0x7f1300ae;
    public static final int clear_browse_history = 0x7f1300b0;
    public static final int clear_text_end_icon_content_description = 0x7f1300b1;
    public static final int close_drawer = 0x7f1300b2;
    public static final int close_mode;
    public static final int close_serial_mode;
    public static final int close_sheet = 0x7f1300b5;
    public static final int cms_blog_default_article_intro;
    public static final int cms_blog_default_article_title;
    public static final int cms_blog_default_tag;
    public static final int cms_blog_take_a_look = 0x7f1300b9;
    public static final int cms_blogb_default_content;
    public static final int cms_blogb_default_title;
    public static final int cms_item_product_no_title;
    public static final int cms_item_title_default;
    public static final int cms_quick_entry_default_title;
    public static final int cms_search_bar_module_default_hint;
    public static final int cms_top_message_default;
    public static final int cmsserver = 0x7f1300c1;
    public static final int colon;
    public static final int com_facebook_device_auth_instructions = 0x7f1300c4;
    public static final int com_facebook_image_download_unknown_error = 0x7f1300c5;
    public static final int com_facebook_internet_permission_error_message = 0x7f1300c6;
    public static final int com_facebook_internet_permission_error_title = 0x7f1300c7;
    public static final int com_facebook_like_button_liked = 0x7f1300c8;
    public static final int com_facebook_like_button_not_liked = 0x7f1300c9;
    public static final int com_facebook_loading = 0x7f1300ca;
    public static final int com_facebook_loginview_cancel_action = 0x7f1300cb;
    public static final int com_facebook_loginview_log_in_button = 0x7f1300cc;
    public static final int com_facebook_loginview_log_in_button_continue = 0x7f1300cd;
    public static final int com_facebook_loginview_log_in_button_long = 0x7f1300ce;
    public static final int com_facebook_loginview_log_out_action = 0x7f1300cf;
    public static final int com_facebook_loginview_log_out_button = 0x7f1300d0;
    public static final int com_facebook_loginview_logged_in_as = 0x7f1300d1;
    public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f1300d2;
    public static final int com_facebook_send_button_text = 0x7f1300d3;
    public static final int com_facebook_share_button_text = 0x7f1300d4;
    public static final int com_facebook_smart_device_instructions = 0x7f1300d5;
    public static final int com_facebook_smart_device_instructions_or = 0x7f1300d6;
    public static final int com_facebook_smart_login_confirmation_cancel = 0x7f1300d7;
    public static final int com_facebook_smart_login_confirmation_continue_as = 0x7f1300d8;
    public static final int com_facebook_smart_login_confirmation_title = 0x7f1300d9;
    public static final int com_facebook_tooltip_default = 0x7f1300da;
    /**
     * Both common_cancel and cancel exist as separate ids. Two ids that look alike are still
     * distinct handles, so replacing one with the other can change the text shown to the user.
     */
    public static final int common_cancel = 0x7f1300dc;
    public static final int common_done = 0x7f1300dd;
    public static final int common_google_play_services_enable_button = 0x7f1300de;
    public static final int common_google_play_services_enable_text = 0x7f1300df;
    public static final int common_google_play_services_enable_title = 0x7f1300e0;
    public static final int common_google_play_services_install_button = 0x7f1300e1;
    public static final int common_google_play_services_install_text = 0x7f1300e2;
    public static final int common_google_play_services_install_title = 0x7f1300e3;
    public static final int common_google_play_services_notification_channel_name = 0x7f1300e4;
    public static final int common_google_play_services_notification_ticker = 0x7f1300e5;
    public static final int common_google_play_services_unknown_issue = 0x7f1300e6;
    public static final int common_google_play_services_unsupported_text = 0x7f1300e7;
    public static final int common_google_play_services_update_button = 0x7f1300e8;
    public static final int common_google_play_services_update_text = 0x7f1300e9;
    public static final int common_google_play_services_update_title = 0x7f1300ea;
    public static final int common_google_play_services_updating_text = 0x7f1300eb;
    public static final int common_google_play_services_wear_update_text = 0x7f1300ec;
    public static final int common_next = 0x7f1300ed;
    public static final int common_open_on_phone = 0x7f1300ee;
    /**
     * Percent text behind an id is often used as a format pattern. A literal percent sign in such
     * a pattern has to be escaped, or formatting throws.
     */
    public static final int common_percent;
    public static final int common_signin_button_text = 0x7f1300f0;
    public static final int common_signin_button_text_long = 0x7f1300f1;
    public static final int content_des_bottom_navi_cart;
    public static final int content_des_bottom_navi_favorite;
    public static final int content_des_bottom_navi_home;
    public static final int content_des_bottom_navi_member;
    public static final int content_des_bottom_navi_search;
    public static final int content_des_cms_product_prefix;
    public static final int content_des_fav_button_badge;
    public static final int content_des_first_download_btn_close = 0x7f1300f9;
    public static final int content_des_first_download_btn_get = 0x7f1300fa;
    public static final int content_des_hot_sale_rank_product_card;
    public static final int content_des_login_password = 0x7f1300fc;
    public static final int content_des_loyalty_point_available_tab;
    public static final int content_des_loyalty_point_record_tab;
    public static final int content_des_main_tab;
    public static final int content_des_member_zone_item_info;
    public static final int content_des_member_zone_item_invoice;
    public static final int content_des_member_zone_item_location_point;
    public static final int content_des_member_zone_item_logout;
    public static final int content_des_member_zone_item_loyalty_point;
    public static final int content_des_member_zone_item_password;
    public static final int content_des_member_zone_item_qa;
    public static final int content_des_member_zone_item_question;
    public static final int content_des_member_zone_item_receiver;
    public static final int content_des_member_zone_item_redeem_point;
    public static final int content_des_member_zone_item_right;
    public static final int content_des_product_main_fav_button = 0x7f13010b;
    public static final int content_des_promotion_list_newest = 0x7f13010c;
    public static final int content_des_sale_page_product;
    public static final int content_des_sale_page_title;
    public static final int content_des_shopping_cart_step3_tab = 0x7f13010f;
    public static final int content_des_sidebar_album;
    public static final int content_des_sidebar_article;
    public static final int content_des_sidebar_category;
    public static final int content_des_sidebar_fan_page;
    public static final int content_des_sidebar_login = 0x7f130114;
    public static final int content_des_sidebar_video;
    public static final int content_des_toolbar_navigation_icon;
    public static final int copy_toast_msg = 0x7f13011b;
    public static final int costum_view_galdatec_pay_type_close_title;
    public static final int costum_view_galdatec_pay_type_creditcard;
    public static final int costum_view_galdatec_pay_type_membercard;
    public static final int coupon_all_preferential_tab = 0x7f13011f;
    public static final int coupon_already_out_of_ticket = 0x7f130120;
    public static final int coupon_branch_store = 0x7f130122;
    public static final int coupon_check = 0x7f130129;
    public static final int coupon_claim_all_coupon = 0x7f13012a;
    public static final int coupon_claim_all_coupon_popup_title = 0x7f13012b;
    public static final int coupon_comment = 0x7f130130;
    public static final int coupon_detail_dialog_confirm_use_msg = 0x7f130136;
    public static final int coupon_detail_family_desc = 0x7f130138;
    public static final int coupon_detail_serial = 0x7f130141;
    public static final int coupon_detail_title = 0x7f130143;
    public static final int coupon_exchange_complete = 0x7f13014c;
    public static final int coupon_exchange_confirm_dialog_desc = 0x7f13014d;
    public static final int coupon_exchange_dialog_desc = 0x7f13014e;
    public static final int coupon_exchange_dialog_ok_title = 0x7f13014f;
    public static final int coupon_exchange_dialog_title = 0x7f130150;
    public static final int coupon_exchange_failed_dialog_title = 0x7f130151;
    public static final int coupon_expire = 0x7f130155;
    public static final int coupon_explain = 0x7f130156;
    public static final int coupon_initiative_exchange_coupon_code = 0x7f13016a;
    public static final int coupon_initiative_exchange_title = 0x7f13016b;
    public static final int coupon_list_alreadyuse = 0x7f13016c;
    public static final int coupon_list_alreadyuse_section = 0x7f13016d;
    public static final int coupon_list_go_to_cytero = 0x7f130171;
    public static final int coupon_list_title = 0x7f130185;
    public static final int coupon_list_use_time = 0x7f130186;
    public static final int coupon_location_wizard_verificating = 0x7f130187;
    public static final int coupon_location_wizard_verification = 0x7f130188;
    public static final int coupon_my_coupon_tab = 0x7f13018b;
    public static final int coupon_offline_dialog_cancel = 0x7f13018d;
    public static final int coupon_offline_dialog_ok = 0x7f130193;
    public static final int coupon_offline_dialog_unrecover_msg = 0x7f130194;
    /**
     * The index gap from 0x0194 to 0x01d5 means the entries between them are not declared here. A
     * new entry must not reuse a value that may already belong to one of them.
     */
    public static final int coupon_receive_success = 0x7f1301d5;
    public static final int coupon_taked_over_dialog_title = 0x7f1301ee;
    public static final int coupon_total_count = 0x7f1301f0;
    public static final int coupon_type_unlimited = 0x7f1301f1;
    public static final int coupon_unclaimed_coupon_count = 0x7f1301f2;
    public static final int coupon_unknown_type_dialog_msg = 0x7f1301f3;
    public static final int coupon_using = 0x7f1301f4;
    public static final int coupon_using_backtolastpage = 0x7f1301f5;
    public static final int coupon_using_code = 0x7f1301f6;
    public static final int coupon_using_code_title_family_coupon = 0x7f1301f7;
    public static final int coupon_using_code_title_family_famiport = 0x7f1301f8;
    public static final int coupon_using_code_title_family_famiport_pin = 0x7f1301f9;
    public static final int coupon_using_code_title_torlanix = 0x7f1301fa;
    public static final int coupon_using_code_title_shop = 0x7f1301fb;
    public static final int coupon_using_family_explain_msg = 0x7f1301fc;
    public static final int coupon_using_family_explain_title = 0x7f1301fd;
    public static final int coupon_using_family_howtoget_msg = 0x7f1301fe;
    public static final int coupon_using_family_howtoget_title = 0x7f1301ff;
    public static final int coupon_using_not_at_family = 0x7f130201;
    public static final int coupon_using_not_at_family_msg = 0x7f130202;
    public static final int coupon_using_not_at_family_ok = 0x7f130203;
    public static final int coupon_using_ok = 0x7f130204;
    public static final int coupon_using_show_barcode = 0x7f130205;
    public static final int coupon_using_show_screen_to_shop = 0x7f130206;
    public static final int coupon_using_title = 0x7f130207;
    public static final int coupon_vip = 0x7f130208;
    public static final int coupon_vip_badge_text = 0x7f130209;
    public static final int coupon_warning = 0x7f13020a;
    public static final int coupon_warning_content = 0x7f13020b;
    public static final int crashlytics_handle_message_activity_detail;
    public static final int credit_card_available_banks = 0x7f13020d;
    public static final int currency_price_disclaimer_wording = 0x7f13020e;
    public static final int custom_page_retail_store_delivery_bubble_hint = 0x7f13020f;
    public static final int custom_page_retail_store_name = 0x7f130210;
    public static final int custom_page_retail_store_pickup_bubble_hint = 0x7f130211;
    public static final int custom_page_retail_store_selection_delivery_address = 0x7f130212;
    public static final int custom_page_retail_store_selection_pickup = 0x7f130213;
    public static final int custom_view_galdatec_not_install_go_download;
    public static final int custom_view_galdatec_not_install_next_time;
    public static final int custom_view_galdatec_not_install_title;
    public static final int custom_view_tag_cytero;
    public static final int data_error = 0x7f130218;
    /**
     * These ids refer to date pattern strings, not to the patterns themselves. The pattern text
     * comes from the resource table and can differ by locale, so a parser built from it must use
     * the same resolved text that was used to format.
     */
    public static final int date_format_hh_mm_ss;
    public static final int date_format_mm_dd;
    public static final int date_format_mm_dd_a_hh_mm = 0x7f13021b;
    public static final int date_format_yyyy_mm_dd;
    /**
     * The _1 suffix marks a separate id with its own value. It is not an alias of
     * date_format_yyyy_mm_dd.
     */
    public static final int date_format_yyyy_mm_dd_1 = 0x7f13021d;
    public static final int date_format_yyyy_mm_dd_a_hh_mm = 0x7f13021e;
    public static final int date_format_yyyy_mm_dd_aa_hh_mm = 0x7f13021f;
    public static final int date_format_yyyy_mm_dd_hh_mm;
    public static final int date_format_yyyy_mm_dd_hh_mm_ss;
    public static final int date_format_yyyy_mm_dd_hh_mm_ss_1;
    public static final int date_format_yyyy_mm_dd_t_hh_mm_ss;
    public static final int debug_cms_color_lock;
    /**
     * Several ids share the same prefix. A shared prefix groups them only by name and has no
     * effect on lookup.
     */
    public static final int debug_locale_lock = 0x7f130225;
    public static final int debug_locale_lock_ask_open = 0x7f130226;
    public static final int debug_locale_lock_lock = 0x7f130227;
    public static final int debug_locale_lock_open = 0x7f130228;
    public static final int default_error_message = 0x7f130229;
    public static final int default_popup_window_title = 0x7f13022a;
    public static final int delivery_711;
    public static final int delivery_atm;
    public static final int delivery_cash_on_delivery;
    public static final int delivery_cathay_pay = 0x7f13022f;
    public static final int delivery_creditcard;
    public static final int delivery_creditcard_razor;
    public static final int delivery_digital;
    public static final int delivery_family;
    public static final int delivery_google_pay = 0x7f130234;
    public static final int delivery_line_pay;
    public static final int delivery_online_payment;
    public static final int delivery_oversea_table = 0x7f130237;
    public static final int delivery_stripe_pay;
    public static final int dialog_back_btn = 0x7f130260;
    public static final int dialog_continue = 0x7f130263;
    public static final int dialog_error_title = 0x7f130264;
    public static final int dialog_i_know;
    public static final int dollar_sign = 0x7f130267;
    public static final int download_permission_request_dialog_btn = 0x7f130268;
    public static final int download_permission_request_dialog_message = 0x7f130269;
    /**
     * This is the last entry, and nothing here derives a count from it. Code that needs the number
     * of strings has to get it from the resource table, not from the highest id.
     */
    public static final int downloading = 0x7f13026a;
}
