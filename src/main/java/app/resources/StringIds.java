package app.resources;

// Integer resource IDs of the app's UI strings: action labels, titles, messages and content descriptions.
public final class StringIds {

    public static final int PayReady_backToHome;

    public static final int PayReady_msg;

    /**
     * The constant is the resource ID, not the text. Comparing against it, or passing it where a
     * CharSequence is expected, uses the number rather than the message shown to the user.
     */
    public static final int PayReady_msg_check = 2131820546;

    /**
     * Names starting with abc_ belong to the AndroidX AppCompat library's own strings. Its widgets
     * look them up by these IDs, so renaming or removing one affects those widgets rather than app
     * screens alone.
     */
    public static final int abc_action_bar_home_description = 2131820547;

    public static final int abc_action_bar_up_description = 2131820548;

    public static final int abc_action_menu_overflow_description = 2131820549;

    public static final int abc_action_mode_done = 2131820550;

    public static final int abc_activity_chooser_view_see_all = 2131820551;

    public static final int abc_activitychooserview_choose_application = 2131820552;

    public static final int abc_capital_off = 2131820553;

    public static final int abc_capital_on = 2131820554;

    public static final int abc_menu_alt_shortcut_label = 2131820555;

    public static final int abc_menu_ctrl_shortcut_label = 2131820556;

    public static final int abc_menu_delete_shortcut_label = 2131820557;

    public static final int abc_menu_enter_shortcut_label = 2131820558;

    public static final int abc_menu_function_shortcut_label = 2131820559;

    public static final int abc_menu_meta_shortcut_label = 2131820560;

    public static final int abc_menu_shift_shortcut_label = 2131820561;

    public static final int abc_menu_space_shortcut_label = 2131820562;

    public static final int abc_menu_sym_shortcut_label = 2131820563;

    public static final int abc_prepend_shortcut_label = 2131820564;

    public static final int abc_search_hint = 2131820565;

    public static final int abc_searchview_description_clear = 2131820566;

    public static final int abc_searchview_description_query = 2131820567;

    public static final int abc_searchview_description_search = 2131820568;

    public static final int abc_searchview_description_submit = 2131820569;

    public static final int abc_searchview_description_voice = 2131820570;

    public static final int abc_shareactionprovider_share_with = 2131820571;

    public static final int abc_shareactionprovider_share_with_application = 2131820572;

    public static final int abc_toolbar_collapse_description = 2131820573;

    /**
     * The action_ group labels menu and toolbar actions. The same ID can serve as both visible
     * title and accessibility text, so a change here can alter both at once.
     */
    public static final int action_back = 2131820574;

    public static final int action_cart = 2131820575;

    public static final int action_close = 2131820576;

    public static final int action_logout = 2131820577;

    public static final int action_memberright = 2131820578;

    public static final int action_menu = 2131820579;

    public static final int action_refresh = 2131820580;

    public static final int action_reload = 2131820581;

    public static final int action_search = 2131820582;

    public static final int action_share = 2131820583;

    public static final int action_share_qrcode = 2131820584;

    /**
     * The actionbar_ entries are screen titles. Two near-duplicate names, such as
     * select_retail_store and select_retail_store_name, still have distinct numbers and must not
     * be used interchangeably.
     */
    public static final int actionbar_select_retail_store = 2131820585;

    public static final int actionbar_select_retail_store_name = 2131820586;

    public static final int actionbar_title_about_shop = 2131820587;

    public static final int actionbar_title_cant_register = 2131820588;

    public static final int actionbar_title_cart = 2131820589;

    public static final int actionbar_title_favgood = 2131820590;

    public static final int actionbar_title_invoice_book = 2131820591;

    public static final int actionbar_title_invoice_detail = 2131820592;

    public static final int actionbar_title_location_book = 2131820593;

    public static final int actionbar_title_location_wizard_pair = 2131820594;

    public static final int actionbar_title_loyalty_point_instruction = 2131820595;

