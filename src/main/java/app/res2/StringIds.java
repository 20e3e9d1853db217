/*
 * Maps each string name to a fixed int id through public static final int fields. A caller gets an
 * id by naming the field; nothing here computes or looks anything up. Fields with an initializer
 * are constant variables, so the Java compiler copies their values into any class that names them,
 * and reading them never starts this class's initialization. Blank finals get their values from
 * the static block at the end, which runs once, on the first read of any such field. Values rise
 * with declaration order and share the upper half 0x7f11, written in hex first and in decimal
 * later.
 */
package app.res2;

// String resource identifiers. Ids declared here without a value are assigned elsewhere in the class.
public final class StringIds {
    /**
     * This is the lowest id in the class. The low half starts at 0x0003, so 0x7f110000 to
     * 0x7f110002 carry no name here. In decimal the value is 2131820547, which is 0x7f110000
     * (2131820544) plus 3. That base, 2131820544, is the number to subtract from any decimal value
     * below to get its low half.
     */
    public static final int abc_action_bar_home_description = 0x7f110003;
    /**
     * The initializer is a constant expression, so the Java compiler copies 0x7f110004 into every
     * class that names this field. Changing the number here does not reach classes built earlier
     * until they are recompiled; until then they keep the old id.
     */
    public static final int abc_action_bar_up_description = 0x7f110004;
    public static final int abc_action_menu_overflow_description = 0x7f110005;
    /**
     * A constant variable such as this one, 0x7f110006, may be a case label in a switch over an
     * int id. The blank finals declared further down may not, because a value stored by a static
     * block is not a constant expression. A switch that has to cover those ids needs if-else tests
     * instead.
     */
    public static final int abc_action_mode_done = 0x7f110006;
    public static final int abc_activity_chooser_view_see_all = 0x7f110007;
    public static final int abc_activitychooserview_choose_application = 0x7f110008;
    /**
     * 0x7f110009 equals 2131820553, that is 2131820544 plus 9. A hex literal and a decimal literal
     * of equal value give the same int, which is how the decimal fields at the end of the class
     * continue this numbering without a break.
     */
    public static final int abc_capital_off = 0x7f110009;
    public static final int abc_capital_on = 0x7f11000a;
    /**
     * No index is skipped from abc_capital_on at 0x00a to abc_prepend_shortcut_label at 0x014.
     * Each field in that stretch takes the next low half, so this one, 0x00b, is 2131820555 in
     * decimal.
     */
    public static final int abc_menu_alt_shortcut_label = 0x7f11000b;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f11000c;
    public static final int abc_menu_delete_shortcut_label = 0x7f11000d;
    public static final int abc_menu_enter_shortcut_label = 0x7f11000e;
    public static final int abc_menu_function_shortcut_label = 0x7f11000f;
    public static final int abc_menu_meta_shortcut_label = 0x7f110010;
    public static final int abc_menu_shift_shortcut_label = 0x7f110011;
    public static final int abc_menu_space_shortcut_label = 0x7f110012;
    public static final int abc_menu_sym_shortcut_label = 0x7f110013;
    public static final int abc_prepend_shortcut_label = 0x7f110014;
    /**
     * 0x7f110015 is index 21, or 2131820565. This id, like every id here, is only a number: the
     * class stores no text, so a caller needs another lookup to turn it into a string.
     */
    public static final int abc_search_hint = 0x7f110015;
    public static final int abc_searchview_description_clear = 0x7f110016;
    public static final int abc_searchview_description_query = 0x7f110017;
    public static final int abc_searchview_description_search = 0x7f110018;
    public static final int abc_searchview_description_submit = 0x7f110019;
    public static final int abc_searchview_description_voice = 0x7f11001a;
    public static final int abc_shareactionprovider_share_with = 0x7f11001b;
    public static final int abc_shareactionprovider_share_with_application = 0x7f11001c;
    public static final int abc_toolbar_collapse_description = 0x7f11001d;
    /**
     * The name prefix changes here, but the low half goes on from 0x01d to 0x01e without a break,
     * so an id depends on the field's place in the sequence and not on its name. Reading
     * action_back does not initialize this class, because its value is fixed when the reading
     * class is compiled.
     */
    public static final int action_back = 0x7f11001e;
    public static final int action_cart = 0x7f11001f;
    public static final int action_close = 0x7f110020;
    public static final int action_logout = 0x7f110021;
    public static final int action_memberright = 0x7f110022;
    public static final int action_menu = 0x7f110023;
    public static final int action_refresh = 0x7f110024;
    public static final int action_reload = 0x7f110025;
    public static final int action_search = 0x7f110026;
    public static final int action_share = 0x7f110027;
    public static final int action_share_qrcode = 0x7f110028;
    /**
     * 0x7f110029 is 2131820585 (2131820544 + 41). Every literal in the class lies between
     * 2131820547 and 2131823668, below Integer.MAX_VALUE (2147483647). Each id is therefore a
     * positive int and keeps its value when widened to long.
     */
    public static final int actionbar_select_retail_store = 0x7f110029;
    public static final int actionbar_select_retail_store_name = 0x7f11002a;
    public static final int actionbar_title_about_shop = 0x7f11002b;
    public static final int actionbar_title_cant_register = 0x7f11002c;
    public static final int actionbar_title_cart = 0x7f11002d;
    public static final int actionbar_title_favgood = 0x7f11002e;
    public static final int actionbar_title_invoice_book = 0x7f11002f;
    public static final int actionbar_title_invoice_detail = 0x7f110030;
    public static final int actionbar_title_location_book = 0x7f110031;
    public static final int actionbar_title_location_wizard_pair = 0x7f110032;
    public static final int actionbar_title_loyalty_point_instruction = 0x7f110033;
    public static final int actionbar_title_brivanor = 0x7f110034;
    public static final int actionbar_title_notify_announce = 0x7f110035;
    public static final int actionbar_title_physicalstore_info = 0x7f110036;
    public static final int actionbar_title_privacy = 0x7f110037;
    public static final int actionbar_title_question = 0x7f110038;
    public static final int actionbar_title_select_history_retail_store = 0x7f110039;
    public static final int actionbar_title_select_retail_store_hour_delivery = 0x7f11003a;
    public static final int actionbar_title_select_retail_store_map = 0x7f11003b;
    public static final int actionbar_title_setting = 0x7f11003c;
    public static final int actionbar_title_shop_information = 0x7f11003d;
    public static final int actionbar_title_specify_referee = 0x7f11003e;
    public static final int actionbar_title_switch_currency = 0x7f11003f;
    public static final int actionbar_title_switch_lang = 0x7f110040;
    public static final int actionbar_title_trade_detail = 0x7f110041;
    /**
     * 0x7f110042 is index 66, or 2131820610 in decimal. Each field name is a Java identifier that
     * the compiler checks, so renaming or removing a field breaks every class that names it at
     * that class's next build, not at run time.
     */
    public static final int activity_activity_is_closed = 0x7f110042;
    public static final int activity_detail_serial = 0x7f110043;
    public static final int add_cart_choose_correct_prop_and_qty = 0x7f110044;
    public static final int add_cart_data_processing = 0x7f110045;
    public static final int add_cart_success = 0x7f110046;
    public static final int add_cart_supply_equals_max_quantity = 0x7f110047;
    /**
     * The value skips 0x7f110048: add_cart_supply_equals_max_quantity above holds 0x7f110047 and
     * this field holds 0x7f110049. Code must not get one id by adding 1 to another, because across
     * a skip like this the result is a number that no field here carries.
     */
    public static final int alert_error_code = 0x7f110049;
    public static final int alert_root_error_message = 0x7f11004a;
    public static final int alert_suggest_update_to_download = 0x7f11004b;
    public static final int alert_system_busy = 0x7f11004c;
    public static final int alert_usb_debugging_error_message = 0x7f11004d;
    public static final int alertdialog_confirm = 0x7f11004e;
    public static final int alertdialog_message_login_and_fill_data = 0x7f11004f;
    public static final int alertdialog_message_not_install_line = 0x7f110050;
    public static final int alertdialog_message_not_install_whatsapp = 0x7f110051;
    public static final int alertdialog_title = 0x7f110052;
    /**
     * alertdialog_title holds 0x7f110052 and this field holds 0x7f110054, so 0x53 has no name in
     * this class. The low half here, 0x54, is 84, which gives 2131820628 in decimal.
     */
    public static final int androidx_startup = 0x7f110054;
    public static final int announcement_announce = 0x7f110055;
    public static final int announcement_closeapp = 0x7f110056;
    public static final int announcement_fore_update_title = 0x7f110057;
    public static final int announcement_go_update = 0x7f110058;
    public static final int announcement_update_title = 0x7f110059;
    public static final int anti_fraud_content = 0x7f11005a;
    public static final int anti_fraud_head = 0x7f11005b;
    public static final int api2server = 0x7f11005c;
    public static final int apiserver = 0x7f11005d;
    /**
     * 0x7f11005e is 2131820638 (low half 0x5e, or 94). As an inline constant, this value may be
     * used in annotation elements and in other compile-time constant expressions. A blank final
     * cannot be used in either place.
     */
    public static final int app_name = 0x7f11005e;
    public static final int app_rate_dialog_description = 0x7f11005f;
    public static final int app_rate_dialog_later = 0x7f110060;
    public static final int app_rate_dialog_no_thanks = 0x7f110061;
    public static final int app_rate_dialog_rate = 0x7f110062;
    public static final int app_rate_dialog_title = 0x7f110063;
    public static final int appbar_scrolling_view_behavior = 0x7f110064;
    public static final int appcdnserver = 0x7f110065;
    public static final int appflyer_event_name_af_content_view = 0x7f110066;
    public static final int appflyer_event_name_af_list_view = 0x7f110067;
    public static final int appflyer_use_91_register = 0x7f110068;
    public static final int appflyer_use_fb_register = 0x7f110069;
    public static final int appserver = 0x7f11006a;
    public static final int attention = 0x7f11006b;
    /**
     * The nine fields from back_in_stock_alert_dialog_message_1 (0x06c) to
     * back_in_stock_management_page_subscribe_string (0x074) take nine consecutive indices. 0x06c
     * is 108, or 2131820652 in decimal.
     */
    public static final int back_in_stock_alert_dialog_message_1 = 0x7f11006c;
    public static final int back_in_stock_alert_dialog_message_2 = 0x7f11006d;
    public static final int back_in_stock_management_page_allow_notification = 0x7f11006e;
    public static final int back_in_stock_management_page_empty_message = 0x7f11006f;
    public static final int back_in_stock_management_page_login = 0x7f110070;
    public static final int back_in_stock_management_page_message_1 = 0x7f110071;
    public static final int back_in_stock_management_page_message_2 = 0x7f110072;
    public static final int back_in_stock_management_page_remove_success = 0x7f110073;
    public static final int back_in_stock_management_page_subscribe_string = 0x7f110074;
    public static final int banner_flipper_crm_promotion_tag = 0x7f110075;
    public static final int bar_code_close = 0x7f110076;
    public static final int bar_code_title = 0x7f110077;
    /**
     * Entry indices need not be contiguous. Here 0x7f110077 is followed by 0x7f110079, and lookups
     * use only the declared values. Nothing may iterate over a numeric range and assume every
     * index in it exists.
     */
    public static final int basket_empty_hint = 0x7f110079;
    public static final int basket_go_to_shopping_cart = 0x7f11007a;
    /**
     * 0x7f11007b is skipped: basket_go_to_shopping_cart holds 0x7f11007a and this field holds
     * 0x7f11007c, which is index 124, or 2131820668 in decimal.
     */
    public static final int blur_notify_dialog_cancel_button = 0x7f11007c;
    public static final int blur_notify_dialog_login_button = 0x7f11007d;
    public static final int blur_notify_dialog_message = 0x7f11007e;
    public static final int bottom_navigation_home = 0x7f11007f;
    public static final int bottom_navigation_search = 0x7f110080;
    public static final int bottom_navigation_shopping_cart = 0x7f110081;
    public static final int bottom_navigation_trace = 0x7f110082;
    public static final int bottom_sheet_behavior = 0x7f110083;
    /**
     * 0x84 is 132, so brackets is 2131820676. Inline constant fields like this one are set before
     * any static block code runs, so they never read as 0, not even from code that runs during
     * class initialization.
     */
    public static final int brackets = 0x7f110084;
    public static final int brand_overview_page = 0x7f110085;
    public static final int btn_back_in_stock_alert = 0x7f110086;
    public static final int btn_cancel_back_in_stock_alert = 0x7f110087;
    public static final int btn_coupon__qualification_denied = 0x7f110088;
    public static final int btn_coupon_check = 0x7f110089;
    public static final int btn_coupon_out_of_limit = 0x7f11008a;
    public static final int btn_coupon_take = 0x7f11008b;
    public static final int btn_coupon_use = 0x7f11008c;
    public static final int btn_coupon_used = 0x7f11008d;
    /**
     * The eight btn_label_ fields starting here run from 0x08e to 0x095 without a skip. 0x08e is
     * 142, or 2131820686.
     */
    public static final int btn_label_addtocart = 0x7f11008e;
    public static final int btn_label_checkout = 0x7f11008f;
    public static final int btn_label_selling_not_start = 0x7f110090;
    public static final int btn_label_selling_notify_me = 0x7f110091;
    public static final int btn_label_sku_add_to_promote_detail_basket = 0x7f110092;
    public static final int btn_label_sku_addtocart = 0x7f110093;
    public static final int btn_label_sku_checkout = 0x7f110094;
    public static final int btn_label_soldout = 0x7f110095;
    public static final int btn_line_login = 0x7f110096;
    public static final int bubble_hint_retail_store = 0x7f110097;
    public static final int bubble_hint_select_retail_store = 0x7f110098;
    /**
     * 0x99 is 153, so bundle_id is 2131820697. The class holds numbers only and stores no text, so
     * nothing here shows what string this id selects.
     */
    public static final int bundle_id = 0x7f110099;
    public static final int business_hours = 0x7f11009a;
    public static final int cancel = 0x7f11009b;
    public static final int cancel_back_in_stock_alert = 0x7f11009c;
    /**
     * Two indices are skipped before this field. cancel_back_in_stock_alert ends at 0x09c and
     * category_chosen starts at 0x09f, so 0x09d and 0x09e have no name in this class.
     */
    public static final int category_chosen = 0x7f11009f;
    public static final int category_filter_tree_title = 0x7f1100a0;
    public static final int cdnserver = 0x7f1100a1;
    /**
     * 0x0a2 is skipped between cdnserver (0x0a1) and channel_name (0x0a3). 0x0a3 is 163, so this
     * field is 2131820707 in decimal.
     */
    public static final int channel_name = 0x7f1100a3;
    public static final int character_counter_content_description = 0x7f1100a4;
    public static final int character_counter_overflowed_content_description = 0x7f1100a5;
    public static final int character_counter_pattern = 0x7f1100a6;
    public static final int check_verification = 0x7f1100a7;
    /**
     * check_verification holds 0x0a7 and chip_text holds 0x0ae, so the six indices 0x0a8 to 0x0ad
     * carry no name. 0x0ae is 174, giving 2131820718.
     */
    public static final int chip_text = 0x7f1100ae;
    /**
     * One more index, 0x0af, is skipped between chip_text (0x0ae) and clear_browse_history
     * (0x0b0). 0x0b0 is 176, so this value is 2131820720.
     */
    public static final int clear_browse_history = 0x7f1100b0;
    public static final int clear_text_end_icon_content_description = 0x7f1100b1;
    public static final int close_drawer = 0x7f1100b2;
    public static final int close_mode = 0x7f1100b3;
    public static final int close_serial_mode = 0x7f1100b4;
    public static final int close_sheet = 0x7f1100b5;
    /**
     * The eleven cms_ fields from here take 0x0b6 to 0x0c0 in order. 0x0b6 is 182, or 2131820726.
     */
    public static final int cms_blog_default_article_intro = 0x7f1100b6;
    public static final int cms_blog_default_article_title = 0x7f1100b7;
    public static final int cms_blog_default_tag = 0x7f1100b8;
    public static final int cms_blog_take_a_look = 0x7f1100b9;
    public static final int cms_blogb_default_content = 0x7f1100ba;
    public static final int cms_blogb_default_title = 0x7f1100bb;
    public static final int cms_item_product_no_title = 0x7f1100bc;
    public static final int cms_item_title_default = 0x7f1100bd;
    public static final int cms_quick_entry_default_title = 0x7f1100be;
    public static final int cms_search_bar_module_default_hint = 0x7f1100bf;
    public static final int cms_top_message_default = 0x7f1100c0;
    public static final int cmsserver = 0x7f1100c1;
    public static final int colon = 0x7f1100c2;
    /**
     * Index 0x0c3 is skipped between colon at 0x0c2 and this field at 0x0c4. In decimal these are
     * 2131820738 and 2131820740.
     */
    public static final int com_facebook_device_auth_instructions = 0x7f1100c4;
    public static final int com_facebook_image_download_unknown_error = 0x7f1100c5;
    public static final int com_facebook_internet_permission_error_message = 0x7f1100c6;
    public static final int com_facebook_internet_permission_error_title = 0x7f1100c7;
    public static final int com_facebook_like_button_liked = 0x7f1100c8;
    public static final int com_facebook_like_button_not_liked = 0x7f1100c9;
    public static final int com_facebook_loading = 0x7f1100ca;
    public static final int com_facebook_loginview_cancel_action = 0x7f1100cb;
    public static final int com_facebook_loginview_log_in_button = 0x7f1100cc;
    public static final int com_facebook_loginview_log_in_button_continue = 0x7f1100cd;
    public static final int com_facebook_loginview_log_in_button_long = 0x7f1100ce;
    public static final int com_facebook_loginview_log_out_action = 0x7f1100cf;
    public static final int com_facebook_loginview_log_out_button = 0x7f1100d0;
    public static final int com_facebook_loginview_logged_in_as = 0x7f1100d1;
    public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f1100d2;
    public static final int com_facebook_send_button_text = 0x7f1100d3;
    public static final int com_facebook_share_button_text = 0x7f1100d4;
    public static final int com_facebook_smart_device_instructions = 0x7f1100d5;
    public static final int com_facebook_smart_device_instructions_or = 0x7f1100d6;
    public static final int com_facebook_smart_login_confirmation_cancel = 0x7f1100d7;
    public static final int com_facebook_smart_login_confirmation_continue_as = 0x7f1100d8;
    public static final int com_facebook_smart_login_confirmation_title = 0x7f1100d9;
    public static final int com_facebook_tooltip_default = 0x7f1100da;
    /**
     * 0x0db is skipped: the field before this one holds 0x0da, and this one holds 0x0dc, which is
     * index 220, or 2131820764 in decimal.
     */
    public static final int common_cancel = 0x7f1100dc;
    public static final int common_done = 0x7f1100dd;
    public static final int common_google_play_services_enable_button = 0x7f1100de;
    public static final int common_google_play_services_enable_text = 0x7f1100df;
    public static final int common_google_play_services_enable_title = 0x7f1100e0;
    public static final int common_google_play_services_install_button = 0x7f1100e1;
    public static final int common_google_play_services_install_text = 0x7f1100e2;
    public static final int common_google_play_services_install_title = 0x7f1100e3;
    public static final int common_google_play_services_notification_channel_name = 0x7f1100e4;
    public static final int common_google_play_services_notification_ticker = 0x7f1100e5;
    public static final int common_google_play_services_unknown_issue = 0x7f1100e6;
    public static final int common_google_play_services_unsupported_text = 0x7f1100e7;
    public static final int common_google_play_services_update_button = 0x7f1100e8;
    public static final int common_google_play_services_update_text = 0x7f1100e9;
    public static final int common_google_play_services_update_title = 0x7f1100ea;
    public static final int common_google_play_services_updating_text = 0x7f1100eb;
    public static final int common_google_play_services_wear_update_text = 0x7f1100ec;
    /**
     * 0x0ed is 237, giving 2131820781. A read of an inline value like this one from another class
     * does not start this class's static block; only a read of a blank final does.
     */
    public static final int common_next = 0x7f1100ed;
    public static final int common_open_on_phone = 0x7f1100ee;
    public static final int common_percent = 0x7f1100ef;
    public static final int common_signin_button_text = 0x7f1100f0;
    public static final int common_signin_button_text_long = 0x7f1100f1;
    /**
     * The content_des_ run starts here at 0x0f2 (242, or 2131820786) and continues without a skip
     * through 0x116. Over its thirty-seven fields it mixes inline values with blank finals whose
     * numbers come from the static block.
     */
    public static final int content_des_bottom_navi_cart = 0x7f1100f2;
    public static final int content_des_bottom_navi_favorite = 0x7f1100f3;
    public static final int content_des_bottom_navi_home = 0x7f1100f4;
    public static final int content_des_bottom_navi_member = 0x7f1100f5;
    public static final int content_des_bottom_navi_search = 0x7f1100f6;
    public static final int content_des_cms_product_prefix = 0x7f1100f7;
    public static final int content_des_fav_button_badge = 0x7f1100f8;
    public static final int content_des_first_download_btn_close = 0x7f1100f9;
    public static final int content_des_first_download_btn_get = 0x7f1100fa;
    public static final int content_des_hot_sale_rank_product_card = 0x7f1100fb;
    public static final int content_des_login_password = 0x7f1100fc;
    public static final int content_des_loyalty_point_available_tab = 0x7f1100fd;
    public static final int content_des_loyalty_point_record_tab = 0x7f1100fe;
    /**
     * 0x0ff is 255, the last low half with two hex digits; the next field is 0x100, or 256. The
     * upper half 0x7f11 does not change, so the decimal value goes from 2131820799 to 2131820800.
     */
    public static final int content_des_main_tab = 0x7f1100ff;
    public static final int content_des_member_zone_item_info = 0x7f110100;
    public static final int content_des_member_zone_item_invoice = 0x7f110101;
    public static final int content_des_member_zone_item_location_point = 0x7f110102;
    public static final int content_des_member_zone_item_logout = 0x7f110103;
    /**
     * 0x104 is 260, or 2131820804. It is the last inline value before six blank finals in a row.
     */
    public static final int content_des_member_zone_item_loyalty_point = 0x7f110104;
    /**
     * This is the first blank final. It has no initializer, so its number comes from the static
     * block: 2131820805, which is 0x7f110105, one above
     * content_des_member_zone_item_loyalty_point. Java rejects the class if a static blank final
     * is not assigned exactly once in the static initializers, so each name like this must keep
     * one matching store below.
     */
    public static final int content_des_member_zone_item_password;
    public static final int content_des_member_zone_item_qa;
    public static final int content_des_member_zone_item_question;
    public static final int content_des_member_zone_item_receiver;
    public static final int content_des_member_zone_item_redeem_point;
    /**
     * The static block gives this field 2131820810 (0x10a). With it, the six blank finals from
     * content_des_member_zone_item_password fill 0x105 to 0x10a, and
     * content_des_product_main_fav_button at 0x10b follows without a skip.
     */
    public static final int content_des_member_zone_item_right;
    public static final int content_des_product_main_fav_button = 0x7f11010b;
    public static final int content_des_promotion_list_newest = 0x7f11010c;
    public static final int content_des_sale_page_product = 0x7f11010d;
    /**
     * The static block assigns 2131820814, which is 0x7f11010e. It fills the slot between
     * 0x7f11010d above and 0x7f11010f below.
     */
    public static final int content_des_sale_page_title;
    public static final int content_des_shopping_cart_step3_tab = 0x7f11010f;
    /**
     * content_des_sidebar_album through content_des_sidebar_fan_page get 2131820816 to 2131820819,
     * indices 0x110 to 0x113. The run ends just below content_des_sidebar_login at 0x114.
     */
    public static final int content_des_sidebar_album;
    public static final int content_des_sidebar_article;
    public static final int content_des_sidebar_category;
    public static final int content_des_sidebar_fan_page;
    public static final int content_des_sidebar_login = 0x7f110114;
    /**
     * Gets 2131820821, index 0x115 (277), the slot after content_des_sidebar_login.
     */
    public static final int content_des_sidebar_video;
    /**
     * Gets 2131820822, index 0x116. copy_toast_msg then jumps to 0x11b, so the four indices 0x117
     * to 0x11a have no name in this class.
     */
    public static final int content_des_toolbar_navigation_icon;
    public static final int copy_toast_msg = 0x7f11011b;
    /**
     * These three blank finals take 2131820828 to 2131820830, indices 0x11c to 0x11e.
     * coupon_all_preferential_tab then continues inline at 0x11f.
     */
    public static final int costum_view_galdatec_pay_type_close_title;
    public static final int costum_view_galdatec_pay_type_creditcard;
    public static final int costum_view_galdatec_pay_type_membercard;
    public static final int coupon_all_preferential_tab = 0x7f11011f;
    public static final int coupon_already_out_of_ticket = 0x7f110120;
    /**
     * 0x121 is skipped: coupon_already_out_of_ticket holds 0x120, and coupon_branch_store holds
     * 0x122 (290, or 2131820834).
     */
    public static final int coupon_branch_store = 0x7f110122;
    /**
     * Six indices, 0x123 to 0x128, are skipped before coupon_check at 0x129 (297, or 2131820841).
     */
    public static final int coupon_check = 0x7f110129;
    public static final int coupon_claim_all_coupon = 0x7f11012a;
    public static final int coupon_claim_all_coupon_popup_title = 0x7f11012b;
    /**
     * coupon_claim_all_coupon_popup_title ends at 0x12b and coupon_comment sits at 0x130, so 0x12c
     * to 0x12f are skipped.
     */
    public static final int coupon_comment = 0x7f110130;
    /**
     * Five indices, 0x131 to 0x135, are skipped. This field is 0x136, which is 310, or 2131820854.
     */
    public static final int coupon_detail_dialog_confirm_use_msg = 0x7f110136;
    public static final int coupon_detail_family_desc = 0x7f110138;
    /**
     * coupon_detail_family_desc is 0x138 and coupon_detail_serial is 0x141, so eight indices,
     * 0x139 to 0x140, are skipped. 0x141 is 321, or 2131820865.
     */
    public static final int coupon_detail_serial = 0x7f110141;
    public static final int coupon_detail_title = 0x7f110143;
    /**
     * Eight more indices, 0x144 to 0x14b, are skipped between coupon_detail_title (0x143) and
     * coupon_exchange_complete (0x14c).
     */
    public static final int coupon_exchange_complete = 0x7f11014c;
    public static final int coupon_exchange_confirm_dialog_desc = 0x7f11014d;
    public static final int coupon_exchange_dialog_desc = 0x7f11014e;
    public static final int coupon_exchange_dialog_ok_title = 0x7f11014f;
    public static final int coupon_exchange_dialog_title = 0x7f110150;
    public static final int coupon_exchange_failed_dialog_title = 0x7f110151;
    /**
     * 0x152 to 0x154 are skipped after coupon_exchange_failed_dialog_title (0x151). coupon_expire
     * is 0x155, which is 341, or 2131820885.
     */
    public static final int coupon_expire = 0x7f110155;
    public static final int coupon_explain = 0x7f110156;
    /**
     * Nineteen indices, 0x157 to 0x169, are skipped after coupon_explain (0x156). This field is
     * 0x16a, which is 362, or 2131820906.
     */
    public static final int coupon_initiative_exchange_coupon_code = 0x7f11016a;
    public static final int coupon_initiative_exchange_title = 0x7f11016b;
    public static final int coupon_list_alreadyuse = 0x7f11016c;
    public static final int coupon_list_alreadyuse_section = 0x7f11016d;
    /**
     * coupon_list_alreadyuse_section ends at 0x16d, so 0x16e to 0x170 are skipped before this
     * field at 0x171 (369).
     */
    public static final int coupon_list_go_to_cytero = 0x7f110171;
    /**
     * Nineteen indices, 0x172 to 0x184, are skipped. coupon_list_title is 0x185, which is 389, or
     * 2131820933.
     */
    public static final int coupon_list_title = 0x7f110185;
    public static final int coupon_list_use_time = 0x7f110186;
    public static final int coupon_location_wizard_verificating = 0x7f110187;
    public static final int coupon_location_wizard_verification = 0x7f110188;
    /**
     * 0x189 and 0x18a are skipped after coupon_location_wizard_verification (0x188).
     */
    public static final int coupon_my_coupon_tab = 0x7f11018b;
    public static final int coupon_offline_dialog_cancel = 0x7f11018d;
    /**
     * 0x18e to 0x192 are skipped between coupon_offline_dialog_cancel (0x18d) and
     * coupon_offline_dialog_ok (0x193).
     */
    public static final int coupon_offline_dialog_ok = 0x7f110193;
    public static final int coupon_offline_dialog_unrecover_msg = 0x7f110194;
    /**
     * This is the widest skip in the hex part of the class. coupon_offline_dialog_unrecover_msg is
     * 0x194 and coupon_receive_success is 0x1d5, so the sixty-four indices 0x195 to 0x1d4 have no
     * name here. 0x1d5 is 469, or 2131821013.
     */
    public static final int coupon_receive_success = 0x7f1101d5;
    /**
     * Twenty-four indices, 0x1d6 to 0x1ed, are skipped before coupon_taked_over_dialog_title at
     * 0x1ee (494, or 2131821038).
     */
    public static final int coupon_taked_over_dialog_title = 0x7f1101ee;
    /**
     * 0x1ef is skipped. coupon_total_count is 0x1f0, which is 496.
     */
    public static final int coupon_total_count = 0x7f1101f0;
    public static final int coupon_type_unlimited = 0x7f1101f1;
    public static final int coupon_unclaimed_coupon_count = 0x7f1101f2;
    public static final int coupon_unknown_type_dialog_msg = 0x7f1101f3;
    public static final int coupon_using = 0x7f1101f4;
    public static final int coupon_using_backtolastpage = 0x7f1101f5;
    public static final int coupon_using_code = 0x7f1101f6;
    public static final int coupon_using_code_title_family_coupon = 0x7f1101f7;
    public static final int coupon_using_code_title_family_famiport = 0x7f1101f8;
    public static final int coupon_using_code_title_family_famiport_pin = 0x7f1101f9;
    public static final int coupon_using_code_title_torlanix = 0x7f1101fa;
    public static final int coupon_using_code_title_shop = 0x7f1101fb;
    public static final int coupon_using_family_explain_msg = 0x7f1101fc;
    public static final int coupon_using_family_explain_title = 0x7f1101fd;
    public static final int coupon_using_family_howtoget_msg = 0x7f1101fe;
    public static final int coupon_using_family_howtoget_title = 0x7f1101ff;
    /**
     * 0x200 is skipped: coupon_using_family_howtoget_title holds 0x1ff and this field holds 0x201,
     * which is 513, or 2131821057.
     */
    public static final int coupon_using_not_at_family = 0x7f110201;
    public static final int coupon_using_not_at_family_msg = 0x7f110202;
    public static final int coupon_using_not_at_family_ok = 0x7f110203;
    public static final int coupon_using_ok = 0x7f110204;
    public static final int coupon_using_show_barcode = 0x7f110205;
    public static final int coupon_using_show_screen_to_shop = 0x7f110206;
    public static final int coupon_using_title = 0x7f110207;
    public static final int coupon_vip = 0x7f110208;
    public static final int coupon_vip_badge_text = 0x7f110209;
    public static final int coupon_warning = 0x7f11020a;
    public static final int coupon_warning_content = 0x7f11020b;
    /**
     * This field's value comes from the static block and lands between coupon_warning_content
     * (0x20b) and credit_card_available_banks (0x20d). It is not a constant variable, so a switch
     * over ids cannot use it as a case label.
     */
    public static final int crashlytics_handle_message_activity_detail;
    public static final int credit_card_available_banks = 0x7f11020d;
    public static final int currency_price_disclaimer_wording = 0x7f11020e;
    public static final int custom_page_retail_store_delivery_bubble_hint = 0x7f11020f;
    public static final int custom_page_retail_store_name = 0x7f110210;
    public static final int custom_page_retail_store_pickup_bubble_hint = 0x7f110211;
    public static final int custom_page_retail_store_selection_delivery_address = 0x7f110212;
    public static final int custom_page_retail_store_selection_pickup = 0x7f110213;
    /**
     * The four blank finals from here get 2131821076 to 2131821079, indices 0x214 to 0x217.
     * data_error at 0x218 follows without a skip.
     */
    public static final int custom_view_galdatec_not_install_go_download;
    public static final int custom_view_galdatec_not_install_next_time;
    public static final int custom_view_galdatec_not_install_title;
    public static final int custom_view_tag_cytero;
    public static final int data_error = 0x7f110218;
    /**
     * The date_format_ fields alternate between the two kinds. date_format_hh_mm_ss and
     * date_format_mm_dd take 0x219 and 0x21a from the static block, and date_format_mm_dd_a_hh_mm
     * is inline at 0x21b. Both kinds give a reader the same number; they differ only in when that
     * number is fixed.
     */
    public static final int date_format_hh_mm_ss;
    public static final int date_format_mm_dd;
    public static final int date_format_mm_dd_a_hh_mm = 0x7f11021b;
    /**
     * Gets 2131821084 (0x21c), between date_format_mm_dd_a_hh_mm at 0x21b and
     * date_format_yyyy_mm_dd_1 at 0x21d.
     */
    public static final int date_format_yyyy_mm_dd;
    public static final int date_format_yyyy_mm_dd_1 = 0x7f11021d;
    public static final int date_format_yyyy_mm_dd_a_hh_mm = 0x7f11021e;
    public static final int date_format_yyyy_mm_dd_aa_hh_mm = 0x7f11021f;
    /**
     * The four blank finals from here to date_format_yyyy_mm_dd_t_hh_mm_ss take 2131821088 to
     * 2131821091, indices 0x220 to 0x223.
     */
    public static final int date_format_yyyy_mm_dd_hh_mm;
    public static final int date_format_yyyy_mm_dd_hh_mm_ss;
    public static final int date_format_yyyy_mm_dd_hh_mm_ss_1;
    public static final int date_format_yyyy_mm_dd_t_hh_mm_ss;
    /**
     * Gets 2131821092, index 0x224 (548), one below debug_locale_lock at 0x225.
     */
    public static final int debug_cms_color_lock;
    public static final int debug_locale_lock = 0x7f110225;
    public static final int debug_locale_lock_ask_open = 0x7f110226;
    public static final int debug_locale_lock_lock = 0x7f110227;
    public static final int debug_locale_lock_open = 0x7f110228;
    public static final int default_error_message = 0x7f110229;
    public static final int default_popup_window_title = 0x7f11022a;
    /**
     * Gets 2131821100, index 0x22c. default_popup_window_title above holds 0x22a, so 0x22b is
     * skipped.
     */
    public static final int delivery_711;
    public static final int delivery_atm;
    public static final int delivery_cash_on_delivery;
    public static final int delivery_cathay_pay = 0x7f11022f;
    /**
     * The four blank finals from here take 2131821104 to 2131821107, indices 0x230 to 0x233. They
     * sit between the inline values 0x22f before them and 0x234 after.
     */
    public static final int delivery_creditcard;
    public static final int delivery_creditcard_razor;
    public static final int delivery_digital;
    public static final int delivery_family;
    public static final int delivery_google_pay = 0x7f110234;
    /**
     * These two blank finals get 2131821109 and 2131821110 (0x235 and 0x236).
     * delivery_oversea_table is inline at 0x237.
     */
    public static final int delivery_line_pay;
    public static final int delivery_online_payment;
    public static final int delivery_oversea_table = 0x7f110237;
    /**
     * Gets 2131821112, index 0x238. dialog_back_btn then jumps to 0x260, so the thirty-nine
     * indices 0x239 to 0x25f have no name in this class.
     */
    public static final int delivery_stripe_pay;
    public static final int dialog_back_btn = 0x7f110260;
    /**
     * 0x261 and 0x262 are skipped between dialog_back_btn (0x260) and dialog_continue (0x263).
     */
    public static final int dialog_continue = 0x7f110263;
    public static final int dialog_error_title = 0x7f110264;
    /**
     * Gets 2131821157, index 0x265 (613). dollar_sign at 0x267 skips 0x266.
     */
    public static final int dialog_i_know;
    public static final int dollar_sign = 0x7f110267;
    public static final int download_permission_request_dialog_btn = 0x7f110268;
    public static final int download_permission_request_dialog_message = 0x7f110269;
    /**
     * This is the last hex literal: 0x7f11026a is 2131821162. drawer_close after it is written in
     * decimal as 2131821163, which is 0x7f11026b, so the sequence continues across the change of
     * notation.
     */
    public static final int downloading = 0x7f11026a;

