package app.resources3;

// Integer resource identifier constants for GA labels, screen names, icons and UI text.
public final class StringIds {
    /**
     * Each value here is a compile-time constant, so Java copies it into every class that reads
     * it. If a value changes, every caller has to be recompiled, or it will keep the old number
     * and look up the wrong resource.
     */
    public static final int ga_label_promotion_flipper = 2131821669;
    public static final int ga_label_receive_and_click_notify_sms = 2131821670;
    public static final int ga_label_receive_sms_link = 2131821671;
    public static final int ga_label_reward_detail = 2131821674;
    public static final int ga_label_reward_gift_detail = 2131821675;
    public static final int ga_label_reward_point = 2131821676;
    public static final int ga_label_sale_click_search_4 = 2131821677;
    public static final int ga_label_select_exchange_reward_free_gift = 2131821678;
    public static final int ga_label_single_exchange_reward_free_gift = 2131821680;
    public static final int ga_label_sp_banner = 2131821681;
    public static final int ga_label_sp_blog_official = 2131821682;
    public static final int ga_label_sp_carouse = 2131821683;
    public static final int ga_label_sp_empty = 2131821684;
    public static final int ga_label_sp_hotspot_ad = 2131821685;
    public static final int ga_label_sp_hotspot_text = 2131821686;
    public static final int ga_label_sp_image = 2131821687;
    public static final int ga_label_sp_rcmd_cat_official = 2131821688;
    public static final int ga_label_sp_theme_ad = 2131821689;
    public static final int ga_label_sp_theme_pd = 2131821690;
    /**
     * The "lable" spelling in this group is part of the identifier and has to match every
     * reference exactly. Changing it to "label" would break each caller that uses the current
     * name.
     */
    public static final int ga_lable_shoppingcart_activity_word_mention = 2131821694;
    public static final int ga_lable_shoppingcart_cancel_btn = 2131821695;
    public static final int ga_lable_shoppingcart_change_saleitem_number = 2131821696;
    public static final int ga_lable_shoppingcart_next_step = 2131821697;
    public static final int ga_lable_shoppingcart_promotion_match = 2131821698;
    public static final int ga_lable_shoppingcart_promotion_non_match = 2131821699;
    public static final int ga_lable_shoppingcart_remove_saleitem = 2131821700;
    public static final int ga_lable_shoppingcart_saleitem = 2131821701;
    public static final int ga_lable_shoppingcart_saleitem_move_to_fav = 2131821702;
    public static final int ga_lable_shoppingcart_shipping = 2131821703;
    /**
     * These member entries hold numeric ids that a resource lookup turns into text. They are not
     * the text itself, so comparing them to strings or logging them shows only the number.
     */
    public static final int ga_member = 2131821709;
    public static final int ga_member_barcode = 2131821710;
    public static final int ga_member_cytero = 2131821711;
    public static final int ga_member_history = 2131821712;
    public static final int ga_member_level_page = 2131821713;
    public static final int ga_member_notify = 2131821714;
    public static final int ga_member_page = 2131821715;
    public static final int ga_my_cytero = 2131821716;
    public static final int ga_navibar_action_search = 2131821717;
    public static final int ga_navibar_action_shoppingcart = 2131821718;
    public static final int ga_page_promote_discount = 2131821723;
    public static final int ga_promote_activity_screen_name = 2131821725;
    public static final int ga_promote_detail_page = 2131821726;
    public static final int ga_promote_discount_salepage_click_action = 2131821727;
    public static final int ga_promote_enter_detail_label = 2131821728;
    public static final int ga_promote_enter_detail_page = 2131821729;
    public static final int ga_promote_live_full_screen_category = 2131821730;
    public static final int ga_promote_live_screen_view = 2131821731;
    public static final int ga_promote_live_send_thumbsup_action = 2131821732;
    public static final int ga_promote_live_sendmsg_action = 2131821733;
    public static final int ga_promote_switch_category = 2131821734;
    public static final int ga_promote_switch_category_action = 2131821735;
    public static final int ga_promotion_discount_salepage_click_category = 2131821736;
    public static final int ga_push_click = 2131821737;
    public static final int ga_returngoodsinfo = 2131821738;
    public static final int ga_returngoodsrequest = 2131821739;
    public static final int ga_screen_name_category_list = 2131821740;
    public static final int ga_screen_name_coupon_detail;
    public static final int ga_screen_name_custompage = 2131821742;
    public static final int ga_screen_name_edit_member_zone = 2131821743;
    public static final int ga_screen_name_fill_in_info = 2131821744;
    public static final int ga_screen_name_hiddenpage = 2131821745;
    public static final int ga_screen_name_infomodule_recommandation = 2131821746;
    public static final int ga_screen_name_member_zone_page = 2131821747;
    public static final int ga_screen_name_msg_notify = 2131821748;
    public static final int ga_screen_name_my_fav = 2131821749;
    public static final int ga_screen_name_o2o_location_detail = 2131821750;
    public static final int ga_screen_name_o2o_location_list = 2131821751;
    public static final int ga_screen_name_product_sku_relay_page = 2131821752;
    public static final int ga_screen_name_reward_all_choose_gift = 2131821753;
    public static final int ga_screen_name_reward_detail = 2131821754;
    public static final int ga_screen_name_reward_gift_detail = 2131821755;
    public static final int ga_screen_name_reward_my_point = 2131821756;
    public static final int ga_screen_name_reward_point = 2131821757;
    public static final int ga_screen_name_salepage_history = 2131821758;
    public static final int ga_screen_name_search_page = 2131821759;
    public static final int ga_screen_name_setting_page = 2131821760;
    public static final int ga_screen_name_shop_main_tab_fb_page = 2131821761;
    public static final int ga_screen_name_shop_main_tab_home = 2131821762;
    public static final int ga_screen_name_shop_main_tab_hot_slae_ranking = 2131821763;
    public static final int ga_screen_name_shop_main_tab_infomodule = 2131821764;
    public static final int ga_screen_name_shop_main_tab_location = 2131821765;
    public static final int ga_screen_name_shop_main_tab_promotion_list = 2131821766;
    public static final int ga_screen_name_shop_main_tab_salepage_list = 2131821767;
    public static final int ga_screen_name_shoppingcart_finish_order = 2131821768;
    public static final int ga_screen_name_sidebar_page = 2131821769;
    public static final int ga_screen_name_single_point_reward_free_gift = 2131821770;
    public static final int ga_shop_cytero_list = 2131821771;
    public static final int ga_shop_hot_sale_ranking = 2131821772;
    public static final int ga_shoppingcart_category = 2131821773;
    public static final int ga_shoppingcart_check_salepage = 2131821774;
    public static final int ga_shoppingcart_checkout_and_delivery = 2131821775;
    public static final int ga_shoppingcart_checkout_and_delivery_nextstep = 2131821776;
    public static final int ga_shoppingcart_checkout_and_delivery_page = 2131821777;
    public static final int ga_shoppingcart_delivery_click_times = 2131821778;
    public static final int ga_shoppingcart_my_cytero = 2131821779;
    public static final int ga_shoppingcart_other_option = 2131821780;
    public static final int ga_shoppingcart_pay_click_times = 2131821781;
    public static final int ga_shoppingcart_pay_finish = 2131821782;
    public static final int ga_shoppingcart_payment_and_delivery_category = 2131821783;
    public static final int ga_shoppingcart_productplus_add_shoppingcart = 2131821784;
    public static final int ga_shoppingcart_promote_activity_screen_name = 2131821785;
    public static final int ga_shoppingcart_swipe_remove = 2131821786;
    public static final int ga_sidebar_action_cytero = 2131821787;
    public static final int ga_sidebar_action_history = 2131821788;
    public static final int ga_sidebar_action_promotion = 2131821789;
    public static final int ga_sidebar_action_staff_board = 2131821790;
    public static final int ga_sidebar_category = 2131821791;
    public static final int ga_sidebar_label_add_to_line = 2131821792;
    public static final int ga_tradesorderdetail = 2131821793;
    public static final int ga_tradesorderlist = 2131821794;
    public static final int ga_ui_action = 2131821795;
    public static final int get_coupon_list_title;
    public static final int gift_collection_not_yet_started;
    public static final int gift_coupon_detail = 2131821800;
    public static final int gift_coupon_detail_page_title;
    public static final int gift_coupon_endtime = 2131821802;
    public static final int gift_coupon_in_exchange_for_points = 2131821803;
    public static final int gift_coupon_no_usable = 2131821804;
    public static final int gift_coupon_not_use = 2131821805;
    public static final int gift_coupon_not_yet_reach = 2131821806;
    public static final int gift_coupon_not_yet_started;
    public static final int gift_coupon_offline_and_online = 2131821808;
    public static final int gift_coupon_online = 2131821809;
    public static final int gift_coupon_out_of_stock = 2131821810;
    public static final int gift_coupon_type;
    public static final int gift_coupon_use = 2131821812;
    public static final int gift_item_take_countdown;
    public static final int gift_item_use_countdown;
    public static final int gift_member_tier_level_content;
    public static final int gift_member_tier_level_title;
    public static final int gift_total_price = 2131821817;
    /**
     * This field holds the resource identifier, not the version text. The text has to be fetched
     * through a resource lookup before it can be shown or compared.
     */
    public static final int git_version = 2131821818;
    public static final int goto_management = 2131821824;
    public static final int gps_service_alert_message = 2131821825;
    public static final int gps_service_alert_message2 = 2131821826;
    public static final int gps_service_alert_title = 2131821827;
    /**
     * Like the other fields here, this is only an id for a string resource. Any code that needs
     * the actual server value has to resolve it first, and that resolved text can differ between
     * builds.
     */
    public static final int graphqlserver = 2131821828;
    public static final int hibernation_reminder_message = 2131821829;
    public static final int hibernation_reminder_title = 2131821830;
    public static final int hiddenpage_default_title = 2131821831;
    public static final int hiddenpage_turn_back_dialog_button = 2131821832;
    public static final int hiddenpage_turn_back_dialog_message = 2131821833;
    public static final int hiddenpage_turn_back_dialog_message_with_error_code = 2131821834;
    public static final int hide_bottom_view_on_scroll_behavior = 2131821835;
    public static final int history_dialog_clear_message = 2131821836;
    public static final int history_dialog_clear_title = 2131821837;
    public static final int hotsale_top_txt = 2131821838;
    /**
     * The icon entries are string resource ids like the rest of the class, so they are resolved
     * with the same string lookup. Passing one to an image lookup would ask for a resource of the
     * wrong type.
     */
    public static final int icon_0rate = 2131821839;
    public static final int icon_account = 2131821840;
    public static final int icon_account_solid;
    public static final int icon_announce = 2131821842;
    public static final int icon_announce_solid = 2131821843;
    public static final int icon_atm = 2131821844;
    public static final int icon_audio = 2131821845;
    public static final int icon_barcode_solid;
    public static final int icon_cancel = 2131821847;
    public static final int icon_cart = 2131821848;
    public static final int icon_cart_solid = 2131821849;
    public static final int icon_cashondelivery = 2131821850;
    public static final int icon_change_currency = 2131821851;
    public static final int icon_checkbox_selected = 2131821852;
    public static final int icon_checkbox_unselected = 2131821853;
    public static final int icon_checked = 2131821854;
    public static final int icon_clear = 2131821855;
    public static final int icon_common_alert = 2131821856;
    public static final int icon_common_alert_solid = 2131821857;
    public static final int icon_common_back = 2131821858;
    public static final int icon_common_backhome = 2131821859;
    public static final int icon_common_bubble = 2131821860;
    public static final int icon_common_close = 2131821861;
    public static final int icon_common_currency = 2131821862;
    public static final int icon_common_delete = 2131821863;
    public static final int icon_common_down = 2131821864;
    public static final int icon_common_down_fulltiny = 2131821865;
    public static final int icon_common_down_tiny = 2131821866;
    public static final int icon_common_edit = 2131821867;
    public static final int icon_common_fav = 2131821868;
    public static final int icon_common_fav_active = 2131821869;
    public static final int icon_common_globe = 2131821870;
    public static final int icon_common_grid = 2131821871;
    public static final int icon_common_gridfull = 2131821872;
    public static final int icon_common_left_tiny = 2131821873;
    public static final int icon_common_linkurl = 2131821874;
    public static final int icon_common_nft = 2131821875;
    public static final int icon_common_right = 2131821876;
    public static final int icon_common_right_tiny = 2131821877;
    public static final int icon_common_search = 2131821878;
    public static final int icon_common_select = 2131821879;
    public static final int icon_common_top = 2131821880;
    public static final int icon_common_top_tiny = 2131821881;
    /**
     * This entry sits among the icon ids but follows the same integer-id rule. What it resolves to
     * is decided entirely by the resource it points at.
     */
    public static final int icon_content_description = 2131821882;
    public static final int icon_copy = 2131821883;
    public static final int icon_creditcard = 2131821884;
    public static final int icon_creditdouble = 2131821885;
    public static final int icon_currency = 2131821886;
    public static final int icon_delivery = 2131821887;
    public static final int icon_delivery_scooter_frame = 2131821888;
    public static final int icon_delivery_scooter_solid = 2131821889;
    public static final int icon_device_desktop = 2131821890;
    public static final int icon_device_mobile = 2131821891;
    public static final int icon_discount_event = 2131821892;
    public static final int icon_discount_event_solid = 2131821893;
    public static final int icon_drop_down_menu = 2131821894;
    public static final int icon_dropndrap = 2131821895;
    public static final int icon_feedback = 2131821896;
    public static final int icon_filter;
    public static final int icon_filter_selected;
    public static final int icon_frame = 2131821899;
    public static final int icon_function_change = 2131821900;
    public static final int icon_function_save = 2131821901;
    public static final int icon_funtion_publish = 2131821902;
    public static final int icon_gif = 2131821903;
    public static final int icon_gift = 2131821904;
    public static final int icon_hamburger = 2131821905;
    public static final int icon_home = 2131821906;
    public static final int icon_home_solid = 2131821907;
    public static final int icon_image = 2131821908;
    public static final int icon_info = 2131821909;
    public static final int icon_info_outline = 2131821910;
    public static final int icon_line = 2131821911;
    public static final int icon_linepay = 2131821912;
    public static final int icon_listview = 2131821913;
    public static final int icon_location = 2131821914;
    public static final int icon_location_o = 2131821915;
    public static final int icon_lock = 2131821916;
    public static final int icon_minus = 2131821917;
    /**
     * This name mixes in an uppercase letter, unlike the names around it. References must use it
     * exactly as written, because Java names are case-sensitive.
     */
    public static final int icon_moreAction = 2131821918;
    public static final int icon_my_coupon = 2131821919;
    public static final int icon_my_coupon_solid = 2131821920;
    public static final int icon_my_ticket = 2131821921;
    public static final int icon_net = 2131821922;
    public static final int icon_next = 2131821923;
    public static final int icon_notice = 2131821924;
    /**
     * "ouline" is spelled this way in the identifier itself. Callers depend on the exact spelling,
     * so renaming it means updating every reference at the same time.
     */
    public static final int icon_notice_ouline = 2131821925;
    public static final int icon_notice_solid = 2131821926;
    public static final int icon_overseas = 2131821927;
    public static final int icon_plus = 2131821928;
    public static final int icon_point = 2131821929;
    public static final int icon_preview = 2131821930;
    public static final int icon_question = 2131821931;
    public static final int icon_question_hollow = 2131821932;
    public static final int icon_quick_ig = 2131821933;
    public static final int icon_quick_ig_solid = 2131821934;
    public static final int icon_record = 2131821935;
    public static final int icon_record_solid = 2131821936;
    public static final int icon_reload = 2131821937;
    public static final int icon_scale_up = 2131821938;
    public static final int icon_schedule = 2131821939;
    public static final int icon_search_focus = 2131821940;
    public static final int icon_search_solid = 2131821941;
    public static final int icon_share = 2131821942;
    public static final int icon_shipping_car = 2131821943;
    public static final int icon_shop = 2131821944;
    public static final int icon_side_coupon = 2131821945;
    public static final int icon_side_shop = 2131821946;
    public static final int icon_star_level_empty = 2131821947;
    public static final int icon_star_level_full = 2131821948;
    public static final int icon_star_location = 2131821949;
    public static final int icon_store = 2131821950;
    public static final int icon_store_frame = 2131821951;
    public static final int icon_style = 2131821952;
    public static final int icon_url_verify = 2131821953;
    public static final int icon_warning = 2131821954;
    public static final int icon_waterfall_more = 2131821955;
    public static final int in_app_update_downloaded = 2131821956;
    public static final int in_app_update_finish = 2131821957;
    public static final int in_progress = 2131821958;
    public static final int indeterminate = 2131821959;
    public static final int infomodule_album = 2131821961;
    public static final int infomodule_album_serial = 2131821962;
    public static final int infomodule_article = 2131821963;
    public static final int infomodule_article_serial = 2131821964;
    public static final int infomodule_detail_outdateMessage = 2131821965;
    public static final int infomodule_detail_related_products = 2131821966;
    public static final int infomodule_recommandation = 2131821967;
    public static final int infomodule_see_more = 2131821968;
    public static final int infomodule_update = 2131821969;
    public static final int infomodule_video = 2131821970;
    public static final int infomodule_video_serial = 2131821971;
    public static final int installment_creditcard_installment = 2131821972;
    public static final int installment_total_bank_count_with_interest = 2131821973;
    public static final int invite_code_code_block_copy = 2131821974;
    public static final int invite_code_code_block_hint = 2131821975;
    public static final int invite_code_detail_datetime_title = 2131821976;
    public static final int invite_code_detail_description_title = 2131821977;
    public static final int invite_code_detail_history_hint = 2131821978;
    public static final int invite_code_detail_invite_rules_title = 2131821979;
    public static final int invite_code_detail_inviter_rules_title = 2131821980;
    public static final int invite_code_detail_page_title = 2131821981;
    public static final int invite_code_empty_view = 2131821982;
    public static final int invite_code_fragment_actionbar_title = 2131821983;
    public static final int invite_code_go_to_share = 2131821984;
    public static final int invite_code_invite_mission = 2131821985;
    public static final int invite_code_invite_reward = 2131821986;
    public static final int invite_code_member_zone_entrance_hint = 2131821987;
    public static final int invite_code_member_zone_entrance_title = 2131821988;
    public static final int invite_code_record_complete_count_title = 2131821989;
    public static final int invite_code_record_complete_empty_view_hint = 2131821990;
    public static final int invite_code_record_complete_hint = 2131821991;
    public static final int invite_code_record_complete_list_title = 2131821992;
    public static final int invite_code_record_empty_view_hint = 2131821993;
    public static final int invite_code_record_list_title = 2131821994;
    public static final int invite_code_record_mission_title = 2131821995;
    public static final int invite_code_record_processing_count_title = 2131821996;
    public static final int invite_code_record_processing_list_title = 2131821997;
    public static final int invite_code_record_reward_none = 2131821998;
    public static final int invite_code_record_reward_title = 2131821999;
    public static final int invite_code_record_status = 2131822000;
    public static final int invite_code_record_status_cancel = 2131822001;
    public static final int invite_code_record_status_complete = 2131822002;
    public static final int invite_code_sidebar_entrance_item_title = 2131822003;
    public static final int invite_code_sidebar_entrance_section_title = 2131822004;
    public static final int invite_code_use_reward = 2131822005;
    /**
     * This id points to a format string, going by its name. Callers that format it must pass
     * arguments matching whatever placeholders the resolved text holds, or formatting may fail at
     * run time.
     */
    public static final int invite_code_user_name_phone_format = 2131822006;
    public static final int invite_code_welcome_title = 2131822007;
    public static final int is_open_page_serial_mode = 2131822008;
    public static final int last_name_out_bound_error_msg = 2131822009;
    public static final int leaving_app = 2131822011;
    public static final int less_dollar = 2131822012;
    public static final int line_login_already_link_dialog_message = 2131822013;
    public static final int line_login_already_link_dialog_title = 2131822014;
    public static final int line_login_button_title = 2131822015;
    public static final int line_login_error_dialog_message = 2131822016;
    public static final int line_login_error_dialog_title = 2131822017;
    public static final int line_share_content = 2131822018;
    public static final int location_permission_snackbar_allow_position_info = 2131822019;
    public static final int location_service_dialog_big_title = 2131822020;
    public static final int location_service_dialog_title = 2131822021;
    public static final int location_wizard_coupon_pair_complete = 2131822022;
    public static final int location_wizard_coupon_remain_day = 2131822023;
    public static final int location_wizard_coupon_soon_use = 2131822024;
    public static final int location_wizard_coupon_tell_staff_your_phone_and_id = 2131822025;
    public static final int location_wizard_delay_time_message = 2131822026;
    public static final int location_wizard_exit_exchange = 2131822027;
    public static final int location_wizard_member_id = 2131822028;
    public static final int location_wizard_member_phone = 2131822029;
    public static final int location_wizard_not_support_bluetooth_message = 2131822030;
    public static final int location_wizard_not_support_bluetooth_title = 2131822031;
    public static final int location_wizard_pair = 2131822032;
    public static final int location_wizard_time_out_title = 2131822033;
    public static final int location_wizard_times_up_title = 2131822034;
    public static final int login_and_open_notification = 2131822035;
    /**
     * The ids jump here from 2131822035 to 2131822103, and again after 2131822108 and 2131822120.
     * This shows the ranges are not dense and cannot be walked in order.
     */
    public static final int login_phone_number_error_msg = 2131822103;
    public static final int login_process_cancel = 2131822105;
    public static final int login_process_confirm = 2131822106;
    public static final int login_process_go_back_msg = 2131822107;
    public static final int login_process_retry = 2131822108;
    public static final int login_success = 2131822120;
    public static final int login_to_view_details;
    public static final int login_to_view_points;
    public static final int low_memory = 2131822135;
    public static final int loyalty = 2131822136;
    public static final int main_history = 2131822137;
    public static final int main_new_act = 2131822138;
    public static final int main_tab_home_whats_news = 2131822139;
    /**
     * Only the resource identifier is stored in this class. The key text comes from the resource
     * lookup at run time, so changing this number points callers at a different entry.
     */
    public static final int map_api_key = 2131822140;
    public static final int member_card_loading = 2131822141;
    public static final int member_data_missing_error_msg = 2131822142;
    public static final int member_fav_store_set_now = 2131822143;
    public static final int member_fav_store_title = 2131822144;
    public static final int member_level_card_desc = 2131822145;
    public static final int member_level_condition_oneday_trades_sum = 2131822146;
    public static final int member_level_condition_trades_sum = 2131822147;
    public static final int member_level_detail_desc = 2131822148;
    public static final int member_level_detail_desc_title = 2131822149;
    public static final int member_level_expirydate = 2131822150;
    public static final int member_level_highest = 2131822151;
    public static final int member_level_highest_sub = 2131822152;
    public static final int member_level_limitdate = 2131822153;
    public static final int member_level_permanent = 2131822154;
    public static final int member_level_renew_condition_oneday_trades_sum = 2131822155;
    public static final int member_level_renew_condition_trades_sum = 2131822156;
    public static final int member_level_renew_rule = 2131822157;
    public static final int member_level_renew_rule_title = 2131822158;
}