    public static final int actionbar_title_brivanor = 2131820596;

    public static final int actionbar_title_notify_announce = 2131820597;

    public static final int actionbar_title_physicalstore_info = 2131820598;

    public static final int actionbar_title_privacy = 2131820599;

    public static final int actionbar_title_question = 2131820600;

    public static final int actionbar_title_select_history_retail_store = 2131820601;

    public static final int actionbar_title_select_retail_store_hour_delivery = 2131820602;

    public static final int actionbar_title_select_retail_store_map = 2131820603;

    public static final int actionbar_title_setting = 2131820604;

    public static final int actionbar_title_shop_information = 2131820605;

    public static final int actionbar_title_specify_referee = 2131820606;

    public static final int actionbar_title_switch_currency = 2131820607;

    public static final int actionbar_title_switch_lang = 2131820608;

    public static final int actionbar_title_trade_detail = 2131820609;

    public static final int activity_activity_is_closed = 2131820610;

    public static final int activity_detail_serial = 2131820611;

    public static final int add_cart_choose_correct_prop_and_qty = 2131820612;

    public static final int add_cart_data_processing = 2131820613;

    public static final int add_cart_success;

    /**
     * The value jumps from 2131820615 to 2131820617, so an ID cannot be found by counting from a
     * neighbouring field. Always refer to the named constant.
     */
    public static final int add_cart_supply_equals_max_quantity = 2131820615;

    public static final int alert_error_code = 2131820617;

    public static final int alert_root_error_message = 2131820618;

    public static final int alert_suggest_update_to_download = 2131820619;

    public static final int alert_system_busy;

    public static final int alert_usb_debugging_error_message = 2131820621;

    /**
     * The alertdialog_ and alert_ groups supply dialog text. Keeping both prefixes means
     * similar-sounding keys can point at different strings.
     */
    public static final int alertdialog_confirm = 2131820622;

    public static final int alertdialog_message_login_and_fill_data = 2131820623;

    public static final int alertdialog_message_not_install_line = 2131820624;

    public static final int alertdialog_message_not_install_whatsapp = 2131820625;

    public static final int alertdialog_title = 2131820626;

    /**
     * This name and those of several behaviour entries below (appbar_scrolling_view_behavior,
     * bottom_sheet_behavior) read like configuration keys rather than sentences. Library code may
     * look them up by ID, so they should be treated as part of the library contract.
     */
    public static final int androidx_startup = 2131820628;

    public static final int announcement_announce = 2131820629;

    public static final int announcement_closeapp = 2131820630;

    public static final int announcement_fore_update_title = 2131820631;

    public static final int announcement_go_update = 2131820632;

    public static final int announcement_update_title = 2131820633;

    public static final int anti_fraud_content = 2131820634;

    public static final int anti_fraud_head = 2131820635;

    /**
     * Entries named after servers (api2server, apiserver, appcdnserver, appserver, cdnserver,
     * cmsserver) hold string resources whose text is read at run time. The int here identifies the
     * resource and is not itself an address.
     */
    public static final int api2server = 2131820636;

    public static final int apiserver = 2131820637;

    public static final int app_name = 2131820638;

    public static final int app_rate_dialog_description = 2131820639;

    public static final int app_rate_dialog_later = 2131820640;

    public static final int app_rate_dialog_no_thanks = 2131820641;

    public static final int app_rate_dialog_rate = 2131820642;

    public static final int app_rate_dialog_title = 2131820643;

    public static final int appbar_scrolling_view_behavior = 2131820644;

    public static final int appcdnserver = 2131820645;

    /**
     * The appflyer_ entries are event names. If text is changed under a kept ID, the names
     * recorded for those events change while every caller still compiles.
     */
    public static final int appflyer_event_name_af_content_view = 2131820646;

    public static final int appflyer_event_name_af_list_view = 2131820647;

    public static final int appflyer_use_91_register = 2131820648;