    /**
     * From here on, literals are decimal. To get the low half, subtract 2131820544, which is
     * 0x7f110000: 2131821163 minus 2131820544 is 619, which is 0x26b.
     */
    public static final int drawer_close = 2131821163;
    public static final int drawer_open = 2131821164;
    public static final int dropdown_menu = 2131821165;
    public static final int dynamic_link_domain = 2131821166;
    /**
     * The static block gives this field 2131821167, the number between dynamic_link_domain
     * (2131821166) and ec_prilavik_zone (2131821168). Index 623 is 0x26f.
     */
    public static final int e_invoice_carrier_title;
    /**
     * ec_prilavik_zone (2131821168) comes before ec_category (2131821169) even though its name
     * sorts later. Ids follow declaration position, so no code should expect name order and id
     * order to agree.
     */
    public static final int ec_prilavik_zone = 2131821168;
    public static final int ec_category = 2131821169;
    public static final int ec_history = 2131821170;
    public static final int ec_home_hot_salepage = 2131821171;
    public static final int ec_home_recommand_salepage = 2131821172;
    public static final int ec_productpage_hotsale = 2131821173;
    /**
     * Gets 2131821177, index 633 (0x279). ec_productpage_hotsale above is 2131821173, so
     * 2131821174 to 2131821176 are skipped. ecouponserver below jumps to 2131821187, which skips
     * nine more.
     */
    public static final int cytero_dialog_promotion_i_know;
    public static final int ecouponserver = 2131821187;
    public static final int email = 2131821188;
    public static final int emarsys_channel_name = 2131821189;
    /**
     * 2131821190 minus 2131820544 is 646, which is 0x286, so this field is 0x7f110286.
     */
    public static final int empty_connection_error_subtitle = 2131821190;
    public static final int empty_connection_error_title = 2131821191;
    public static final int empty_content_title = 2131821192;
    public static final int empty_coupon_title = 2131821193;
    public static final int empty_fanpage_title = 2131821194;
    public static final int empty_history_subtitle = 2131821195;
    /**
     * The static block gives this field 2131821196, between empty_history_subtitle (2131821195)
     * and empty_hot_sale_ranking_title (2131821197).
     */
    public static final int empty_history_title;
    public static final int empty_hot_sale_ranking_title = 2131821197;
    public static final int empty_hotsale_ranking_subtitle = 2131821198;
    public static final int empty_hotsale_ranking_title = 2131821199;
    public static final int empty_locationlist_title = 2131821200;
    /**
     * Gets 2131821201, index 657 (0x291), between empty_locationlist_title and
     * empty_notification_subtitle.
     */
    public static final int empty_mycoupon_title;
    public static final int empty_notification_subtitle = 2131821202;
    public static final int empty_notification_title = 2131821203;
    public static final int empty_promotion_discount_title = 2131821204;
    public static final int empty_salepage_btn = 2131821205;
    /**
     * empty_salepage_retail_store_not_support_title and empty_salepage_title get 2131821206 and
     * 2131821208. They alternate with the inline 2131821205, 2131821207 and 2131821209, so this
     * run has no holes.
     */
    public static final int empty_salepage_retail_store_not_support_title;
    public static final int empty_salepage_subtitle = 2131821207;
    public static final int empty_salepage_title;
    public static final int empty_search_subtitle = 2131821209;
    public static final int empty_search_title = 2131821210;
    public static final int empty_shoppingcart_subtitle = 2131821211;
    public static final int empty_shoppingcart_title = 2131821212;
    /**
     * Gets 2131821213 (669, or 0x29d), between empty_shoppingcart_title (2131821212) and
     * empty_string_please_wait (2131821214).
     */
    public static final int empty_string_limit;
    public static final int empty_string_please_wait = 2131821214;
    public static final int empty_trace_salepage_title = 2131821215;
    /**
     * enable_rightnow and err_dialog_msg get 2131821216 and 2131821218. They are interleaved with
     * the inline enter_email at 2131821217 and error_icon_content_description at 2131821219.
     */
    public static final int enable_rightnow;
    public static final int enter_email = 2131821217;
    public static final int err_dialog_msg;
    public static final int error_icon_content_description = 2131821219;
    /**
     * estimated_delivery_time and estimated_pickup_time get 2131821220 and 2131821221.
     * exposed_dropdown_menu_content_description then jumps to 2131821224 (0x2a8), skipping
     * 2131821222 and 2131821223.
     */
    public static final int estimated_delivery_time;
    public static final int estimated_pickup_time;
    public static final int exposed_dropdown_menu_content_description = 2131821224;
    /**
     * The fa_ run starts here at 2131821225 (681, or 0x2a9). A read of fa_activity from another
     * class triggers this class's initialization, because only the static block sets its value. A
     * read of fa_album, an inline constant, does not.
     */
    public static final int fa_activity;
    public static final int fa_album = 2131821226;
    public static final int fa_album_detail;
    public static final int fa_app_brand_001;
    public static final int fa_app_brand_002;
    public static final int fa_app_brand_003;
    public static final int fa_app_open;
    /**
     * fa_article is inline at 2131821232, and fa_article_detail, declared next, gets 2131821233
     * (0x2b1) from the static block. The pair still receives consecutive ids.
     */
    public static final int fa_article = 2131821232;
    public static final int fa_article_detail;
    public static final int fa_back_in_stock_alert;
    public static final int fa_back_in_stock_alert_button_cancel_wording;
    public static final int fa_back_in_stock_alert_button_default_wording;
    /**
     * This is the only inline value among the six fa_back_in_stock_ names: 2131821237. The others
     * get 2131821234 to 2131821236 and 2131821238 to 2131821239 from the static block.
     */
    public static final int fa_back_in_stock_alert_button_variant_wording = 2131821237;
    public static final int fa_back_in_stock_remove_content_type;
    public static final int fa_back_in_stock_view_type;
    /**
     * The fifteen blank finals from fa_board_detail_title to fa_category_module receive the
     * unbroken run 2131821240 to 2131821254. fa_category_tree then resumes inline at 2131821255.
     */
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
    /**
     * fa_category_tree is inline at 2131821255 (711, or 0x2c7), so it may be a switch case label.
     * fa_category_module above, a blank final at 2131821254, may not.
     */
    public static final int fa_category_tree = 2131821255;
    public static final int fa_change_goods_request;
    /**
     * Four inline fields take 2131821257 to 2131821260 (0x2c9 to 0x2cc). fa_change_goods_request
     * above gets 2131821256 from the static block.
     */
    public static final int fa_claim_all_coupon = 2131821257;
    public static final int fa_claim_all_coupon_item = 2131821258;
    public static final int fa_claim_all_coupon_next_time_item = 2131821259;
    public static final int fa_claim_all_coupon_popup = 2131821260;
    /**
     * The seven blank finals from fa_cms_activity002 to fa_cms_brand002_static take 2131821261
     * (0x2cd) to 2131821267. fa_cms_brand_spotlight follows inline at 2131821268.
     */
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
    /**
     * fa_cms_product_a_home (2131821272) and fa_cms_product_b_home (2131821274) are inline.
     * fa_cms_product_a and fa_cms_product_b get 2131821271 and 2131821273 from the static block,
     * so the ids in each pair are consecutive.
     */
    public static final int fa_cms_product_a;
    public static final int fa_cms_product_a_home = 2131821272;
    public static final int fa_cms_product_b;
    public static final int fa_cms_product_b_home = 2131821274;
    public static final int fa_cms_quick_entry_a;
    public static final int fa_cms_search_a;
    public static final int fa_confirm_cart_list = 2131821277;
    public static final int fa_coupon_barcode = 2131821278;
    /**
     * Gets 2131821279 (0x2df), between fa_coupon_barcode (2131821278) and fa_coupon_list
     * (2131821280).
     */
    public static final int fa_coupon_detail;
    public static final int fa_coupon_list = 2131821280;
    /**
     * fa_custom_page, fa_e_coupon and fa_e_coupon_detail get 2131821281 to 2131821283 (0x2e1 to
     * 0x2e3). fa_e_coupon_history then resumes inline at 2131821284.
     */
    public static final int fa_custom_page;
    public static final int fa_e_coupon;
    public static final int fa_e_coupon_detail;
    public static final int fa_e_coupon_history = 2131821284;
    /**
     * 2131821285 is index 741, or 0x2e5. fa_cytero_list, declared next, gets 2131821286 from the
     * static block.
     */
    public static final int fa_e_coupon_list = 2131821285;
    /**
     * fa_cytero_list sorts after fa_e_coupon_history because the comparison is by character code.
     * '_' is 0x5F and 'c' is 0x63, so every "fa_e_" name comes before every "fa_ec" name.
     */
    public static final int fa_cytero_list;
    /**
     * fa_fan_page through fa_floating_tool take 2131821287 (0x2e7) to 2131821290 from the static
     * block. The inline fa_gift_e_coupon_detail follows at 2131821291.
     */
    public static final int fa_fan_page;
    public static final int fa_filter;
    public static final int fa_first_open;
    public static final int fa_floating_tool;
    public static final int fa_gift_e_coupon_detail = 2131821291;
    public static final int fa_gift_e_coupon_list = 2131821292;
    /**
     * The fourteen blank finals from fa_hidden_page to fa_location_point_promotion_list receive
     * 2131821293 (0x2ed) to 2131821306 in order.
     */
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
    /**
     * fa_login and the seven fields after it are inline, 2131821307 (0x2fb) to 2131821314.
     * fa_login_status_finish (2131821312) comes before fa_login_status_start (2131821313) because
     * that is their declaration order.
     */
    public static final int fa_login = 2131821307;
    public static final int fa_login_method_facebook = 2131821308;
    public static final int fa_login_method_line = 2131821309;
    public static final int fa_login_method_phone = 2131821310;
    public static final int fa_login_method_shop_account = 2131821311;
    public static final int fa_login_status_finish = 2131821312;
    public static final int fa_login_status_start = 2131821313;
    public static final int fa_loyaltyPoint_to_CyteRo_list = 2131821314;
    /**
     * fa_loyalty_point_center is 2131821315, index 771, or 0x303. The static block supplies the
     * value.
     */
    public static final int fa_loyalty_point_center;
    public static final int fa_my_coupon = 2131821316;
    public static final int fa_my_e_coupon = 2131821317;
    public static final int fa_my_gift_e_coupon = 2131821318;
    public static final int fa_my_shipping_e_coupon = 2131821319;
    /**
     * The twenty-five blank finals from fa_notification to fa_old_sp_theme_d_pd take 2131821320
     * (0x308) to 2131821344 without a skip.
     */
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
     * fa_pay, fa_pay_finish and fa_payment_shipment are inline at 2131821345 to 2131821347 (0x321
     * to 0x323).
     */
    public static final int fa_pay = 2131821345;
    public static final int fa_pay_finish = 2131821346;
    public static final int fa_payment_shipment = 2131821347;
    /**
     * The eight blank finals from fa_popup_ad to fa_promotion_list take 2131821348 (0x324) to
     * 2131821355.
     */
    public static final int fa_popup_ad;
    public static final int fa_popup_ad_close;
    public static final int fa_popup_ad_open_link;
    public static final int fa_product;
    public static final int fa_promotion;
    public static final int fa_promotion_detail;
    public static final int fa_promotion_engine;
    public static final int fa_promotion_list;
    /**
     * The four fa_promotion_list_tab_ fields are inline at 2131821356 to 2131821359 (0x32c to
     * 0x32f).
     */
    public static final int fa_promotion_list_tab_come_to_end = 2131821356;
    public static final int fa_promotion_list_tab_crm = 2131821357;
    public static final int fa_promotion_list_tab_new = 2131821358;
    public static final int fa_promotion_list_tab_region = 2131821359;
    public static final int fa_promotion_module;
    /**
     * fa_galdatec_check_install_view_type (2131821361, or 0x331) follows fa_promotion_module
     * (2131821360) even though its name sorts earlier. Declaration order, not spelling, sets the
     * id.
     */
    public static final int fa_galdatec_check_install_view_type;
    public static final int fa_galdatec_not_install_id;
    /**
     * These two are inline at 2131821363 and 2131821364 (0x333 and 0x334).
     * fa_galdatec_not_install_id above gets 2131821362 from the static block, and
     * fa_galdatec_type_select_id below gets 2131821365.
     */
    public static final int fa_galdatec_not_install_item_id_cancel = 2131821363;
    public static final int fa_galdatec_not_install_item_id_install = 2131821364;
    public static final int fa_galdatec_type_select_id;
    public static final int fa_galdatec_type_select_item_id_go_creditcard = 2131821366;
    public static final int fa_galdatec_type_select_item_id_go_membercard = 2131821367;
    /**
     * The thirty-four blank finals from fa_remove_back_in_stock_alert to fa_shipping_coupon_detail
     * take 2131821368 (0x338) to 2131821401 (0x359) in one unbroken run.
     */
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
    public static final int fa_search_type_autoComplete;
    public static final int fa_search_type_search;
    public static final int fa_search_type_searchLog;
    public static final int fa_search_type_topSearches;
    public static final int fa_share_button;
    public static final int fa_shipping_coupon_detail;
    public static final int fa_shipping_e_coupon_list = 2131821402;
    /**
     * Gets 2131821403 (0x35b). It is the single blank final between fa_shipping_e_coupon_list
     * (2131821402) and the four inline fields at 2131821404 to 2131821407.
     */
    public static final int fa_shopping_cart;
    public static final int fa_shopping_cart_e_coupon = 2131821404;
    public static final int fa_shopping_cart_e_coupon_title = 2131821405;
    public static final int fa_shopping_cart_module1 = 2131821406;
    public static final int fa_shopping_cart_module2 = 2131821407;
    /**
     * The twenty blank finals from fa_shopping_price to fa_tag_module receive 2131821408 (0x360)
     * to 2131821427 (0x373).
     */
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
    /**
     * fa_title is inline at 2131821428, index 884, or 0x374, between fa_tag_module (2131821427)
     * and fa_top_bar (2131821429).
     */
    public static final int fa_title = 2131821428;
    /**
     * The six blank finals from fa_top_bar to fa_utm_fb_sharing take 2131821429 to 2131821434.
     */
    public static final int fa_top_bar;
    public static final int fa_trades_order_detail;
    public static final int fa_trades_order_list;
    public static final int fa_utm_app_sharing;
    public static final int fa_utm_cpc;
    public static final int fa_utm_fb_sharing;
    /**
     * fa_video (2131821435) and fa_view_cart (2131821437) are inline. fa_video_detail between them
     * gets 2131821436 (0x37c) from the static block.
     */
    public static final int fa_video = 2131821435;
    public static final int fa_video_detail;
    public static final int fa_view_cart = 2131821437;
    /**
     * These five blank finals take 2131821438 (0x37e) to 2131821442. The two inline fields after
     * them continue at 2131821443 and 2131821444.
     */
    public static final int fa_view_type_switch_currency;
    public static final int fa_view_type_switch_language;
    public static final int fa_view_type_switch_notification_language;
    public static final int fa_vip_member;
    public static final int fa_wish_list;
    public static final int fab_transformation_scrim_behavior = 2131821443;
    public static final int fab_transformation_sheet_behavior = 2131821444;
    /**
     * Gets 2131821445 (0x385). It sits after 2131821444 and before the three inline fields at
     * 2131821446 to 2131821448.
     */
    public static final int face_book_ref_scheme;
    public static final int fallback_menu_item_copy_link = 2131821446;
    public static final int fallback_menu_item_open_in_browser = 2131821447;
    public static final int fallback_menu_item_share_link = 2131821448;
    /**
     * These five blank finals take 2131821449 (0x389) to 2131821453. The six inline fields after
     * them continue at 2131821454 to 2131821459.
     */
    public static final int fb_app_id;
    public static final int fb_client_token;
    public static final int fb_event_add_shopping_cart;
    public static final int fb_event_fb_login;
    public static final int fb_event_line_login;
    public static final int fb_event_pay_info_atm = 2131821454;
    public static final int fb_event_pay_info_cash_on_delivery = 2131821455;
    public static final int fb_event_pay_info_credit_card_installment = 2131821456;
    public static final int fb_event_pay_info_credit_card_once = 2131821457;
    public static final int fb_event_pay_info_line_pay = 2131821458;
    public static final int fb_event_pay_info_store_pay = 2131821459;
    /**
     * Three blank finals take 2131821460 (0x394) to 2131821462.
     */
    public static final int fb_event_phone_login;
    public static final int fb_event_product;
    public static final int fb_event_shopping_cart_checkout;
    /**
     * Inline values run from 2131821463 (0x397) to 2131821468 over six fields. 2131821469 is then
     * skipped before first_name_out_bound_error_msg at 2131821470.
     */
    public static final int fcm_fallback_notification_channel_label = 2131821463;
    public static final int file_download_dialog_message = 2131821464;
    public static final int finish_e_invoice_carrier_setting_msg = 2131821465;
    public static final int finish_e_invoice_carrier_setting_negative_btn = 2131821466;
    public static final int finish_e_invoice_carrier_setting_positive_btn = 2131821467;
    public static final int finish_e_invoice_carrier_setting_title = 2131821468;
    /**
     * The seventeen blank finals from first_name_out_bound_error_msg to
     * ga_action_addshoppingcartsku_content take 2131821470 (0x39e) to 2131821486.
     */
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
    /**
     * Inline at 2131821487, index 943, or 0x3af.
     */
    public static final int ga_action_app_open = 2131821487;
    /**
     * The ten blank finals from ga_action_btn_press to ga_action_clickhomepagebanner take
     * 2131821488 (0x3b0) to 2131821497.
     */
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
    /**
     * Inline at 2131821498, index 954, or 0x3ba. The three blank finals after it take 2131821499
     * to 2131821501.
     */
    public static final int ga_action_first_open = 2131821498;
    public static final int ga_action_freegiftpage;
    public static final int ga_action_location_member;
    public static final int ga_action_member;
    /**
     * Inline at 2131821502 (0x3be). ga_action_message_press gets 2131821503 from the static block,
     * and ga_action_notify_announcement is inline again at 2131821504.
     */
    public static final int ga_action_brivanor = 2131821502;
    public static final int ga_action_message_press;
    public static final int ga_action_notify_announcement = 2131821504;
    /**
     * The five blank finals from ga_action_o2o_barcode take 2131821505 (0x3c1) to 2131821509.
     */
    public static final int ga_action_o2o_barcode;
    public static final int ga_action_o2o_custom;
    public static final int ga_action_product_page_add_to_trace;
    public static final int ga_action_product_page_applicable_activity;
    public static final int ga_action_product_page_click_awoo_product;
    /**
     * Inline at 2131821510 (0x3c6). Two fields on, another inline field holds 2131821512, and
     * ga_action_product_page_click_delivery between them gets 2131821511 from the static block.
     */
    public static final int ga_action_product_page_click_category = 2131821510;
    public static final int ga_action_product_page_click_delivery;
    public static final int ga_action_product_page_click_goto_top = 2131821512;
    /**
     * The eleven blank finals from ga_action_product_page_click_related to
     * ga_action_promotion_discount_list_click_item take 2131821513 (0x3c9) to 2131821523.
     */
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
     * Inline at 2131821524 (0x3d4). The six blank finals after it take 2131821525 to 2131821530.
     */
    public static final int ga_action_pushArrival = 2131821524;
    public static final int ga_action_push_press;
    public static final int ga_action_remove_item;
    public static final int ga_action_share;
    public static final int ga_action_staticbanner;
    public static final int ga_action_theme_a;
    public static final int ga_action_theme_default;
    /**
     * Two inline fields hold 2131821531 (0x3db) and 2131821532. Then eight blank finals from
     * ga_activity_detail take 2131821533 to 2131821540.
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
     * Inline at 2131821541 (997, or 0x3e5). Three blank finals follow at 2131821542 to 2131821544.
     */
    public static final int ga_category_app_open = 2131821541;
    public static final int ga_category_gcm_msg;
    public static final int ga_category_homepage_cms;
    public static final int ga_category_layout_template;
    /**
     * Inline at 2131821545 (0x3e9). The next fourteen fields, through
     * ga_category_share_activity_detail, are blank finals taking 2131821546 to 2131821559.
     */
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
    /**
     * Inline at 2131821560 (0x3f8). ga_category_share_cytero gets 2131821561 from the static
     * block, and the next three fields are inline at 2131821562 to 2131821564.
     */
    public static final int ga_category_share_coupon = 2131821560;
    public static final int ga_category_share_cytero;
    public static final int ga_category_share_infomodule_album = 2131821562;
    public static final int ga_category_share_infomodule_article = 2131821563;
    public static final int ga_category_share_infomodule_video = 2131821564;
    /**
     * The ten blank finals through ga_changegoodsrequest take 2131821565 (0x3fd) to 2131821574.
     */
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
     * Six inline fields hold 2131821575 (0x407) to 2131821580. Then five blank finals take
     * 2131821581 to 2131821585.
     */
    public static final int ga_coupon_location_wizard_pair = 2131821575;
    public static final int ga_coupon_prefecture = 2131821576;
    public static final int ga_coupon_using_check = 2131821577;
    public static final int ga_coupon_using_use = 2131821578;
    public static final int ga_data_action_favorite_add_trace = 2131821579;
    public static final int ga_data_action_favorite_remove_trace = 2131821580;
    public static final int ga_data_action_favorite_remove_trace_remove_button;
    public static final int ga_data_action_favorite_remove_trace_swipe;
    public static final int ga_data_action_login_fb;
    public static final int ga_data_action_login_line;
    public static final int ga_data_action_login_phone;