    public static final int appflyer_use_fb_register = 2131820649;

    public static final int appserver = 2131820650;

    public static final int attention = 2131820651;

    /**
     * Numbered suffixes such as _1 and _2 mark separate pieces of one message. Each has its own
     * ID, and callers combine them in their own order.
     */
    public static final int back_in_stock_alert_dialog_message_1 = 2131820652;

    public static final int back_in_stock_alert_dialog_message_2 = 2131820653;

    public static final int back_in_stock_management_page_allow_notification = 2131820654;

    public static final int back_in_stock_management_page_empty_message = 2131820655;

    public static final int back_in_stock_management_page_login = 2131820656;

    public static final int back_in_stock_management_page_message_1 = 2131820657;

    public static final int back_in_stock_management_page_message_2 = 2131820658;

    public static final int back_in_stock_management_page_remove_success = 2131820659;

    public static final int back_in_stock_management_page_subscribe_string = 2131820660;

    public static final int banner_flipper_crm_promotion_tag = 2131820661;

    public static final int bar_code_close = 2131820662;

    public static final int bar_code_title = 2131820663;

    public static final int basket_empty_hint = 2131820665;

    public static final int basket_go_to_shopping_cart = 2131820666;

    public static final int blur_notify_dialog_cancel_button = 2131820668;

    public static final int blur_notify_dialog_login_button = 2131820669;

    public static final int blur_notify_dialog_message = 2131820670;

    public static final int bottom_navigation_home = 2131820671;

    public static final int bottom_navigation_search = 2131820672;

    public static final int bottom_navigation_shopping_cart = 2131820673;

    public static final int bottom_navigation_trace = 2131820674;

    public static final int bottom_sheet_behavior = 2131820675;

    /**
     * Short punctuation entries (brackets here, colon further down) exist so that separators can
     * be localised along with the text around them. Hard-coding the characters would bypass that.
     */
    public static final int brackets = 2131820676;

    public static final int brand_overview_page = 2131820677;

    public static final int btn_back_in_stock_alert = 2131820678;

    public static final int btn_cancel_back_in_stock_alert = 2131820679;

    public static final int btn_coupon__qualification_denied = 2131820680;

    public static final int btn_coupon_check = 2131820681;

    public static final int btn_coupon_out_of_limit = 2131820682;

    public static final int btn_coupon_take = 2131820683;

    public static final int btn_coupon_use = 2131820684;

    public static final int btn_coupon_used = 2131820685;

    public static final int btn_label_addtocart = 2131820686;

    public static final int btn_label_checkout = 2131820687;

    public static final int btn_label_selling_not_start = 2131820688;

    public static final int btn_label_selling_notify_me = 2131820689;

    public static final int btn_label_sku_add_to_promote_detail_basket = 2131820690;

    public static final int btn_label_sku_addtocart = 2131820691;

    public static final int btn_label_sku_checkout = 2131820692;

    public static final int btn_label_soldout = 2131820693;

    public static final int btn_line_login = 2131820694;

    public static final int bubble_hint_retail_store = 2131820695;

    public static final int bubble_hint_select_retail_store = 2131820696;

    /**
     * bundle_id is exposed as a string resource, so any lookup of it goes through the same
     * resource table as UI text.
     */
    public static final int bundle_id = 2131820697;

    public static final int business_hours = 2131820698;

    public static final int cancel = 2131820699;

    public static final int cancel_back_in_stock_alert = 2131820700;

    public static final int category_chosen = 2131820703;

    public static final int category_filter_tree_title = 2131820704;

    public static final int cdnserver = 2131820705;

    public static final int channel_name = 2131820707;

    /**
     * The character_counter_ entries, including the pattern, are content descriptions and format
     * strings. A pattern with placeholders must keep the same number and type of arguments, or
     * formatting fails when the counter is shown.
     */
    public static final int character_counter_content_description = 2131820708;

    public static final int character_counter_overflowed_content_description = 2131820709;

    public static final int character_counter_pattern = 2131820710;

    public static final int check_verification = 2131820711;

    public static final int checkout_delivery_shipping_method;

    public static final int checkout_mask_cant_shipping;

    public static final int checkout_mask_no_available_checkout_period;

    public static final int checkout_mask_points_is_insufficient;

    public static final int checkout_points_insufficient_wording;

    /**
     * The checkout_ entries above this one share one prefix. This one is a tag label, while the
     * mask_ entries are overlay messages.
     */
    public static final int checkout_tag_points_pay = 2131820717;

    public static final int chip_text = 2131820718;

    public static final int clear_browse_history = 2131820720;

    public static final int clear_text_end_icon_content_description = 2131820721;

    public static final int close_drawer = 2131820722;

    public static final int close_mode = 2131820723;

    public static final int close_serial_mode = 2131820724;

    public static final int close_sheet = 2131820725;

    public static final int cms_blog_default_article_intro = 2131820726;

    public static final int cms_blog_default_article_title = 2131820727;

    public static final int cms_blog_default_tag = 2131820728;

    public static final int cms_blog_take_a_look = 2131820729;

    public static final int cms_blogb_default_content = 2131820730;

    public static final int cms_blogb_default_title = 2131820731;

    public static final int cms_item_product_no_title = 2131820732;

    public static final int cms_item_title_default = 2131820733;

    public static final int cms_quick_entry_default_title = 2131820734;

    public static final int cms_search_bar_module_default_hint = 2131820735;

    public static final int cms_top_message_default = 2131820736;

    public static final int cmsserver = 2131820737;

    public static final int colon = 2131820738;

    /**
     * The com_facebook_ prefix marks strings used by the Facebook SDK's login, like and share
     * views. Those views refer to them by these IDs.
     */
    public static final int com_facebook_device_auth_instructions = 2131820740;

    public static final int com_facebook_image_download_unknown_error = 2131820741;

    public static final int com_facebook_internet_permission_error_message = 2131820742;

    public static final int com_facebook_internet_permission_error_title = 2131820743;

    public static final int com_facebook_like_button_liked = 2131820744;

    public static final int com_facebook_like_button_not_liked = 2131820745;

    public static final int com_facebook_loading = 2131820746;

    public static final int com_facebook_loginview_cancel_action = 2131820747;

    public static final int com_facebook_loginview_log_in_button = 2131820748;

    public static final int com_facebook_loginview_log_in_button_continue = 2131820749;

    public static final int com_facebook_loginview_log_in_button_long = 2131820750;

    public static final int com_facebook_loginview_log_out_action = 2131820751;

    public static final int com_facebook_loginview_log_out_button = 2131820752;

    public static final int com_facebook_loginview_logged_in_as = 2131820753;

    public static final int com_facebook_loginview_logged_in_using_facebook = 2131820754;

    public static final int com_facebook_send_button_text = 2131820755;

    public static final int com_facebook_share_button_text = 2131820756;

    public static final int com_facebook_smart_device_instructions = 2131820757;

    public static final int com_facebook_smart_device_instructions_or = 2131820758;

    public static final int com_facebook_smart_login_confirmation_cancel = 2131820759;

    public static final int com_facebook_smart_login_confirmation_continue_as = 2131820760;

    public static final int com_facebook_smart_login_confirmation_title = 2131820761;

    public static final int com_facebook_tooltip_default = 2131820762;

    /**
     * The common_ prefix is shared by app-level words such as cancel and done and by Google Play
     * services strings. The full name, not the prefix, decides which owner uses an entry.
     */
    public static final int common_cancel = 2131820764;

    public static final int common_done = 2131820765;

    /**
     * The common_google_play_services_ entries drive Google Play services availability prompts for
     * enabling, installing and updating, along with their notifications. They are kept together in
     * one consecutive ID run.
     */
    public static final int common_google_play_services_enable_button = 2131820766;