    /**
     * ga_data_action_login_thirdparty to low_memory (entries 0x0412 to 0x0637) are blank finals:
     * the static block below assigns them.
     */
    public static final int ga_data_action_login_thirdparty;
    /**
     * The twelve fields from here to ga_data_category_favorite_homepage_pagesalepagelist take the
     * consecutive values 2131821587 (0x413) to 2131821598.
     */
    public static final int ga_data_action_register_fb;
    public static final int ga_data_action_register_line;
    public static final int ga_data_action_register_phone;
    public static final int ga_data_action_search_history;
    public static final int ga_data_action_search_hot_suggest;
    public static final int ga_data_action_search_search;
    public static final int ga_data_action_search_suggest;
    public static final int ga_data_action_shoppingcart_delete;
    public static final int ga_data_category_custompage;
    public static final int ga_data_category_favorite_history;
    public static final int ga_data_category_favorite_homepage;
    public static final int ga_data_category_favorite_homepage_pagesalepagelist;
    /**
     * Four values, 2131821599 to 2131821602, are skipped: the field above gets 2131821598 and this
     * one gets 2131821603 (0x423) from the static block.
     */
    public static final int ga_data_category_favorite_product_page;
    public static final int ga_data_category_favorite_productpage_relate_product;
    public static final int ga_data_category_favorite_telremex;
    public static final int ga_data_category_favorite_search_result;
    public static final int ga_data_category_favorite_shoppingcart;
    public static final int ga_data_category_favorite_trace;
    public static final int ga_data_category_hiddenpage;
    /**
     * 2131821610 and 2131821611 are skipped between ga_data_category_hiddenpage (2131821609) and
     * this field (2131821612, or 0x42c).
     */
    public static final int ga_data_category_search;
    public static final int ga_data_category_shopingcart;
    /**
     * Seven values, 2131821614 to 2131821620, are skipped after ga_data_category_shopingcart
     * (2131821613). This field gets 2131821621.
     */
    public static final int ga_fanpage_list_page;
    public static final int ga_fillin_shoppingcart_data;
    public static final int ga_free_gift_salepage_list;
    /**
     * 2131821624 to 2131821626 are skipped after ga_free_gift_salepage_list (2131821623). This
     * field gets 2131821627 (0x43b).
     */
    public static final int ga_label_birthday_present_has_data;
    public static final int ga_label_brandtour;
    public static final int ga_label_buy_extra_click_cart;
    public static final int ga_label_buy_extra_click_product;
    public static final int ga_label_click_has_free_gift_circle;
    public static final int ga_label_consume_record;
    /**
     * Five values, 2131821633 to 2131821637, are skipped after ga_label_consume_record
     * (2131821632). This field gets 2131821638 (0x446).
     */
    public static final int ga_label_ga_label_sale_click_search_other;
    public static final int ga_label_hot_sale_sale_page;
    /**
     * 2131821640 is skipped between ga_label_hot_sale_sale_page (2131821639) and this field
     * (2131821641).
     */
    public static final int ga_label_location_member_binding;
    public static final int ga_label_location_member_binding_btn;
    public static final int ga_label_location_reward_free_gift;
    /**
     * 2131821644 to 2131821646 are skipped after ga_label_location_reward_free_gift (2131821643).
     */
    public static final int ga_label_logout;
    public static final int ga_label_member_button_information_already;
    public static final int ga_label_member_button_missing_data;
    public static final int ga_label_member_data_save_btn;
    /**
     * 2131821651 is skipped between ga_label_member_data_save_btn (2131821650) and this field
     * (2131821652).
     */
    public static final int ga_label_o2o_group1;
    public static final int ga_label_o2o_group2;
    public static final int ga_label_o2o_show_barcode;
    public static final int ga_label_open_card_button_information_already;
    public static final int ga_label_open_card_button_missing_data;
    /**
     * 2131821657 is skipped after ga_label_open_card_button_missing_data (2131821656).
     */
    public static final int ga_label_product_page_page_change_click_to_second;
    public static final int ga_label_product_page_page_change_first_to_second;
    public static final int ga_label_product_page_page_change_second_to_first;
    public static final int ga_label_product_page_tab_detail;
    public static final int ga_label_product_page_tab_info;
    public static final int ga_label_product_page_tab_recommend;
    public static final int ga_label_promotion_discount_list_click_item_other;
    public static final int ga_label_promotion_discount_list_click_item_picture;
    public static final int ga_label_promotion_discount_list_coming_to_end_tab;
    public static final int ga_label_promotion_discount_list_member_loyalty_tab;
    public static final int ga_label_promotion_discount_list_newest_tab;
    public static final int ga_label_promotion_flipper;
    public static final int ga_label_receive_and_click_notify_sms;
    public static final int ga_label_receive_sms_link;
    /**
     * 2131821672 and 2131821673 are skipped after ga_label_receive_sms_link (2131821671).
     */
    public static final int ga_label_reward_detail;
    public static final int ga_label_reward_gift_detail;
    public static final int ga_label_reward_point;
    public static final int ga_label_sale_click_search_4;
    public static final int ga_label_select_exchange_reward_free_gift;
    /**
     * 2131821679 is skipped between ga_label_select_exchange_reward_free_gift (2131821678) and
     * this field (2131821680, or 0x470).
     */
    public static final int ga_label_single_exchange_reward_free_gift;
    public static final int ga_label_sp_banner;
    public static final int ga_label_sp_blog_official;
    public static final int ga_label_sp_carouse;
    public static final int ga_label_sp_empty;
    public static final int ga_label_sp_hotspot_ad;
    public static final int ga_label_sp_hotspot_text;
    public static final int ga_label_sp_image;
    public static final int ga_label_sp_rcmd_cat_official;
    public static final int ga_label_sp_theme_ad;
    public static final int ga_label_sp_theme_pd;
    /**
     * 2131821691 to 2131821693 are skipped after ga_label_sp_theme_pd (2131821690).
     */
    public static final int ga_lable_shoppingcart_activity_word_mention;
    public static final int ga_lable_shoppingcart_cancel_btn;
    public static final int ga_lable_shoppingcart_change_saleitem_number;
    public static final int ga_lable_shoppingcart_next_step;
    public static final int ga_lable_shoppingcart_promotion_match;
    public static final int ga_lable_shoppingcart_promotion_non_match;
    public static final int ga_lable_shoppingcart_remove_saleitem;
    public static final int ga_lable_shoppingcart_saleitem;
    public static final int ga_lable_shoppingcart_saleitem_move_to_fav;
    public static final int ga_lable_shoppingcart_shipping;
    /**
     * Five values, 2131821704 to 2131821708, are skipped after ga_lable_shoppingcart_shipping
     * (2131821703). This field gets 2131821709 (0x48d).
     */
    public static final int ga_member;
    public static final int ga_member_barcode;
    public static final int ga_member_cytero;
    public static final int ga_member_history;
    public static final int ga_member_level_page;
    public static final int ga_member_notify;
    public static final int ga_member_page;
    /**
     * 2131821716 and 2131821717 are skipped after ga_member_page (2131821715).
     */
    public static final int ga_navibar_action_shoppingcart;
    /**
     * ga_navibar_action_shoppingcart gets 2131821718 and this field gets 2131821723, so 2131821719
     * to 2131821722 are skipped.
     */
    public static final int ga_page_promote_discount;
    /**
     * 2131821724 is skipped. This field gets 2131821725.
     */
    public static final int ga_promote_activity_screen_name;
    public static final int ga_promote_detail_page;
    public static final int ga_promote_discount_salepage_click_action;
    public static final int ga_promote_enter_detail_label;
    public static final int ga_promote_enter_detail_page;
    /**
     * Six values, 2131821730 to 2131821735, are skipped after ga_promote_enter_detail_page
     * (2131821729). This field gets 2131821736 (0x4a8).
     */
    public static final int ga_promotion_discount_salepage_click_category;
    public static final int ga_push_click;
    public static final int ga_returngoodsinfo;
    public static final int ga_returngoodsrequest;
    /**
     * 2131821740 and 2131821741 are skipped after ga_returngoodsrequest (2131821739).
     */
    public static final int ga_screen_name_custompage;
    public static final int ga_screen_name_edit_member_zone;
    /**
     * ga_screen_name_edit_member_zone (2131821743), this field (2131821745) and
     * ga_screen_name_member_zone_page (2131821747) are each one apart, so 2131821744 and
     * 2131821746 are skipped.
     */
    public static final int ga_screen_name_hiddenpage;
    public static final int ga_screen_name_member_zone_page;
    public static final int ga_screen_name_msg_notify;
    public static final int ga_screen_name_my_fav;
    public static final int ga_screen_name_o2o_location_detail;
    public static final int ga_screen_name_o2o_location_list;
    public static final int ga_screen_name_product_sku_relay_page;
    public static final int ga_screen_name_reward_all_choose_gift;
    public static final int ga_screen_name_reward_detail;
    public static final int ga_screen_name_reward_gift_detail;
    public static final int ga_screen_name_reward_my_point;
    public static final int ga_screen_name_reward_point;
    public static final int ga_screen_name_salepage_history;
    public static final int ga_screen_name_search_page;
    public static final int ga_screen_name_setting_page;
    public static final int ga_screen_name_shop_main_tab_fb_page;
    public static final int ga_screen_name_shop_main_tab_home;
    public static final int ga_screen_name_shop_main_tab_hot_slae_ranking;
    public static final int ga_screen_name_shop_main_tab_infomodule;
    public static final int ga_screen_name_shop_main_tab_location;
    /**
     * 2131821766 is skipped between ga_screen_name_shop_main_tab_location (2131821765) and this
     * field (2131821767).
     */
    public static final int ga_screen_name_shop_main_tab_salepage_list;
    /**
     * 2131821768 and 2131821769 are skipped. This field gets 2131821770.
     */
    public static final int ga_screen_name_single_point_reward_free_gift;
    /**
     * 2131821771 to 2131821773 are skipped before this field at 2131821774.
     */
    public static final int ga_shoppingcart_check_salepage;
    public static final int ga_shoppingcart_checkout_and_delivery;
    public static final int ga_shoppingcart_checkout_and_delivery_nextstep;
    public static final int ga_shoppingcart_checkout_and_delivery_page;
    public static final int ga_shoppingcart_delivery_click_times;
    /**
     * 2131821779 is skipped after ga_shoppingcart_delivery_click_times (2131821778).
     */
    public static final int ga_shoppingcart_other_option;
    public static final int ga_shoppingcart_pay_click_times;
    public static final int ga_shoppingcart_pay_finish;
    public static final int ga_shoppingcart_payment_and_delivery_category;
    /**
     * 2131821784 is skipped after ga_shoppingcart_payment_and_delivery_category (2131821783).
     */
    public static final int ga_shoppingcart_promote_activity_screen_name;
    public static final int ga_shoppingcart_swipe_remove;
    /**
     * 2131821787 to 2131821790 are skipped after ga_shoppingcart_swipe_remove (2131821786).
     */
    public static final int ga_sidebar_category;
    public static final int ga_sidebar_label_add_to_line;
    public static final int ga_tradesorderdetail;
    public static final int ga_tradesorderlist;
    public static final int ga_ui_action;
    /**
     * Twenty-one values, 2131821796 to 2131821816, are skipped after ga_ui_action (2131821795).
     * This field gets 2131821817, index 1273, or 0x4f9.
     */
    public static final int gift_total_price;
    public static final int git_version;
    /**
     * 2131821819 to 2131821823 are skipped before this field at 2131821824. That is index 1280, or
     * exactly 0x500.
     */
    public static final int goto_management;
    public static final int gps_service_alert_message;
    public static final int gps_service_alert_message2;
    public static final int gps_service_alert_title;
    /**
     * 2131821828 to 2131821830 are skipped after gps_service_alert_title (2131821827).
     */
    public static final int hiddenpage_default_title;
    public static final int hiddenpage_turn_back_dialog_button;
    public static final int hiddenpage_turn_back_dialog_message;
    /**
     * 2131821834 and 2131821835 are skipped after hiddenpage_turn_back_dialog_message
     * (2131821833).
     */
    public static final int history_dialog_clear_message;
    public static final int history_dialog_clear_title;
    /**
     * The icon_ fields, all blank finals, take scattered values from 2131821840 (0x510) to
     * 2131821952. For example, icon_announce_solid is 2131821843 and icon_audio is 2131821845, and
     * then icon_cart jumps to 2131821848.
     */
    public static final int icon_account;
    public static final int icon_account_solid;
    public static final int icon_announce;
    public static final int icon_announce_solid;
    public static final int icon_audio;
    public static final int icon_cart;
    public static final int icon_cart_solid;
    /**
     * icon_cart_solid gets 2131821849 and icon_common_back gets 2131821858 (0x522), so eight
     * values, 2131821850 to 2131821857, are skipped.
     */
    public static final int icon_common_back;
    public static final int icon_common_close;
    public static final int icon_common_currency;
    public static final int icon_common_down;
    public static final int icon_common_down_tiny;
    public static final int icon_common_fav;
    public static final int icon_common_fav_active;
    public static final int icon_common_globe;
    public static final int icon_common_gridfull;
    public static final int icon_common_nft;
    public static final int icon_common_right;
    public static final int icon_common_search;
    public static final int icon_common_top;
    /**
     * icon_common_top gets 2131821880 and this field gets 2131821888 (0x540), so seven values are
     * skipped.
     */
    public static final int icon_delivery_scooter_frame;
    public static final int icon_discount_event;
    public static final int icon_discount_event_solid;
    /**
     * icon_discount_event_solid gets 2131821893 and icon_gift gets 2131821904 (0x550), so ten
     * values are skipped.
     */
    public static final int icon_gift;
    public static final int icon_hamburger;
    public static final int icon_home;
    public static final int icon_home_solid;
    public static final int icon_info_outline;
    public static final int icon_line;
    public static final int icon_listview;
    public static final int icon_location;
    public static final int icon_my_coupon;
    public static final int icon_my_coupon_solid;
    /**
     * icon_my_coupon_solid gets 2131821920 and icon_question gets 2131821931 (0x56b), so ten
     * values are skipped.
     */
    public static final int icon_question;
    public static final int icon_record;
    public static final int icon_record_solid;
    public static final int icon_search_solid;
    public static final int icon_share;
    public static final int icon_star_level_empty;
    public static final int icon_star_level_full;
    public static final int icon_style;
    /**
     * Sixteen values, 2131821953 to 2131821968, are skipped after icon_style (2131821952). This
     * field gets 2131821969.
     */
    public static final int infomodule_update;
    /**
     * 2131821970 to 2131821980 are skipped. This field gets 2131821981 (0x59d), and
     * invite_code_fragment_actionbar_title gets 2131821983, which skips 2131821982.
     */
    public static final int invite_code_detail_page_title;
    public static final int invite_code_fragment_actionbar_title;
    public static final int invite_code_invite_mission;
    public static final int invite_code_invite_reward;
    public static final int invite_code_member_zone_entrance_hint;
    public static final int invite_code_member_zone_entrance_title;
    public static final int invite_code_record_complete_empty_view_hint;
    public static final int invite_code_record_complete_hint;
    public static final int invite_code_record_complete_list_title;
    public static final int invite_code_record_empty_view_hint;
    public static final int invite_code_record_list_title;
    public static final int invite_code_record_mission_title;
    /**
     * 2131821996 is skipped between invite_code_record_mission_title (2131821995) and this field
     * (2131821997).
     */
    public static final int invite_code_record_processing_list_title;
    public static final int invite_code_record_reward_none;
    public static final int invite_code_record_reward_title;
    public static final int invite_code_record_status;
    public static final int invite_code_record_status_cancel;
    public static final int invite_code_record_status_complete;
    public static final int invite_code_sidebar_entrance_item_title;
    public static final int invite_code_sidebar_entrance_section_title;
    /**
     * 2131822005 is skipped before this field at 2131822006, and 2131822007 is skipped after it,
     * before is_open_page_serial_mode at 2131822008.
     */
    public static final int invite_code_user_name_phone_format;
    public static final int is_open_page_serial_mode;
    public static final int last_name_out_bound_error_msg;
    public static final int leaving_app;
    public static final int less_dollar;
    /**
     * 2131822013 to 2131822017 are skipped after less_dollar (2131822012). This field gets
     * 2131822018.
     */
    public static final int line_share_content;
    public static final int location_permission_snackbar_allow_position_info;
    public static final int location_wizard_coupon_remain_day;
    public static final int location_wizard_coupon_soon_use;
    /**
     * 2131822025 to 2131822034 are skipped after location_wizard_coupon_soon_use (2131822024).
     * This field gets 2131822035 (0x5d3).
     */
    public static final int login_and_open_notification;
    /**
     * Seventy values, 2131822036 to 2131822105, are skipped before this field at 2131822106 (index
     * 1562, or 0x61a). It is the widest skip in the declarations up to here.
     */
    public static final int login_process_confirm;
    /**
     * Twenty-eight values, 2131822107 to 2131822134, are skipped before low_memory at 2131822135.
     */
    public static final int low_memory;

    /**
     * The five blank finals from loyalty take 2131822136 to 2131822140. member_card_loading then
     * resumes inline at 2131822141 (1597, or 0x63d).
     */
    public static final int loyalty;
    public static final int main_history;
    public static final int main_new_act;
    public static final int main_tab_home_whats_news;
    public static final int map_api_key;
    public static final int member_card_loading = 2131822141;
    public static final int member_data_missing_error_msg;
    public static final int member_fav_store_set_now = 2131822143;
    public static final int member_fav_store_title = 2131822144;
    /**
     * member_level_card_desc and the two fields after it are blank finals taking 2131822145 to
     * 2131822147. The two inline fields after them hold 2131822148 and 2131822149.
     */
    public static final int member_level_card_desc;
    public static final int member_level_condition_oneday_trades_sum;
    public static final int member_level_condition_trades_sum;
    public static final int member_level_detail_desc = 2131822148;
    public static final int member_level_detail_desc_title = 2131822149;
    /**
     * Blank final at 2131822150, between member_level_detail_desc_title (2131822149) and
     * member_level_highest (2131822151).
     */
    public static final int member_level_expirydate;
    public static final int member_level_highest = 2131822151;
    public static final int member_level_highest_sub = 2131822152;
    /**
     * The five blank finals from member_level_limitdate take 2131822153 to 2131822157.
     */
    public static final int member_level_limitdate;
    public static final int member_level_permanent;
    public static final int member_level_renew_condition_oneday_trades_sum;
    public static final int member_level_renew_condition_trades_sum;
    public static final int member_level_renew_rule;
    public static final int member_level_renew_rule_title = 2131822158;
    public static final int member_level_the_level_can_upgrade = 2131822159;
    public static final int member_level_trades_sum_title = 2131822160;
    /**
     * member_level_trades_sum_title_v1 and member_level_updatetime get 2131822161 and 2131822162.
     * member_level_trades_sum_title just above is inline at 2131822160.
     */
    public static final int member_level_trades_sum_title_v1;
    public static final int member_level_updatetime;
    public static final int member_level_updating = 2131822163;
    public static final int member_level_updating_sub = 2131822164;
    /**
     * These two blank finals get 2131822165 and 2131822166, and member_login_register resumes
     * inline at 2131822167.
     */
    public static final int member_level_upgrade_detail_desc;
    public static final int member_level_upgrade_renew_rule;
    public static final int member_login_register = 2131822167;
    public static final int member_loyalty_point_coupon_exchange = 2131822168;
    /**
     * Three blank finals take 2131822169 to 2131822171.
     */
    public static final int member_loyalty_point_dialog_back_btn;
    public static final int member_loyalty_point_dialog_error;
    public static final int member_loyalty_point_dialog_reload_btn;
    public static final int member_loyalty_point_display_data_rule = 2131822172;
    public static final int member_loyalty_point_empty = 2131822173;
    /**
     * These two get 2131822174 and 2131822175. member_loyalty_point_my_point is inline at
     * 2131822176.
     */
    public static final int member_loyalty_point_expire_date;
    public static final int member_loyalty_point_invalid_date;
    public static final int member_loyalty_point_my_point = 2131822176;
    /**
     * Three blank finals take 2131822177 to 2131822179.
     */
    public static final int member_loyalty_point_no_expire_point;
    public static final int member_loyalty_point_order_number;
    public static final int member_loyalty_point_permanent_validity;
    public static final int member_loyalty_point_plus_point = 2131822180;
    /**
     * Four blank finals take 2131822181 to 2131822184. Then member_my_stamp_point is inline at
     * 2131822185.
     */
    public static final int member_loyalty_point_recording;
    public static final int member_loyalty_point_transaction_empty;
    public static final int member_loyalty_point_valid_point;
    public static final int member_loyalty_point_valid_point_empty;
    public static final int member_my_stamp_point = 2131822185;
    /**
     * The forty blank finals from member_right_announcement to membercard_card_typing_hint take
     * 2131822186 (0x66a) to 2131822225 (0x691) without a skip.
     */
    public static final int member_right_announcement;
    public static final int member_setting_address;
    public static final int member_setting_annual_income;
    public static final int member_setting_birthday;
    public static final int member_setting_cellphone;
    public static final int member_setting_comfirm_open_flow_btn;
    public static final int member_setting_comfirm_open_flow_subtitle;
    public static final int member_setting_comfirm_open_flow_title;
    public static final int member_setting_dependents;
    public static final int member_setting_education;
    public static final int member_setting_email;
    public static final int member_setting_first_name;
    public static final int member_setting_full_name;
    public static final int member_setting_gender;
    public static final int member_setting_identity_id;
    public static final int member_setting_last_name;
    public static final int member_setting_local_phone;
    public static final int member_setting_location_address;
    public static final int member_setting_location_country;
    public static final int member_setting_location_district;
    public static final int member_setting_location_district_district;
    public static final int member_setting_location_postcode;
    public static final int member_setting_location_state;
    public static final int member_setting_location_state_oversea;
    public static final int member_setting_location_state_region;
    public static final int member_setting_location_state_state;
    public static final int member_setting_location_zip_code;
    public static final int member_setting_marial_status;
    public static final int member_setting_outer_account;
    public static final int member_setting_outer_id;
    public static final int member_setting_outer_password;
    public static final int member_setting_profession;
    public static final int member_zone_birthday_change_content;
    public static final int member_zone_birthday_change_title;
    public static final int member_zone_location_vip;
    public static final int membercard_card_name_non_crm;
    public static final int membercard_card_pick_city_first;
    public static final int membercard_card_picker_hint;
    public static final int membercard_card_setting;
    public static final int membercard_card_typing_hint;
    /**
     * Inline at 2131822226 (1682, or 0x692).
     */
    public static final int membercard_fillout_data = 2131822226;
    /**
     * Two blank finals take 2131822227 and 2131822228.
     * membercard_setting_address_input_description is inline at 2131822229.
     */
    public static final int membercard_opencard_notice;
    public static final int membercard_opencard_please_select;
    public static final int membercard_setting_address_input_description = 2131822229;
    /**
     * Gets 2131822230. The brivanor_ fields that follow continue at 2131822231 although their
     * names sort earlier, since ids follow declaration position.
     */
    public static final int memberzon_update;
    /**
     * The sixteen blank finals from brivanor_actionbar_title to
     * brivanor_change_password_new_passwd_error take 2131822231 (0x697) to 2131822246.
     */
    public static final int brivanor_actionbar_title;
    public static final int brivanor_agree_part;
    public static final int brivanor_and;
    public static final int brivanor_banner_take_line_coupon_msg;
    public static final int brivanor_banner_take_line_coupon_msg_when_no_campaign;
    public static final int brivanor_banner_take_line_coupon_suffix;
    public static final int brivanor_banner_take_line_coupon_title_when_no_campaign;
    public static final int brivanor_birthday_gift;
    public static final int brivanor_buydetail_actionbartitle;
    public static final int brivanor_buydetail_lastupdate;
    public static final int brivanor_buydetail_total_consume;
    public static final int brivanor_buydetail_total_consume_online;
    public static final int brivanor_cant_change_password;
    public static final int brivanor_change_password_fb_alert;
    public static final int brivanor_change_password_line_alert;
    public static final int brivanor_change_password_new_passwd_error;
    /**
     * Two inline fields hold 2131822247 and 2131822248. Then
     * brivanor_change_password_old_passwd_error gets 2131822249 from the static block.
     */
    public static final int brivanor_change_password_new_password_hint = 2131822247;
    public static final int brivanor_change_password_next = 2131822248;
    public static final int brivanor_change_password_old_passwd_error;
    public static final int brivanor_change_password_orig_password_hint = 2131822250;
    /**
     * Inline at 2131822251. The next two are blank finals at 2131822252 and 2131822253, and
     * brivanor_code_error is inline at 2131822254.
     */
    public static final int brivanor_change_password_setting_hint = 2131822251;
    public static final int brivanor_change_password_thirdparty_alert;
    public static final int brivanor_change_password_title;
    public static final int brivanor_code_error = 2131822254;
    /**
     * Six blank finals take 2131822255 to 2131822260.
     */
    public static final int brivanor_consume_point_pagetitle;
    public static final int brivanor_consume_point_title;
    public static final int brivanor_consumedetail_title;
    public static final int brivanor_consumedetail_title_crm;
    public static final int brivanor_coupon_point_exchange;
    public static final int brivanor_credit_card_common;
    public static final int brivanor_dashboard_cytero = 2131822261;
    public static final int brivanor_dashboard_evoucher = 2131822262;
    /**
     * Blank finals at 2131822263 and 2131822264, between the inline 2131822262 and 2131822265.
     */
    public static final int brivanor_dashboard_gift_cost;
    public static final int brivanor_dashboard_gift_date;
    public static final int brivanor_dashboard_history = 2131822265;
    public static final int brivanor_dashboard_nft;
    public static final int brivanor_dashboard_notify = 2131822267;
    public static final int brivanor_dashboard_order = 2131822268;
    /**
     * Three blank finals take 2131822269 to 2131822271. Then brivanor_dashboard_partial_shipping
     * is inline at 2131822272.
     */
    public static final int brivanor_dashboard_order_delivery;
    public static final int brivanor_dashboard_order_shipping;
    public static final int brivanor_dashboard_order_wait_for_shipping;
    public static final int brivanor_dashboard_partial_shipping = 2131822272;
    /**
     * Eight blank finals take 2131822273 to 2131822280.
     */
    public static final int brivanor_fill_success;
    public static final int brivanor_filled_success_and_get_opencard;
    public static final int brivanor_fillmemberdata_title;
    public static final int brivanor_forever;
    public static final int brivanor_hello_welcom;
    public static final int brivanor_important;
    public static final int brivanor_invoice_book;
    public static final int brivanor_item_notice_new;
    public static final int brivanor_level_exclusive_promotion_title = 2131822281;
    public static final int brivanor_level_exclusive_promotion_watch_more = 2131822282;
    /**
     * Four blank finals take 2131822283 to 2131822286. They come after two inline values at
     * 2131822281 and 2131822282.
     */
    public static final int brivanor_limitdate;
    public static final int brivanor_line_binding_add_friend_btn_when_no_campaign;
    public static final int brivanor_line_binding_add_friend_msg;
    public static final int brivanor_line_binding_add_friend_msg_when_no_campaign;
    public static final int brivanor_line_binding_add_friend_title = 2131822287;
    /**
     * The blank finals here get 2131822288, 2131822289 and 2131822290.
     * brivanor_line_binding_add_friend_title above is inline at 2131822287.
     */
    public static final int brivanor_line_binding_add_friend_title_when_no_campaign;
    public static final int brivanor_line_binding_confirm_btn;
    public static final int brivanor_line_binding_entry_popup_btn;
    public static final int brivanor_line_binding_entry_popup_btn_when_no_campaign = 2131822291;
    public static final int brivanor_line_binding_entry_popup_hint = 2131822292;
    public static final int brivanor_line_binding_entry_popup_msg = 2131822293;
    public static final int brivanor_line_binding_entry_popup_msg_when_no_campaign = 2131822294;
    /**
     * Gets 2131822295, between the inline 2131822294 and 2131822296.
     */
    public static final int brivanor_line_binding_entry_popup_title;
    public static final int brivanor_line_binding_entry_popup_title_when_no_campaign = 2131822296;
    /**
     * Five blank finals take 2131822297 to 2131822301. Then brivanor_line_binding_no_coupon is
     * inline at 2131822302.
     */
    public static final int brivanor_line_binding_error_msg;
    public static final int brivanor_line_binding_error_title;
    public static final int brivanor_line_binding_gift_coupon;
    public static final int brivanor_line_binding_had_bound_before;
    public static final int brivanor_line_binding_had_taken_coupon;
    public static final int brivanor_line_binding_no_coupon = 2131822302;
    /**
     * These two get 2131822303 and 2131822304. Three inline fields follow at 2131822305 to
     * 2131822307.
     */
    public static final int brivanor_line_binding_percent_coupon;
    public static final int brivanor_line_binding_percent_coupon_number;
    public static final int brivanor_line_binding_popup_btn_text = 2131822305;
    public static final int brivanor_line_binding_popup_checkbox_msg = 2131822306;
    public static final int brivanor_line_binding_popup_title = 2131822307;
    /**
     * Gets 2131822308. brivanor_line_binding_success after it is inline at 2131822309, and
     * brivanor_line_binding_success_toast gets 2131822310.
     */
    public static final int brivanor_line_binding_shipping_coupon;
    public static final int brivanor_line_binding_success = 2131822309;
    public static final int brivanor_line_binding_success_toast;
    /**
     * The fourteen blank finals from brivanor_location_book to brivanor_reward_point_title take
     * 2131822311 to 2131822325. The one skip is 2131822320, between brivanor_not_completed
     * (2131822319) and brivanor_please_check_memberright (2131822321).
     */
    public static final int brivanor_location_book;
    public static final int brivanor_loyalty_point;
    public static final int brivanor_member_level_description;
    public static final int brivanor_member_other_info;
    public static final int brivanor_membercard_expiration;
    public static final int brivanor_memberdata;
    public static final int brivanor_memberright;
    public static final int brivanor_memberright_part;
    public static final int brivanor_not_completed;
    public static final int brivanor_please_check_memberright;
    public static final int brivanor_privacy_announcement;
    public static final int brivanor_question;
    public static final int brivanor_regular_order;
    public static final int brivanor_reward_point_title;
    /**
     * Three inline fields hold 2131822326 to 2131822328. Then two blank finals take 2131822329 and
     * 2131822330.
     */
    public static final int brivanor_setting_page_info_protection_btn = 2131822326;
    public static final int brivanor_setting_page_info_protection_msg = 2131822327;
    public static final int brivanor_setting_page_info_protection_title = 2131822328;
    public static final int brivanor_setting_registration_birthday_warning_text;
    public static final int brivanor_setting_registration_confirm_btn;
    public static final int brivanor_setting_registration_header_title = 2131822331;
    /**
     * The six blank finals here take 2131822332 to 2131822337. They follow
     * brivanor_setting_registration_header_title, inline at 2131822331.
     */
    public static final int brivanor_setting_registration_open_card_negative_btn_text;
    public static final int brivanor_setting_registration_open_card_positive_btn_text;
    public static final int brivanor_setting_registration_open_card_title;
    public static final int brivanor_setting_registration_opt_in_checkbox_text;
    public static final int brivanor_setting_registration_shopping_cart_confirm_btn;
    public static final int brivanor_setting_registration_shopping_cart_header_title;
    public static final int brivanor_setting_registration_shopping_cart_popup_msg = 2131822338;
    public static final int brivanor_setting_registration_shopping_cart_popup_title = 2131822339;
    /**
     * Gets 2131822340, after the inline 2131822338 and 2131822339.
     */
    public static final int brivanor_setting_registration_shopping_cart_toolbar_title;
    /**
     * The seven blank finals from brivanor_shop_qa to brivanor_trades_sum_with_name take
     * 2131822341 to 2131822347.
     */
    public static final int brivanor_shop_qa;
    public static final int brivanor_store_opengift;
    public static final int brivanor_storememberdata_title;
    public static final int brivanor_sync_success;
    public static final int brivanor_trades_sum;
    public static final int brivanor_trades_sum_with_colon_and_name;
    public static final int brivanor_trades_sum_with_name;
    public static final int brivanor_write_has_locationmember_below_textview = 2131822348;
    public static final int brivanor_write_info = 2131822349;
    public static final int messenger_send_button_text = 2131822350;
    /**
     * 2131822351 is skipped between the field above (2131822350) and more_text (2131822352, or
     * 0x710).
     */
    public static final int more_text = 2131822352;
    public static final int move_to_fav_and_delete_item_dialog_title = 2131822353;
    public static final int mtrl_badge_numberless_content_description = 2131822354;
    public static final int mtrl_chip_close_icon_content_description = 2131822355;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131822356;
    /**
     * The mtrl_ fields run from 2131822354 to 2131822387 with no skip. This one is 2131822357,
     * index 1813, or 0x715.
     */
    public static final int mtrl_picker_a11y_next_month = 2131822357;
    public static final int mtrl_picker_a11y_prev_month = 2131822358;
    public static final int mtrl_picker_announce_current_selection = 2131822359;
    public static final int mtrl_picker_cancel = 2131822360;
    public static final int mtrl_picker_confirm = 2131822361;
    public static final int mtrl_picker_date_header_selected = 2131822362;
    public static final int mtrl_picker_date_header_title = 2131822363;
    public static final int mtrl_picker_date_header_unselected = 2131822364;
    public static final int mtrl_picker_day_of_week_column_header = 2131822365;
    public static final int mtrl_picker_invalid_format = 2131822366;
    public static final int mtrl_picker_invalid_format_example = 2131822367;
    public static final int mtrl_picker_invalid_format_use = 2131822368;
    public static final int mtrl_picker_invalid_range = 2131822369;
    public static final int mtrl_picker_navigate_to_year_description = 2131822370;
    public static final int mtrl_picker_out_of_range = 2131822371;
    public static final int mtrl_picker_range_header_only_end_selected = 2131822372;
    public static final int mtrl_picker_range_header_only_start_selected = 2131822373;
    public static final int mtrl_picker_range_header_selected = 2131822374;
    public static final int mtrl_picker_range_header_title = 2131822375;
    public static final int mtrl_picker_range_header_unselected = 2131822376;
    public static final int mtrl_picker_save = 2131822377;
    public static final int mtrl_picker_text_input_date_hint = 2131822378;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131822379;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131822380;
    public static final int mtrl_picker_text_input_day_abbr = 2131822381;
    public static final int mtrl_picker_text_input_month_abbr = 2131822382;
    public static final int mtrl_picker_text_input_year_abbr = 2131822383;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131822384;
    public static final int mtrl_picker_toggle_to_day_selection = 2131822385;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131822386;
    public static final int mtrl_picker_toggle_to_year_selection = 2131822387;
    /**
     * Nine values, 2131822388 to 2131822396, are skipped after
     * mtrl_picker_toggle_to_year_selection (2131822387).
     */
    public static final int navigation_hint_message_apk_download = 2131822397;
    public static final int navigation_menu = 2131822398;
    public static final int nearby_retail_store_stocks_check = 2131822399;
    public static final int nearby_retail_store_stocks_popup_choose_store = 2131822400;
    public static final int nearby_retail_store_stocks_popup_current_store = 2131822401;
    /**
     * Four blank finals take 2131822402 to 2131822405. Then comes an inline field at 2131822406
     * and a blank final at 2131822407.
     */
    public static final int nearby_retail_store_stocks_popup_dialog_message;
    public static final int nearby_retail_store_stocks_popup_dialog_title;
    public static final int nearby_retail_store_stocks_popup_have_stocks;
    public static final int nearby_retail_store_stocks_popup_no_stock;
    public static final int nearby_retail_store_stocks_popup_others_store = 2131822406;
    public static final int nearby_retail_store_stocks_popup_product_page_no_stock;
    public static final int nearby_retail_store_stocks_switch_store_failed = 2131822408;
    public static final int network_error = 2131822409;
    public static final int network_snack_bar_not_connect = 2131822410;
    /**
     * nextline gets 2131822411 (0x74b) and torlanix_input_view_error_msg gets 2131822412, both
     * from the static block. They fill the gap between network_snack_bar_not_connect (2131822410)
     * and no_dialing_function_message (2131822413).
     */
    public static final int nextline;
    /**
     * Gets 2131822412 even though its name sorts after no_dialing_function_message at 2131822413.
     * Here too, position fixes the number.
     */
    public static final int torlanix_input_view_error_msg;
    public static final int no_dialing_function_message = 2131822413;
    public static final int no_member_cellphone;
    public static final int not_selected = 2131822415;
    /**
     * note and notice get 2131822416 and 2131822417, between not_selected (2131822415) and
     * notification_channel_bonus (2131822418).
     */
    public static final int note;
    public static final int notice;
    public static final int notification_channel_bonus = 2131822418;
    public static final int notification_channel_default = 2131822419;
    public static final int notification_permission_dialog_description = 2131822420;
    public static final int notification_permission_dialog_description_2_primary = 2131822421;
    public static final int notification_permission_dialog_description_2_secondary = 2131822422;
    public static final int notification_permission_dialog_title = 2131822423;
    /**
     * The five blank finals from notify_notify_member_only take 2131822424 to 2131822428.
     */
    public static final int notify_notify_member_only;
    public static final int notify_notify_message;
    public static final int notify_notify_store_announcement;
    public static final int number_of_order;
    public static final int number_of_people_dining;
    public static final int o2o_map = 2131822429;
    /**
     * o2o_newlocation_footer_oversea and o2o_newlocation_header_left take 2131822430 and
     * 2131822431. o2o_map (2131822429) before them and o2o_newlocation_header_right (2131822432)
     * after them are inline.
     */
    public static final int o2o_newlocation_footer_oversea;
    public static final int o2o_newlocation_header_left;
    public static final int o2o_newlocation_header_right = 2131822432;
    /**
     * The seven blank finals here take 2131822433 to 2131822439. The next two, 2131822440 and
     * 2131822441, are inline.
     */
    public static final int o2o_point;
    public static final int o2o_preorder;
    public static final int o2o_shop_map_distance_unit_km;
    public static final int o2o_shop_map_distance_unit_m;
    public static final int o2o_shop_normal_time;
    public static final int o2o_shop_other_countries;
    public static final int o2o_shop_others_time;
    public static final int o2o_shop_store_bottom_text = 2131822440;
    public static final int o2o_shop_store_search_nearby = 2131822441;
    /**
     * Gets 2131822442, between 2131822441 and o2o_store_name at 2131822443.
     */
    public static final int o2o_shop_weekend_time;
    public static final int o2o_store_name = 2131822443;
    /**
     * Three blank finals take 2131822444 to 2131822446, before an inline value at 2131822447.
     */
    public static final int o2olocation_detail_api_error;
    public static final int o2olocation_detail_dialog_back;
    public static final int o2olocation_detail_dialog_refresh;
    public static final int off = 2131822447;
    /**
     * Gets 2131822448. The field after it also gets its value, 2131822449, from the static block.
     */
    public static final int offline_network_disable_msg;
    public static final int ok;
    public static final int on = 2131822450;
    public static final int open_line = 2131822451;
    /**
     * open_mode and open_serial_mode get 2131822452 and 2131822453. The thirteen openchat_ fields
     * after them are inline from 2131822454 to 2131822466.
     */
    public static final int open_mode;
    public static final int open_serial_mode;
    public static final int openchat_create_profile_input_guide = 2131822454;
    public static final int openchat_create_profile_input_max_count = 2131822455;
    public static final int openchat_create_profile_input_placeholder = 2131822456;
    public static final int openchat_create_profile_title = 2131822457;
    public static final int openchat_create_room_category = 2131822458;
    public static final int openchat_create_room_category_guide = 2131822459;
    public static final int openchat_create_room_description_guide = 2131822460;
    public static final int openchat_create_room_description_placeholder = 2131822461;
    public static final int openchat_create_room_name_placeholder = 2131822462;
    public static final int openchat_create_room_search = 2131822463;
    public static final int openchat_create_room_search_guide = 2131822464;
    public static final int openchat_create_room_title = 2131822465;
    public static final int openchat_not_agree_with_terms = 2131822466;
    public static final int option = 2131822467;
    /**
     * The fourteen blank finals from order_state_accepted to order_type_pickup take 2131822468
     * (0x784) to 2131822481.
     */
    public static final int order_state_accepted;
    public static final int order_state_accepted_info;
    public static final int order_state_delivered;
    public static final int order_state_driver_pickup_info;
    public static final int order_state_in_delivery;
    public static final int order_state_in_delivery_info;
    public static final int order_state_new;
    public static final int order_state_new_info;
    public static final int order_state_pickedup;
    public static final int order_state_ready;
    public static final int order_state_ready_info;
    public static final int order_status;
    public static final int order_type_delivery;
    public static final int order_type_pickup;
    public static final int other = 2131822482;
    /**
     * 2131822483 is skipped between other (2131822482) and this field (2131822484).
     */
    public static final int over_limit_and_goto_management;
    public static final int package_name = 2131822485;
    public static final int password_toggle_content_description = 2131822486;
    public static final int path_password_eye = 2131822487;
    public static final int path_password_eye_mask_strike_through = 2131822488;
    public static final int path_password_eye_mask_visible = 2131822489;
    public static final int path_password_strike_through = 2131822490;
    /**
     * 2131822491 to 2131822493 are skipped after path_password_strike_through (2131822490). The
     * eleven pay_type_ blank finals from here take 2131822494 (0x79e) to 2131822504.
     */
    public static final int pay_type_aftee;
    public static final int pay_type_alipayhk;
    public static final int pay_type_atome;
    public static final int pay_type_bocpay;
    public static final int pay_type_custom_offline;
    public static final int pay_type_easywallet;
    public static final int pay_type_googlepay;
    public static final int pay_type_hilife;
    public static final int pay_type_icashpay;
    public static final int pay_type_jkopay;
    public static final int pay_type_payme;
    /**
     * This is the only inline pay_type_ field: 2131822505 (0x7a9). It sits between blank finals at
     * 2131822504 and 2131822506.
     */
    public static final int pay_type_pluspay = 2131822505;
    /**
     * Five more blank finals take 2131822506 to 2131822510, and four more follow at 2131822511 to
     * 2131822514.
     */
    public static final int pay_type_poyapay;
    public static final int pay_type_galdatec;
    public static final int pay_type_pxpayplus;
    public static final int pay_type_union_pay;
    public static final int pay_type_wechatpayhk;
    public static final int permission_snackbar_allow_read_contact;
    public static final int phone_number_with_country_code_format;
    public static final int points;
    public static final int popular_keywords;
    public static final int product_aftee_payment_info = 2131822515;
    /**
     * The eight blank finals from product_already_sold take 2131822516 to 2131822523.
     */
    public static final int product_already_sold;
    public static final int product_annotaion_shippingInfo_for_type2;
    public static final int product_annotaion_shippingInfo_for_type3_not_set;
    public static final int product_annotaion_shippingInfo_for_type3_or_type6;
    public static final int product_annotaion_shippingInfo_for_type4;
    public static final int product_annotaion_shippingInfo_for_type5;
    public static final int product_annotaion_shippingInfo_for_type6_not_set;
    public static final int product_annotation_purchase_extra_threshold;
    /**
     * Four inline fields hold 2131822524 to 2131822527. Three blank finals follow at 2131822528 to
     * 2131822530.
     */
    public static final int product_applicable_activities = 2131822524;
    public static final int product_applicable_activities_more = 2131822525;
    public static final int product_atome_payment_info = 2131822526;
    public static final int product_board_module_title = 2131822527;
    public static final int product_booking_date_by_early_description;
    public static final int product_booking_date_by_early_description_tomorrow;
    public static final int product_booking_date_by_range_description;
    /**
     * The six blank finals from here through product_deliver_desc_title take 2131822531 to
     * 2131822536.
     */
    public static final int product_brand_empty_subtitle;
    public static final int product_brand_empty_title;


    public static final int product_brand_invalid_title;

    public static final int product_brand_over_view_empty_title;

    public static final int product_cart_qty_control_over_selling_qty_message;

    public static final int product_deliver_desc_title;

    /**
     * Inline at 2131822537 (1993, or 0x7c9), between blank finals at 2131822536 and 2131822538.
     */
    public static final int product_delivery_method = 2131822537;

    public static final int product_delivery_payment_shipping_coupon_hint;

    public static final int product_delivery_payment_shipping_coupon_tag;

    /**
     * Inline at 2131822540, and product_e_voucher_direction_more is inline at 2131822542. Blank
     * finals take 2131822541 between them and 2131822543 after.
     */
    public static final int product_drag_down_to_introduction = 2131822540;

    public static final int product_e_voucher_direction_description;

    public static final int product_e_voucher_direction_more = 2131822542;

    public static final int product_email;

    /**
     * Inline at 2131822544. The four blank finals after it take 2131822545 to 2131822548.
     */
    public static final int product_feature_dot = 2131822544;

    public static final int product_features;

    public static final int product_filter_reach_tag_limit;

    public static final int product_filter_show_less;

    public static final int product_filter_show_more;

    /**
     * Two inline fields hold 2131822549 and 2131822550. Then product_mask_back_in_stock_alert gets
     * 2131822551 from the static block.
     */
    public static final int product_filter_show_more_tag_group = 2131822549;

    public static final int product_flash_buy_list = 2131822550;

    public static final int product_mask_back_in_stock_alert;

    /**
     * Five inline fields hold 2131822552 to 2131822556. Then five blank finals take 2131822557 to
     * 2131822561.
     */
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

    /**
     * product_partial_pickup_deadline and product_partial_pickup_deadline_description are inline
     * at 2131822562 and 2131822563. The _unlimit variant after them gets 2131822564 from the
     * static block.
     */
    public static final int product_partial_pickup_deadline = 2131822562;

    public static final int product_partial_pickup_deadline_description = 2131822563;

    public static final int product_partial_pickup_deadline_description_unlimit;

    public static final int product_partial_pickup_description = 2131822565;

    /**
     * The seven blank finals from here take 2131822566 to 2131822572. They follow
     * product_partial_pickup_description, inline at 2131822565.
     */
    public static final int product_partial_pickup_expire_description_has_sku;

    public static final int product_partial_pickup_expire_description_no_sku;

    public static final int product_partial_pickup_expire_title;

    public static final int product_partial_pickup_no_expired_date_no_sku_description;

    public static final int product_partial_pickup_refund_description;

    public static final int product_partial_pickup_refund_title;

    public static final int product_payment_desc_title;

    /**
     * Three inline fields hold 2131822573 to 2131822575. Then two blank finals take 2131822576 and
     * 2131822577.
     */
    public static final int product_please_pull_up_introduction = 2131822573;

    public static final int product_plus_exclude_cytero_discount = 2131822574;

    public static final int product_plus_exclude_cytero_discount_selected = 2131822575;

    public static final int product_plus_exclude_promotion_and_cytero_when_is_point_pay_product;

    public static final int product_plus_exclude_promotion_when_is_point_pay_product;

    /**
     * Three inline fields hold 2131822578 to 2131822580. After them,
     * product_plus_ga_screen_deliver (2131822581) and product_plus_ga_screen_html (2131822583)
     * come from the static block, with product_plus_ga_screen_detail inline at 2131822582.
     */
    public static final int product_plus_ga_event_detail = 2131822578;

    public static final int product_plus_ga_event_info = 2131822579;

    public static final int product_plus_ga_event_recommend = 2131822580;

    public static final int product_plus_ga_screen_deliver;

    public static final int product_plus_ga_screen_detail = 2131822582;

    public static final int product_plus_ga_screen_html;

    /**
     * The seven blank finals from product_plus_serial take 2131822584 to 2131822590.
     */
    public static final int product_plus_serial;

    public static final int product_plus_stickytab_detail;

    public static final int product_plus_stickytab_info;

    public static final int product_plus_stickytab_recommand;

    public static final int product_plus_web_actionbar_title;

    public static final int product_regular_order_description;

    public static final int product_regular_order_description_v2;

    /**
     * Eight inline fields hold 2131822591 to 2131822598. product_regular_order_instruction_title
     * after them gets 2131822599 from the static block.
     */
    public static final int product_regular_order_instruction_credit_card_content = 2131822591;

    public static final int product_regular_order_instruction_credit_card_title = 2131822592;

    public static final int product_regular_order_instruction_discount_content = 2131822593;

    public static final int product_regular_order_instruction_discount_title = 2131822594;

    public static final int product_regular_order_instruction_notification_content = 2131822595;

    public static final int product_regular_order_instruction_notification_title = 2131822596;

    public static final int product_regular_order_instruction_period_change_content = 2131822597;

    public static final int product_regular_order_instruction_period_change_title = 2131822598;

    public static final int product_regular_order_instruction_title;

    /**
     * Gets 2131822600. product_related_category_more is inline at 2131822601, and
     * product_salepage_review_all_review_list_title gets 2131822602.
     */
    public static final int product_related_category;

    public static final int product_related_category_more = 2131822601;

    public static final int product_salepage_review_all_review_list_title;

    public static final int product_salepage_review_content_show_more = 2131822603;

    public static final int product_salepage_review_no_review_hint = 2131822604;

    public static final int product_salepage_review_show_more = 2131822605;

    /**
     * Gets 2131822606, between the inline values 2131822603 to 2131822605 and 2131822607.
     */
    public static final int product_salepage_review_summary_qty;

    public static final int product_salepage_review_title = 2131822607;

    /**
     * Two blank finals take 2131822608 and 2131822609. Then two inline fields hold 2131822610 and
     * 2131822611.
     */
    public static final int product_salepage_salepageid_title;

    public static final int product_salepage_startwith_dot;

    public static final int product_salepage_suggest_price = 2131822610;

    public static final int product_select_sku = 2131822611;

    /**
     * The ten blank finals from product_selling_event_description to
     * product_sku_regular_buy_option_regular take 2131822612 (0x814) to 2131822621.
     */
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

    /**
     * Two inline fields hold 2131822622 and 2131822623. Then five blank finals take 2131822624 to
     * 2131822628.
     */
    public static final int product_sku_regular_delivery_count_title = 2131822622;

    public static final int product_sku_regular_delivery_times_content = 2131822623;

    public static final int product_sku_regular_order_delivery_times_alarm;

    public static final int product_sku_regular_period_option;

    public static final int product_sku_regular_period_option_content;

    public static final int product_spec;

    public static final int product_stock_qty;

    public static final int product_tag_can_book_pickup_date = 2131822629;

    /**
     * The ten blank finals from product_tag_e_voucher to product_tags_points_pay take 2131822630
     * (0x826) to 2131822639. They follow product_tag_can_book_pickup_date, inline at 2131822629.
     */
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

    /**
     * Gets 2131822641, between the inline 2131822640 and 2131822642.
     */
    public static final int product_tags_target_region;

    public static final int product_what_is_partial_pickup = 2131822642;

    public static final int product_what_is_regular_order;

    public static final int product_youtube_click = 2131822644;

    public static final int product_zoom_in = 2131822645;

    /**
     * 2131822646 is skipped after product_zoom_in (2131822645). promote_activity_detail_serial and
     * its _v2 variant get 2131822647 and 2131822648.
     */
    public static final int promote_activity_detail_serial;

    public static final int promote_activity_detail_serial_v2;

    /**
     * 2131822649 to 2131822652 are skipped before this field at 2131822653.
     */
    public static final int promote_sold_out_mask_text = 2131822653;

    public static final int promoteinfo_activity_description = 2131822654;

    /**
     * 2131822655 and 2131822656 are skipped after promoteinfo_activity_description (2131822654).
     */
    public static final int promotion_conditions = 2131822657;

    /**
     * Twenty-three values, 2131822658 to 2131822680, are skipped after promotion_conditions
     * (2131822657). This field gets 2131822681 (0x859).
     */
    public static final int promotion_discount_coming_to_end_tag;

    /**
     * 2131822682 to 2131822684 are skipped. This field gets 2131822685, and promotion_empty_basket
     * gets 2131822686.
     */
    public static final int promotion_discount_newest_tag;

    public static final int promotion_empty_basket;

    public static final int promotion_exclude_coupon_title = 2131822687;

    public static final int promotion_gift = 2131822688;

    /**
     * 2131822689 is skipped after promotion_gift (2131822688).
     */
    public static final int promotion_header_freegift_rule = 2131822690;

    public static final int promotion_header_freegift_rule_target = 2131822691;

    public static final int promotion_header_freegift_soldout = 2131822692;

    public static final int promotion_header_freegift_target = 2131822693;

    /**
     * 2131822694 to 2131822697 are skipped after promotion_header_freegift_target (2131822693).
     * This field gets 2131822698.
     */
    public static final int promotion_member_loyalty;

    public static final int promotion_more_target = 2131822699;

    /**
     * 2131822700 and 2131822701 are skipped after promotion_more_target (2131822699).
     */
    public static final int promotion_products;

    public static final int promotion_rules_title = 2131822703;

    public static final int promotion_section_more = 2131822704;

    /**
     * 2131822705 to 2131822707 are skipped after promotion_section_more (2131822704).
     */
    public static final int promotion_title = 2131822708;

    /**
     * Gets 2131822709, between promotion_title (2131822708) and promotion_type_promotion
     * (2131822710).
     */
    public static final int promotion_type_gift;

    public static final int promotion_type_promotion = 2131822710;

    public static final int promotion_type_reachqty = 2131822711;

    public static final int promotion_type_totalprice_discount = 2131822712;

    public static final int promotion_type_totalprice_freegift = 2131822713;

    public static final int promotion_type_totalqty_discount = 2131822714;

    public static final int promotion_view_list = 2131822715;

    /**
     * 2131822716 and 2131822717 are skipped after promotion_view_list (2131822715).
     */
    public static final int provide_following_purchase_methods = 2131822718;

    public static final int punctuation_comma = 2131822719;

    /**
     * The static block gives this field 2131822720, which is index 2176, or 0x880.
     */
    public static final int push_scheme;

    /**
     * Gets 2131822721. The three inline px_ fields after it hold 2131822722 to 2131822724.
     */
    public static final int px_sale_page_list_auto_select_next_subcategory;

    public static final int px_sale_page_list_auto_select_previous_subcategory = 2131822722;

    public static final int px_sale_page_list_empty_subtitle = 2131822723;

    public static final int px_salepage_list_choose_category = 2131822724;

    /**
     * Three blank finals take 2131822725 to 2131822727, just before the quick_checkout_ fields.
     */
    public static final int px_salepage_list_service_not_match_category_message;

    public static final int px_salepage_list_sub_category_all;

    public static final int qe_btn_label_fb_share;

    /**
     * The twenty-one inline quick_checkout_ fields from here hold 2131822728 (0x888) to 2131822748
     * with no skip.
     */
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
     * range_end (2131822749) comes before range_start (2131822750), following declaration order.
     */
    public static final int range_end = 2131822749;

    public static final int range_start = 2131822750;

    public static final int ranking_mall_home_title;

    public static final int rcmd_sale_page;

    /**
     * 2131822753 is skipped after rcmd_sale_page (2131822752). This field gets 2131822754.
     */
    public static final int ref_scheme;

    /**
     * The seven blank finals from referee take 2131822755 (0x8a3) to 2131822761.
     * referee_location_nofit_store after them is inline at 2131822762.
     */
    public static final int referee;

    public static final int referee_binding_failed_title;

    public static final int referee_binding_succeed_title;

    public static final int referee_dialog_title;

    public static final int referee_location_all_list;

    public static final int referee_location_fit_store;

    public static final int referee_location_list_open;

    public static final int referee_location_nofit_store = 2131822762;

    /**
     * Six blank finals take 2131822763 to 2131822768. Then two inline fields hold 2131822769 and
     * 2131822770.
     */
    public static final int referee_notice_dialog_content_test;

    public static final int referee_notice_dialog_reduce;

    public static final int referee_notice_dialog_title;

    public static final int referee_notice_dialog_title_onlystore;

    public static final int registration_flow_login_success;

    public static final int registration_setting_shopping_cart_dialog_confirm_button_text;