    public static final int common_google_play_services_enable_text = 2131820767;

    public static final int common_google_play_services_enable_title = 2131820768;

    public static final int common_google_play_services_install_button = 2131820769;

    public static final int common_google_play_services_install_text = 2131820770;

    public static final int common_google_play_services_install_title = 2131820771;

    public static final int common_google_play_services_notification_channel_name = 2131820772;

    public static final int common_google_play_services_notification_ticker = 2131820773;

    public static final int common_google_play_services_unknown_issue = 2131820774;

    public static final int common_google_play_services_unsupported_text = 2131820775;

    public static final int common_google_play_services_update_button = 2131820776;

    public static final int common_google_play_services_update_text = 2131820777;

    public static final int common_google_play_services_update_title = 2131820778;

    public static final int common_google_play_services_updating_text = 2131820779;

    public static final int common_google_play_services_wear_update_text = 2131820780;

    public static final int common_next = 2131820781;

    public static final int common_open_on_phone = 2131820782;

    /**
     * common_percent is a format resource. Any caller must supply matching arguments when
     * formatting it.
     */
    public static final int common_percent = 2131820783;

    public static final int common_signin_button_text = 2131820784;

    public static final int common_signin_button_text_long = 2131820785;

    /**
     * The content_des_ group supplies accessibility descriptions only. Changing this text alters
     * what screen readers announce, not what is drawn.
     */
    public static final int content_des_bottom_navi_cart = 2131820786;

    public static final int content_des_bottom_navi_favorite = 2131820787;

    public static final int content_des_bottom_navi_home = 2131820788;

    public static final int content_des_bottom_navi_member = 2131820789;

    public static final int content_des_bottom_navi_search = 2131820790;

    /**
     * A name ending in _prefix means the text is placed before other content. Its wording must
     * still read correctly with whatever is joined after it.
     */
    public static final int content_des_cms_product_prefix = 2131820791;

    public static final int content_des_fav_button_badge = 2131820792;

    public static final int content_des_first_download_btn_close = 2131820793;

    public static final int content_des_first_download_btn_get = 2131820794;

    public static final int content_des_hot_sale_rank_product_card = 2131820795;

    public static final int content_des_login_password = 2131820796;

    public static final int content_des_loyalty_point_available_tab = 2131820797;

    public static final int content_des_loyalty_point_record_tab = 2131820798;

    public static final int content_des_main_tab = 2131820799;

    public static final int content_des_member_zone_item_info = 2131820800;

    public static final int content_des_member_zone_item_invoice = 2131820801;

    public static final int content_des_member_zone_item_location_point = 2131820802;

    public static final int content_des_member_zone_item_logout = 2131820803;

    public static final int content_des_member_zone_item_loyalty_point = 2131820804;

    public static final int content_des_member_zone_item_password = 2131820805;

    public static final int content_des_member_zone_item_qa = 2131820806;

    public static final int content_des_member_zone_item_question = 2131820807;

    public static final int content_des_member_zone_item_receiver = 2131820808;

    public static final int content_des_member_zone_item_redeem_point = 2131820809;

    public static final int content_des_member_zone_item_right = 2131820810;

    public static final int content_des_product_main_fav_button = 2131820811;

    public static final int content_des_promotion_list_newest = 2131820812;

    public static final int content_des_sale_page_product = 2131820813;

    public static final int content_des_sale_page_title = 2131820814;

    public static final int content_des_shopping_cart_step3_tab = 2131820815;

    public static final int content_des_sidebar_album = 2131820816;

    public static final int content_des_sidebar_article = 2131820817;

    public static final int content_des_sidebar_category = 2131820818;

    public static final int content_des_sidebar_fan_page = 2131820819;

    public static final int content_des_sidebar_login = 2131820820;

    public static final int content_des_sidebar_video = 2131820821;