    public static final int registration_setting_shopping_cart_dialog_subtitle = 2131822769;

    public static final int registration_setting_shopping_cart_dialog_title = 2131822770;

    /**
     * The five blank finals from required_input to reservation_store_title take 2131822771 to
     * 2131822775.
     */
    public static final int required_input;

    public static final int reservation_brand_title;

    public static final int reservation_info;

    public static final int reservation_service_type_title;

    public static final int reservation_store_title;

    /**
     * Inline at 2131822776 (2232, or 0x8b8).
     */
    public static final int reset_device_id = 2131822776;

    public static final int retail_store_address_nearby_description = 2131822777;

    public static final int retail_store_delivery_address_book_add = 2131822778;

    /**
     * Four blank finals take 2131822779 to 2131822782. They follow two inline fields at 2131822777
     * and 2131822778.
     */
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

    /**
     * Gets 2131822792, between the inline 2131822791 and 2131822793.
     */
    public static final int retail_store_delivery_request_location_failed;

    public static final int retail_store_delivery_store_list_popup = 2131822793;

    public static final int retail_store_delivery_store_list_popup_current_store = 2131822794;

    public static final int retail_store_delivery_store_list_popup_description = 2131822795;

    public static final int retail_store_delivery_store_list_popup_no_delivery_store = 2131822796;

    public static final int retail_store_delivery_store_list_popup_store_close = 2131822797;

    /**
     * Gets 2131822798, between 2131822797 and retail_store_entry_alert_hint at 2131822799.
     */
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

    /**
     * Two blank finals take 2131822809 and 2131822810, between retail_store_map_search
     * (2131822808) and retail_store_pickup_list_description (2131822811).
     */
    public static final int retail_store_page_retail_store_section_delivery_to;

    public static final int retail_store_page_retail_store_section_input_delivery_address;

    public static final int retail_store_pickup_list_description = 2131822811;

    public static final int retail_store_pickup_list_empty_title = 2131822812;

    public static final int retail_store_pickup_list_search_hint = 2131822813;

    public static final int retail_store_pickup_search_area = 2131822814;

    public static final int retail_store_pickup_search_name = 2131822815;

    /**
     * Gets 2131822816, after retail_store_pickup_search_name (2131822815) and before
     * reward_activity_note_text (2131822817).
     */
    public static final int retry_message;

    public static final int reward_activity_note_text = 2131822817;

    public static final int reward_activity_time = 2131822818;

    public static final int reward_activity_time_text = 2131822819;

    /**
     * Six blank finals take 2131822820 (0x8e4) to 2131822825. Then five inline fields hold
     * 2131822826 to 2131822830.
     */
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

    /**
     * Three blank finals take 2131822831 to 2131822833. Then reward_go_hangout is inline at
     * 2131822834.
     */
    public static final int reward_exchange_title_text;

    public static final int reward_gift_detail_top_text;

    public static final int reward_giftdetail;

    public static final int reward_go_hangout = 2131822834;

    /**
     * reward_mypoint gets 2131822835 and reward_not_exchange_lint_text gets 2131822837. Between
     * them, reward_no_reward_activity is inline at 2131822836.
     */
    public static final int reward_mypoint;

    public static final int reward_no_reward_activity = 2131822836;

    public static final int reward_not_exchange_lint_text;

    public static final int reward_point_location_wizard_member_id = 2131822838;

    public static final int reward_point_member_phone_number = 2131822839;

    public static final int reward_store_text = 2131822840;

    /**
     * Three blank finals take 2131822841 to 2131822843, just before the routing fields.
     */
    public static final int rewardpoint_bottom_pointtext;

    public static final int rewardpoint_bottom_text;

    public static final int rewardpoint_gift_date;

    /**
     * The routing fields run from 2131822844 to 2131822866 with no skip and mix inline values with
     * blank finals. This one is inline at 2131822844 (2300, or 0x8fc).
     */
    public static final int routingAuthTokenLoginFragment = 2131822844;

    public static final int routingCouponDetailActivity;

    public static final int routingCouponHistoryFragment;

    public static final int routingCouponListTabFragment = 2131822847;

    public static final int routingCouponMainActivity;

    public static final int routingCouponPointExchangeListActivity;

    public static final int routingCouponProductActivity = 2131822850;

    public static final int routingCouponSelectStoreWebViewFragment = 2131822851;

    public static final int routingExternalDestination = 2131822852;

    public static final int routingFDLDestination = 2131822853;

    public static final int routingForceResetPasswordFragment = 2131822854;

    public static final int routingIndependentThirdPartyLoginWebFragment = 2131822855;

    public static final int routingLoginChecksumFragment = 2131822856;

    public static final int routingLoginMainActivity = 2131822857;

    public static final int routingLoginMainFragment = 2131822858;

    public static final int routingLoginPasswordFragment = 2131822859;

    public static final int routingLoginRegisterFragment = 2131822860;

    /**
     * Gets 2131822861, between the inline 2131822860 and 2131822862.
     */
    public static final int routingLoginSimpleFragment;

    public static final int routingLoginThirdPartyPhoneVerifyFragment = 2131822862;

    public static final int routingLoginThirdPartyReadyWebFragment = 2131822863;

    public static final int routingMyCouponTabFragment;

    public static final int routingShopCouponDetailActivity;

    public static final int routingSocialSignInRegisterFragment = 2131822866;

    public static final int sale_category_back_to_homepage = 2131822867;

    /**
     * sale_category_title and sale_page_section_item get 2131822868 and 2131822869. They follow
     * sale_category_back_to_homepage, inline at 2131822867.
     */
    public static final int sale_category_title;

    public static final int sale_page_section_item;

    public static final int salepage_brand_tag_title = 2131822870;

    public static final int salepage_btn_back_in_stock_alert = 2131822871;

    public static final int salepage_category;

    public static final int salepage_coming_soon = 2131822873;

    public static final int salepage_error_message;

    public static final int salepage_gift_soldout = 2131822875;

    public static final int salepage_list_retail_store_service_preparing_message = 2131822876;

    /**
     * The seven blank finals from salepage_list_serial to salepage_order_s take 2131822877 to
     * 2131822883.
     */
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

    /**
     * Three blank finals take 2131822889 to 2131822891, and scheme_coupon_detail after them is
     * also a blank final at 2131822892.
     */
    public static final int salepage_sold_out_no_restock;

    public static final int salepage_sold_out_out_of_stock;

    public static final int salepage_sold_out_restock;

    /**
     * The scheme_ fields run from 2131822892 (0x92c) to 2131822928 without a skip. Five of them
     * are blank finals.
     */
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
     * 2131822929 to 2131822931 are skipped after scheme_shoppingcart_store_list (2131822928). This
     * field gets 2131822932.
     */
    public static final int screenshot_detection_pop_text = 2131822932;

    /**
     * Eight values, 2131822933 to 2131822940, are skipped before search_clear_history at
     * 2131822941 (0x95d).
     */
    public static final int search_clear_history = 2131822941;

    /**
     * The seven blank finals from search_filter take 2131822942 to 2131822948. search_filter_reset
     * is inline at 2131822949.
     */
    public static final int search_filter;

    public static final int search_filter_accurate_compare;

    public static final int search_filter_category;

    public static final int search_filter_category_all;

    public static final int search_filter_choose_condition;

    public static final int search_filter_method_title;

    public static final int search_filter_pay_type;

    public static final int search_filter_reset = 2131822949;

    /**
     * search_filter_shipping_type and search_history get 2131822950 and 2131822951.
     * search_hot_suggest is inline at 2131822952.
     */
    public static final int search_filter_shipping_type;

    public static final int search_history;

    public static final int search_hot_suggest = 2131822952;

    /**
     * search_less_history (2131822953) and search_more_history (2131822955) are blank finals on
     * either side of the inline search_menu_title (2131822954).
     */
    public static final int search_less_history;

    public static final int search_menu_title = 2131822954;

    public static final int search_more_history;

    public static final int search_no_data = 2131822956;

    public static final int search_no_fiend = 2131822957;

    /**
     * 2131822958 is index 2414, or 0x96e. search_no_more_data, declared next, gets 2131822959 in
     * the static block.
     */
    public static final int search_no_group = 2131822958;


	/**
	 * @string search_no_more_data
	 */
	public static final int search_no_more_data;

	/**
	 * @string search_no_results
	 */
	public static final int search_no_results = 2131822960;

	/**
	 * @string search_order_c
	 */
	public static final int search_order_c;

	/**
	 * @string search_order_h
	 */
	public static final int search_order_h;

	/**
	 * @string search_order_l
	 */
	public static final int search_order_l;

	/**
	 * @string search_order_n
	 */
	public static final int search_order_n;

	/**
	 * @string search_page_title
	 */
	public static final int search_page_title;

	/**
	 * @string search_price_max
	 */
	public static final int search_price_max = 2131822966;

	/**
	 * @string search_price_min
	 */
	public static final int search_price_min = 2131822967;

	/**
	 * @string search_price_range_0
	 */
	public static final int search_price_range_0 = 2131822968;

	/**
	 * @string search_price_range_1
	 */
	public static final int search_price_range_1;

	/**
	 * @string search_price_range_2
	 */
	public static final int search_price_range_2;

	/**
	 * @string search_price_range_3
	 */
	public static final int search_price_range_3;

	/**
	 * @string search_result_page_powered_by_awoo
	 */
	public static final int search_result_page_powered_by_awoo = 2131822972;

	/**
	 * @string search_salepage_count_end
	 */
	public static final int search_salepage_count_end;

	/**
	 * @string search_salepage_count_head
	 */
	public static final int search_salepage_count_head;

	/**
	 * @string search_salepage_title
	 */
	public static final int search_salepage_title;

	/**
	 * @string searchview_hint
	 */
	public static final int searchview_hint = 2131822976;

	/**
	 * @string seated
	 */
	public static final int seated;

	/**
	 * @string select_coupon_caculate_description
	 */
	public static final int select_coupon_caculate_description = 2131822978;

	/**
	 * @string select_coupon_circular_count
	 */
	public static final int select_coupon_circular_count;

	/**
	 * @string select_retail_store_area_tile
	 */
	public static final int select_retail_store_area_tile = 2131822980;

	/**
	 * @string select_retail_store_tab_area_search
	 */
	public static final int select_retail_store_tab_area_search;

	/**
	 * @string select_retail_store_tab_delivery
	 */
	public static final int select_retail_store_tab_delivery;

	/**
	 * @string select_retail_store_tab_history
	 */
	public static final int select_retail_store_tab_history;

	/**
	 * @string select_retail_store_tab_text_2hr_delivery
	 */
	public static final int select_retail_store_tab_text_2hr_delivery = 2131822984;

	/**
	 * @string select_retail_store_tab_text_pickup
	 */
	public static final int select_retail_store_tab_text_pickup;

	/**
	 * @string select_tab_friends
	 */
	public static final int select_tab_friends = 2131822986;

	/**
	 * @string select_tab_groups
	 */
	public static final int select_tab_groups = 2131822987;

	/**
	 * @string select_target_search_hint
	 */
	public static final int select_target_search_hint = 2131822988;

	/**
	 * @string select_target_title
	 */
	public static final int select_target_title = 2131822989;

	/**
	 * @string select_way_to_buy
	 */
	public static final int select_way_to_buy;

	/**
	 * @string selected
	 */
	public static final int selected = 2131822991;

	/**
	 * @string servicedescription_child_des1
	 */
	public static final int servicedescription_child_des1 = 2131822993;

	/**
	 * @string servicedescription_child_des2
	 */
	public static final int servicedescription_child_des2 = 2131822994;

	/**
	 * @string servicedescription_child_des3
	 */
	public static final int servicedescription_child_des3 = 2131822995;

	/**
	 * @string servicedescription_child_des4
	 */
	public static final int servicedescription_child_des4 = 2131822996;

	/**
	 * @string servicedescription_child_des5
	 */
	public static final int servicedescription_child_des5 = 2131822997;

	/**
	 * @string servicedescription_child_des6
	 */
	public static final int servicedescription_child_des6 = 2131822998;

	/**
	 * @string servicedescription_child_des7
	 */
	public static final int servicedescription_child_des7 = 2131822999;

	/**
	 * @string servicedescription_child_head1
	 */
	public static final int servicedescription_child_head1 = 2131823000;

	/**
	 * @string servicedescription_child_head2
	 */
	public static final int servicedescription_child_head2 = 2131823001;

	/**
	 * @string servicedescription_child_head3
	 */
	public static final int servicedescription_child_head3 = 2131823002;

	/**
	 * @string servicedescription_child_head4
	 */
	public static final int servicedescription_child_head4 = 2131823003;

	/**
	 * @string servicedescription_child_head5
	 */
	public static final int servicedescription_child_head5 = 2131823004;

	/**
	 * @string servicedescription_child_head6
	 */
	public static final int servicedescription_child_head6 = 2131823005;

	/**
	 * @string servicedescription_child_head7
	 */
	public static final int servicedescription_child_head7 = 2131823006;

	/**
	 * @string servicedescription_child_ref1
	 */
	public static final int servicedescription_child_ref1 = 2131823007;

	/**
	 * @string servicedescription_child_ref5
	 */
	public static final int servicedescription_child_ref5 = 2131823008;

	/**
	 * @string servicedescription_child_ref6
	 */
	public static final int servicedescription_child_ref6 = 2131823009;

	/**
	 * @string servicedescription_child_ref7
	 */
	public static final int servicedescription_child_ref7 = 2131823010;

	/**
	 * @string servicedescription_head1
	 */
	public static final int servicedescription_head1 = 2131823011;

	/**
	 * @string servicedescription_head2
	 */
	public static final int servicedescription_head2 = 2131823012;

	/**
	 * @string servicedescription_head6
	 */
	public static final int servicedescription_head6 = 2131823013;

	/**
	 * @string set_e_invoice_carrier_btn
	 */
	public static final int set_e_invoice_carrier_btn;

	/**
	 * @string set_e_invoice_carrier_editbox_placehoder
	 */
	public static final int set_e_invoice_carrier_editbox_placehoder = 2131823015;

	/**
	 * @string set_e_invoice_carrier_error
	 */
	public static final int set_e_invoice_carrier_error;

	/**
	 * @string set_e_invoice_carrier_hint
	 */
	public static final int set_e_invoice_carrier_hint = 2131823017;

	/**
	 * @string set_e_invoice_carrier_negative_btn
	 */
	public static final int set_e_invoice_carrier_negative_btn = 2131823018;

	/**
	 * @string set_e_invoice_carrier_positive_btn
	 */
	public static final int set_e_invoice_carrier_positive_btn = 2131823019;

	/**
	 * @string setting_3rd_party_sorfware_notice
	 */
	public static final int setting_3rd_party_sorfware_notice;

	/**
	 * @string setting_clear_temp_msg
	 */
	public static final int setting_clear_temp_msg;

	/**
	 * @string setting_clear_temp_title
	 */
	public static final int setting_clear_temp_title;

	/**
	 * @string setting_cytero_msg
	 */
	public static final int setting_cytero_msg;

	/**
	 * @string setting_cytero_title
	 */
	public static final int setting_cytero_title;

	/**
	 * @string setting_email_lang_notify_title
	 */
	public static final int setting_email_lang_notify_title;

	/**
	 * @string setting_email_notify_title
	 */
	public static final int setting_email_notify_title;

	/**
	 * @string setting_email_price_drop_title
	 */
	public static final int setting_email_price_drop_title = 2131823027;

	/**
	 * @string setting_email_promotion_title
	 */
	public static final int setting_email_promotion_title;

	/**
	 * @string setting_email_trades_order_title
	 */
	public static final int setting_email_trades_order_title;

	/**
	 * @string setting_network_disable_msg
	 */
	public static final int setting_network_disable_msg;

	/**
	 * @string setting_no_update_dialog_message
	 */
	public static final int setting_no_update_dialog_message;

	/**
	 * @string setting_notify_title
	 */
	public static final int setting_notify_title;

	/**
	 * @string setting_other_title
	 */
	public static final int setting_other_title;

	/**
	 * @string setting_price_drop_msg
	 */
	public static final int setting_price_drop_msg = 2131823034;

	/**
	 * @string setting_price_drop_title
	 */
	public static final int setting_price_drop_title = 2131823035;

	/**
	 * @string setting_privacy_announcement
	 */
	public static final int setting_privacy_announcement;

	/**
	 * @string setting_promotion_msg
	 */
	public static final int setting_promotion_msg;

	/**
	 * @string setting_promotion_title
	 */
	public static final int setting_promotion_title;

	/**
	 * @string setting_qa_msg
	 */
	public static final int setting_qa_msg;

	/**
	 * @string setting_qa_title
	 */
	public static final int setting_qa_title;

	/**
	 * @string setting_rating_msg
	 */
	public static final int setting_rating_msg;

	/**
	 * @string setting_rating_title
	 */
	public static final int setting_rating_title;

	/**
	 * @string setting_referee_msg1
	 */
	public static final int setting_referee_msg1;

	/**
	 * @string setting_referee_msg2
	 */
	public static final int setting_referee_msg2;

	/**
	 * @string setting_referee_msg3
	 */
	public static final int setting_referee_msg3;

	/**
	 * @string setting_referee_msg4
	 */
	public static final int setting_referee_msg4;

	/**
	 * @string setting_service_announcement
	 */
	public static final int setting_service_announcement;

	/**
	 * @string setting_sms_notify_title
	 */
	public static final int setting_sms_notify_title;

	/**
	 * @string setting_sms_promote_alert_msg
	 */
	public static final int setting_sms_promote_alert_msg;

	/**
	 * @string setting_sms_promote_alert_title
	 */
	public static final int setting_sms_promote_alert_title;

	/**
	 * @string setting_sms_promote_msg
	 */
	public static final int setting_sms_promote_msg;

	/**
	 * @string setting_sms_promote_title
	 */
	public static final int setting_sms_promote_title;

	/**
	 * @string setting_trades_order_msg
	 */
	public static final int setting_trades_order_msg;

	/**
	 * @string setting_trades_order_title
	 */
	public static final int setting_trades_order_title;

	/**
	 * @string setting_udpate_dialog_btn
	 */
	public static final int setting_udpate_dialog_btn;

	/**
	 * @string setting_update_check_title
	 */
	public static final int setting_update_check_title;

	/**
	 * @string setting_update_dialog_message
	 */
	public static final int setting_update_dialog_message;

	/**
	 * @string setting_version_title
	 */
	public static final int setting_version_title;

	/**
	 * @string settings_cms_color_config
	 */
	public static final int settings_cms_color_config = 2131823059;

	/**
	 * @string settings_coupon_point_exchange_config
	 */
	public static final int settings_coupon_point_exchange_config = 2131823060;

	/**
	 * @string settings_loyalty_point_config
	 */
	public static final int settings_loyalty_point_config = 2131823061;

	/**
	 * @string settings_qa_server_setting_button
	 */
	public static final int settings_qa_server_setting_button = 2131823062;

	/**
	 * @string settings_qa_server_setting_connect_to_qa
	 */
	public static final int settings_qa_server_setting_connect_to_qa = 2131823063;

	/**
	 * @string settings_qa_server_setting_description
	 */
	public static final int settings_qa_server_setting_description = 2131823064;

	/**
	 * @string settings_save_qa_server_setting_success_message
	 */
	public static final int settings_save_qa_server_setting_success_message = 2131823065;

	/**
	 * @string share
	 */
	public static final int share;

	/**
	 * @string share_app_content
	 */
	public static final int share_app_content = 2131823067;

	/**
	 * @string share_app_desc
	 */
	public static final int share_app_desc;

	/**
	 * @string share_app_sidebar_title
	 */
	public static final int share_app_sidebar_title;

	/**
	 * @string share_coupon_desc
	 */
	public static final int share_coupon_desc;

	/**
	 * @string share_cytero_desc
	 */
	public static final int share_cytero_desc;

	/**
	 * @string share_cytero_firstdownload_desc
	 */
	public static final int share_cytero_firstdownload_desc;

	/**
	 * @string share_shop_name
	 */
	public static final int share_shop_name = 2131823073;

	/**
	 * @string share_to_buy_dialog_message
	 */
	public static final int share_to_buy_dialog_message;

	/**
	 * @string share_to_buy_dialog_share
	 */
	public static final int share_to_buy_dialog_share;

	/**
	 * @string share_to_buy_dialog_title
	 */
	public static final int share_to_buy_dialog_title;

	/**
	 * @string shop_brand_o2o_app_not_install_download
	 */
	public static final int shop_brand_o2o_app_not_install_download;

	/**
	 * @string shop_brand_o2o_app_not_install_message
	 */
	public static final int shop_brand_o2o_app_not_install_message;

	/**
	 * @string shop_brand_o2o_not_login_msg_group
	 */
	public static final int shop_brand_o2o_not_login_msg_group;

	/**
	 * @string shop_brand_o2o_not_login_msg_point
	 */
	public static final int shop_brand_o2o_not_login_msg_point;

	/**
	 * @string shop_brand_o2o_not_setting_msg_group
	 */
	public static final int shop_brand_o2o_not_setting_msg_group;

	/**
	 * @string shop_brand_o2o_not_setting_msg_point
	 */
	public static final int shop_brand_o2o_not_setting_msg_point;

	/**
	 * @string shop_brand_o2o_point
	 */
	public static final int shop_brand_o2o_point;

	/**
	 * @string shop_brand_o2o_point_barcode
	 */
	public static final int shop_brand_o2o_point_barcode;

	/**
	 * @string shop_brand_o2o_point_join_now
	 */
	public static final int shop_brand_o2o_point_join_now;

	/**
	 * @string shop_brand_o2o_point_register
	 */
	public static final int shop_brand_o2o_point_register;

	/**
	 * @string shop_brand_o2o_point_write_data
	 */
	public static final int shop_brand_o2o_point_write_data;

	/**
	 * @string shop_brand_o2o_points
	 */
	public static final int shop_brand_o2o_points;

	/**
	 * @string shop_brand_o2o_points_out_of_range
	 */
	public static final int shop_brand_o2o_points_out_of_range;

	/**
	 * @string shop_closed
	 */
	public static final int shop_closed;

	/**
	 * @string shop_customer_line
	 */
	public static final int shop_customer_line;

	/**
	 * @string shop_customer_other
	 */
	public static final int shop_customer_other;

	/**
	 * @string shop_customer_phone
	 */
	public static final int shop_customer_phone;

	/**
	 * @string shop_customer_phone_ext
	 */
	public static final int shop_customer_phone_ext;

	/**
	 * @string shop_customer_preparing
	 */
	public static final int shop_customer_preparing = 2131823095;

	/**
	 * @string shop_customer_sned_message
	 */
	public static final int shop_customer_sned_message = 2131823096;

	/**
	 * @string shop_customer_whatsapp
	 */
	public static final int shop_customer_whatsapp;

	/**
	 * @string shop_home_arrange_confirm
	 */
	public static final int shop_home_arrange_confirm = 2131823098;

	/**
	 * @string shop_home_coupon_first_download_dialog_sub_title
	 */
	public static final int shop_home_coupon_first_download_dialog_sub_title = 2131823099;

	/**
	 * @string shop_home_coupon_first_download_dialog_title
	 */
	public static final int shop_home_coupon_first_download_dialog_title = 2131823100;

	/**
	 * @string shop_home_dialog_left_btn
	 */
	public static final int shop_home_dialog_left_btn = 2131823101;

	/**
	 * @string shop_home_dialog_right_btn
	 */
	public static final int shop_home_dialog_right_btn;

	/**
	 * @string shop_home_dialog_right_btn_draw_out
	 */
	public static final int shop_home_dialog_right_btn_draw_out;

	/**
	 * @string shop_home_cytero_discount
	 */
	public static final int shop_home_cytero_discount;

	/**
	 * @string shop_home_cytero_draw_out_dialog_sub_title
	 */
	public static final int shop_home_cytero_draw_out_dialog_sub_title;

	/**
	 * @string shop_home_cytero_draw_out_dialog_title
	 */
	public static final int shop_home_cytero_draw_out_dialog_title;

	/**
	 * @string shop_home_cytero_first_download_dialog_big_title_coupon
	 */
	public static final int shop_home_cytero_first_download_dialog_big_title_coupon;

	/**
	 * @string shop_home_cytero_first_download_dialog_big_title_ecoupons
	 */
	public static final int shop_home_cytero_first_download_dialog_big_title_ecoupons;

	/**
	 * @string shop_home_cytero_first_download_dialog_sub_title
	 */
	public static final int shop_home_cytero_first_download_dialog_sub_title = 2131823109;

	/**
	 * @string shop_home_cytero_first_download_dialog_sub_title_new
	 */
	public static final int shop_home_cytero_first_download_dialog_sub_title_new = 2131823110;

	/**
	 * @string shop_home_cytero_first_download_dialog_sub_title_v2
	 */
	public static final int shop_home_cytero_first_download_dialog_sub_title_v2;

	/**
	 * @string shop_home_cytero_first_download_dialog_title
	 */
	public static final int shop_home_cytero_first_download_dialog_title = 2131823112;

	/**
	 * @string shop_home_cytero_first_download_dialog_title_v2_coupon
	 */
	public static final int shop_home_cytero_first_download_dialog_title_v2_coupon = 2131823113;

	/**
	 * @string shop_home_cytero_first_download_dialog_title_v2_coupons
	 */
	public static final int shop_home_cytero_first_download_dialog_title_v2_coupons = 2131823114;

	/**
	 * @string shop_home_cytero_first_download_dialog_title_v2_cytero
	 */
	public static final int shop_home_cytero_first_download_dialog_title_v2_cytero = 2131823115;

	/**
	 * @string shop_home_cytero_first_download_dialog_title_v3_coupon
	 */
	public static final int shop_home_cytero_first_download_dialog_title_v3_coupon;

	/**
	 * @string shop_home_page_config
	 */
	public static final int shop_home_page_config;

	/**
	 * @string shop_home_screenshot_detection_popup_msg
	 */
	public static final int shop_home_screenshot_detection_popup_msg = 2131823118;

	/**
	 * @string shop_home_screenshot_detection_popup_negative_btn_text
	 */
	public static final int shop_home_screenshot_detection_popup_negative_btn_text = 2131823119;

	/**
	 * @string shop_home_screenshot_detection_popup_positive_btn_text
	 */
	public static final int shop_home_screenshot_detection_popup_positive_btn_text = 2131823120;

	/**
	 * @string shop_home_screenshot_detection_popup_title
	 */
	public static final int shop_home_screenshot_detection_popup_title = 2131823121;

	/**
	 * @string shop_id
	 */
	public static final int shop_id = 2131823122;

	/**
	 * @string shop_info_supplier_company_address
	 */
	public static final int shop_info_supplier_company_address;

	/**
	 * @string shop_info_supplier_company_phone
	 */
	public static final int shop_info_supplier_company_phone;

	/**
	 * @string shop_info_supplier_name
	 */
	public static final int shop_info_supplier_name;

	/**
	 * @string shop_info_supplier_registration_number
	 */
	public static final int shop_info_supplier_registration_number;

	/**
	 * @string shop_information
	 */
	public static final int shop_information;

	/**
	 * @string shop_information_customer_services
	 */
	public static final int shop_information_customer_services;

	/**
	 * @string shop_information_shopping
	 */
	public static final int shop_information_shopping;

	/**
	 * @string shop_related_products
	 */
	public static final int shop_related_products;

	/**
	 * @string shopping_cart_navi_to_home
	 */
	public static final int shopping_cart_navi_to_home = 2131823146;

	/**
	 * @string shopping_cart_price
	 */
	public static final int shopping_cart_price = 2131823156;

	/**
	 * @string shopping_cart_price_go_to_cart
	 */
	public static final int shopping_cart_price_go_to_cart = 2131823157;

	/**
	 * @string shopping_cart_price_quick_checkout
	 */
	public static final int shopping_cart_price_quick_checkout = 2131823158;

	/**
	 * @string shopping_cart_select_family
	 */
	public static final int shopping_cart_select_family;

	/**
	 * @string shopping_cart_select_hilife
	 */
	public static final int shopping_cart_select_hilife;

	/**
	 * @string shopping_cart_select_seven
	 */
	public static final int shopping_cart_select_seven;

	/**
	 * @string shopping_price_with_service_type
	 */
	public static final int shopping_price_with_service_type = 2131823166;

	/**
	 * @string shoppingcart_non_retail_same_cart_hint
	 */
	public static final int shoppingcart_non_retail_same_cart_hint = 2131823313;

	/**
	 * @string shoppingcart_select_coupon_combination
	 */
	public static final int shoppingcart_select_coupon_combination;

	/**
	 * @string shoppingcart_shipping_alfred_locker_pickup
	 */
	public static final int shoppingcart_shipping_alfred_locker_pickup;

	/**
	 * @string shoppingcart_shipping_cash_on_delivery
	 */
	public static final int shoppingcart_shipping_cash_on_delivery;

	/**
	 * @string shoppingcart_shipping_family
	 */
	public static final int shoppingcart_shipping_family;

	/**
	 * @string shoppingcart_shipping_family_pickup
	 */
	public static final int shoppingcart_shipping_family_pickup;

	/**
	 * @string shoppingcart_shipping_hilife
	 */
	public static final int shoppingcart_shipping_hilife;

	/**
	 * @string shoppingcart_shipping_hilife_pickup
	 */
	public static final int shoppingcart_shipping_hilife_pickup;

	/**
	 * @string shoppingcart_shipping_home
	 */
	public static final int shoppingcart_shipping_home;

	/**
	 * @string shoppingcart_shipping_location_pickup
	 */
	public static final int shoppingcart_shipping_location_pickup;

	/**
	 * @string shoppingcart_shipping_ok_pickup
	 */
	public static final int shoppingcart_shipping_ok_pickup;

	/**
	 * @string shoppingcart_shipping_oversea
	 */
	public static final int shoppingcart_shipping_oversea;

	/**
	 * @string shoppingcart_shipping_partial_pickup
	 */
	public static final int shoppingcart_shipping_partial_pickup;

	/**
	 * @string shoppingcart_shipping_retail_store_delivery
	 */
	public static final int shoppingcart_shipping_retail_store_delivery;

	/**
	 * @string shoppingcart_shipping_retail_store_pickup
	 */
	public static final int shoppingcart_shipping_retail_store_pickup;

	/**
	 * @string shoppingcart_shipping_seven
	 */
	public static final int shoppingcart_shipping_seven;

	/**
	 * @string shoppingcart_shipping_seven_pickup
	 */
	public static final int shoppingcart_shipping_seven_pickup;

	/**
	 * @string shoppingcart_shipping_seven_tcat_pickup
	 */
	public static final int shoppingcart_shipping_seven_tcat_pickup;

	/**
	 * @string show_e_invoice_carrier_btn
	 */
	public static final int show_e_invoice_carrier_btn;

	/**
	 * @string show_member_code_barcode_title
	 */
	public static final int show_member_code_barcode_title;

	/**
	 * @string sidebar_account
	 */
	public static final int sidebar_account = 2131823447;

	/**
	 * @string sidebar_badge_freegift
	 */
	public static final int sidebar_badge_freegift;

	/**
	 * @string sidebar_badge_promote
	 */
	public static final int sidebar_badge_promote;

	/**
	 * @string sidebar_badge_promote_and_freegift
	 */
	public static final int sidebar_badge_promote_and_freegift;

	/**
	 * @string sidebar_badges_freegift
	 */
	public static final int sidebar_badges_freegift = 2131823451;

	/**
	 * @string sidebar_badges_promote
	 */
	public static final int sidebar_badges_promote = 2131823452;

	/**
	 * @string sidebar_badges_promote_and_freegift
	 */
	public static final int sidebar_badges_promote_and_freegift = 2131823453;

	/**
	 * @string sidebar_badges_qrcode
	 */
	public static final int sidebar_badges_qrcode;

	/**
	 * @string sidebar_brand_recommend
	 */
	public static final int sidebar_brand_recommend = 2131823455;

	/**
	 * @string sidebar_card_badge_txt_badge
	 */
	public static final int sidebar_card_badge_txt_badge = 2131823456;

	/**
	 * @string sidebar_cart
	 */
	public static final int sidebar_cart = 2131823457;

	/**
	 * @string sidebar_category_list_empty_message
	 */
	public static final int sidebar_category_list_empty_message;

	/**
	 * @string sidebar_category_list_retail_store_not_support_message
	 */
	public static final int sidebar_category_list_retail_store_not_support_message;

	/**
	 * @string sidebar_coupon_tag_freegift
	 */
	public static final int sidebar_coupon_tag_freegift = 2131823460;

	/**
	 * @string sidebar_coupon_tag_new
	 */
	public static final int sidebar_coupon_tag_new = 2131823461;

	/**
	 * @string sidebar_currency
	 */
	public static final int sidebar_currency;

	/**
	 * @string sidebar_e_invoice_carrier_title
	 */
	public static final int sidebar_e_invoice_carrier_title;

	/**
	 * @string sidebar_fanpage
	 */
	public static final int sidebar_fanpage;

	/**
	 * @string sidebar_go_to
	 */
	public static final int sidebar_go_to;

	/**
	 * @string sidebar_hottag_hotsale
	 */
	public static final int sidebar_hottag_hotsale = 2131823466;

	/**
	 * @string sidebar_intro
	 */
	public static final int sidebar_intro;

	/**
	 * @string sidebar_invoice_book
	 */
	public static final int sidebar_invoice_book = 2131823468;

	/**
	 * @string sidebar_item_aboutus
	 */
	public static final int sidebar_item_aboutus;

	/**
	 * @string sidebar_item_addline
	 */
	public static final int sidebar_item_addline;

	/**
	 * @string sidebar_item_announce
	 */
	public static final int sidebar_item_announce = 2131823471;

	/**
	 * @string sidebar_item_announce_v2
	 */
	public static final int sidebar_item_announce_v2;

	/**
	 * @string sidebar_item_category_all
	 */
	public static final int sidebar_item_category_all;

	/**
	 * @string sidebar_item_couponlist
	 */
	public static final int sidebar_item_couponlist;

	/**
	 * @string sidebar_item_crmcoupon
	 */
	public static final int sidebar_item_crmcoupon = 2131823475;

	/**
	 * @string sidebar_item_custom_default
	 */
	public static final int sidebar_item_custom_default;

	/**
	 * @string sidebar_item_cytero
	 */
	public static final int sidebar_item_cytero = 2131823477;

	/**
	 * @string sidebar_item_cytero_v2
	 */
	public static final int sidebar_item_cytero_v2;

	/**
	 * @string sidebar_item_fanpage
	 */
	public static final int sidebar_item_fanpage;

	/**
	 * @string sidebar_item_history
	 */
	public static final int sidebar_item_history;

	/**
	 * @string sidebar_item_home
	 */
	public static final int sidebar_item_home = 2131823481;

	/**
	 * @string sidebar_item_member_barcode
	 */
	public static final int sidebar_item_member_barcode;

	/**
	 * @string sidebar_item_members
	 */
	public static final int sidebar_item_members = 2131823483;

	/**
	 * @string sidebar_item_order_search
	 */
	public static final int sidebar_item_order_search = 2131823484;

	/**
	 * @string sidebar_item_physicalstore_info
	 */
	public static final int sidebar_item_physicalstore_info;

	/**
	 * @string sidebar_item_promotion
	 */
	public static final int sidebar_item_promotion = 2131823486;

	/**
	 * @string sidebar_item_promotion_v2
	 */
	public static final int sidebar_item_promotion_v2;

	/**
	 * @string sidebar_item_rewardpoint
	 */
	public static final int sidebar_item_rewardpoint;

	/**
	 * @string sidebar_item_settings
	 */
	public static final int sidebar_item_settings;

	/**
	 * @string sidebar_item_wishlist
	 */
	public static final int sidebar_item_wishlist = 2131823490;

	/**
	 * @string sidebar_language
	 */
	public static final int sidebar_language;

	/**
	 * @string sidebar_location_book
	 */
	public static final int sidebar_location_book;

	/**
	 * @string sidebar_logout
	 */
	public static final int sidebar_logout = 2131823493;

	/**
	 * @string sidebar_mall_question
	 */
	public static final int sidebar_mall_question = 2131823494;

	/**
	 * @string sidebar_mall_service_intro
	 */
	public static final int sidebar_mall_service_intro;

	/**
	 * @string sidebar_membercard_hello_welcome
	 */
	public static final int sidebar_membercard_hello_welcome = 2131823496;

	/**
	 * @string sidebar_notify_announce
	 */
	public static final int sidebar_notify_announce = 2131823497;

	/**
	 * @string sidebar_physicalstore_info
	 */
	public static final int sidebar_physicalstore_info = 2131823498;

	/**
	 * @string sidebar_recommendation
	 */
	public static final int sidebar_recommendation;

	/**
	 * @string sidebar_referee
	 */
	public static final int sidebar_referee;

	/**
	 * @string sidebar_search
	 */
	public static final int sidebar_search = 2131823501;

	/**
	 * @string sidebar_section_about
	 */
	public static final int sidebar_section_about;

	/**
	 * @string sidebar_section_activity_and_promotion
	 */
	public static final int sidebar_section_activity_and_promotion = 2131823503;

	/**
	 * @string sidebar_section_category
	 */
	public static final int sidebar_section_category;

	/**
	 * @string sidebar_section_recommendation
	 */
	public static final int sidebar_section_recommendation;

	/**
	 * @string sidebar_section_store
	 */
	public static final int sidebar_section_store;

	/**
	 * @string sidebar_setting
	 */
	public static final int sidebar_setting = 2131823507;

	/**
	 * @string sidebar_trace_salepage
	 */
	public static final int sidebar_trace_salepage = 2131823508;

	/**
	 * @string sku_please_select_first_level
	 */
	public static final int sku_please_select_first_level;

	/**
	 * @string sort
	 */
	public static final int sort = 2131823510;

	/**
	 * @string square_create_category_all
	 */
	public static final int square_create_category_all = 2131823511;

	/**
	 * @string square_create_category_alumnus
	 */
	public static final int square_create_category_alumnus = 2131823512;

	/**
	 * @string square_create_category_ani
	 */
	public static final int square_create_category_ani = 2131823513;

	/**
	 * @string square_create_category_art
	 */
	public static final int square_create_category_art = 2131823514;

	/**
	 * @string square_create_category_artculture
	 */
	public static final int square_create_category_artculture = 2131823515;

	/**
	 * @string square_create_category_baby
	 */
	public static final int square_create_category_baby = 2131823516;

	/**
	 * @string square_create_category_beauty
	 */
	public static final int square_create_category_beauty = 2131823517;

	/**
	 * @string square_create_category_book
	 */
	public static final int square_create_category_book = 2131823518;

	/**
	 * @string square_create_category_car
	 */
	public static final int square_create_category_car = 2131823519;

	/**
	 * @string square_create_category_celebrity
	 */
	public static final int square_create_category_celebrity = 2131823520;

	/**
	 * @string square_create_category_company
	 */
	public static final int square_create_category_company = 2131823521;

	/**
	 * @string square_create_category_economy
	 */
	public static final int square_create_category_economy = 2131823522;

	/**
	 * @string square_create_category_entertainer
	 */
	public static final int square_create_category_entertainer = 2131823523;

	/**
	 * @string square_create_category_etc
	 */
	public static final int square_create_category_etc = 2131823524;

	/**
	 * @string square_create_category_exercise
	 */
	public static final int square_create_category_exercise = 2131823525;

	/**
	 * @string square_create_category_family
	 */
	public static final int square_create_category_family = 2131823526;

	/**
	 * @string square_create_category_fan
	 */
	public static final int square_create_category_fan = 2131823527;

	/**
	 * @string square_create_category_fashion
	 */
	public static final int square_create_category_fashion = 2131823528;

	/**
	 * @string square_create_category_finance
	 */
	public static final int square_create_category_finance = 2131823529;

	/**
	 * @string square_create_category_food
	 */
	public static final int square_create_category_food = 2131823530;

	/**
	 * @string square_create_category_friend
	 */
	public static final int square_create_category_friend = 2131823531;

	/**
	 * @string square_create_category_game
	 */
	public static final int square_create_category_game = 2131823532;

	/**
	 * @string square_create_category_health
	 */
	public static final int square_create_category_health = 2131823533;

	/**
	 * @string square_create_category_history
	 */
	public static final int square_create_category_history = 2131823534;

	/**
	 * @string square_create_category_hobby
	 */
	public static final int square_create_category_hobby = 2131823535;

	/**
	 * @string square_create_category_it
	 */
	public static final int square_create_category_it = 2131823536;

	/**
	 * @string square_create_category_jpop
	 */
	public static final int square_create_category_jpop = 2131823537;

	/**
	 * @string square_create_category_kpop
	 */
	public static final int square_create_category_kpop = 2131823538;

	/**
	 * @string square_create_category_medicine
	 */
	public static final int square_create_category_medicine = 2131823539;

	/**
	 * @string square_create_category_movies
	 */
	public static final int square_create_category_movies = 2131823540;

	/**
	 * @string square_create_category_music
	 */
	public static final int square_create_category_music = 2131823541;

	/**
	 * @string square_create_category_notselected
	 */
	public static final int square_create_category_notselected = 2131823542;

	/**
	 * @string square_create_category_org
	 */
	public static final int square_create_category_org = 2131823543;

	/**
	 * @string square_create_category_pet
	 */
	public static final int square_create_category_pet = 2131823544;

	/**
	 * @string square_create_category_photo
	 */
	public static final int square_create_category_photo = 2131823545;

	/**
	 * @string square_create_category_recipe
	 */
	public static final int square_create_category_recipe = 2131823546;

	/**
	 * @string square_create_category_region
	 */
	public static final int square_create_category_region = 2131823547;

	/**
	 * @string square_create_category_school
	 */
	public static final int square_create_category_school = 2131823548;

	/**
	 * @string square_create_category_science
	 */
	public static final int square_create_category_science = 2131823549;

	/**
	 * @string square_create_category_social
	 */
	public static final int square_create_category_social = 2131823550;

	/**
	 * @string square_create_category_society
	 */
	public static final int square_create_category_society = 2131823551;

	/**
	 * @string square_create_category_sports
	 */
	public static final int square_create_category_sports = 2131823552;

	/**
	 * @string square_create_category_study
	 */
	public static final int square_create_category_study = 2131823553;

	/**
	 * @string square_create_category_travel
	 */
	public static final int square_create_category_travel = 2131823554;

	/**
	 * @string square_create_category_trending
	 */
	public static final int square_create_category_trending = 2131823555;

	/**
	 * @string square_create_category_tv
	 */
	public static final int square_create_category_tv = 2131823556;

	/**
	 * @string staff_board_detail_title
	 */
	public static final int staff_board_detail_title;

	/**
	 * @string staff_board_list_count
	 */
	public static final int staff_board_list_count;

	/**
	 * @string staff_board_list_title
	 */
	public static final int staff_board_list_title;

	/**
	 * @string staff_board_related_works_title
	 */
	public static final int staff_board_related_works_title = 2131823560;

	/**
	 * @string staff_board_single_item_no_data
	 */
	public static final int staff_board_single_item_no_data = 2131823561;

	/**
	 * @string staff_board_single_item_title
	 */
	public static final int staff_board_single_item_title = 2131823562;

	/**
	 * @string ixrorix_module_footer_default
	 */
	public static final int ixrorix_module_footer_default;

	/**
	 * @string ixrorix_no_data
	 */
	public static final int ixrorix_no_data = 2131823564;

	/**
	 * @string status_bar_notification_info_overflow
	 */
	public static final int status_bar_notification_info_overflow = 2131823565;

	/**
	 * @string store_intro
	 */
	public static final int store_intro;

	/**
	 * @string storedetail_creditcard
	 */
	public static final int storedetail_creditcard;

	/**
	 * @string storedetail_locationpickup
	 */
	public static final int storedetail_locationpickup;

	/**
	 * @string storedetail_parking
	 */
	public static final int storedetail_parking;

	/**
	 * @string storedetail_travelcard
	 */
	public static final int storedetail_travelcard;

	/**
	 * @string storedetail_wifi
	 */
	public static final int storedetail_wifi;

	/**
	 * @string strings_promote_add_promote
	 */
	public static final int strings_promote_add_promote = 2131823572;

	/**
	 * @string strings_promote_add_shopping_cart
	 */
	public static final int strings_promote_add_shopping_cart = 2131823573;

	/**
	 * @string strings_promote_promote_title
	 */
	public static final int strings_promote_promote_title = 2131823583;

	/**
	 * @string subscribe_back_in_stock_alert
	 */
	public static final int subscribe_back_in_stock_alert;

	/**
	 * @string suggest_update_dialog_message
	 */
	public static final int suggest_update_dialog_message = 2131823595;

	/**
	 * @string suggest_update_dialog_title
	 */
	public static final int suggest_update_dialog_title = 2131823596;

	/**
	 * @string suggest_update_dialog_update_button
	 */
	public static final int suggest_update_dialog_update_button = 2131823597;

	/**
	 * @string tab
	 */
	public static final int tab = 2131823598;

	/**
	 * @string tab_back_in_stock_alert
	 */
	public static final int tab_back_in_stock_alert = 2131823599;

	/**
	 * @string table_reservation_now
	 */
	public static final int table_reservation_now;

	/**
	 * @string table_reservation_service
	 */
	public static final int table_reservation_service;

	/**
	 * @string table_reservation_store_title
	 */
	public static final int table_reservation_store_title = 2131823602;

	/**
	 * @string tag_category_looking
	 */
	public static final int tag_category_looking = 2131823603;

	/**
	 * @string takeout_or_delivery_now
	 */
	public static final int takeout_or_delivery_now;

	/**
	 * @string takeout_or_delivery_service
	 */
	public static final int takeout_or_delivery_service;

	/**
	 * @string takeout_or_delivery_store_title
	 */
	public static final int takeout_or_delivery_store_title = 2131823607;

	/**
	 * @string tell_staff_your_phone_and_id
	 */
	public static final int tell_staff_your_phone_and_id = 2131823608;

	/**
	 * @string template_percent
	 */
	public static final int template_percent = 2131823609;

	/**
	 * @string test_0906_1123
	 */
	public static final int test_0906_1123 = 2131823610;

	/**
	 * @string thirdparty_service_error
	 */
	public static final int thirdparty_service_error = 2131823611;

	/**
	 * @string time_unit_day
	 */
	public static final int time_unit_day;

	/**
	 * @string time_unit_hour
	 */
	public static final int time_unit_hour;

	/**
	 * @string time_unit_minute
	 */
	public static final int time_unit_minute;

	/**
	 * @string time_unit_second
	 */
	public static final int time_unit_second;

	/**
	 * @string title_file_download
	 */
	public static final int title_file_download = 2131823617;

	/**
	 * @string toast_copy_success
	 */
	public static final int toast_copy_success;

	/**
	 * @string toast_favorite_add_success
	 */
	public static final int toast_favorite_add_success = 2131823619;

	/**
	 * @string toast_favorite_cancel
	 */
	public static final int toast_favorite_cancel = 2131823620;

	/**
	 * @string toast_not_in_retail_store_delivery_area
	 */
	public static final int toast_not_in_retail_store_delivery_area = 2131823622;

	/**
	 * @string toast_waiting_for_redirect
	 */
	public static final int toast_waiting_for_redirect = 2131823623;

	/**
	 * @string today
	 */
	public static final int today;

	/**
	 * @string trace_salepage_delete
	 */
	public static final int trace_salepage_delete;

	/**
	 * @string trace_salepage_promote_add_shopping_cart
	 */
	public static final int trace_salepage_promote_add_shopping_cart = 2131823626;

	/**
	 * @string trackserver
	 */
	public static final int trackserver = 2131823627;

	/**
	 * @string trades_order_reminder_check_order_list
	 */
	public static final int trades_order_reminder_check_order_list;

	/**
	 * @string trades_order_reminder_check_order_list_with_count
	 */
	public static final int trades_order_reminder_check_order_list_with_count;

	/**
	 * @string trades_order_reminder_confirm
	 */
	public static final int trades_order_reminder_confirm = 2131823630;

	/**
	 * @string trades_order_reminder_contact_customer_service
	 */
	public static final int trades_order_reminder_contact_customer_service;

	/**
	 * @string trades_order_reminder_current_status
	 */
	public static final int trades_order_reminder_current_status = 2131823632;

	/**
	 * @string trades_order_reminder_delivery_address
	 */
	public static final int trades_order_reminder_delivery_address;

	/**
	 * @string trades_order_reminder_delivery_time
	 */
	public static final int trades_order_reminder_delivery_time;

	/**
	 * @string trades_order_reminder_establish_time
	 */
	public static final int trades_order_reminder_establish_time = 2131823635;

	/**
	 * @string trades_order_reminder_status_cancel_description
	 */
	public static final int trades_order_reminder_status_cancel_description;

	/**
	 * @string trades_order_reminder_status_fail_contact_customer_service
	 */
	public static final int trades_order_reminder_status_fail_contact_customer_service;

	/**
	 * @string trades_order_reminder_status_fail_description
	 */
	public static final int trades_order_reminder_status_fail_description;

	/**
	 * @string trades_order_reminder_status_success_description
	 */
	public static final int trades_order_reminder_status_success_description = 2131823639;

	/**
	 * @string unit_days
	 */
	public static final int unit_days;

	/**
	 * @string user_account_deletion_entry_description
	 */
	public static final int user_account_deletion_entry_description;

	/**
	 * @string user_confirm_logout
	 */
	public static final int user_confirm_logout;

	/**
	 * @string user_login_id_incorrect_alert
	 */
	public static final int user_login_id_incorrect_alert = 2131823647;

	/**
	 * @string user_login_id_pwd_isnull
	 */
	public static final int user_login_id_pwd_isnull = 2131823648;

	/**
	 * @string user_login_pwd_incorrect_alert
	 */
	public static final int user_login_pwd_incorrect_alert = 2131823649;

	/**
	 * @string user_login_register_pwd_cfm_wrong_alert
	 */
	public static final int user_login_register_pwd_cfm_wrong_alert = 2131823650;

	/**
	 * @string verified_app_links_domain
	 */
	public static final int verified_app_links_domain = 2131823652;

	/**
	 * @string version_code
	 */
	public static final int version_code = 2131823653;

	/**
	 * @string version_name
	 */
	public static final int version_name = 2131823654;

	/**
	 * @string video_error
	 */
	public static final int video_error = 2131823655;

	/**
	 * @string web_flow_line_cancel
	 */
	public static final int web_flow_line_cancel;

	/**
	 * @string web_flow_line_confirm
	 */
	public static final int web_flow_line_confirm;

	/**
	 * @string web_flow_line_no_install_msg
	 */
	public static final int web_flow_line_no_install_msg;

	/**
	 * @string web_flow_line_no_install_title
	 */
	public static final int web_flow_line_no_install_title;

	/**
	 * @string webserver
	 */
	public static final int webserver = 2131823662;

	/**
	 * @string welcome_connection_error
	 */
	public static final int welcome_connection_error = 2131823663;

	/**
	 * @string welcome_error_page_data_error
	 */
	public static final int welcome_error_page_data_error;

	/**
	 * @string welcome_error_page_data_error_error_code
	 */
	public static final int welcome_error_page_data_error_error_code;

	/**
	 * @string welcome_reconnect
	 */
	public static final int welcome_reconnect = 2131823666;

	/**
	 * @string welcome_reconnect_or_reopen
	 */
	public static final int welcome_reconnect_or_reopen = 2131823667;

	/**
	 * @string welcome_show_membercard
	 */
	public static final int welcome_show_membercard = 2131823668;