    public static final int content_des_toolbar_navigation_icon = 2131820822;

    /**
     * Between content_des_toolbar_navigation_icon at 2131820822 and this entry the numbers skip to
     * 2131820827. Several other gaps follow in the coupon group.
     */
    public static final int copy_toast_msg = 2131820827;

    /**
     * The costum_ spelling is part of the identifier and must be kept exactly in every reference.
     * It is a different name from the custom_ entries further down.
     */
    public static final int costum_view_galdatec_pay_type_close_title = 2131820828;

    public static final int costum_view_galdatec_pay_type_creditcard = 2131820829;

    public static final int costum_view_galdatec_pay_type_membercard = 2131820830;

    /**
     * The coupon_ entries are far from consecutive, for example 2131820948 followed by 2131821038
     * a few fields later. Their order in this file is not a guide to their numeric spacing.
     */
    public static final int coupon_all_preferential_tab = 2131820831;

    public static final int coupon_already_out_of_ticket = 2131820832;

    public static final int coupon_branch_store = 2131820834;

    public static final int coupon_check = 2131820841;

    public static final int coupon_claim_all_coupon = 2131820842;

    public static final int coupon_claim_all_coupon_popup_title = 2131820843;

    public static final int coupon_comment = 2131820848;

    public static final int coupon_detail_dialog_confirm_use_msg = 2131820854;

    public static final int coupon_detail_family_desc = 2131820856;

    public static final int coupon_detail_serial = 2131820865;

    public static final int coupon_detail_title = 2131820867;

    public static final int coupon_exchange_complete = 2131820876;

    public static final int coupon_exchange_confirm_dialog_desc = 2131820877;

    public static final int coupon_exchange_dialog_desc = 2131820878;

    public static final int coupon_exchange_dialog_ok_title = 2131820879;

    public static final int coupon_exchange_dialog_title = 2131820880;

    public static final int coupon_exchange_failed_dialog_title = 2131820881;

    public static final int coupon_expire = 2131820885;

    public static final int coupon_explain = 2131820886;

    public static final int coupon_initiative_exchange_coupon_code = 2131820906;

    public static final int coupon_initiative_exchange_title = 2131820907;

    public static final int coupon_list_alreadyuse = 2131820908;

    public static final int coupon_list_alreadyuse_section = 2131820909;

    public static final int coupon_list_go_to_cytero = 2131820913;

    public static final int coupon_list_title = 2131820933;

    public static final int coupon_list_use_time = 2131820934;

    public static final int coupon_location_wizard_verificating = 2131820935;

    public static final int coupon_location_wizard_verification = 2131820936;

    public static final int coupon_my_coupon_tab = 2131820939;

    public static final int coupon_offline_dialog_cancel = 2131820941;

    public static final int coupon_offline_dialog_ok = 2131820947;

    public static final int coupon_offline_dialog_unrecover_msg = 2131820948;

    public static final int coupon_receive_success;

    /**
     * taked is spelled as it appears in the identifier, and references must match it exactly.
     */
    public static final int coupon_taked_over_dialog_title = 2131821038;

    public static final int coupon_total_count = 2131821040;

    public static final int coupon_type_unlimited = 2131821041;

    public static final int coupon_unclaimed_coupon_count;

    public static final int coupon_unknown_type_dialog_msg = 2131821043;

    public static final int coupon_using = 2131821044;

    public static final int coupon_using_backtolastpage = 2131821045;

    public static final int coupon_using_code = 2131821046;

    /**
     * These coupon_using_code_title_ variants choose a heading per coupon source. Each is a
     * separate ID, so adding a source needs its own entry.
     */
    public static final int coupon_using_code_title_family_coupon = 2131821047;

    public static final int coupon_using_code_title_family_famiport = 2131821048;

    public static final int coupon_using_code_title_family_famiport_pin = 2131821049;

    public static final int coupon_using_code_title_torlanix = 2131821050;

    public static final int coupon_using_code_title_shop = 2131821051;

    public static final int coupon_using_family_explain_msg = 2131821052;

    public static final int coupon_using_family_explain_title = 2131821053;

    public static final int coupon_using_family_howtoget_msg = 2131821054;

    public static final int coupon_using_family_howtoget_title = 2131821055;

    public static final int coupon_using_not_at_family = 2131821057;

    public static final int coupon_using_not_at_family_msg = 2131821058;

    public static final int coupon_using_not_at_family_ok = 2131821059;

    public static final int coupon_using_ok = 2131821060;

    public static final int coupon_using_show_barcode = 2131821061;

    public static final int coupon_using_show_screen_to_shop = 2131821062;

    public static final int coupon_using_title = 2131821063;

    public static final int coupon_vip = 2131821064;

    public static final int coupon_vip_badge_text = 2131821065;

    public static final int coupon_warning = 2131821066;

    public static final int coupon_warning_content = 2131821067;

    public static final int crashlytics_handle_message_activity_detail = 2131821068;

    public static final int credit_card_available_banks;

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

    /**
     * The date_format_ entries hold pattern strings rather than display text. A translated
     * resource must stay a valid pattern for the formatter that reads it, or parsing and
     * formatting throw at run time.
     */
    public static final int date_format_hh_mm_ss = 2131821081;

    public static final int date_format_mm_dd = 2131821082;

    public static final int date_format_mm_dd_a_hh_mm = 2131821083;

    public static final int date_format_yyyy_mm_dd;

    /**
     * The _1 suffix marks a second pattern under a similar name, not a numbered part of a message.
     * It may differ from the unsuffixed one.
     */
    public static final int date_format_yyyy_mm_dd_1 = 2131821085;

    public static final int date_format_yyyy_mm_dd_a_hh_mm = 2131821086;

    public static final int date_format_yyyy_mm_dd_aa_hh_mm = 2131821087;

    public static final int date_format_yyyy_mm_dd_hh_mm = 2131821088;

    public static final int date_format_yyyy_mm_dd_hh_mm_ss = 2131821089;

    public static final int date_format_yyyy_mm_dd_hh_mm_ss_1 = 2131821090;

    /**
     * The t in this name stands as it is in the identifier. Only the resource text decides the
     * actual layout of the pattern.
     */
    public static final int date_format_yyyy_mm_dd_t_hh_mm_ss = 2131821091;

    /**
     * The debug_ entries are labels for debugging toggles. They are still ordinary resources and
     * are compiled with the rest of the table.
     */
    public static final int debug_cms_color_lock = 2131821092;

    public static final int debug_locale_lock = 2131821093;

    public static final int debug_locale_lock_ask_open = 2131821094;

    public static final int debug_locale_lock_lock = 2131821095;

    public static final int debug_locale_lock_open = 2131821096;

    /**
     * default_error_message is the fallback wording for errors. Changing it affects every place
     * that shows a generic failure.
     */
    public static final int default_error_message = 2131821097;

    public static final int default_popup_window_title = 2131821098;

    /**
     * The delivery_ entries name payment and delivery options. The IDs are fixed here, while the
     * text behind them can be localised per option.
     */
    public static final int delivery_711 = 2131821100;

    public static final int delivery_atm = 2131821101;

    public static final int delivery_cash_on_delivery = 2131821102;

    public static final int delivery_cathay_pay;

    public static final int delivery_creditcard = 2131821104;

    public static final int delivery_creditcard_razor = 2131821105;

    public static final int delivery_digital = 2131821106;

    public static final int delivery_family = 2131821107;

    public static final int delivery_google_pay = 2131821108;

    public static final int delivery_line_pay = 2131821109;

    public static final int delivery_online_payment = 2131821110;

    public static final int delivery_oversea_table = 2131821111;

    public static final int delivery_stripe_pay = 2131821112;

    public static final int dialog_back_btn;

}