   static {
      // Each statement stores the value of one blank final, in rising order. The block runs once,
      // when the class is initialized, and the JVM makes other threads that touch the class wait
      // until it ends, so no other thread reads a blank final at its default 0. This first store
      // gives 2131820805, index 0x105.
      content_des_member_zone_item_password = 2131820805;
      content_des_member_zone_item_qa = 2131820806;
      content_des_member_zone_item_question = 2131820807;
      content_des_member_zone_item_receiver = 2131820808;
      content_des_member_zone_item_redeem_point = 2131820809;
      content_des_member_zone_item_right = 2131820810;
      // 2131820814 is 270, or 0x10e. It is for the only blank final among the
      // content_des_sale_page_ names.
      content_des_sale_page_title = 2131820814;
      // Four consecutive stores, 2131820816 to 2131820819. 2131820820 belongs to the inline
      // content_des_sidebar_login, and a store to a field that already has an initializer would
      // not compile.
      content_des_sidebar_album = 2131820816;
      content_des_sidebar_article = 2131820817;
      content_des_sidebar_category = 2131820818;
      content_des_sidebar_fan_page = 2131820819;
      content_des_sidebar_video = 2131820821;
      content_des_toolbar_navigation_icon = 2131820822;
      // These stores give 2131820828 to 2131820830, indices 0x11c to 0x11e. A second assignment to
      // any of these names would not compile, since a final field may be assigned only once.
      costum_view_galdatec_pay_type_close_title = 2131820828;
      costum_view_galdatec_pay_type_creditcard = 2131820829;
      costum_view_galdatec_pay_type_membercard = 2131820830;
      // The entry index jumps here from 0x011E to 0x020C. The same prefix still applies:
      // 2131821068 is 0x7F11020C.
      crashlytics_handle_message_activity_detail = 2131821068;
      // 2131821076 is 532, or 0x214. The four stores from here fill 0x214 to 0x217.
      custom_view_galdatec_not_install_go_download = 2131821076;
      custom_view_galdatec_not_install_next_time = 2131821077;
      custom_view_galdatec_not_install_title = 2131821078;
      custom_view_tag_cytero = 2131821079;
      // 2131821081 and 2131821082 leave out 2131821083, which the inline date_format_mm_dd_a_hh_mm
      // holds.
      date_format_hh_mm_ss = 2131821081;
      date_format_mm_dd = 2131821082;
      date_format_yyyy_mm_dd = 2131821084;
      date_format_yyyy_mm_dd_hh_mm = 2131821088;
      date_format_yyyy_mm_dd_hh_mm_ss = 2131821089;
      date_format_yyyy_mm_dd_hh_mm_ss_1 = 2131821090;
      date_format_yyyy_mm_dd_t_hh_mm_ss = 2131821091;
      // 2131821092 is 548, or 0x224.
      debug_cms_color_lock = 2131821092;
      // The delivery_ stores run from 2131821100 to 2131821112, with holes at 2131821103,
      // 2131821108 and 2131821111. Those three are the inline delivery_ values.
      delivery_711 = 2131821100;
      delivery_atm = 2131821101;
      delivery_cash_on_delivery = 2131821102;
      delivery_creditcard = 2131821104;
      delivery_creditcard_razor = 2131821105;
      delivery_digital = 2131821106;
      delivery_family = 2131821107;
      delivery_line_pay = 2131821109;
      delivery_online_payment = 2131821110;
      delivery_stripe_pay = 2131821112;
      // 2131821157 is 613, or 0x265.
      dialog_i_know = 2131821157;
      // 2131821167 is 623, or 0x26f. It is the first store for a blank final declared among the
      // decimal literals.
      e_invoice_carrier_title = 2131821167;
      // 2131821177 is 633, or 0x279.
      cytero_dialog_promotion_i_know = 2131821177;
      // From here the stores leave out whatever values the inline fields hold: 2131821196 is
      // followed by 2131821201, then 2131821206.
      empty_history_title = 2131821196;
      empty_mycoupon_title = 2131821201;
      empty_salepage_retail_store_not_support_title = 2131821206;
      empty_salepage_title = 2131821208;
      empty_string_limit = 2131821213;
      enable_rightnow = 2131821216;
      err_dialog_msg = 2131821218;
      estimated_delivery_time = 2131821220;
      estimated_pickup_time = 2131821221;
      // The fa_ stores begin here. 2131821225 is 681, or 0x2a9. Runs of consecutive stores in this
      // block match runs of consecutive blank finals in the declarations.
      fa_activity = 2131821225;
      fa_album_detail = 2131821227;
      fa_app_brand_001 = 2131821228;
      fa_app_brand_002 = 2131821229;
      fa_app_brand_003 = 2131821230;
      fa_app_open = 2131821231;
      fa_article_detail = 2131821233;
      fa_back_in_stock_alert = 2131821234;
      fa_back_in_stock_alert_button_cancel_wording = 2131821235;
      fa_back_in_stock_alert_button_default_wording = 2131821236;
      fa_back_in_stock_remove_content_type = 2131821238;
      fa_back_in_stock_view_type = 2131821239;
      fa_board_detail_title = 2131821240;
      fa_board_list = 2131821241;
      fa_board_list_title = 2131821242;
      fa_board_related_work = 2131821243;
      fa_board_salepage_related_work = 2131821244;
      fa_brand_banner_ad = 2131821245;
      fa_brand_category = 2131821246;
      fa_brand_overview = 2131821247;
      fa_brand_overview_item = 2131821248;
      fa_brand_sale_page = 2131821249;
      fa_cancel_goods_request = 2131821250;
      fa_category_banner = 2131821251;
      fa_category_gift = 2131821252;
      fa_category_hot_sale_ranking = 2131821253;
      fa_category_module = 2131821254;
      fa_change_goods_request = 2131821256;
      fa_cms_activity002 = 2131821261;
      fa_cms_blog001_image = 2131821262;
      fa_cms_blog001_video = 2131821263;
      fa_cms_blog002 = 2131821264;
      fa_cms_board_a = 2131821265;
      fa_cms_brand002_carousel = 2131821266;
      fa_cms_brand002_static = 2131821267;
      fa_cms_buy_again_product = 2131821269;
      fa_cms_catering_reservation_orders = 2131821270;
      fa_cms_product_a = 2131821271;
      fa_cms_product_b = 2131821273;
      fa_cms_quick_entry_a = 2131821275;
      fa_cms_search_a = 2131821276;
      fa_coupon_detail = 2131821279;
      fa_custom_page = 2131821281;
      fa_e_coupon = 2131821282;
      fa_e_coupon_detail = 2131821283;
      // 2131821286 sits between 2131821283 above and 2131821287 below. The values 2131821284 and
      // 2131821285 belong to inline fields.
      fa_cytero_list = 2131821286;
      fa_fan_page = 2131821287;
      fa_filter = 2131821288;
      fa_first_open = 2131821289;
      fa_floating_tool = 2131821290;
      fa_hidden_page = 2131821293;
      fa_hidden_sale_page = 2131821294;
      fa_home = 2131821295;
      fa_hot_sale_ranking = 2131821296;
      fa_info_module = 2131821297;
      fa_invite_code = 2131821298;
      fa_invite_code_detail = 2131821299;
      fa_invite_code_history = 2131821300;
      fa_location_point_check = 2131821301;
      fa_location_point_gift = 2131821302;
      fa_location_point_gift_barcode = 2131821303;
      fa_location_point_gift_detail = 2131821304;
      fa_location_point_gift_list = 2131821305;
      fa_location_point_promotion_list = 2131821306;
      // 2131821315 is 771, or 0x303.
      fa_loyalty_point_center = 2131821315;
      // Twenty-five consecutive stores, 2131821320 to 2131821344.
      fa_notification = 2131821320;
      fa_old_banner = 2131821321;
      fa_old_blog_official = 2131821322;
      fa_old_blog_official_more = 2131821323;
      fa_old_hot_sale_ranking_more = 2131821324;
      fa_old_hot_sale_ranking_pd = 2131821325;
      fa_old_hotspot_a_ad = 2131821326;
      fa_old_hotspot_a_text = 2131821327;
      fa_old_hotspot_b_ad = 2131821328;
      fa_old_hotspot_b_text = 2131821329;
      fa_old_hotspot_c_ad = 2131821330;
      fa_old_hotspot_c_text = 2131821331;
      fa_old_hotspot_d_ad = 2131821332;
      fa_old_hotspot_d_text = 2131821333;
      fa_old_image = 2131821334;
      fa_old_rcmd_official = 2131821335;
      fa_old_sp_carousel = 2131821336;
      fa_old_sp_theme_a_ad = 2131821337;
      fa_old_sp_theme_a_pd = 2131821338;
      fa_old_sp_theme_b_ad = 2131821339;
      fa_old_sp_theme_b_pd = 2131821340;
      fa_old_sp_theme_c_ad = 2131821341;
      fa_old_sp_theme_c_pd = 2131821342;
      fa_old_sp_theme_d_ad = 2131821343;
      fa_old_sp_theme_d_pd = 2131821344;
      fa_popup_ad = 2131821348;
      fa_popup_ad_close = 2131821349;
      fa_popup_ad_open_link = 2131821350;
      fa_product = 2131821351;
      fa_promotion = 2131821352;
      fa_promotion_detail = 2131821353;
      fa_promotion_engine = 2131821354;
      fa_promotion_list = 2131821355;
      // 2131821360 is 816, or 0x330. It is followed directly by 2131821361 and 2131821362 for two
      // of the fa_galdatec_ names.
      fa_promotion_module = 2131821360;
      fa_galdatec_check_install_view_type = 2131821361;
      fa_galdatec_not_install_id = 2131821362;
      fa_galdatec_type_select_id = 2131821365;
      // Thirty-four consecutive stores, 2131821368 to 2131821401, the longest unbroken run in this
      // block so far.
      fa_remove_back_in_stock_alert = 2131821368;
      fa_retail_store_delivery_trades_order = 2131821369;
      fa_retail_store_delivery_trades_order_click_to_close = 2131821370;
      fa_retail_store_delivery_trades_order_click_to_collapse = 2131821371;
      fa_retail_store_delivery_trades_order_click_to_expand = 2131821372;
      fa_retail_store_delivery_trades_order_confirm = 2131821373;
      fa_retail_store_delivery_trades_order_list = 2131821374;
      fa_return_change_goods_detail = 2131821375;
      fa_return_goods_request = 2131821376;
      fa_ribbon_bar = 2131821377;
      fa_sale_page = 2131821378;
      fa_sale_page_category = 2131821379;
      fa_sale_page_category_switch_mode = 2131821380;
      fa_sale_page_category_switch_mode_grid = 2131821381;
      fa_sale_page_category_switch_mode_list = 2131821382;
      fa_sale_page_check_shopping_cart = 2131821383;
      fa_sale_page_check_shopping_cart_quick_checkout_type = 2131821384;
      fa_sale_page_check_shopping_cart_type = 2131821385;
      fa_sale_page_history = 2131821386;
      fa_sale_page_main_category = 2131821387;
      fa_sale_page_sub_category = 2131821388;
      fa_salepage_related_brand = 2131821389;
      fa_salepage_related_category = 2131821390;
      fa_salepage_review_content = 2131821391;
      fa_salepage_review_title = 2131821392;
      fa_search = 2131821393;
      fa_search_bar = 2131821394;
      fa_search_type_accurate_comparison = 2131821395;
      fa_search_type_autoComplete = 2131821396;
      fa_search_type_search = 2131821397;
      fa_search_type_searchLog = 2131821398;
      fa_search_type_topSearches = 2131821399;
      fa_share_button = 2131821400;
      fa_shipping_coupon_detail = 2131821401;
      fa_shopping_cart = 2131821403;
      // Twenty consecutive stores, 2131821408 to 2131821427.
      fa_shopping_price = 2131821408;
      fa_side_bar_category = 2131821409;
      fa_side_bar_custom_menu_layer_one = 2131821410;
      fa_side_bar_custom_menu_layer_three = 2131821411;
      fa_side_bar_custom_menu_layer_two = 2131821412;
      fa_side_bar_item = 2131821413;
      fa_side_bar_multi_category_prefix = 2131821414;
      fa_side_bar_nav_menu = 2131821415;
      fa_side_bar_sub_category = 2131821416;
      fa_sidebar = 2131821417;
      fa_staff_board = 2131821418;
      fa_staff_board_detail = 2131821419;
      fa_staff_board_list = 2131821420;
      fa_staff_board_product = 2131821421;
      fa_staff_board_related = 2131821422;
      fa_store_list = 2131821423;
      fa_tab_bar = 2131821424;
      fa_tag_category = 2131821425;
      fa_tag_group = 2131821426;
      fa_tag_module = 2131821427;
      fa_top_bar = 2131821429;
      fa_trades_order_detail = 2131821430;
      fa_trades_order_list = 2131821431;
      fa_utm_app_sharing = 2131821432;
      fa_utm_cpc = 2131821433;
      fa_utm_fb_sharing = 2131821434;
      fa_video_detail = 2131821436;
      fa_view_type_switch_currency = 2131821438;
      fa_view_type_switch_language = 2131821439;
      fa_view_type_switch_notification_language = 2131821440;
      fa_vip_member = 2131821441;
      fa_wish_list = 2131821442;
      // 2131821445 is 901, or 0x385.
      face_book_ref_scheme = 2131821445;
      fb_app_id = 2131821449;
      fb_client_token = 2131821450;
      fb_event_add_shopping_cart = 2131821451;
      fb_event_fb_login = 2131821452;
      fb_event_line_login = 2131821453;
      // These stores give 2131821460 to 2131821462. The values 2131821454 to 2131821459 before
      // them are held by inline fields.
      fb_event_phone_login = 2131821460;
      fb_event_product = 2131821461;
      fb_event_shopping_cart_checkout = 2131821462;
      // 2131821470 is 926, or 0x39e. Seventeen consecutive stores start here.
      first_name_out_bound_error_msg = 2131821470;
      floating_toolbox_name_coupon = 2131821471;
      floating_toolbox_name_empty = 2131821472;
      floating_toolbox_name_facebook = 2131821473;
      floating_toolbox_name_instagram = 2131821474;
      floating_toolbox_name_line = 2131821475;
      floating_toolbox_name_messeger = 2131821476;
      floating_toolbox_name_store_info = 2131821477;
      force_logout_confirm = 2131821478;
      format_error = 2131821479;
      freegift_mustbuy_title = 2131821480;
      fullfill_dollar = 2131821481;
      fullfill_dollar_to_upgrade = 2131821482;
      ga_action_addshoppingcart = 2131821483;
      ga_action_addshoppingcartsku = 2131821484;
      ga_action_addshoppingcartsku_bottom = 2131821485;
      ga_action_addshoppingcartsku_content = 2131821486;
      ga_action_btn_press = 2131821488;
      ga_action_buy_extra_click_cart = 2131821489;
      ga_action_buy_extra_click_product = 2131821490;
      ga_action_buy_extra_view = 2131821491;
      ga_action_buynow = 2131821492;
      ga_action_buynowsku = 2131821493;
      ga_action_carouselbanner = 2131821494;
      ga_action_click_4 = 2131821495;
      ga_action_click_other = 2131821496;
      ga_action_clickhomepagebanner = 2131821497;
      ga_action_freegiftpage = 2131821499;
      ga_action_location_member = 2131821500;
      ga_action_member = 2131821501;
      ga_action_message_press = 2131821503;
      ga_action_o2o_barcode = 2131821505;
      ga_action_o2o_custom = 2131821506;
      ga_action_product_page_add_to_trace = 2131821507;
      ga_action_product_page_applicable_activity = 2131821508;
      ga_action_product_page_click_awoo_product = 2131821509;
      ga_action_product_page_click_delivery = 2131821511;
      ga_action_product_page_click_related = 2131821513;
      ga_action_product_page_click_switch_tab = 2131821514;
      ga_action_product_page_click_youtube = 2131821515;
      ga_action_product_page_click_zoom = 2131821516;
      ga_action_product_page_page_change = 2131821517;
      ga_action_promotepagev2_select_sku = 2131821518;
      ga_action_promotion_detail_click_basket_calculate_layout = 2131821519;
      ga_action_promotion_detail_click_basket_switch = 2131821520;
      ga_action_promotion_detail_click_go_to_shopping_cart = 2131821521;
      ga_action_promotion_discount_list_change_tab = 2131821522;
      ga_action_promotion_discount_list_click_item = 2131821523;
      ga_action_push_press = 2131821525;
      ga_action_remove_item = 2131821526;
      ga_action_share = 2131821527;
      ga_action_staticbanner = 2131821528;
      ga_action_theme_a = 2131821529;
      ga_action_theme_default = 2131821530;
      ga_activity_detail = 2131821533;
      ga_addshoppingcart_hassku_action = 2131821534;
      ga_addshoppingcart_immediately_label = 2131821535;
      ga_addshoppingcart_label = 2131821536;
      ga_addshoppingcart_nosku_action = 2131821537;
      ga_btn_press = 2131821538;
      ga_cancelgoodsrequest = 2131821539;
      ga_category_activity = 2131821540;
      ga_category_gcm_msg = 2131821542;
      ga_category_homepage_cms = 2131821543;
      ga_category_layout_template = 2131821544;
      ga_category_o2o_block = 2131821546;
      ga_category_product_page = 2131821547;
      ga_category_productpage = 2131821548;
      ga_category_promotepage = 2131821549;
      ga_category_promotepage_shoppingcart = 2131821550;
      ga_category_promotepagev2 = 2131821551;
      ga_category_promotepagev2_select_item = 2131821552;
      ga_category_promotepagev2_shoppingcart = 2131821553;
      ga_category_promotion_detail_basket = 2131821554;
      ga_category_promotion_detail_go_to_shopping_cart = 2131821555;
      ga_category_promotion_discount_list = 2131821556;
      ga_category_reward_point = 2131821557;
      ga_category_search = 2131821558;
      ga_category_share_activity_detail = 2131821559;
      ga_category_share_cytero = 2131821561;
      ga_category_share_product_page = 2131821565;
      ga_category_share_shopppingcart_product_page = 2131821566;
      ga_category_share_siedbar = 2131821567;
      ga_category_shoppingcart = 2131821568;
      ga_category_shoppingcart_prilavik = 2131821569;
      ga_category_shoppingcart_productpage = 2131821570;
      ga_category_shoppingcart_threshold_prilavik = 2131821571;
      ga_category_tracepage = 2131821572;
      ga_category_ui_action = 2131821573;
      ga_changegoodsrequest = 2131821574;
      // Eighteen consecutive stores, 2131821581 to 2131821598.
      ga_data_action_favorite_remove_trace_remove_button = 2131821581;
      ga_data_action_favorite_remove_trace_swipe = 2131821582;
      ga_data_action_login_fb = 2131821583;
      ga_data_action_login_line = 2131821584;
      ga_data_action_login_phone = 2131821585;
      ga_data_action_login_thirdparty = 2131821586;
      ga_data_action_register_fb = 2131821587;
      ga_data_action_register_line = 2131821588;
      ga_data_action_register_phone = 2131821589;
      ga_data_action_search_history = 2131821590;
      ga_data_action_search_hot_suggest = 2131821591;
      ga_data_action_search_search = 2131821592;
      ga_data_action_search_suggest = 2131821593;
      ga_data_action_shoppingcart_delete = 2131821594;
      ga_data_category_custompage = 2131821595;
      ga_data_category_favorite_history = 2131821596;
      ga_data_category_favorite_homepage = 2131821597;
      ga_data_category_favorite_homepage_pagesalepagelist = 2131821598;
      // 2131821603 comes right after 2131821598 in this block. None of the four values between
      // them is held by any field.
      ga_data_category_favorite_product_page = 2131821603;
      ga_data_category_favorite_productpage_relate_product = 2131821604;
      ga_data_category_favorite_telremex = 2131821605;
      ga_data_category_favorite_search_result = 2131821606;
      ga_data_category_favorite_shoppingcart = 2131821607;
      ga_data_category_favorite_trace = 2131821608;
      ga_data_category_hiddenpage = 2131821609;
      ga_data_category_search = 2131821612;
      ga_data_category_shopingcart = 2131821613;
      // 2131821621 is 1077, or 0x435.
      ga_fanpage_list_page = 2131821621;
      ga_fillin_shoppingcart_data = 2131821622;
      ga_free_gift_salepage_list = 2131821623;
      ga_label_birthday_present_has_data = 2131821627;
      ga_label_brandtour = 2131821628;
      ga_label_buy_extra_click_cart = 2131821629;
      ga_label_buy_extra_click_product = 2131821630;
      ga_label_click_has_free_gift_circle = 2131821631;
      ga_label_consume_record = 2131821632;
      ga_label_ga_label_sale_click_search_other = 2131821638;
      ga_label_hot_sale_sale_page = 2131821639;
      ga_label_location_member_binding = 2131821641;
      ga_label_location_member_binding_btn = 2131821642;
      ga_label_location_reward_free_gift = 2131821643;
      ga_label_logout = 2131821647;
      ga_label_member_button_information_already = 2131821648;
      ga_label_member_button_missing_data = 2131821649;
      ga_label_member_data_save_btn = 2131821650;
      ga_label_o2o_group1 = 2131821652;
      ga_label_o2o_group2 = 2131821653;
      ga_label_o2o_show_barcode = 2131821654;
      ga_label_open_card_button_information_already = 2131821655;
      ga_label_open_card_button_missing_data = 2131821656;
      ga_label_product_page_page_change_click_to_second = 2131821658;
      ga_label_product_page_page_change_first_to_second = 2131821659;
      ga_label_product_page_page_change_second_to_first = 2131821660;
      ga_label_product_page_tab_detail = 2131821661;
      ga_label_product_page_tab_info = 2131821662;
      ga_label_product_page_tab_recommend = 2131821663;
      ga_label_promotion_discount_list_click_item_other = 2131821664;
      ga_label_promotion_discount_list_click_item_picture = 2131821665;
      ga_label_promotion_discount_list_coming_to_end_tab = 2131821666;
      ga_label_promotion_discount_list_member_loyalty_tab = 2131821667;
      ga_label_promotion_discount_list_newest_tab = 2131821668;
      ga_label_promotion_flipper = 2131821669;
      ga_label_receive_and_click_notify_sms = 2131821670;
      ga_label_receive_sms_link = 2131821671;
      ga_label_reward_detail = 2131821674;
      ga_label_reward_gift_detail = 2131821675;
      ga_label_reward_point = 2131821676;
      ga_label_sale_click_search_4 = 2131821677;
      ga_label_select_exchange_reward_free_gift = 2131821678;
      ga_label_single_exchange_reward_free_gift = 2131821680;
      ga_label_sp_banner = 2131821681;
      ga_label_sp_blog_official = 2131821682;
      ga_label_sp_carouse = 2131821683;
      ga_label_sp_empty = 2131821684;
      ga_label_sp_hotspot_ad = 2131821685;
      ga_label_sp_hotspot_text = 2131821686;
      ga_label_sp_image = 2131821687;
      ga_label_sp_rcmd_cat_official = 2131821688;
      ga_label_sp_theme_ad = 2131821689;
      ga_label_sp_theme_pd = 2131821690;
      ga_lable_shoppingcart_activity_word_mention = 2131821694;
      ga_lable_shoppingcart_cancel_btn = 2131821695;
      ga_lable_shoppingcart_change_saleitem_number = 2131821696;
      ga_lable_shoppingcart_next_step = 2131821697;
      ga_lable_shoppingcart_promotion_match = 2131821698;
      ga_lable_shoppingcart_promotion_non_match = 2131821699;
      ga_lable_shoppingcart_remove_saleitem = 2131821700;
      ga_lable_shoppingcart_saleitem = 2131821701;
      ga_lable_shoppingcart_saleitem_move_to_fav = 2131821702;
      ga_lable_shoppingcart_shipping = 2131821703;
      // Seven consecutive stores, 2131821709 to 2131821715.
      ga_member = 2131821709;
      ga_member_barcode = 2131821710;
      ga_member_cytero = 2131821711;
      ga_member_history = 2131821712;
      ga_member_level_page = 2131821713;
      ga_member_notify = 2131821714;
      ga_member_page = 2131821715;
      ga_navibar_action_shoppingcart = 2131821718;
      ga_page_promote_discount = 2131821723;
      ga_promote_activity_screen_name = 2131821725;
      ga_promote_detail_page = 2131821726;
      ga_promote_discount_salepage_click_action = 2131821727;
      ga_promote_enter_detail_label = 2131821728;
      ga_promote_enter_detail_page = 2131821729;
      ga_promotion_discount_salepage_click_category = 2131821736;
      ga_push_click = 2131821737;
      ga_returngoodsinfo = 2131821738;
      ga_returngoodsrequest = 2131821739;
      ga_screen_name_custompage = 2131821742;
      ga_screen_name_edit_member_zone = 2131821743;
      ga_screen_name_hiddenpage = 2131821745;
      ga_screen_name_member_zone_page = 2131821747;
      ga_screen_name_msg_notify = 2131821748;
      ga_screen_name_my_fav = 2131821749;
      ga_screen_name_o2o_location_detail = 2131821750;
      ga_screen_name_o2o_location_list = 2131821751;
      ga_screen_name_product_sku_relay_page = 2131821752;
      ga_screen_name_reward_all_choose_gift = 2131821753;
      ga_screen_name_reward_detail = 2131821754;
      ga_screen_name_reward_gift_detail = 2131821755;
      ga_screen_name_reward_my_point = 2131821756;
      ga_screen_name_reward_point = 2131821757;
      ga_screen_name_salepage_history = 2131821758;
      ga_screen_name_search_page = 2131821759;
      ga_screen_name_setting_page = 2131821760;
      ga_screen_name_shop_main_tab_fb_page = 2131821761;
      ga_screen_name_shop_main_tab_home = 2131821762;
      ga_screen_name_shop_main_tab_hot_slae_ranking = 2131821763;
      ga_screen_name_shop_main_tab_infomodule = 2131821764;
      ga_screen_name_shop_main_tab_location = 2131821765;
      ga_screen_name_shop_main_tab_salepage_list = 2131821767;
      ga_screen_name_single_point_reward_free_gift = 2131821770;
      ga_shoppingcart_check_salepage = 2131821774;
      ga_shoppingcart_checkout_and_delivery = 2131821775;
      ga_shoppingcart_checkout_and_delivery_nextstep = 2131821776;
      ga_shoppingcart_checkout_and_delivery_page = 2131821777;
      ga_shoppingcart_delivery_click_times = 2131821778;
      ga_shoppingcart_other_option = 2131821780;
      ga_shoppingcart_pay_click_times = 2131821781;
      ga_shoppingcart_pay_finish = 2131821782;
      ga_shoppingcart_payment_and_delivery_category = 2131821783;
      ga_shoppingcart_promote_activity_screen_name = 2131821785;
      ga_shoppingcart_swipe_remove = 2131821786;
      ga_sidebar_category = 2131821791;
      ga_sidebar_label_add_to_line = 2131821792;
      ga_tradesorderdetail = 2131821793;
      ga_tradesorderlist = 2131821794;
      ga_ui_action = 2131821795;
      // After 2131821795 on the line above, this block jumps by twenty-two to 2131821817, which is
      // 1273, or 0x4f9.
      gift_total_price = 2131821817;
      git_version = 2131821818;
      goto_management = 2131821824;
      gps_service_alert_message = 2131821825;
      gps_service_alert_message2 = 2131821826;
      gps_service_alert_title = 2131821827;
      hiddenpage_default_title = 2131821831;
      hiddenpage_turn_back_dialog_button = 2131821832;
      hiddenpage_turn_back_dialog_message = 2131821833;
      history_dialog_clear_message = 2131821836;
      history_dialog_clear_title = 2131821837;
      // The icon_ stores run from 2131821840 to 2131821952 with holes. Every icon_ name is a blank
      // final, so no field holds the values in those holes.
      icon_account = 2131821840;
      icon_account_solid = 2131821841;
      icon_announce = 2131821842;
      icon_announce_solid = 2131821843;
      icon_audio = 2131821845;
      icon_cart = 2131821848;
      icon_cart_solid = 2131821849;
      icon_common_back = 2131821858;
      icon_common_close = 2131821861;
      icon_common_currency = 2131821862;
      icon_common_down = 2131821864;
      icon_common_down_tiny = 2131821866;
      icon_common_fav = 2131821868;
      icon_common_fav_active = 2131821869;
      icon_common_globe = 2131821870;
      icon_common_gridfull = 2131821872;
      icon_common_nft = 2131821875;
      icon_common_right = 2131821876;
      icon_common_search = 2131821878;
      icon_common_top = 2131821880;
      icon_delivery_scooter_frame = 2131821888;
      icon_discount_event = 2131821892;
      icon_discount_event_solid = 2131821893;
      icon_gift = 2131821904;
      icon_hamburger = 2131821905;
      icon_home = 2131821906;
      icon_home_solid = 2131821907;
      icon_info_outline = 2131821910;
      icon_line = 2131821911;
      icon_listview = 2131821913;
      icon_location = 2131821914;
      icon_my_coupon = 2131821919;
      icon_my_coupon_solid = 2131821920;
      icon_question = 2131821931;
      icon_record = 2131821935;
      icon_record_solid = 2131821936;
      icon_search_solid = 2131821941;
      icon_share = 2131821942;
      icon_star_level_empty = 2131821947;
      icon_star_level_full = 2131821948;
      icon_style = 2131821952;
      // 2131821969 is 1425, or 0x591.
      infomodule_update = 2131821969;
      invite_code_detail_page_title = 2131821981;
      invite_code_fragment_actionbar_title = 2131821983;
      invite_code_invite_mission = 2131821985;
      invite_code_invite_reward = 2131821986;
      invite_code_member_zone_entrance_hint = 2131821987;
      invite_code_member_zone_entrance_title = 2131821988;
      invite_code_record_complete_empty_view_hint = 2131821990;
      invite_code_record_complete_hint = 2131821991;
      invite_code_record_complete_list_title = 2131821992;
      invite_code_record_empty_view_hint = 2131821993;
      invite_code_record_list_title = 2131821994;
      invite_code_record_mission_title = 2131821995;
      invite_code_record_processing_list_title = 2131821997;
      invite_code_record_reward_none = 2131821998;
      invite_code_record_reward_title = 2131821999;
      invite_code_record_status = 2131822000;
      invite_code_record_status_cancel = 2131822001;
      invite_code_record_status_complete = 2131822002;
      invite_code_sidebar_entrance_item_title = 2131822003;
      invite_code_sidebar_entrance_section_title = 2131822004;
      invite_code_user_name_phone_format = 2131822006;
      is_open_page_serial_mode = 2131822008;
      last_name_out_bound_error_msg = 2131822009;
      leaving_app = 2131822011;
      less_dollar = 2131822012;
      line_share_content = 2131822018;
      location_permission_snackbar_allow_position_info = 2131822019;
      location_wizard_coupon_remain_day = 2131822023;
      location_wizard_coupon_soon_use = 2131822024;
      login_and_open_notification = 2131822035;
      // 2131822106 is 1562, or 0x61a.
      login_process_confirm = 2131822106;
      low_memory = 2131822135;
      // 2131822136 is 1592, or 0x638. Five consecutive stores run from here through 2131822140.
      loyalty = 2131822136;
      main_history = 2131822137;
      main_new_act = 2131822138;
      main_tab_home_whats_news = 2131822139;
      map_api_key = 2131822140;
      member_data_missing_error_msg = 2131822142;
      member_level_card_desc = 2131822145;
      member_level_condition_oneday_trades_sum = 2131822146;
      member_level_condition_trades_sum = 2131822147;
      member_level_expirydate = 2131822150;
      member_level_limitdate = 2131822153;
      member_level_permanent = 2131822154;
      member_level_renew_condition_oneday_trades_sum = 2131822155;
      member_level_renew_condition_trades_sum = 2131822156;
      member_level_renew_rule = 2131822157;
      member_level_trades_sum_title_v1 = 2131822161;
      member_level_updatetime = 2131822162;
      member_level_upgrade_detail_desc = 2131822165;
      member_level_upgrade_renew_rule = 2131822166;
      member_loyalty_point_dialog_back_btn = 2131822169;
      member_loyalty_point_dialog_error = 2131822170;
      member_loyalty_point_dialog_reload_btn = 2131822171;
      member_loyalty_point_expire_date = 2131822174;
      member_loyalty_point_invalid_date = 2131822175;
      member_loyalty_point_no_expire_point = 2131822177;
      member_loyalty_point_order_number = 2131822178;
      member_loyalty_point_permanent_validity = 2131822179;
      member_loyalty_point_recording = 2131822181;
      member_loyalty_point_transaction_empty = 2131822182;
      member_loyalty_point_valid_point = 2131822183;
      member_loyalty_point_valid_point_empty = 2131822184;
      // Forty consecutive stores, 2131822186 to 2131822225.
      member_right_announcement = 2131822186;
      member_setting_address = 2131822187;
      member_setting_annual_income = 2131822188;
      member_setting_birthday = 2131822189;
      member_setting_cellphone = 2131822190;
      member_setting_comfirm_open_flow_btn = 2131822191;
      member_setting_comfirm_open_flow_subtitle = 2131822192;
      member_setting_comfirm_open_flow_title = 2131822193;
      member_setting_dependents = 2131822194;
      member_setting_education = 2131822195;
      member_setting_email = 2131822196;
      member_setting_first_name = 2131822197;
      member_setting_full_name = 2131822198;
      member_setting_gender = 2131822199;
      member_setting_identity_id = 2131822200;
      member_setting_last_name = 2131822201;
      member_setting_local_phone = 2131822202;
      member_setting_location_address = 2131822203;
      member_setting_location_country = 2131822204;
      member_setting_location_district = 2131822205;
      member_setting_location_district_district = 2131822206;
      member_setting_location_postcode = 2131822207;
      member_setting_location_state = 2131822208;
      member_setting_location_state_oversea = 2131822209;
      member_setting_location_state_region = 2131822210;
      member_setting_location_state_state = 2131822211;
      member_setting_location_zip_code = 2131822212;
      member_setting_marial_status = 2131822213;
      member_setting_outer_account = 2131822214;
      member_setting_outer_id = 2131822215;
      member_setting_outer_password = 2131822216;
      member_setting_profession = 2131822217;
      member_zone_birthday_change_content = 2131822218;
      member_zone_birthday_change_title = 2131822219;
      member_zone_location_vip = 2131822220;
      membercard_card_name_non_crm = 2131822221;
      membercard_card_pick_city_first = 2131822222;
      membercard_card_picker_hint = 2131822223;
      membercard_card_setting = 2131822224;
      membercard_card_typing_hint = 2131822225;
      membercard_opencard_notice = 2131822227;
      membercard_opencard_please_select = 2131822228;
      memberzon_update = 2131822230;
      // Sixteen consecutive stores, 2131822231 to 2131822246.
      brivanor_actionbar_title = 2131822231;
      brivanor_agree_part = 2131822232;
      brivanor_and = 2131822233;
      brivanor_banner_take_line_coupon_msg = 2131822234;
      brivanor_banner_take_line_coupon_msg_when_no_campaign = 2131822235;
      brivanor_banner_take_line_coupon_suffix = 2131822236;
      brivanor_banner_take_line_coupon_title_when_no_campaign = 2131822237;
      brivanor_birthday_gift = 2131822238;
      brivanor_buydetail_actionbartitle = 2131822239;
      brivanor_buydetail_lastupdate = 2131822240;
      brivanor_buydetail_total_consume = 2131822241;
      brivanor_buydetail_total_consume_online = 2131822242;
      brivanor_cant_change_password = 2131822243;
      brivanor_change_password_fb_alert = 2131822244;
      brivanor_change_password_line_alert = 2131822245;
      brivanor_change_password_new_passwd_error = 2131822246;
      brivanor_change_password_old_passwd_error = 2131822249;
      brivanor_change_password_thirdparty_alert = 2131822252;
      brivanor_change_password_title = 2131822253;
      brivanor_consume_point_pagetitle = 2131822255;
      brivanor_consume_point_title = 2131822256;
      brivanor_consumedetail_title = 2131822257;
      brivanor_consumedetail_title_crm = 2131822258;
      brivanor_coupon_point_exchange = 2131822259;
      brivanor_credit_card_common = 2131822260;
      brivanor_dashboard_gift_cost = 2131822263;
      brivanor_dashboard_gift_date = 2131822264;
      brivanor_dashboard_nft = 2131822266;
      brivanor_dashboard_order_delivery = 2131822269;
      brivanor_dashboard_order_shipping = 2131822270;
      brivanor_dashboard_order_wait_for_shipping = 2131822271;
      brivanor_fill_success = 2131822273;
      brivanor_filled_success_and_get_opencard = 2131822274;
      brivanor_fillmemberdata_title = 2131822275;
      brivanor_forever = 2131822276;
      brivanor_hello_welcom = 2131822277;
      brivanor_important = 2131822278;
      brivanor_invoice_book = 2131822279;
      brivanor_item_notice_new = 2131822280;
      brivanor_limitdate = 2131822283;
      brivanor_line_binding_add_friend_btn_when_no_campaign = 2131822284;
      brivanor_line_binding_add_friend_msg = 2131822285;
      brivanor_line_binding_add_friend_msg_when_no_campaign = 2131822286;
      brivanor_line_binding_add_friend_title_when_no_campaign = 2131822288;
      brivanor_line_binding_confirm_btn = 2131822289;
      brivanor_line_binding_entry_popup_btn = 2131822290;
      brivanor_line_binding_entry_popup_title = 2131822295;
      brivanor_line_binding_error_msg = 2131822297;
      brivanor_line_binding_error_title = 2131822298;
      brivanor_line_binding_gift_coupon = 2131822299;
      brivanor_line_binding_had_bound_before = 2131822300;
      brivanor_line_binding_had_taken_coupon = 2131822301;
      brivanor_line_binding_percent_coupon = 2131822303;
      brivanor_line_binding_percent_coupon_number = 2131822304;
      brivanor_line_binding_shipping_coupon = 2131822308;
      brivanor_line_binding_success_toast = 2131822310;
      brivanor_location_book = 2131822311;
      brivanor_loyalty_point = 2131822312;
      brivanor_member_level_description = 2131822313;
      brivanor_member_other_info = 2131822314;
      brivanor_membercard_expiration = 2131822315;
      brivanor_memberdata = 2131822316;
      brivanor_memberright = 2131822317;
      brivanor_memberright_part = 2131822318;
      brivanor_not_completed = 2131822319;
      brivanor_please_check_memberright = 2131822321;
      brivanor_privacy_announcement = 2131822322;
      brivanor_question = 2131822323;
      brivanor_regular_order = 2131822324;
      brivanor_reward_point_title = 2131822325;
      brivanor_setting_registration_birthday_warning_text = 2131822329;
      brivanor_setting_registration_confirm_btn = 2131822330;
      brivanor_setting_registration_open_card_negative_btn_text = 2131822332;
      brivanor_setting_registration_open_card_positive_btn_text = 2131822333;
      brivanor_setting_registration_open_card_title = 2131822334;
      brivanor_setting_registration_opt_in_checkbox_text = 2131822335;
      brivanor_setting_registration_shopping_cart_confirm_btn = 2131822336;
      brivanor_setting_registration_shopping_cart_header_title = 2131822337;
      brivanor_setting_registration_shopping_cart_toolbar_title = 2131822340;
      brivanor_shop_qa = 2131822341;
      brivanor_store_opengift = 2131822342;
      brivanor_storememberdata_title = 2131822343;
      brivanor_sync_success = 2131822344;
      brivanor_trades_sum = 2131822345;
      brivanor_trades_sum_with_colon_and_name = 2131822346;
      brivanor_trades_sum_with_name = 2131822347;
      // 2131822402 is 1858, or 0x742.
      nearby_retail_store_stocks_popup_dialog_message = 2131822402;
      nearby_retail_store_stocks_popup_dialog_title = 2131822403;
      nearby_retail_store_stocks_popup_have_stocks = 2131822404;
      nearby_retail_store_stocks_popup_no_stock = 2131822405;
      nearby_retail_store_stocks_popup_product_page_no_stock = 2131822407;
      // 2131822411 and 2131822412 are the two values between the inline 2131822410 and 2131822413.
      nextline = 2131822411;
      torlanix_input_view_error_msg = 2131822412;
      no_member_cellphone = 2131822414;
      note = 2131822416;
      notice = 2131822417;
      notify_notify_member_only = 2131822424;
      notify_notify_message = 2131822425;
      notify_notify_store_announcement = 2131822426;
      number_of_order = 2131822427;
      number_of_people_dining = 2131822428;
      o2o_newlocation_footer_oversea = 2131822430;
      o2o_newlocation_header_left = 2131822431;
      o2o_point = 2131822433;
      o2o_preorder = 2131822434;
      o2o_shop_map_distance_unit_km = 2131822435;
      o2o_shop_map_distance_unit_m = 2131822436;
      o2o_shop_normal_time = 2131822437;
      o2o_shop_other_countries = 2131822438;
      o2o_shop_others_time = 2131822439;
      o2o_shop_weekend_time = 2131822442;
      o2olocation_detail_api_error = 2131822444;
      o2olocation_detail_dialog_back = 2131822445;
      o2olocation_detail_dialog_refresh = 2131822446;
      offline_network_disable_msg = 2131822448;
      ok = 2131822449;
      open_mode = 2131822452;
      open_serial_mode = 2131822453;
      // Fourteen consecutive stores, 2131822468 to 2131822481.
      order_state_accepted = 2131822468;
      order_state_accepted_info = 2131822469;
      order_state_delivered = 2131822470;
      order_state_driver_pickup_info = 2131822471;
      order_state_in_delivery = 2131822472;
      order_state_in_delivery_info = 2131822473;
      order_state_new = 2131822474;
      order_state_new_info = 2131822475;
      order_state_pickedup = 2131822476;
      order_state_ready = 2131822477;
      order_state_ready_info = 2131822478;
      order_status = 2131822479;
      order_type_delivery = 2131822480;
      order_type_pickup = 2131822481;
      over_limit_and_goto_management = 2131822484;
      // The stores run from 2131822494 to 2131822504 and then from 2131822506 to 2131822510.
      // 2131822505 is the one inline pay_type_ value, so there is no store for it here.
      pay_type_aftee = 2131822494;
      pay_type_alipayhk = 2131822495;
      pay_type_atome = 2131822496;
      pay_type_bocpay = 2131822497;
      pay_type_custom_offline = 2131822498;
      pay_type_easywallet = 2131822499;
      pay_type_googlepay = 2131822500;
      pay_type_hilife = 2131822501;
      pay_type_icashpay = 2131822502;
      pay_type_jkopay = 2131822503;
      pay_type_payme = 2131822504;
      pay_type_poyapay = 2131822506;
      pay_type_galdatec = 2131822507;
      pay_type_pxpayplus = 2131822508;
      pay_type_union_pay = 2131822509;
      pay_type_wechatpayhk = 2131822510;
      permission_snackbar_allow_read_contact = 2131822511;
      phone_number_with_country_code_format = 2131822512;
      points = 2131822513;
      popular_keywords = 2131822514;
      // 2131822516 is 1972, or 0x7b4.
      product_already_sold = 2131822516;
      product_annotaion_shippingInfo_for_type2 = 2131822517;
      product_annotaion_shippingInfo_for_type3_not_set = 2131822518;
      product_annotaion_shippingInfo_for_type3_or_type6 = 2131822519;
      product_annotaion_shippingInfo_for_type4 = 2131822520;
      product_annotaion_shippingInfo_for_type5 = 2131822521;
      product_annotaion_shippingInfo_for_type6_not_set = 2131822522;
      product_annotation_purchase_extra_threshold = 2131822523;
      product_booking_date_by_early_description = 2131822528;
      product_booking_date_by_early_description_tomorrow = 2131822529;
      product_booking_date_by_range_description = 2131822530;
      product_brand_empty_subtitle = 2131822531;
      product_brand_empty_title = 2131822532;
      product_brand_invalid_title = 2131822533;
      product_brand_over_view_empty_title = 2131822534;
      product_cart_qty_control_over_selling_qty_message = 2131822535;
      product_deliver_desc_title = 2131822536;
      product_delivery_payment_shipping_coupon_hint = 2131822538;
      product_delivery_payment_shipping_coupon_tag = 2131822539;
      product_e_voucher_direction_description = 2131822541;
      product_email = 2131822543;
      product_features = 2131822545;
      product_filter_reach_tag_limit = 2131822546;
      product_filter_show_less = 2131822547;
      product_filter_show_more = 2131822548;
      product_mask_back_in_stock_alert = 2131822551;
      product_nft_direction_description = 2131822557;
      product_notification = 2131822558;
      product_notification_wording = 2131822559;
      product_nununi_product_title = 2131822560;
      product_onsale_title = 2131822561;
      product_partial_pickup_deadline_description_unlimit = 2131822564;
      product_partial_pickup_expire_description_has_sku = 2131822566;
      product_partial_pickup_expire_description_no_sku = 2131822567;
      product_partial_pickup_expire_title = 2131822568;
      product_partial_pickup_no_expired_date_no_sku_description = 2131822569;
      product_partial_pickup_refund_description = 2131822570;
      product_partial_pickup_refund_title = 2131822571;
      product_payment_desc_title = 2131822572;
      // This line and the next store 2131822576 and 2131822577. 2131822578 to 2131822580 are
      // inline.
      product_plus_exclude_promotion_and_cytero_when_is_point_pay_product = 2131822576;
      product_plus_exclude_promotion_when_is_point_pay_product = 2131822577;
      product_plus_ga_screen_deliver = 2131822581;
      product_plus_ga_screen_html = 2131822583;
      product_plus_serial = 2131822584;
      product_plus_stickytab_detail = 2131822585;
      product_plus_stickytab_info = 2131822586;
      product_plus_stickytab_recommand = 2131822587;
      product_plus_web_actionbar_title = 2131822588;
      product_regular_order_description = 2131822589;
      product_regular_order_description_v2 = 2131822590;
      product_regular_order_instruction_title = 2131822599;
      product_related_category = 2131822600;
      product_salepage_review_all_review_list_title = 2131822602;
      product_salepage_review_summary_qty = 2131822606;
      product_salepage_salepageid_title = 2131822608;
      product_salepage_startwith_dot = 2131822609;
      product_selling_event_description = 2131822612;
      product_selling_event_title = 2131822613;
      product_selling_point = 2131822614;
      product_shipping_type_customize = 2131822615;
      product_shipping_type_pre_order = 2131822616;
      product_shipping_type_regular_order = 2131822617;
      product_shipping_type_specify = 2131822618;
      product_sku_regular_buy_option = 2131822619;
      product_sku_regular_buy_option_only_once = 2131822620;
      product_sku_regular_buy_option_regular = 2131822621;
      product_sku_regular_order_delivery_times_alarm = 2131822624;
      product_sku_regular_period_option = 2131822625;
      product_sku_regular_period_option_content = 2131822626;
      product_spec = 2131822627;
      product_stock_qty = 2131822628;
      product_tag_e_voucher = 2131822630;
      product_tag_exclusives = 2131822631;
      product_tag_gift_with_purchase = 2131822632;
      product_tag_nft = 2131822633;
      product_tag_oversea_shipping = 2131822634;
      product_tag_partial_pickup = 2131822635;
      product_tag_purchase_extra = 2131822636;
      product_tag_regular_order = 2131822637;
      product_tags_app_only_promotion = 2131822638;
      product_tags_points_pay = 2131822639;
      product_tags_target_region = 2131822641;
      product_what_is_regular_order = 2131822643;
      // 2131822647 is 2103, or 0x837.
      promote_activity_detail_serial = 2131822647;
      promote_activity_detail_serial_v2 = 2131822648;
      // 2131822681, 2131822685 and 2131822686 come next. The jumps before them match skips in the
      // declared sequence.
      promotion_discount_coming_to_end_tag = 2131822681;
      promotion_discount_newest_tag = 2131822685;
      promotion_empty_basket = 2131822686;
      promotion_member_loyalty = 2131822698;
      promotion_products = 2131822702;
      promotion_type_gift = 2131822709;
      // 2131822720 and 2131822721 are consecutive. 2131822722 to 2131822724 are inline.
      push_scheme = 2131822720;
      px_sale_page_list_auto_select_next_subcategory = 2131822721;
      px_salepage_list_service_not_match_category_message = 2131822725;
      px_salepage_list_sub_category_all = 2131822726;
      qe_btn_label_fb_share = 2131822727;
      // 2131822751 is 2207, or 0x89f.
      ranking_mall_home_title = 2131822751;
      rcmd_sale_page = 2131822752;
      ref_scheme = 2131822754;
      referee = 2131822755;
      referee_binding_failed_title = 2131822756;
      referee_binding_succeed_title = 2131822757;
      referee_dialog_title = 2131822758;
      referee_location_all_list = 2131822759;
      referee_location_fit_store = 2131822760;
      referee_location_list_open = 2131822761;
      referee_notice_dialog_content_test = 2131822763;
      referee_notice_dialog_reduce = 2131822764;
      referee_notice_dialog_title = 2131822765;
      referee_notice_dialog_title_onlystore = 2131822766;
      registration_flow_login_success = 2131822767;
      registration_setting_shopping_cart_dialog_confirm_button_text = 2131822768;
      required_input = 2131822771;
      reservation_brand_title = 2131822772;
      reservation_info = 2131822773;
      reservation_service_type_title = 2131822774;
      reservation_store_title = 2131822775;
      retail_store_delivery_address_book_popup_edit = 2131822779;
      retail_store_delivery_address_book_popup_message = 2131822780;
      retail_store_delivery_address_book_popup_remove = 2131822781;
      retail_store_delivery_address_book_remove_success = 2131822782;
      retail_store_delivery_request_location_failed = 2131822792;
      retail_store_delivery_store_list_popup_store_distance = 2131822798;
      retail_store_page_retail_store_section_delivery_to = 2131822809;
      retail_store_page_retail_store_section_input_delivery_address = 2131822810;
      retry_message = 2131822816;
      reward_all_choose_gift_title_text = 2131822820;
      reward_bluetooth_notice_text = 2131822821;
      reward_bottom_text = 2131822822;
      reward_bottom_text_notenough = 2131822823;
      reward_can_exchange_lint_text = 2131822824;
      reward_choose_gift_title_text = 2131822825;
      reward_exchange_title_text = 2131822831;
      reward_gift_detail_top_text = 2131822832;
      reward_giftdetail = 2131822833;
      reward_mypoint = 2131822835;
      reward_not_exchange_lint_text = 2131822837;
      rewardpoint_bottom_pointtext = 2131822841;
      rewardpoint_bottom_text = 2131822842;
      rewardpoint_gift_date = 2131822843;
      // The stores give 2131822845 and 2131822846, then 2131822848 and 2131822849. 2131822847 is
      // inline.
      routingCouponDetailActivity = 2131822845;
      routingCouponHistoryFragment = 2131822846;
      routingCouponMainActivity = 2131822848;
      routingCouponPointExchangeListActivity = 2131822849;
      routingLoginSimpleFragment = 2131822861;
      routingMyCouponTabFragment = 2131822864;
      routingShopCouponDetailActivity = 2131822865;
      sale_category_title = 2131822868;
      sale_page_section_item = 2131822869;
      salepage_category = 2131822872;
      salepage_error_message = 2131822874;
      salepage_list_serial = 2131822877;
      salepage_not_available = 2131822878;
      salepage_not_exist_or_closed = 2131822879;
      salepage_not_start = 2131822880;
      salepage_order_c = 2131822881;
      salepage_order_p = 2131822882;
      salepage_order_s = 2131822883;
      salepage_paymentmethod_installment_bank_count = 2131822885;
      salepage_sold_out_no_restock = 2131822889;
      salepage_sold_out_out_of_stock = 2131822890;
      salepage_sold_out_restock = 2131822891;
      scheme_coupon_detail = 2131822892;
      scheme_coupon_history = 2131822894;
      scheme_coupon_point_exchange_list = 2131822898;
      scheme_shop_coupon_detail = 2131822921;
      scheme_shoppingcart = 2131822922;
      search_filter = 2131822942;
      search_filter_accurate_compare = 2131822943;
      search_filter_category = 2131822944;
      search_filter_category_all = 2131822945;
      search_filter_choose_condition = 2131822946;
      search_filter_method_title = 2131822947;
      search_filter_pay_type = 2131822948;
      search_filter_shipping_type = 2131822950;
      search_history = 2131822951;
      search_less_history = 2131822953;
      search_more_history = 2131822955;
      search_no_more_data = 2131822959;
      search_order_c = 2131822961;
      search_order_h = 2131822962;
      search_order_l = 2131822963;
      search_order_n = 2131822964;
      search_page_title = 2131822965;
      search_price_range_1 = 2131822969;
      search_price_range_2 = 2131822970;
      search_price_range_3 = 2131822971;
      search_salepage_count_end = 2131822973;
      search_salepage_count_head = 2131822974;
      search_salepage_title = 2131822975;
      seated = 2131822977;
      select_coupon_circular_count = 2131822979;
      select_retail_store_tab_area_search = 2131822981;
      select_retail_store_tab_delivery = 2131822982;
      select_retail_store_tab_history = 2131822983;
      select_retail_store_tab_text_pickup = 2131822985;
      select_way_to_buy = 2131822990;
      set_e_invoice_carrier_btn = 2131823014;
      set_e_invoice_carrier_error = 2131823016;
      setting_3rd_party_sorfware_notice = 2131823020;
      setting_clear_temp_msg = 2131823021;
      setting_clear_temp_title = 2131823022;
      setting_cytero_msg = 2131823023;
      setting_cytero_title = 2131823024;
      setting_email_lang_notify_title = 2131823025;
      setting_email_notify_title = 2131823026;
      setting_email_promotion_title = 2131823028;
      setting_email_trades_order_title = 2131823029;
      setting_network_disable_msg = 2131823030;
      setting_no_update_dialog_message = 2131823031;
      setting_notify_title = 2131823032;
      setting_other_title = 2131823033;
      setting_privacy_announcement = 2131823036;
      setting_promotion_msg = 2131823037;
      setting_promotion_title = 2131823038;
      setting_qa_msg = 2131823039;
      setting_qa_title = 2131823040;
      setting_rating_msg = 2131823041;
      setting_rating_title = 2131823042;
      setting_referee_msg1 = 2131823043;
      setting_referee_msg2 = 2131823044;
      setting_referee_msg3 = 2131823045;
      setting_referee_msg4 = 2131823046;
      setting_service_announcement = 2131823047;
      setting_sms_notify_title = 2131823048;
      setting_sms_promote_alert_msg = 2131823049;
      setting_sms_promote_alert_title = 2131823050;
      setting_sms_promote_msg = 2131823051;
      setting_sms_promote_title = 2131823052;
      setting_trades_order_msg = 2131823053;
      setting_trades_order_title = 2131823054;
      setting_udpate_dialog_btn = 2131823055;
      setting_update_check_title = 2131823056;
      setting_update_dialog_message = 2131823057;
      setting_version_title = 2131823058;
      share = 2131823066;
      share_app_desc = 2131823068;
      share_app_sidebar_title = 2131823069;
      share_coupon_desc = 2131823070;
      share_cytero_desc = 2131823071;
      share_cytero_firstdownload_desc = 2131823072;
      share_to_buy_dialog_message = 2131823074;
      share_to_buy_dialog_share = 2131823075;
      share_to_buy_dialog_title = 2131823076;
      shop_brand_o2o_app_not_install_download = 2131823077;
      shop_brand_o2o_app_not_install_message = 2131823078;
      shop_brand_o2o_not_login_msg_group = 2131823079;
      shop_brand_o2o_not_login_msg_point = 2131823080;
      shop_brand_o2o_not_setting_msg_group = 2131823081;
      shop_brand_o2o_not_setting_msg_point = 2131823082;
      shop_brand_o2o_point = 2131823083;
      shop_brand_o2o_point_barcode = 2131823084;
      shop_brand_o2o_point_join_now = 2131823085;
      shop_brand_o2o_point_register = 2131823086;
      shop_brand_o2o_point_write_data = 2131823087;
      shop_brand_o2o_points = 2131823088;
      shop_brand_o2o_points_out_of_range = 2131823089;
      shop_closed = 2131823090;
      shop_customer_line = 2131823091;
      shop_customer_other = 2131823092;
      shop_customer_phone = 2131823093;
      shop_customer_phone_ext = 2131823094;
      shop_customer_whatsapp = 2131823097;
      shop_home_dialog_right_btn = 2131823102;
      shop_home_dialog_right_btn_draw_out = 2131823103;
      shop_home_cytero_discount = 2131823104;
      shop_home_cytero_draw_out_dialog_sub_title = 2131823105;
      shop_home_cytero_draw_out_dialog_title = 2131823106;
      shop_home_cytero_first_download_dialog_big_title_coupon = 2131823107;
      shop_home_cytero_first_download_dialog_big_title_ecoupons = 2131823108;
      shop_home_cytero_first_download_dialog_sub_title_v2 = 2131823111;
      shop_home_cytero_first_download_dialog_title_v3_coupon = 2131823116;
      shop_home_page_config = 2131823117;
      shop_info_supplier_company_address = 2131823123;
      shop_info_supplier_company_phone = 2131823124;
      shop_info_supplier_name = 2131823125;
      shop_info_supplier_registration_number = 2131823126;
      shop_information = 2131823127;
      shop_information_customer_services = 2131823128;
      shop_information_shopping = 2131823129;
      shop_related_products = 2131823130;
      shopping_cart_select_family = 2131823159;
      shopping_cart_select_hilife = 2131823160;
      shopping_cart_select_seven = 2131823161;
      shoppingcart_select_coupon_combination = 2131823364;
      shoppingcart_shipping_alfred_locker_pickup = 2131823365;
      shoppingcart_shipping_cash_on_delivery = 2131823368;
      shoppingcart_shipping_family = 2131823370;
      shoppingcart_shipping_family_pickup = 2131823371;
      shoppingcart_shipping_hilife = 2131823376;
      shoppingcart_shipping_hilife_pickup = 2131823377;
      shoppingcart_shipping_home = 2131823378;
      shoppingcart_shipping_location_pickup = 2131823379;
      shoppingcart_shipping_ok_pickup = 2131823380;
      shoppingcart_shipping_oversea = 2131823381;
      shoppingcart_shipping_partial_pickup = 2131823382;
      shoppingcart_shipping_retail_store_delivery = 2131823384;
      shoppingcart_shipping_retail_store_pickup = 2131823385;
      shoppingcart_shipping_seven = 2131823386;
      shoppingcart_shipping_seven_pickup = 2131823387;
      shoppingcart_shipping_seven_tcat_pickup = 2131823388;
      show_e_invoice_carrier_btn = 2131823445;
      show_member_code_barcode_title = 2131823446;
      sidebar_badge_freegift = 2131823448;
      sidebar_badge_promote = 2131823449;
      sidebar_badge_promote_and_freegift = 2131823450;
      sidebar_badges_qrcode = 2131823454;
      sidebar_category_list_empty_message = 2131823458;
      sidebar_category_list_retail_store_not_support_message = 2131823459;
      sidebar_currency = 2131823462;
      sidebar_e_invoice_carrier_title = 2131823463;
      sidebar_fanpage = 2131823464;
      sidebar_go_to = 2131823465;
      sidebar_intro = 2131823467;
      sidebar_item_aboutus = 2131823469;
      sidebar_item_addline = 2131823470;
      sidebar_item_announce_v2 = 2131823472;
      sidebar_item_category_all = 2131823473;
      sidebar_item_couponlist = 2131823474;
      sidebar_item_custom_default = 2131823476;
      sidebar_item_cytero_v2 = 2131823478;
      sidebar_item_fanpage = 2131823479;
      sidebar_item_history = 2131823480;
      sidebar_item_member_barcode = 2131823482;
      sidebar_item_physicalstore_info = 2131823485;
      sidebar_item_promotion_v2 = 2131823487;
      sidebar_item_rewardpoint = 2131823488;
      sidebar_item_settings = 2131823489;
      sidebar_language = 2131823491;
      sidebar_location_book = 2131823492;
      sidebar_mall_service_intro = 2131823495;
      sidebar_recommendation = 2131823499;
      sidebar_referee = 2131823500;
      sidebar_section_about = 2131823502;
      sidebar_section_category = 2131823504;
      sidebar_section_recommendation = 2131823505;
      sidebar_section_store = 2131823506;
      sku_please_select_first_level = 2131823509;
      staff_board_detail_title = 2131823557;
      staff_board_list_count = 2131823558;
      staff_board_list_title = 2131823559;
      ixrorix_module_footer_default = 2131823563;
      store_intro = 2131823566;
      storedetail_creditcard = 2131823567;
      storedetail_locationpickup = 2131823568;
      storedetail_parking = 2131823569;
      storedetail_travelcard = 2131823570;
      storedetail_wifi = 2131823571;
      subscribe_back_in_stock_alert = 2131823594;
      table_reservation_now = 2131823600;
      table_reservation_service = 2131823601;
      takeout_or_delivery_now = 2131823605;
      takeout_or_delivery_service = 2131823606;
      time_unit_day = 2131823612;
      time_unit_hour = 2131823613;
      time_unit_minute = 2131823614;
      time_unit_second = 2131823615;
      toast_copy_success = 2131823618;
      today = 2131823624;
      trace_salepage_delete = 2131823625;
      trades_order_reminder_check_order_list = 2131823628;
      trades_order_reminder_check_order_list_with_count = 2131823629;
      trades_order_reminder_contact_customer_service = 2131823631;
      trades_order_reminder_delivery_address = 2131823633;
      trades_order_reminder_delivery_time = 2131823634;
      trades_order_reminder_status_cancel_description = 2131823636;
      trades_order_reminder_status_fail_contact_customer_service = 2131823637;
      trades_order_reminder_status_fail_description = 2131823638;
      unit_days = 2131823641;
      user_account_deletion_entry_description = 2131823643;
      user_confirm_logout = 2131823644;
      web_flow_line_cancel = 2131823658;
      web_flow_line_confirm = 2131823659;
      web_flow_line_no_install_msg = 2131823660;
      web_flow_line_no_install_title = 2131823661;
      welcome_error_page_data_error = 2131823664;
      welcome_error_page_data_error_error_code = 2131823665;
   }
}
