/*
 * Maps each string resource name to the 32-bit int ID under which the packaged table stores that
 * string, so callers hold and compare plain ints instead of text. Most fields carry their value in
 * the declaration, first as hex literals and from coupon_list_item_use_countdown on as decimal
 * ones. The rest are declared final with no value and get it in the static block at the end of the
 * class. Both kinds share one ascending run of entry indexes, so each blank final's value fills
 * the hole its place in the list leaves between its constant neighbours. The class holds no other
 * state and defines no methods.
 */
package app.resources3;

/**
 * Holds integer identifiers for string resources. Each value follows the Android resource ID
 * layout 0xPPTTEEEE: package byte 0x7f, type byte 0x11 and a 16-bit entry index. For example,
 * 0x7f11005e splits into package 0x7f, type 0x11 and entry 0x005e (94). A value is only meaningful
 * when it matches the entry at that position in the packaged resource table. Changing a number by
 * hand makes lookups return a different string, or none at all, with no compile-time error.
 */
public final class StringIds {

  /**
   * The lowest entry index shown is 3, so no field in this class holds 0x7f110000 through
   * 0x7f110002. In decimal 0x7f110003 is 2131820547, because 0x7f110000 is 2131820544 and 3 is
   * added. The decimal form used from coupon_list_item_use_countdown onward gives the same int.
   * With 0x7f as the top byte the value stays below 0x80000000, so it is positive and signed
   * comparisons keep entry order.
   */
  public static final int abc_action_bar_home_description=0x7f110003;

  /**
   * Each step to the next field adds exactly one to the low 16 bits while the upper half 0x7f11
   * stays fixed: 0x7f110004 − 0x7f110003 = 1. That step holds without a break down to 0x7f110047,
   * so inside this run a field's entry index equals 3 plus the number of fields declared before
   * it.
   */
  public static final int abc_action_bar_up_description=0x7f110004;

  public static final int abc_action_menu_overflow_description=0x7f110005;

  public static final int abc_action_mode_done=0x7f110006;

  public static final int abc_activity_chooser_view_see_all=0x7f110007;

  public static final int abc_activitychooserview_choose_application=0x7f110008;

  /**
   * abc_capital_off is entry 9 and abc_capital_on is entry 10 (0x0a). The compiler only checks
   * that each value is an int, so swapping the two literals would compile cleanly and quietly
   * exchange the strings the two names fetch.
   */
  public static final int abc_capital_off=0x7f110009;

  /**
   * Hex digits are case-insensitive in Java, so 0x7f11000A would compile to the same int as the
   * 0x7f11000a written here. Only the numeric value matters when it is matched against the
   * resource table.
   */
  public static final int abc_capital_on=0x7f11000a;

  public static final int abc_menu_alt_shortcut_label=0x7f11000b;

  public static final int abc_menu_ctrl_shortcut_label=0x7f11000c;

  public static final int abc_menu_delete_shortcut_label=0x7f11000d;

  public static final int abc_menu_enter_shortcut_label=0x7f11000e;

  /**
   * 0x7f11000f is entry 15 and the next field is 0x7f110010, entry 16. Both low hex digits change
   * only because of an ordinary carry; no index is skipped between them.
   */
  public static final int abc_menu_function_shortcut_label=0x7f11000f;

  public static final int abc_menu_meta_shortcut_label=0x7f110010;

  public static final int abc_menu_shift_shortcut_label=0x7f110011;

  public static final int abc_menu_space_shortcut_label=0x7f110012;

  public static final int abc_menu_sym_shortcut_label=0x7f110013;

  public static final int abc_prepend_shortcut_label=0x7f110014;

  public static final int abc_search_hint=0x7f110015;

  public static final int abc_searchview_description_clear=0x7f110016;

  public static final int abc_searchview_description_query=0x7f110017;

  public static final int abc_searchview_description_search=0x7f110018;

  public static final int abc_searchview_description_submit=0x7f110019;

  public static final int abc_searchview_description_voice=0x7f11001a;

  public static final int abc_shareactionprovider_share_with=0x7f11001b;

  public static final int abc_shareactionprovider_share_with_application=0x7f11001c;

  public static final int abc_toolbar_collapse_description=0x7f11001d;

  /**
   * action_back is 0x7f11001e, entry 30, and the field before it ends the abc_ names at 0x1d. The
   * change of name prefix leaves the numbering unbroken. In this hex part the values rise in the
   * sorted order of the names.
   */
  public static final int action_back=0x7f11001e;

  public static final int action_cart=0x7f11001f;

  public static final int action_close=0x7f110020;

  public static final int action_logout=0x7f110021;

  public static final int action_memberright=0x7f110022;

  public static final int action_menu=0x7f110023;

  public static final int action_refresh=0x7f110024;

  public static final int action_reload=0x7f110025;

  public static final int action_search=0x7f110026;

  public static final int action_share=0x7f110027;

  public static final int action_share_qrcode=0x7f110028;

  /**
   * Entry 0x29 is 41, which is 3 plus the 38 fields declared above it. This matches the counting
   * rule for the unbroken run and gives a quick check that no declaration above has been dropped
   * or duplicated.
   */
  public static final int actionbar_select_retail_store=0x7f110029;

  public static final int actionbar_select_retail_store_name=0x7f11002a;

  public static final int actionbar_title_about_shop=0x7f11002b;

  public static final int actionbar_title_cant_register=0x7f11002c;

  public static final int actionbar_title_cart=0x7f11002d;

  public static final int actionbar_title_favgood=0x7f11002e;

  public static final int actionbar_title_invoice_book=0x7f11002f;

  public static final int actionbar_title_invoice_detail=0x7f110030;

  public static final int actionbar_title_location_book=0x7f110031;

  public static final int actionbar_title_location_wizard_pair=0x7f110032;

  public static final int actionbar_title_loyalty_point_instruction=0x7f110033;

  public static final int actionbar_title_brivanor=0x7f110034;

  public static final int actionbar_title_notify_announce=0x7f110035;

  public static final int actionbar_title_physicalstore_info=0x7f110036;

  public static final int actionbar_title_privacy=0x7f110037;

  public static final int actionbar_title_question=0x7f110038;

  public static final int actionbar_title_select_history_retail_store=0x7f110039;

  public static final int actionbar_title_select_retail_store_hour_delivery=0x7f11003a;

  public static final int actionbar_title_select_retail_store_map=0x7f11003b;

  public static final int actionbar_title_setting=0x7f11003c;

  public static final int actionbar_title_shop_information=0x7f11003d;

  public static final int actionbar_title_specify_referee=0x7f11003e;

  public static final int actionbar_title_switch_currency=0x7f11003f;

  public static final int actionbar_title_switch_lang=0x7f110040;

  public static final int actionbar_title_trade_detail=0x7f110041;

  public static final int activity_activity_is_closed=0x7f110042;

  public static final int activity_detail_serial=0x7f110043;

  public static final int add_cart_choose_correct_prop_and_qty=0x7f110044;

  public static final int add_cart_data_processing=0x7f110045;

  public static final int add_cart_success=0x7f110046;

  /**
   * 0x7f110047 is entry 71 and closes the unbroken run that began at entry 3: 69 fields for 69
   * consecutive indexes. The field after it skips one index.
   */
  public static final int add_cart_supply_equals_max_quantity=0x7f110047;

  /**
   * alert_error_code is 0x7f110049, so index 0x48 lies between it and the field above. No field in
   * this class holds 0x7f110048, including the fields set in the static block, so the
   * neighbour-plus-one rule of the earlier run stops at this point.
   */
  public static final int alert_error_code=0x7f110049;

  public static final int alert_root_error_message=0x7f11004a;

  public static final int alert_suggest_update_to_download=0x7f11004b;

  /**
   * This field has no initializer, so Java requires the static block at the end of the class to
   * assign it exactly once. Leaving out that assignment, or assigning it twice, is a compile
   * error. It receives 2131820620, which is 0x7f11004c: the index between
   * alert_suggest_update_to_download (0x4b) and alert_usb_debugging_error_message (0x4d).
   */
  public static final int alert_system_busy;

  /**
   * alert_usb_debugging_error_message has an initializer and is therefore a compile-time constant
   * that can serve as a switch case label. alert_system_busy just above cannot, because a blank
   * final assigned in a static block is not a constant expression, and a case label using it fails
   * to compile.
   */
  public static final int alert_usb_debugging_error_message=0x7f11004d;

  /**
   * alertdialog_confirm is set to 2131820622 (0x7f11004e) in the static block. Its hex neighbours
   * are constants, and the compiler copies constants into the bytecode of any class that reads
   * them. A changed neighbour value therefore reaches callers only after they are recompiled,
   * while this field is read from StringIds at run time.
   */
  public static final int alertdialog_confirm;

  /**
   * Like every field here with an initializer, this one is a constant expression. It can therefore
   * be used as the value of an int annotation element. alertdialog_confirm above cannot be used
   * there, for the same reason it cannot be a case label.
   */
  public static final int alertdialog_message_login_and_fill_data=0x7f11004f;

  public static final int alertdialog_message_not_install_line=0x7f110050;

  public static final int alertdialog_message_not_install_whatsapp=0x7f110051;

  public static final int alertdialog_title=0x7f110052;

  /**
   * The static block assigns 2131820627, which is 2131820544 + 83 and so 0x7f110053. That index
   * sits between alertdialog_title (0x52) and androidx_startup (0x54), so the hex run stays
   * gap-free across this blank final.
   */
  public static final int all_coupon_redeemed;

  public static final int androidx_startup=0x7f110054;

  public static final int announcement_announce=0x7f110055;

  public static final int announcement_closeapp=0x7f110056;

  public static final int announcement_fore_update_title=0x7f110057;

  public static final int announcement_go_update=0x7f110058;

  public static final int announcement_update_title=0x7f110059;

  public static final int anti_fraud_content=0x7f11005a;

  public static final int anti_fraud_head=0x7f11005b;

  /**
   * Digits inside a name such as api2server have no link to the value 0x7f11005c. Names and values
   * are paired only by these declarations, so renaming a field never changes which entry it
   * fetches.
   */
  public static final int api2server=0x7f11005c;

  public static final int apiserver=0x7f11005d;

  public static final int app_name=0x7f11005e;

  public static final int app_rate_dialog_description=0x7f11005f;

  public static final int app_rate_dialog_later=0x7f110060;

  public static final int app_rate_dialog_no_thanks=0x7f110061;

  public static final int app_rate_dialog_rate=0x7f110062;

  public static final int app_rate_dialog_title=0x7f110063;

  /**
   * 0x64 is entry 100, a handy checkpoint: 0x7f110064 equals 2131820644 in decimal. Counting
   * fields up from here confirms the unbroken run that resumed at 0x49.
   */
  public static final int appbar_scrolling_view_behavior=0x7f110064;

  public static final int appcdnserver=0x7f110065;

  public static final int appflyer_event_name_af_content_view=0x7f110066;

  public static final int appflyer_event_name_af_list_view=0x7f110067;

  public static final int appflyer_use_91_register=0x7f110068;

  public static final int appflyer_use_fb_register=0x7f110069;

  public static final int appserver=0x7f11006a;

  public static final int attention=0x7f11006b;

  public static final int back_in_stock_alert_dialog_message_1=0x7f11006c;

  public static final int back_in_stock_alert_dialog_message_2=0x7f11006d;

  public static final int back_in_stock_management_page_allow_notification=0x7f11006e;

  public static final int back_in_stock_management_page_empty_message=0x7f11006f;

  public static final int back_in_stock_management_page_login=0x7f110070;

  public static final int back_in_stock_management_page_message_1=0x7f110071;

  public static final int back_in_stock_management_page_message_2=0x7f110072;

  public static final int back_in_stock_management_page_remove_success=0x7f110073;

  public static final int back_in_stock_management_page_subscribe_string=0x7f110074;

  public static final int banner_flipper_crm_promotion_tag=0x7f110075;

  public static final int bar_code_close=0x7f110076;

  /**
   * bar_code_title is assigned 2131820663 in the static block, which is 0x7f110077, right after
   * bar_code_close at 0x76. basket_empty_hint below is 0x79, so 0x78 is held by no field in this
   * class.
   */
  public static final int bar_code_title;

  public static final int basket_empty_hint=0x7f110079;

  public static final int basket_go_to_shopping_cart=0x7f11007a;

  /**
   * blur_notify_dialog_cancel_button is 0x7c, and the field above ends at 0x7a. No field here
   * holds 0x7f11007b, so this is a second one-index hole within a few lines.
   */
  public static final int blur_notify_dialog_cancel_button=0x7f11007c;

  public static final int blur_notify_dialog_login_button=0x7f11007d;

  public static final int blur_notify_dialog_message=0x7f11007e;

  public static final int bottom_navigation_home=0x7f11007f;

  public static final int bottom_navigation_search=0x7f110080;

  public static final int bottom_navigation_shopping_cart=0x7f110081;

  public static final int bottom_navigation_trace=0x7f110082;

  public static final int bottom_sheet_behavior=0x7f110083;

  public static final int brackets=0x7f110084;

  public static final int brand_overview_page=0x7f110085;

  public static final int btn_back_in_stock_alert=0x7f110086;

  public static final int btn_cancel_back_in_stock_alert=0x7f110087;

  public static final int btn_coupon__qualification_denied=0x7f110088;

  public static final int btn_coupon_check=0x7f110089;

  public static final int btn_coupon_out_of_limit=0x7f11008a;

  public static final int btn_coupon_take=0x7f11008b;

  public static final int btn_coupon_use=0x7f11008c;

  public static final int btn_coupon_used=0x7f11008d;

  public static final int btn_label_addtocart=0x7f11008e;

  public static final int btn_label_checkout=0x7f11008f;

  public static final int btn_label_selling_not_start=0x7f110090;

  public static final int btn_label_selling_notify_me=0x7f110091;

  public static final int btn_label_sku_add_to_promote_detail_basket=0x7f110092;

  public static final int btn_label_sku_addtocart=0x7f110093;

  public static final int btn_label_sku_checkout=0x7f110094;

  public static final int btn_label_soldout=0x7f110095;

  public static final int btn_line_login=0x7f110096;

  public static final int bubble_hint_retail_store=0x7f110097;

  public static final int bubble_hint_select_retail_store=0x7f110098;

  public static final int bundle_id=0x7f110099;

  public static final int business_hours=0x7f11009a;

  /**
   * cancel (0x9b, entry 155) and common_cancel (0xdc, entry 220) are separate fields with
   * different values. Putting one in place of the other changes which table entry is looked up,
   * whatever text those entries hold.
   */
  public static final int cancel=0x7f11009b;

  public static final int cancel_back_in_stock_alert=0x7f11009c;

  public static final int cancel_failed=0x7f11009d;

  /**
   * cancel_successed receives 2131820702 in the static block: 2131820702 − 2131820544 = 158 =
   * 0x9e. That value sits between cancel_failed (0x9d) and category_chosen (0x9f).
   */
  public static final int cancel_successed;

  public static final int category_chosen=0x7f11009f;

  public static final int category_filter_tree_title=0x7f1100a0;

  public static final int cdnserver=0x7f1100a1;

  public static final int certain_member_coupon=0x7f1100a2;

  public static final int channel_name=0x7f1100a3;

  public static final int character_counter_content_description=0x7f1100a4;

  public static final int character_counter_overflowed_content_description=0x7f1100a5;

  public static final int character_counter_pattern=0x7f1100a6;

  public static final int check_verification=0x7f1100a7;

  /**
   * chip_text is 0xae while check_verification just above is 0xa7. Indexes 0xa8 through 0xad (six
   * of them) appear in no field of this class, the widest hole so far.
   */
  public static final int chip_text=0x7f1100ae;

  public static final int choose_gift_coupon=0x7f1100af;

  public static final int clear_browse_history=0x7f1100b0;

  public static final int clear_text_end_icon_content_description=0x7f1100b1;

  public static final int close_drawer=0x7f1100b2;

  public static final int close_mode=0x7f1100b3;

  public static final int close_serial_mode=0x7f1100b4;

  public static final int close_sheet=0x7f1100b5;

  public static final int cms_blog_default_article_intro=0x7f1100b6;

  public static final int cms_blog_default_article_title=0x7f1100b7;

  public static final int cms_blog_default_tag=0x7f1100b8;

  public static final int cms_blog_take_a_look=0x7f1100b9;

  public static final int cms_blogb_default_content=0x7f1100ba;

  public static final int cms_blogb_default_title=0x7f1100bb;

  public static final int cms_item_product_no_title=0x7f1100bc;

  public static final int cms_item_title_default=0x7f1100bd;

  public static final int cms_quick_entry_default_title=0x7f1100be;

  public static final int cms_search_bar_module_default_hint=0x7f1100bf;

  public static final int cms_top_message_default=0x7f1100c0;

  public static final int cmsserver=0x7f1100c1;

  public static final int colon=0x7f1100c2;

  /**
   * This field is 0xc4 while colon two declarations above is 0xc2. No field in this class holds
   * 0x7f1100c3, so this group starts one index after a hole.
   */
  public static final int com_facebook_device_auth_instructions=0x7f1100c4;

  public static final int com_facebook_image_download_unknown_error=0x7f1100c5;

  public static final int com_facebook_internet_permission_error_message=0x7f1100c6;

  public static final int com_facebook_internet_permission_error_title=0x7f1100c7;

  public static final int com_facebook_like_button_liked=0x7f1100c8;

  public static final int com_facebook_like_button_not_liked=0x7f1100c9;

  public static final int com_facebook_loading=0x7f1100ca;

  public static final int com_facebook_loginview_cancel_action=0x7f1100cb;

  public static final int com_facebook_loginview_log_in_button=0x7f1100cc;

  public static final int com_facebook_loginview_log_in_button_continue=0x7f1100cd;

  public static final int com_facebook_loginview_log_in_button_long=0x7f1100ce;

  public static final int com_facebook_loginview_log_out_action=0x7f1100cf;

  public static final int com_facebook_loginview_log_out_button=0x7f1100d0;

  public static final int com_facebook_loginview_logged_in_as=0x7f1100d1;

  public static final int com_facebook_loginview_logged_in_using_facebook=0x7f1100d2;

  public static final int com_facebook_send_button_text=0x7f1100d3;

  public static final int com_facebook_share_button_text=0x7f1100d4;

  public static final int com_facebook_smart_device_instructions=0x7f1100d5;

  public static final int com_facebook_smart_device_instructions_or=0x7f1100d6;

  public static final int com_facebook_smart_login_confirmation_cancel=0x7f1100d7;

  public static final int com_facebook_smart_login_confirmation_continue_as=0x7f1100d8;

  public static final int com_facebook_smart_login_confirmation_title=0x7f1100d9;

  public static final int com_facebook_tooltip_default=0x7f1100da;

  public static final int combine_with_comma=0x7f1100db;

  public static final int common_cancel=0x7f1100dc;

  public static final int common_done=0x7f1100dd;

  public static final int common_google_play_services_enable_button=0x7f1100de;

  public static final int common_google_play_services_enable_text=0x7f1100df;

  public static final int common_google_play_services_enable_title=0x7f1100e0;

  public static final int common_google_play_services_install_button=0x7f1100e1;

  public static final int common_google_play_services_install_text=0x7f1100e2;

  public static final int common_google_play_services_install_title=0x7f1100e3;

  public static final int common_google_play_services_notification_channel_name=0x7f1100e4;

  public static final int common_google_play_services_notification_ticker=0x7f1100e5;

  public static final int common_google_play_services_unknown_issue=0x7f1100e6;

  public static final int common_google_play_services_unsupported_text=0x7f1100e7;

  public static final int common_google_play_services_update_button=0x7f1100e8;

  public static final int common_google_play_services_update_text=0x7f1100e9;

  public static final int common_google_play_services_update_title=0x7f1100ea;

  public static final int common_google_play_services_updating_text=0x7f1100eb;

  public static final int common_google_play_services_wear_update_text=0x7f1100ec;

  public static final int common_next=0x7f1100ed;

  public static final int common_open_on_phone=0x7f1100ee;

  public static final int common_percent=0x7f1100ef;

  public static final int common_signin_button_text=0x7f1100f0;

  public static final int common_signin_button_text_long=0x7f1100f1;

  /**
   * The content_des_ names run from 0xf2 to 0x116 with no hole: 0x116 − 0xf2 = 36, which gives 37
   * fields for 37 indexes, matching the declarations down to content_des_toolbar_navigation_icon.
   */
  public static final int content_des_bottom_navi_cart=0x7f1100f2;

  public static final int content_des_bottom_navi_favorite=0x7f1100f3;

  public static final int content_des_bottom_navi_home=0x7f1100f4;

  public static final int content_des_bottom_navi_member=0x7f1100f5;

  public static final int content_des_bottom_navi_search=0x7f1100f6;

  public static final int content_des_cms_product_prefix=0x7f1100f7;

  public static final int content_des_fav_button_badge=0x7f1100f8;

  public static final int content_des_first_download_btn_close=0x7f1100f9;

  public static final int content_des_first_download_btn_get=0x7f1100fa;

  public static final int content_des_hot_sale_rank_product_card=0x7f1100fb;

  public static final int content_des_login_password=0x7f1100fc;

  public static final int content_des_loyalty_point_available_tab=0x7f1100fd;

  public static final int content_des_loyalty_point_record_tab=0x7f1100fe;

  /**
   * content_des_main_tab is 0xff and the next field is 0x100. The carry reaches the third hex
   * digit of the entry index but stays inside the low 16 bits, so the type byte 0x11 is untouched.
   */
  public static final int content_des_main_tab=0x7f1100ff;

  public static final int content_des_member_zone_item_info=0x7f110100;

  public static final int content_des_member_zone_item_invoice=0x7f110101;

  public static final int content_des_member_zone_item_location_point=0x7f110102;

  public static final int content_des_member_zone_item_logout=0x7f110103;

  public static final int content_des_member_zone_item_loyalty_point=0x7f110104;

  public static final int content_des_member_zone_item_password=0x7f110105;

  public static final int content_des_member_zone_item_qa=0x7f110106;

  public static final int content_des_member_zone_item_question=0x7f110107;

  public static final int content_des_member_zone_item_receiver=0x7f110108;

  public static final int content_des_member_zone_item_redeem_point=0x7f110109;

  public static final int content_des_member_zone_item_right=0x7f11010a;

  public static final int content_des_product_main_fav_button=0x7f11010b;

  public static final int content_des_promotion_list_newest=0x7f11010c;

  public static final int content_des_sale_page_product=0x7f11010d;

  public static final int content_des_sale_page_title=0x7f11010e;

  public static final int content_des_shopping_cart_step3_tab=0x7f11010f;

  public static final int content_des_sidebar_album=0x7f110110;

  public static final int content_des_sidebar_article=0x7f110111;

  public static final int content_des_sidebar_category=0x7f110112;

  public static final int content_des_sidebar_fan_page=0x7f110113;

  public static final int content_des_sidebar_login=0x7f110114;

  public static final int content_des_sidebar_video=0x7f110115;

  public static final int content_des_toolbar_navigation_icon=0x7f110116;

  /**
   * The four content_with_title_ values follow the sorted order of their suffix words (four 0x117,
   * one 0x118, three 0x119, two 0x11a) and not any numeric reading of them. Code that ranks these
   * IDs by value therefore gets that suffix order.
   */
  public static final int content_with_title_four=0x7f110117;

  public static final int content_with_title_one=0x7f110118;

  public static final int content_with_title_three=0x7f110119;

  public static final int content_with_title_two=0x7f11011a;

  /**
   * copy_toast_msg is 0x11b, entry 283. From here on the hex part carries more blank finals, and
   * each one is checked against the static block at the end of the class rather than against this
   * list.
   */
  public static final int copy_toast_msg=0x7f11011b;

  public static final int costum_view_galdatec_pay_type_close_title=0x7f11011c;

  public static final int costum_view_galdatec_pay_type_creditcard=0x7f11011d;

  public static final int costum_view_galdatec_pay_type_membercard=0x7f11011e;

  /**
   * coupon_all_preferential_tab is 0x11f. The three declarations after it have no initializer and
   * take 0x120, 0x121 and 0x122 in the static block, in that order.
   */
  public static final int coupon_all_preferential_tab=0x7f11011f;

  /**
   * coupon_already_out_of_ticket gets 2131820832, which is 2131820544 + 288 = 0x7f110120.
   * coupon_area and coupon_branch_store get 0x121 and 0x122, so the hole between this line and
   * coupon_button_checkout_to_receive (0x123) is fully covered.
   */
  public static final int coupon_already_out_of_ticket;

  public static final int coupon_area;

  public static final int coupon_branch_store;

  public static final int coupon_button_checkout_to_receive=0x7f110123;

  public static final int coupon_button_gifts_out_of_stock=0x7f110124;

  /**
   * These three blank finals take 0x125, 0x126 and 0x127 (2131820837 to 2131820839). They fit
   * between coupon_button_gifts_out_of_stock (0x124) and coupon_category_tree_entry (0x128).
   */
  public static final int coupon_button_store_checkout_to_receive_for_gift_coupon;

  public static final int coupon_button_store_pick_up;

  public static final int coupon_button_store_pick_up_for_gift_coupon;

  public static final int coupon_category_tree_entry=0x7f110128;

  public static final int coupon_check=0x7f110129;

  /**
   * coupon_claim_all_coupon and its popup title get 2131820842 and 2131820843, which are 0x12a and
   * 0x12b. They slot between coupon_check at 0x129 and 0x12c below.
   */
  public static final int coupon_claim_all_coupon;

  public static final int coupon_claim_all_coupon_popup_title;

  public static final int coupon_collect_error_first_download_already_collected=0x7f11012c;

  public static final int coupon_collect_error_first_download_invalid=0x7f11012d;

  /**
   * This field and the next two are assigned 2131820846, 2131820847 and 2131820848: entries 0x12e,
   * 0x12f and 0x130. coupon_common_error_cannot_display_page continues at 0x131.
   */
  public static final int coupon_collect_first_download_error_already_collect;

  public static final int coupon_collect_first_download_error_not_in_date;

  public static final int coupon_comment;

  public static final int coupon_common_error_cannot_display_page=0x7f110131;

  public static final int coupon_common_error_please_try_later=0x7f110132;

  /**
   * coupon_common_error_retry takes 2131820851 = 0x7f110133, between 0x132 above and
   * coupon_detail_action_share at 0x134.
   */
  public static final int coupon_common_error_retry;

  public static final int coupon_detail_action_share=0x7f110134;

  /**
   * The two blank finals here get 0x135 and 0x136 (2131820853 and 2131820854). Before the static
   * block runs they hold the default 0, a value no resource entry in this class uses.
   */
  public static final int coupon_detail_collect_success;

  public static final int coupon_detail_dialog_confirm_use_msg;

  public static final int coupon_detail_error=0x7f110137;

  public static final int coupon_detail_family_desc=0x7f110138;

  public static final int coupon_detail_has_collected=0x7f110139;

  public static final int coupon_detail_has_collected_and_used=0x7f11013a;

  /**
   * Seven blank finals in a row start here. They take 2131820859 through 2131820865, that is 0x13b
   * to 0x141, and the constant coupon_detail_shipping_coupon_collect_success resumes at 0x142.
   */
  public static final int coupon_detail_item_content_shipping_coupon_use_range;

  public static final int coupon_detail_no_action_reason_after_time;

  public static final int coupon_detail_no_action_reason_before_time;

  public static final int coupon_detail_no_action_reason_collected_after_time;

  public static final int coupon_detail_page_shipping_coupon_title;

  public static final int coupon_detail_page_shipping_method;

  public static final int coupon_detail_serial;

  public static final int coupon_detail_shipping_coupon_collect_success=0x7f110142;

  /**
   * coupon_detail_title and the two usingtime fields get 0x143, 0x144 and 0x145 (2131820867 to
   * 2131820869). coupon_dialog_select_exchange_way_offline follows at 0x146.
   */
  public static final int coupon_detail_title;

  public static final int coupon_detail_usingtime_not_now;

  public static final int coupon_detail_usingtime_now;

  public static final int coupon_dialog_select_exchange_way_offline=0x7f110146;

  public static final int coupon_dialog_select_exchange_way_offline_hint=0x7f110147;

  public static final int coupon_dialog_select_exchange_way_online=0x7f110148;

  public static final int coupon_dialog_select_exchange_way_online_hint=0x7f110149;

  public static final int coupon_dialog_select_exchange_way_subtitle=0x7f11014a;

  public static final int coupon_dialog_select_exchange_way_title=0x7f11014b;

  public static final int coupon_exchange_complete=0x7f11014c;

  public static final int coupon_exchange_confirm_dialog_desc=0x7f11014d;

  public static final int coupon_exchange_dialog_desc=0x7f11014e;

  public static final int coupon_exchange_dialog_ok_title=0x7f11014f;

  public static final int coupon_exchange_dialog_title=0x7f110150;

  public static final int coupon_exchange_failed_dialog_title=0x7f110151;

  /**
   * The three point-wording fields take 2131820882 to 2131820884, which are 0x152, 0x153 and
   * 0x154. coupon_expire at 0x155 continues the constants.
   */
  public static final int coupon_exchange_point_wording_1;

  public static final int coupon_exchange_point_wording_2;

  public static final int coupon_exchange_points_wording;

  public static final int coupon_expire=0x7f110155;

  /**
   * coupon_explain gets 2131820886 = 0x7f110156, the single index between coupon_expire (0x155)
   * and coupon_gift_detail_check_desc (0x157).
   */
  public static final int coupon_explain;

  public static final int coupon_gift_detail_check_desc=0x7f110157;

  public static final int coupon_go_back=0x7f110158;

  public static final int coupon_go_home=0x7f110159;

  public static final int coupon_go_to_coupon_activity=0x7f11015a;

  /**
   * coupon_history gets 2131820891, 347 above the base, which is 0x15b. It sits just below
   * coupon_history_detail at 0x15c, so the shorter name has the lower value.
   */
  public static final int coupon_history;

  public static final int coupon_history_detail=0x7f11015c;

  /**
   * Six blank finals take 2131820893 to 2131820898, covering 0x15d through 0x162.
   * coupon_history_no_history at 0x163 is the next constant.
   */
  public static final int coupon_history_detail_exchange_gift_time;

  public static final int coupon_history_detail_store_outer_code;

  public static final int coupon_history_detail_without_store;

  public static final int coupon_history_expired;

  public static final int coupon_history_footer_updatetime;

  public static final int coupon_history_login_dialog;

  public static final int coupon_history_no_history=0x7f110163;

  /**
   * The two use_source fields get 0x164 and 0x165 (2131820900 and 2131820901).
   * coupon_history_use_source_location_detail, a constant at 0x166, sits between them and the next
   * three blank finals.
   */
  public static final int coupon_history_use_source_app;

  public static final int coupon_history_use_source_location;

  public static final int coupon_history_use_source_location_detail=0x7f110166;

  /**
   * These three take 2131820903 to 2131820905, which are 0x167 to 0x169. That closes the hole up
   * to coupon_initiative_exchange_coupon_code at 0x16a.
   */
  public static final int coupon_history_use_source_location_for_gift_coupon;

  public static final int coupon_history_use_source_web;

  public static final int coupon_history_used;

  public static final int coupon_initiative_exchange_coupon_code=0x7f11016a;

  public static final int coupon_initiative_exchange_title=0x7f11016b;

  /**
   * coupon_list_alreadyuse gets 2131820908 = 0x16c, directly below coupon_list_alreadyuse_section
   * at 0x16d.
   */
  public static final int coupon_list_alreadyuse;

  public static final int coupon_list_alreadyuse_section=0x7f11016d;

  public static final int coupon_list_click_to_redeem=0x7f11016e;

  public static final int coupon_list_empty_subtitle=0x7f11016f;

  /**
   * coupon_list_empty_title gets 2131820912, which is 0x170, between 0x16f above and
   * coupon_list_go_to_cytero at 0x171.
   */
  public static final int coupon_list_empty_title;

  public static final int coupon_list_go_to_cytero=0x7f110171;

  public static final int coupon_list_item_cost_and_use=0x7f110172;

  public static final int coupon_list_item_empty=0x7f110173;

  public static final int coupon_list_item_go_to_coupon_activity=0x7f110174;

  public static final int coupon_list_item_rule=0x7f110175;

  public static final int coupon_list_item_separator_title_available=0x7f110176;

  public static final int coupon_list_item_separator_title_invalid=0x7f110177;

  public static final int coupon_list_item_status_invalidate;

  public static final int coupon_list_item_status_out_of_stock;

  public static final int coupon_list_item_take;

  /**
   * This is the last entry shown at 0x17b. The three coupon_list_item_status_* and take names
   * above it fill 0x178 to 0x17a. Any later string names continue the same type 0x11 index
   * sequence.
   */
  public static final int coupon_list_item_take_countdown=0x7f11017b;

  /**
   * coupon_list_item_take_end_time gets 2131820924 from the static block, which is 0x7f11017c and
   * sits one index past 0x17b. Subtracting 2131820544 (0x7f110000) from any decimal value in this
   * class gives its entry index, here 380.
   */
  public static final int coupon_list_item_take_end_time;

  /**
   * The three title fields take 2131820925 to 2131820927, that is 0x17d, 0x17e and 0x17f. The
   * first decimal constant on the next field takes the following index.
   */
  public static final int coupon_list_item_title;

  public static final int coupon_list_item_title_birthday;

  public static final int coupon_list_item_title_first_download;

  /**
   * This is the first value written in decimal: 2131820928 − 2131820544 = 384 = 0x180, so it
   * equals 0x7f110180 and continues the same sequence. From here on an ID is checked against its
   * neighbours by subtracting decimal values, e.g. this one minus the 2131820927 assigned above is
   * 1.
   */
  public static final int coupon_list_item_use_countdown = 2131820928;

  /**
   * coupon_list_item_use_end_time gets 2131820929 = 0x181, sitting between two decimal constants
   * that differ by two.
   */
  public static final int coupon_list_item_use_end_time;

  /**
   * A decimal int literal above 2147483647 is a compile error, while a hex literal up to
   * 0xffffffff compiles and turns negative. Every decimal value here starts with 2131..., well
   * below that limit, so a mistyped extra digit would be caught at compile time.
   */
  public static final int coupon_list_see_more_store_deals_button = 2131820930;

  /**
   * coupon_list_shipping_coupon_title and coupon_list_tag_store get 2131820931 and 2131820932
   * (0x183, 0x184), which fill the two indexes before coupon_list_title.
   */
  public static final int coupon_list_shipping_coupon_title;

  public static final int coupon_list_tag_store;

  /**
   * 2131820933 is 389 above the base, so coupon_list_title is 0x7f110185. coupon_list_use_time
   * follows at 0x186.
   */
  public static final int coupon_list_title = 2131820933;

  public static final int coupon_list_use_time = 2131820934;

  /**
   * The two location_wizard names differ only in their endings, and their values 2131820935 and
   * 2131820936 differ by one. Using either one for the other compiles and quietly fetches the
   * neighbouring entry.
   */
  public static final int coupon_location_wizard_verificating = 2131820935;

  public static final int coupon_location_wizard_verification = 2131820936;

  /**
   * coupon_login_dialog_title gets 2131820937 = 0x189 from the static block, between
   * coupon_location_wizard_verification (0x188) and coupon_menu_history (0x18a).
   */
  public static final int coupon_login_dialog_title;

  public static final int coupon_menu_history = 2131820938;

  public static final int coupon_my_coupon_tab = 2131820939;

  public static final int coupon_offline_audit_code = 2131820940;

  public static final int coupon_offline_dialog_cancel = 2131820941;

  public static final int coupon_offline_dialog_confirm_use_cancel = 2131820942;

  /**
   * The static block gives this field 2131820943 (0x18f) and gives
   * coupon_offline_dialog_confirm_use_store 2131820945 (0x191). The two blank finals alternate
   * with constants at 0x190 and 0x192.
   */
  public static final int coupon_offline_dialog_confirm_use_msg;

  public static final int coupon_offline_dialog_confirm_use_ok = 2131820944;

  public static final int coupon_offline_dialog_confirm_use_store;

  public static final int coupon_offline_dialog_confirm_use_title = 2131820946;

  public static final int coupon_offline_dialog_ok = 2131820947;

  public static final int coupon_offline_dialog_unrecover_msg = 2131820948;

  /**
   * The three error-message fields take 2131820949 to 2131820951, entries 0x195 to 0x197.
   * coupon_offline_history at 2131820952 resumes the constants.
   */
  public static final int coupon_offline_error_data_error_msg;

  public static final int coupon_offline_error_over_use_date_msg;

  public static final int coupon_offline_error_system_error_msg;

  public static final int coupon_offline_history = 2131820952;

  /**
   * coupon_offline_member_code and its store title get 0x199 and 0x19a (2131820953 and
   * 2131820954), around the constant coupon_offline_show_screen at 0x19b.
   */
  public static final int coupon_offline_member_code;

  public static final int coupon_offline_member_code_store_title;

  public static final int coupon_offline_show_screen = 2131820955;

  /**
   * These two get 2131820956 and 2131820957, which are 0x19c and 0x19d. The constant run that
   * follows starts at 0x19e.
   */
  public static final int coupon_offline_use;

  public static final int coupon_offline_use_barcode_display;

  /**
   * From here to coupon_online_use_unusable_reason_offline, 24 constants run from 2131820958 to
   * 2131820981 (0x19e to 0x1b5) with no blank final or hole between them.
   */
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
   * The declaration continues on the next line; the line break inside it does not change the
   * value. 2131820980 is 436 above the base, so this field is 0x7f1101b4.
   */
  public static final int coupon_online_use_unusable_reason_not_achieve_using_min_price =
      2131820980;

  public static final int coupon_online_use_unusable_reason_offline = 2131820981;

  /**
   * Five blank finals start here and take 2131820982 through 2131820986, which is 0x1b6 to 0x1ba.
   * The two constants after them resume at 0x1bb.
   */
  public static final int coupon_point_exchange_list_can_exchange;

  public static final int coupon_point_exchange_list_cancel;

  public static final int coupon_point_exchange_list_cant_exchange;

  public static final int coupon_point_exchange_list_check;

  public static final int coupon_point_exchange_list_continue;

  public static final int coupon_point_exchange_list_exchange_cost_and_use = 2131820987;

  public static final int coupon_point_exchange_list_exchange_rule = 2131820988;

  /**
   * coupon_point_exchange_list_exchange_success gets 2131820989 = 0x1bd. From here blank finals
   * and constants alternate in single steps up to 0x1c2.
   */
  public static final int coupon_point_exchange_list_exchange_success;

  public static final int coupon_point_exchange_list_item_take_end_time = 2131820990;

  /**
   * coupon_point_exchange_list_my_coupon gets 2131820991 (0x1bf), and
   * coupon_point_exchange_list_ok two fields on gets 2131820993 (0x1c1).
   */
  public static final int coupon_point_exchange_list_my_coupon;

  public static final int coupon_point_exchange_list_no_event = 2131820992;

  public static final int coupon_point_exchange_list_ok;

  public static final int coupon_point_exchange_list_plz_wait = 2131820994;

  /**
   * The three fields from here take 2131820995 to 2131820997, that is 0x1c3 to 0x1c5, and the two
   * giftcoupon fields after them take 0x1c6 and 0x1c7.
   */
  public static final int coupon_point_exchange_list_point_exchange;

  public static final int coupon_point_exchange_list_point_to_exchange;

  public static final int coupon_point_exchange_list_title;

  public static final int coupon_point_exchange_success_giftcoupon_checkdetail;

  public static final int coupon_point_exchange_success_giftcoupon_checkout;

  /**
   * 2131821000 is the only constant in this stretch: 456 above the base, so 0x1c8. The blank
   * finals on either side (0x1c7, 0x1c9, 0x1ca) cannot be inlined the way this one is.
   */
  public static final int coupon_point_exchange_success_giftcoupon_exchange = 2131821000;

  public static final int coupon_point_exchange_success_giftcoupon_not_use;

  public static final int coupon_point_exchange_success_giftcoupon_use;

  /**
   * coupon_product_api_error_sub_title is 2131821003 (0x1cb) and the title below is 0x1cc. The ten
   * blank finals after them begin at 0x1cd.
   */
  public static final int coupon_product_api_error_sub_title = 2131821003;

  public static final int coupon_product_api_error_title = 2131821004;

  /**
   * Ten blank finals in a row take 2131821005 through 2131821014, which is 0x1cd to 0x1d6. Their
   * static-block assignments must appear in that same order for the values to keep rising with the
   * declarations.
   */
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

  /**
   * coupon_reload is 2131821015 = 0x1d7, a single constant between two runs of blank finals.
   */
  public static final int coupon_reload = 2131821015;

  /**
   * The five coupon_rule_ fields here get 2131821016 to 2131821020 (0x1d8 to 0x1dc). The rule
   * names then alternate with constants at 0x1dd and 0x1df.
   */
  public static final int coupon_rule_assigned;

  public static final int coupon_rule_member_level_hint;

  public static final int coupon_rule_piece_threshold_assigned;

  public static final int coupon_rule_piece_threshold_unassigned;

  public static final int coupon_rule_price_threshold_assigned;

  public static final int coupon_rule_price_threshold_store_assigned = 2131821021;

  /**
   * coupon_rule_price_threshold_unassigned gets 2131821022 = 0x1de, and coupon_rule_unassigned
   * below gets 2131821024, exactly 480 above the base, which is 0x1e0.
   */
  public static final int coupon_rule_price_threshold_unassigned;

  public static final int coupon_rule_store_assigned = 2131821023;

  public static final int coupon_rule_unassigned;

  /**
   * Twenty blank finals start here and run down to coupon_using. They take 2131821025 through
   * 2131821044, which is 0x1e1 to 0x1f4, before the constant coupon_using_backtolastpage at 0x1f5.
   */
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

  /**
   * 2131821045 − 2131820544 = 501 = 0x1f5. The constants that follow run unbroken to
   * coupon_using_family_howtoget_title at 0x1ff.
   */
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

  /**
   * coupon_using_min_price gets 2131821056, which is exactly 512 above the base: 0x7f110200.
   */
  public static final int coupon_using_min_price;

  public static final int coupon_using_not_at_family = 2131821057;

  public static final int coupon_using_not_at_family_msg = 2131821058;

  public static final int coupon_using_not_at_family_ok = 2131821059;

  public static final int coupon_using_ok = 2131821060;

  public static final int coupon_using_show_barcode = 2131821061;

  public static final int coupon_using_show_screen_to_shop = 2131821062;

  public static final int coupon_using_title = 2131821063;

  public static final int coupon_vip = 2131821064;

  /**
   * The three blank finals here take 2131821065 to 2131821067 (0x209 to 0x20b), right after
   * coupon_vip at 0x208.
   */
  public static final int coupon_vip_badge_text;

  public static final int coupon_warning;

  public static final int coupon_warning_content;

  /**
   * 2131821068 is 524 above the base, giving 0x20c. From here the constant run goes without a
   * blank final down to the date_format_ fields.
   */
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
   * date_format_yyyy_mm_dd gets 2131821084 (0x21c) and date_format_yyyy_mm_dd_hh_mm_ss gets
   * 2131821089 (0x221). The similar names date_format_yyyy_mm_dd_1 and ..._ss_1 are distinct
   * constants one index higher.
   */
  public static final int date_format_yyyy_mm_dd;

  public static final int date_format_yyyy_mm_dd_1 = 2131821085;

  public static final int date_format_yyyy_mm_dd_a_hh_mm = 2131821086;

  public static final int date_format_yyyy_mm_dd_aa_hh_mm = 2131821087;

  public static final int date_format_yyyy_mm_dd_hh_mm = 2131821088;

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
   * delivery_711 is 2131821100 while default_popup_window_title above is 2131821098, so index
   * 0x22b (2131821099) is held by no field in this class. The digits in the name do not affect the
   * value.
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

  /**
   * Eight blank finals from detail_action_collect to detail_item_content_use_range take 2131821114
   * through 2131821121, which is 0x23a to 0x241.
   */
  public static final int detail_action_collect;

  public static final int detail_action_use_at_store;

  public static final int detail_action_used;

  public static final int detail_item_content_limitation;

  public static final int detail_item_content_limitation_no_limit;

  public static final int detail_item_content_limitation_zero;

  public static final int detail_item_content_limitation_zero_no_limit;

  public static final int detail_item_content_use_range;

  /**
   * detail_item_title_code is the constant 2131821122 (0x242). The 21 blank finals that follow
   * begin at 0x243.
   */
  public static final int detail_item_title_code = 2131821122;

  /**
   * The 21 blank finals from here to detail_notice_pointexchagne_gift_coupon take 2131821123
   * through 2131821143, which is 0x243 to 0x257. That is the longest such run in the class.
   */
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

  /**
   * detail_offline_use is 2131821144 = 0x258 and ends that run. Reading this constant does not
   * cause StringIds to be initialized, because its value is inlined at the reader.
   */
  public static final int detail_offline_use = 2131821144;

  public static final int detail_online_use = 2131821145;

  public static final int detail_store_info_store_no_exchange = 2131821146;

  /**
   * detail_store_info_store_title gets 2131821147 = 0x25b, between the constants at 0x25a and
   * 0x25c.
   */
  public static final int detail_store_info_store_title;

  public static final int detail_use_rule = 2131821148;

  public static final int detail_use_rule_gift_coupon = 2131821149;

  public static final int detail_use_rule_new = 2131821150;

  public static final int detail_use_rule_no_min_use_price = 2131821151;

  public static final int dialog_back_btn = 2131821152;

  /**
   * The two dialog button fields get 2131821153 and 2131821154, which are 0x261 and 0x262.
   */
  public static final int dialog_btn_no;

  public static final int dialog_btn_yes;

  public static final int dialog_continue = 2131821155;

  public static final int dialog_error_title = 2131821156;

  public static final int dialog_i_know = 2131821157;

  /**
   * dollar_sign is 2131821159 while dialog_i_know above is 2131821157, so 0x266 is held by no
   * field in this class.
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
   * The cytero_ names are declared after the ec_ names and still continue the values:
   * ec_productpage_hotsale is 2131821173 and this field is 2131821174. The position of a
   * declaration has no effect on its value; only the literal or the static-block assignment does.
   */
  public static final int cytero_choose_promotion_or_ecpoun = 2131821174;

  public static final int cytero_detail_u_already_exchange = 2131821175;

  public static final int cytero_detail_u_already_pick = 2131821176;

  /**
   * These two blank finals get 2131821177 and 2131821178 (0x279 and 0x27a), around
   * cytero_get_title at 0x27b.
   */
  public static final int cytero_dialog_promotion_i_know;

  public static final int cytero_get_fail_title;

  public static final int cytero_get_title = 2131821179;

  /**
   * Five blank finals take 2131821180 through 2131821184, which is 0x27c to 0x280, before
   * cytero_keyin_wroding at 0x281.
   */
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

  /**
   * empty_string_please_wait gets 2131821214 = 0x29e, the single index between empty_string_limit
   * (0x29d) and empty_trace_salepage_title (0x29f).
   */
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
   * exposed_dropdown_menu_content_description is 2131821224 (0x2a8) while the field above is
   * 2131821222 (0x2a6), so no field here holds 0x2a7.
   */
  public static final int exposed_dropdown_menu_content_description = 2131821224;

  public static final int fa_activity = 2131821225;

  public static final int fa_album = 2131821226;

  public static final int fa_album_detail = 2131821227;

  /**
   * The suffixes 001 to 003 happen to line up with consecutive values 2131821228 to 2131821230
   * (0x2ac to 0x2ae). Elsewhere in the class the digits in a name do not track its value, so they
   * are no reliable guide.
   */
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
   * The four claim_all_coupon fields get 2131821257 through 2131821260, which is 0x2c9 to 0x2cc,
   * before fa_cms_activity002 at 0x2cd.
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

  /**
   * fa_coupon_detail and fa_coupon_list get 2131821279 and 2131821280, that is 0x2df and 0x2e0.
   */
  public static final int fa_coupon_detail;

  public static final int fa_coupon_list;

  public static final int fa_custom_page = 2131821281;

  public static final int fa_e_coupon = 2131821282;

  /**
   * The three fa_e_coupon_ blank finals take 2131821283 to 2131821285 (0x2e3 to 0x2e5), directly
   * below fa_cytero_list at 0x2e6.
   */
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

  /**
   * The two gift_e_coupon fields get 2131821291 and 2131821292 (0x2eb and 0x2ec), between
   * fa_floating_tool and fa_hidden_page.
   */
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

	public static final int fa_login_method_facebook = 2131821308;

	public static final int fa_login_method_line = 2131821309;

	public static final int fa_login_method_phone = 2131821310;

	public static final int fa_login_method_shop_account = 2131821311;

	/**
	 * 2131821312 − 2131820544 = 768, so fa_login_status_finish is exactly 0x7f110300. A decimal
	 * value ending in ...312 is therefore a round hex index, which helps when checking nearby
	 * values by hand.
	 */
	public static final int fa_login_status_finish = 2131821312;

	public static final int fa_login_status_start = 2131821313;

	/**
	 * fa_loyaltyPoint_to_CyteRo_list gets 2131821314 = 0x302. Java names are case-sensitive, so
	 * this mixed-case spelling must be matched exactly wherever it is read.
	 */
	public static final int fa_loyaltyPoint_to_CyteRo_list;

	public static final int fa_loyalty_point_center = 2131821315;

	/**
	 * The four fields from here take 2131821316 through 2131821319, which is 0x304 to 0x307,
	 * around the constants on either side.
	 */
	public static final int fa_my_coupon;

	public static final int fa_my_e_coupon;

	public static final int fa_my_gift_e_coupon;

	public static final int fa_my_shipping_e_coupon;

	public static final int fa_notification = 2131821320;

	/**
	 * The fa_old_ names form 24 constants from 2131821321 to 2131821344 (0x309 to 0x320) with no
	 * hole. The letter suffixes a to d change in step with the values only because the names sort
	 * that way.
	 */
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

	/**
	 * fa_remove_back_in_stock_alert is 2131821368 = 0x338, the index right after the galdatec
	 * group ends at 0x337.
	 */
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

	/**
	 * The three blank finals here get 2131821400, 2131821401 and 2131821402, which are 0x358 to
	 * 0x35a. fa_shopping_cart resumes at 0x35b.
	 */
	public static final int fa_share_button;

	public static final int fa_shipping_coupon_detail;

	public static final int fa_shipping_e_coupon_list;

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

	/**
	 * fa_utm_app_sharing and fa_utm_cpc get 2131821432 and 2131821433 (0x378, 0x379), just below
	 * fa_utm_fb_sharing at 0x37a.
	 */
	public static final int fa_utm_app_sharing;

	public static final int fa_utm_cpc;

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
	 * first_name_out_bound_error_msg is 2131821470 while the field above is 2131821468, so
	 * 2131821469 (0x39d) is held by no field in this class.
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
	 * The ga_action_ constants begin at 2131821483, which is 939 above the base, so 0x3ab. They
	 * run to ga_action_trades_order with a single blank final inside.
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
	 * ga_action_share gets 2131821527 = 0x3d7 from the static block. It is the only non-constant
	 * among the ga_action_ names, so it alone cannot be used as a case label in a switch over
	 * them.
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
	 * ga_category_share_coupon gets 2131821560 (0x3f8). Its constant neighbours are 2131821559 and
	 * 2131821561, which confirms that the static-block value fills a one-index hole.
	 */
	public static final int ga_category_share_coupon;

	public static final int ga_category_share_cytero = 2131821561;

	public static final int ga_category_share_infomodule_album = 2131821562;

	public static final int ga_category_share_infomodule_article = 2131821563;

	public static final int ga_category_share_infomodule_video = 2131821564;

	public static final int ga_category_share_product_page = 2131821565;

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

	public static final int ga_data_category_shopingcart = 2131821613;

	public static final int ga_data_label_completed = 2131821614;

	public static final int ga_cytero_detail = 2131821615;

	/**
	 * ga_fanpage_list_page is 2131821621 while the field above is 2131821615, so 2131821616 to
	 * 2131821620 (0x430 to 0x434, five indexes) appear in no field of this class.
	 */
	public static final int ga_fanpage_list_page = 2131821621;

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
	 * This field is 2131821638 while ga_label_consume_record is 2131821632, leaving 0x441 to 0x445
	 * unused here. The doubled ga_label_ prefix in the name is part of its identifier and has no
	 * effect on the value.
	 */
	public static final int ga_label_ga_label_sale_click_search_other = 2131821638;

	public static final int ga_label_hot_sale_sale_page = 2131821639;

	/**
	 * 2131821641 follows 2131821639, so 0x448 is skipped. Small holes like this recur through the
	 * ga_label_ names and are why neighbouring decimal values can differ by more than one.
	 */
	public static final int ga_label_location_member_binding = 2131821641;

	public static final int ga_label_location_member_binding_btn = 2131821642;

	public static final int ga_label_location_reward_free_gift = 2131821643;

	/**
	 * ga_label_logout is 2131821647 (0x44f) and the field above is 2131821643 (0x44b), a hole of
	 * three indexes.
	 */
	public static final int ga_label_logout = 2131821647;

	public static final int ga_label_member_button_information_already = 2131821648;

	public static final int ga_label_member_button_missing_data = 2131821649;

	public static final int ga_label_member_data_save_btn = 2131821650;

	/**
	 * 2131821652 follows 2131821650, so 0x453 is unused here. The two group fields after it take
	 * 0x454 and 0x455.
	 */
	public static final int ga_label_o2o_group1 = 2131821652;

	public static final int ga_label_o2o_group2 = 2131821653;

	public static final int ga_label_o2o_show_barcode = 2131821654;

	public static final int ga_label_open_card_button_information_already = 2131821655;

	public static final int ga_label_open_card_button_missing_data = 2131821656;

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

	public static final int ga_label_promotion_discount_list_newest_tab = 2131821668;

    /**
     * The declarations from here on sit on adjacent lines without blank lines between them, which
     * changes nothing for the compiler. ga_label_promotion_flipper is 2131821669, which is 0x465.
     */
    public static final int ga_label_promotion_flipper = 2131821669;
    public static final int ga_label_receive_and_click_notify_sms = 2131821670;
    public static final int ga_label_receive_sms_link = 2131821671;
    /**
     * ga_label_reward_detail is 2131821674 while the line above ends at 2131821671, so 0x468 and
     * 0x469 are held by no field here.
     */
    public static final int ga_label_reward_detail = 2131821674;
    public static final int ga_label_reward_gift_detail = 2131821675;
    public static final int ga_label_reward_point = 2131821676;
    public static final int ga_label_sale_click_search_4 = 2131821677;
    public static final int ga_label_select_exchange_reward_free_gift = 2131821678;
    /**
     * 2131821680 follows 2131821678, skipping 0x46f.
     */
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
     * The ga_lable_ names, spelled that way, start at 2131821694 (0x47e) after a hole of three
     * indexes from 2131821690. Because the spelling differs from ga_label_, searching for one
     * spelling will not find the other.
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
     * ga_member is 2131821709 and the line above is 2131821703, so 0x488 to 0x48c (five indexes)
     * are unused in this class.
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
    /**
     * 2131821723 follows 2131821718, a hole of four (0x497 to 0x49a). The next line skips 0x49c as
     * well.
     */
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
    /**
     * ga_screen_name_coupon_detail is assigned 2131821741 = 0x4ad in the static block. It is the
     * only blank final among the ga_screen_name_ fields, which otherwise run without a hole from
     * 2131821740 to 2131821770.
     */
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
    /**
     * get_coupon_list_title and gift_collection_not_yet_started get 2131821798 and 2131821799
     * (0x4e6, 0x4e7). ga_ui_action ends at 0x4e3, so 0x4e4 and 0x4e5 are unused here.
     */
    public static final int get_coupon_list_title;
    public static final int gift_collection_not_yet_started;
    public static final int gift_coupon_detail = 2131821800;
    /**
     * gift_coupon_detail_page_title gets 2131821801 = 0x4e9, between gift_coupon_detail (0x4e8)
     * and gift_coupon_endtime (0x4ea).
     */
    public static final int gift_coupon_detail_page_title;
    public static final int gift_coupon_endtime = 2131821802;
    public static final int gift_coupon_in_exchange_for_points = 2131821803;
    public static final int gift_coupon_no_usable = 2131821804;
    public static final int gift_coupon_not_use = 2131821805;
    public static final int gift_coupon_not_yet_reach = 2131821806;
    /**
     * gift_coupon_not_yet_started gets 2131821807 (0x4ef), and gift_coupon_type four lines on gets
     * 2131821811 (0x4f3).
     */
    public static final int gift_coupon_not_yet_started;
    public static final int gift_coupon_offline_and_online = 2131821808;
    public static final int gift_coupon_online = 2131821809;
    public static final int gift_coupon_out_of_stock = 2131821810;
    public static final int gift_coupon_type;
    public static final int gift_coupon_use = 2131821812;
    /**
     * Four blank finals take 2131821813 through 2131821816, that is 0x4f5 to 0x4f8, before
     * gift_total_price at 0x4f9.
     */
    public static final int gift_item_take_countdown;
    public static final int gift_item_use_countdown;
    public static final int gift_member_tier_level_content;
    public static final int gift_member_tier_level_title;
    public static final int gift_total_price = 2131821817;
    public static final int git_version = 2131821818;
    /**
     * goto_management is 2131821824, exactly 1280 above the base, which is 0x500. git_version
     * above is 0x4fa, so 0x4fb to 0x4ff are unused here.
     */
    public static final int goto_management = 2131821824;
    public static final int gps_service_alert_message = 2131821825;
    public static final int gps_service_alert_message2 = 2131821826;
    public static final int gps_service_alert_title = 2131821827;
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
     * The icon_ constants begin at 2131821839 (0x50f). Among them only icon_account_solid,
     * icon_barcode_solid, icon_filter and icon_filter_selected are blank finals.
     */
    public static final int icon_0rate = 2131821839;
    public static final int icon_account = 2131821840;
    /**
     * icon_account_solid gets 2131821841 = 0x511, between icon_account (0x510) and icon_announce
     * (0x512).
     */
    public static final int icon_account_solid;
    public static final int icon_announce = 2131821842;
    public static final int icon_announce_solid = 2131821843;
    public static final int icon_atm = 2131821844;
    public static final int icon_audio = 2131821845;
    /**
     * icon_barcode_solid gets 2131821846 (0x516), one below icon_cancel.
     */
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
    /**
     * icon_filter and icon_filter_selected get 2131821897 and 2131821898 (0x549 and 0x54a),
     * between icon_feedback and icon_frame.
     */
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
    public static final int icon_moreAction = 2131821918;
    public static final int icon_my_coupon = 2131821919;
    public static final int icon_my_coupon_solid = 2131821920;
    public static final int icon_my_ticket = 2131821921;
    public static final int icon_net = 2131821922;
    public static final int icon_next = 2131821923;
    public static final int icon_notice = 2131821924;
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
    /**
     * infomodule_album is 2131821961 and indeterminate above is 2131821959, so 0x588 is held by no
     * field here.
     */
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
    public static final int invite_code_user_name_phone_format = 2131822006;
    public static final int invite_code_welcome_title = 2131822007;
    public static final int is_open_page_serial_mode = 2131822008;
    public static final int last_name_out_bound_error_msg = 2131822009;
    /**
     * leaving_app is 2131822011 and the field above is 2131822009, skipping 0x5ba.
     */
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
     * login_phone_number_error_msg is 2131822103 and login_and_open_notification above is
     * 2131822035. The 67 indexes between them (0x5d4 to 0x616) appear in no field of this class,
     * the largest hole so far.
     */
    public static final int login_phone_number_error_msg = 2131822103;
    /**
     * 2131822105 follows 2131822103, so 0x618 is skipped before the login_process_ names.
     */
    public static final int login_process_cancel = 2131822105;
    public static final int login_process_confirm = 2131822106;
    public static final int login_process_go_back_msg = 2131822107;
    public static final int login_process_retry = 2131822108;
    /**
     * login_success is 2131822120 (0x628) and login_process_retry is 2131822108 (0x61c), so eleven
     * indexes, 0x61d to 0x627, are unused here.
     */
    public static final int login_success = 2131822120;
    /**
     * The two login_to_view_ fields get 2131822133 and 2131822134, that is 0x635 and 0x636,
     * leaving 0x629 to 0x634 unused between them and login_success.
     */
    public static final int login_to_view_details;
    public static final int login_to_view_points;
    /**
     * low_memory is 2131822135 = 0x637, directly after the two blank finals above, so that stretch
     * has no hole.
     */
    public static final int low_memory = 2131822135;
    public static final int loyalty = 2131822136;
    public static final int main_history = 2131822137;
    public static final int main_new_act = 2131822138;
    public static final int main_tab_home_whats_news = 2131822139;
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

    public static final int member_level_the_level_can_upgrade = 2131822159;
    public static final int member_level_trades_sum_title = 2131822160;
    public static final int member_level_trades_sum_title_v1 = 2131822161;
    public static final int member_level_updatetime = 2131822162;
    public static final int member_level_updating = 2131822163;
    public static final int member_level_updating_sub = 2131822164;
    public static final int member_level_upgrade_detail_desc = 2131822165;
    public static final int member_level_upgrade_renew_rule = 2131822166;
    public static final int member_login_register = 2131822167;
    public static final int member_loyalty_point_coupon_exchange = 2131822168;
    /**
     * The three loyalty-point dialog fields get 2131822169 to 2131822171 (0x659 to 0x65b).
     */
    public static final int member_loyalty_point_dialog_back_btn;
    public static final int member_loyalty_point_dialog_error;
    public static final int member_loyalty_point_dialog_reload_btn;
    public static final int member_loyalty_point_display_data_rule = 2131822172;
    public static final int member_loyalty_point_empty = 2131822173;
    /**
     * member_loyalty_point_expire_date gets 2131822174 (0x65e), and
     * member_loyalty_point_no_expire_point three lines on gets 2131822177 (0x661).
     */
    public static final int member_loyalty_point_expire_date;
    public static final int member_loyalty_point_invalid_date = 2131822175;
    public static final int member_loyalty_point_my_point = 2131822176;
    public static final int member_loyalty_point_no_expire_point;
    public static final int member_loyalty_point_order_number = 2131822178;
    public static final int member_loyalty_point_permanent_validity = 2131822179;
    public static final int member_loyalty_point_plus_point = 2131822180;
    public static final int member_loyalty_point_recording = 2131822181;
    public static final int member_loyalty_point_transaction_empty = 2131822182;
    public static final int member_loyalty_point_valid_point = 2131822183;
    public static final int member_loyalty_point_valid_point_empty = 2131822184;
    public static final int member_my_stamp_point = 2131822185;
    public static final int member_right_announcement = 2131822186;
    public static final int member_setting_address = 2131822187;
    public static final int member_setting_annual_income = 2131822188;
    public static final int member_setting_birthday = 2131822189;
    public static final int member_setting_cellphone = 2131822190;
    public static final int member_setting_comfirm_open_flow_btn = 2131822191;
    public static final int member_setting_comfirm_open_flow_subtitle = 2131822192;
    public static final int member_setting_comfirm_open_flow_title = 2131822193;
    public static final int member_setting_dependents = 2131822194;
    public static final int member_setting_education = 2131822195;
    public static final int member_setting_email = 2131822196;
    public static final int member_setting_first_name = 2131822197;
    public static final int member_setting_full_name = 2131822198;
    public static final int member_setting_gender = 2131822199;
    public static final int member_setting_identity_id = 2131822200;
    public static final int member_setting_last_name = 2131822201;
    public static final int member_setting_local_phone = 2131822202;
    public static final int member_setting_location_address = 2131822203;
    public static final int member_setting_location_country = 2131822204;
    public static final int member_setting_location_district = 2131822205;
    public static final int member_setting_location_district_district = 2131822206;
    public static final int member_setting_location_postcode = 2131822207;
    public static final int member_setting_location_state = 2131822208;
    public static final int member_setting_location_state_oversea = 2131822209;
    public static final int member_setting_location_state_region = 2131822210;
    public static final int member_setting_location_state_state = 2131822211;
    public static final int member_setting_location_zip_code = 2131822212;
    public static final int member_setting_marial_status = 2131822213;
    public static final int member_setting_outer_account = 2131822214;
    public static final int member_setting_outer_id = 2131822215;
    public static final int member_setting_outer_password = 2131822216;
    public static final int member_setting_profession = 2131822217;
    public static final int member_zone_birthday_change_content = 2131822218;
    public static final int member_zone_birthday_change_title = 2131822219;
    public static final int member_zone_location_vip = 2131822220;
    public static final int membercard_card_name_non_crm = 2131822221;
    public static final int membercard_card_pick_city_first = 2131822222;
    public static final int membercard_card_picker_hint = 2131822223;
    public static final int membercard_card_setting = 2131822224;
    public static final int membercard_card_typing_hint = 2131822225;
    public static final int membercard_fillout_data = 2131822226;
    public static final int membercard_opencard_notice = 2131822227;
    public static final int membercard_opencard_please_select = 2131822228;
    public static final int membercard_setting_address_input_description = 2131822229;
    public static final int memberzon_update = 2131822230;
    /**
     * The brivanor_ names are declared after membercard_ and memberzon_ yet continue the values
     * from 2131822230 to 2131822231. Their place in the list follows no sort order, but their
     * values still rise with each line down to 2131822349.
     */
    public static final int brivanor_actionbar_title = 2131822231;
    public static final int brivanor_agree_part = 2131822232;
    public static final int brivanor_and = 2131822233;
    public static final int brivanor_banner_take_line_coupon_msg = 2131822234;
    public static final int brivanor_banner_take_line_coupon_msg_when_no_campaign = 2131822235;
    public static final int brivanor_banner_take_line_coupon_suffix = 2131822236;
    public static final int brivanor_banner_take_line_coupon_title_when_no_campaign = 2131822237;
    public static final int brivanor_birthday_gift = 2131822238;
    public static final int brivanor_buydetail_actionbartitle = 2131822239;
    public static final int brivanor_buydetail_lastupdate = 2131822240;
    public static final int brivanor_buydetail_total_consume = 2131822241;
    public static final int brivanor_buydetail_total_consume_online = 2131822242;
    public static final int brivanor_cant_change_password = 2131822243;
    public static final int brivanor_change_password_fb_alert = 2131822244;
    public static final int brivanor_change_password_line_alert = 2131822245;
    public static final int brivanor_change_password_new_passwd_error = 2131822246;
    public static final int brivanor_change_password_new_password_hint = 2131822247;
    public static final int brivanor_change_password_next = 2131822248;
    public static final int brivanor_change_password_old_passwd_error = 2131822249;
    public static final int brivanor_change_password_orig_password_hint = 2131822250;
    public static final int brivanor_change_password_setting_hint = 2131822251;
    public static final int brivanor_change_password_thirdparty_alert = 2131822252;
    public static final int brivanor_change_password_title = 2131822253;
    public static final int brivanor_code_error = 2131822254;
    public static final int brivanor_consume_point_pagetitle = 2131822255;
    public static final int brivanor_consume_point_title = 2131822256;
    public static final int brivanor_consumedetail_title = 2131822257;
    public static final int brivanor_consumedetail_title_crm = 2131822258;
    public static final int brivanor_coupon_point_exchange = 2131822259;
    public static final int brivanor_credit_card_common = 2131822260;
    public static final int brivanor_dashboard_cytero = 2131822261;
    public static final int brivanor_dashboard_evoucher = 2131822262;
    public static final int brivanor_dashboard_gift_cost = 2131822263;
    public static final int brivanor_dashboard_gift_date = 2131822264;
    public static final int brivanor_dashboard_history = 2131822265;
    public static final int brivanor_dashboard_nft = 2131822266;
    public static final int brivanor_dashboard_notify = 2131822267;
    public static final int brivanor_dashboard_order = 2131822268;
    public static final int brivanor_dashboard_order_delivery = 2131822269;
    public static final int brivanor_dashboard_order_shipping = 2131822270;
    public static final int brivanor_dashboard_order_wait_for_shipping = 2131822271;
    public static final int brivanor_dashboard_partial_shipping = 2131822272;
    public static final int brivanor_fill_success = 2131822273;
    public static final int brivanor_filled_success_and_get_opencard = 2131822274;
    public static final int brivanor_fillmemberdata_title = 2131822275;
    public static final int brivanor_forever = 2131822276;
    public static final int brivanor_hello_welcom = 2131822277;
    public static final int brivanor_important = 2131822278;
    public static final int brivanor_invoice_book = 2131822279;
    public static final int brivanor_item_notice_new = 2131822280;
    public static final int brivanor_level_exclusive_promotion_title = 2131822281;
    public static final int brivanor_level_exclusive_promotion_watch_more = 2131822282;
    public static final int brivanor_limitdate = 2131822283;
    public static final int brivanor_line_binding_add_friend_btn_when_no_campaign = 2131822284;
    public static final int brivanor_line_binding_add_friend_msg = 2131822285;
    public static final int brivanor_line_binding_add_friend_msg_when_no_campaign = 2131822286;
    public static final int brivanor_line_binding_add_friend_title = 2131822287;
    public static final int brivanor_line_binding_add_friend_title_when_no_campaign = 2131822288;
    public static final int brivanor_line_binding_confirm_btn = 2131822289;
    public static final int brivanor_line_binding_entry_popup_btn = 2131822290;
    public static final int brivanor_line_binding_entry_popup_btn_when_no_campaign = 2131822291;
    public static final int brivanor_line_binding_entry_popup_hint = 2131822292;
    public static final int brivanor_line_binding_entry_popup_msg = 2131822293;
    public static final int brivanor_line_binding_entry_popup_msg_when_no_campaign = 2131822294;
    public static final int brivanor_line_binding_entry_popup_title = 2131822295;
    public static final int brivanor_line_binding_entry_popup_title_when_no_campaign = 2131822296;
    public static final int brivanor_line_binding_error_msg = 2131822297;
    public static final int brivanor_line_binding_error_title = 2131822298;
    public static final int brivanor_line_binding_gift_coupon = 2131822299;
    public static final int brivanor_line_binding_had_bound_before = 2131822300;
    public static final int brivanor_line_binding_had_taken_coupon = 2131822301;
    public static final int brivanor_line_binding_no_coupon = 2131822302;
    public static final int brivanor_line_binding_percent_coupon = 2131822303;
    public static final int brivanor_line_binding_percent_coupon_number = 2131822304;
    public static final int brivanor_line_binding_popup_btn_text = 2131822305;
    public static final int brivanor_line_binding_popup_checkbox_msg = 2131822306;
    public static final int brivanor_line_binding_popup_title = 2131822307;
    public static final int brivanor_line_binding_shipping_coupon = 2131822308;
    public static final int brivanor_line_binding_success = 2131822309;
    public static final int brivanor_line_binding_success_toast = 2131822310;
    public static final int brivanor_location_book = 2131822311;
    public static final int brivanor_loyalty_point = 2131822312;
    public static final int brivanor_member_level_description = 2131822313;
    public static final int brivanor_member_other_info = 2131822314;
    public static final int brivanor_membercard_expiration = 2131822315;
    public static final int brivanor_memberdata = 2131822316;
    public static final int brivanor_memberright = 2131822317;
    public static final int brivanor_memberright_part = 2131822318;
    public static final int brivanor_not_completed = 2131822319;
    /**
     * brivanor_please_check_memberright is 2131822321 while brivanor_not_completed is 2131822319,
     * so 0x6f0 is unused here.
     */
    public static final int brivanor_please_check_memberright = 2131822321;
    public static final int brivanor_privacy_announcement = 2131822322;
    public static final int brivanor_question = 2131822323;
    public static final int brivanor_regular_order = 2131822324;
    public static final int brivanor_reward_point_title = 2131822325;
    public static final int brivanor_setting_page_info_protection_btn = 2131822326;
    public static final int brivanor_setting_page_info_protection_msg = 2131822327;
    public static final int brivanor_setting_page_info_protection_title = 2131822328;
    public static final int brivanor_setting_registration_birthday_warning_text = 2131822329;
    public static final int brivanor_setting_registration_confirm_btn = 2131822330;
    public static final int brivanor_setting_registration_header_title = 2131822331;
    public static final int brivanor_setting_registration_open_card_negative_btn_text = 2131822332;
    public static final int brivanor_setting_registration_open_card_positive_btn_text = 2131822333;
    public static final int brivanor_setting_registration_open_card_title = 2131822334;
    public static final int brivanor_setting_registration_opt_in_checkbox_text = 2131822335;
    public static final int brivanor_setting_registration_shopping_cart_confirm_btn = 2131822336;
    public static final int brivanor_setting_registration_shopping_cart_header_title = 2131822337;
    public static final int brivanor_setting_registration_shopping_cart_popup_msg = 2131822338;
    public static final int brivanor_setting_registration_shopping_cart_popup_title = 2131822339;
    public static final int brivanor_setting_registration_shopping_cart_toolbar_title = 2131822340;
    public static final int brivanor_shop_qa = 2131822341;
    public static final int brivanor_store_opengift = 2131822342;
    public static final int brivanor_storememberdata_title = 2131822343;
    public static final int brivanor_sync_success = 2131822344;
    public static final int brivanor_trades_sum = 2131822345;
    public static final int brivanor_trades_sum_with_colon_and_name = 2131822346;
    public static final int brivanor_trades_sum_with_name = 2131822347;
    public static final int brivanor_write_has_locationmember_below_textview = 2131822348;
    public static final int brivanor_write_info = 2131822349;
    public static final int messenger_send_button_text = 2131822350;
    /**
     * more_text is 2131822352 and the field above is 2131822350, skipping 0x70f.
     */
    public static final int more_text = 2131822352;
    public static final int move_to_fav_and_delete_item_dialog_title = 2131822353;
    public static final int mtrl_badge_numberless_content_description = 2131822354;
    public static final int mtrl_chip_close_icon_content_description = 2131822355;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131822356;
    /**
     * The mtrl_picker_ names form 31 constants from 2131822357 to 2131822387 (0x715 to 0x733)
     * without a hole or a blank final.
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
    public static final int my_coupon_already_exchange = 2131822388;
    public static final int my_coupon_already_pick = 2131822389;
    public static final int my_coupon_empty_button = 2131822390;
    public static final int my_coupon_empty_subtitle = 2131822391;
    public static final int my_coupon_empty_title = 2131822392;
    /**
     * my_coupon_login_dialog gets 2131822393 (0x739) and my_coupon_title gets 2131822395 (0x73b),
     * alternating with the constants at 0x73a and 0x73c.
     */
    public static final int my_coupon_login_dialog;
    public static final int my_coupon_take_gift_products = 2131822394;
    public static final int my_coupon_title;
    public static final int my_coupon_using_countdown = 2131822396;
    public static final int navigation_hint_message_apk_download = 2131822397;
    public static final int navigation_menu = 2131822398;
    public static final int nearby_retail_store_stocks_check = 2131822399;
    public static final int nearby_retail_store_stocks_popup_choose_store = 2131822400;
    public static final int nearby_retail_store_stocks_popup_current_store = 2131822401;
    public static final int nearby_retail_store_stocks_popup_dialog_message = 2131822402;
    public static final int nearby_retail_store_stocks_popup_dialog_title = 2131822403;
    public static final int nearby_retail_store_stocks_popup_have_stocks = 2131822404;
    public static final int nearby_retail_store_stocks_popup_no_stock = 2131822405;
    public static final int nearby_retail_store_stocks_popup_others_store = 2131822406;
    public static final int nearby_retail_store_stocks_popup_product_page_no_stock = 2131822407;
    public static final int nearby_retail_store_stocks_switch_store_failed = 2131822408;
    public static final int network_error = 2131822409;
    public static final int network_snack_bar_not_connect = 2131822410;
    public static final int nextline = 2131822411;
    public static final int torlanix_input_view_error_msg = 2131822412;
    public static final int no_dialing_function_message = 2131822413;
    public static final int no_member_cellphone = 2131822414;
    public static final int not_selected = 2131822415;
    public static final int note = 2131822416;
    public static final int notice = 2131822417;
    public static final int notification_channel_bonus = 2131822418;
    public static final int notification_channel_default = 2131822419;
    public static final int notification_permission_dialog_description = 2131822420;
    public static final int notification_permission_dialog_description_2_primary = 2131822421;
    public static final int notification_permission_dialog_description_2_secondary = 2131822422;
    public static final int notification_permission_dialog_title = 2131822423;
    public static final int notify_notify_member_only = 2131822424;
    public static final int notify_notify_message = 2131822425;
    public static final int notify_notify_store_announcement = 2131822426;
    public static final int number_of_order = 2131822427;
    public static final int number_of_people_dining = 2131822428;
    public static final int o2o_map = 2131822429;
    public static final int o2o_newlocation_footer_oversea = 2131822430;
    public static final int o2o_newlocation_header_left = 2131822431;
    public static final int o2o_newlocation_header_right = 2131822432;
    public static final int o2o_point = 2131822433;
    public static final int o2o_preorder = 2131822434;
    public static final int o2o_shop_map_distance_unit_km = 2131822435;
    public static final int o2o_shop_map_distance_unit_m = 2131822436;
    public static final int o2o_shop_normal_time = 2131822437;
    public static final int o2o_shop_other_countries = 2131822438;
    public static final int o2o_shop_others_time = 2131822439;
    public static final int o2o_shop_store_bottom_text = 2131822440;
    public static final int o2o_shop_store_search_nearby = 2131822441;
    public static final int o2o_shop_weekend_time = 2131822442;
    public static final int o2o_store_name = 2131822443;
    public static final int o2olocation_detail_api_error = 2131822444;
    public static final int o2olocation_detail_dialog_back = 2131822445;
    public static final int o2olocation_detail_dialog_refresh = 2131822446;
    public static final int off = 2131822447;
    public static final int offline_network_disable_msg = 2131822448;
    /**
     * ok gets 2131822449 from the static block, which is 1905 above the base and so 0x771, between
     * off (0x770) and on (0x772).
     */
    public static final int ok;
    public static final int on = 2131822450;
    public static final int open_line = 2131822451;
    public static final int open_mode = 2131822452;
    public static final int open_serial_mode = 2131822453;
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
    public static final int order_state_accepted = 2131822468;
    public static final int order_state_accepted_info = 2131822469;
    public static final int order_state_delivered = 2131822470;
    public static final int order_state_driver_pickup_info = 2131822471;
    public static final int order_state_in_delivery = 2131822472;
    public static final int order_state_in_delivery_info = 2131822473;
    public static final int order_state_new = 2131822474;
    public static final int order_state_new_info = 2131822475;
    public static final int order_state_pickedup = 2131822476;
    public static final int order_state_ready = 2131822477;
    public static final int order_state_ready_info = 2131822478;
    public static final int order_status = 2131822479;
    public static final int order_type_delivery = 2131822480;
    public static final int order_type_pickup = 2131822481;
    public static final int other = 2131822482;
    /**
     * over_coupon_end_time gets 2131822483 = 0x793, between other (0x792) and
     * over_limit_and_goto_management (0x794).
     */
    public static final int over_coupon_end_time;
    public static final int over_limit_and_goto_management = 2131822484;
    public static final int package_name = 2131822485;
    public static final int password_toggle_content_description = 2131822486;
    public static final int path_password_eye = 2131822487;
    public static final int path_password_eye_mask_strike_through = 2131822488;
    public static final int path_password_eye_mask_visible = 2131822489;
    public static final int path_password_strike_through = 2131822490;
    /**
     * pay_type_aftee is 2131822494 while path_password_strike_through is 2131822490, so 0x79b to
     * 0x79d are unused here.
     */
    public static final int pay_type_aftee = 2131822494;
    public static final int pay_type_alipayhk = 2131822495;
    public static final int pay_type_atome = 2131822496;
    public static final int pay_type_bocpay = 2131822497;
    public static final int pay_type_custom_offline = 2131822498;
    public static final int pay_type_easywallet = 2131822499;
    public static final int pay_type_googlepay = 2131822500;
    public static final int pay_type_hilife = 2131822501;
    public static final int pay_type_icashpay = 2131822502;
    public static final int pay_type_jkopay = 2131822503;
    public static final int pay_type_payme = 2131822504;
    public static final int pay_type_pluspay = 2131822505;
    public static final int pay_type_poyapay = 2131822506;
    public static final int pay_type_galdatec = 2131822507;

    public static final int pay_type_pxpayplus = 2131822508;
    public static final int pay_type_union_pay = 2131822509;
    public static final int pay_type_wechatpayhk = 2131822510;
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
     * 2131822647 follows product_zoom_in at 2131822645, skipping 0x836. The promote_ and
     * promotion_ names below have several more holes.
     */
    public static final int promote_activity_detail_serial = 2131822647;
    public static final int promote_activity_detail_serial_v2 = 2131822648;
    /**
     * promote_sold_out_mask_text is 2131822653 and the line above is 2131822648, leaving 0x839 to
     * 0x83c unused.
     */
    public static final int promote_sold_out_mask_text = 2131822653;
    public static final int promoteinfo_activity_description = 2131822654;
    /**
     * promotion_conditions is 2131822657 (0x841) after 2131822654, so 0x83f and 0x840 are skipped.
     */
    public static final int promotion_conditions = 2131822657;
    /**
     * 2131822681 follows 2131822657, so 23 indexes (0x842 to 0x858) appear in no field of this
     * class.
     */
    public static final int promotion_discount_coming_to_end_tag = 2131822681;
    /**
     * 2131822685 follows 2131822681, skipping 0x85a to 0x85c.
     */
    public static final int promotion_discount_newest_tag = 2131822685;
    public static final int promotion_empty_basket = 2131822686;
    public static final int promotion_exclude_coupon_title = 2131822687;
    public static final int promotion_gift = 2131822688;
    /**
     * 2131822690 follows 2131822688, skipping 0x861.
     */
    public static final int promotion_header_freegift_rule = 2131822690;
    public static final int promotion_header_freegift_rule_target = 2131822691;
    public static final int promotion_header_freegift_soldout = 2131822692;
    public static final int promotion_header_freegift_target = 2131822693;
    /**
     * promotion_member_loyalty is 2131822698 after 2131822693, so 0x866 to 0x869 are unused here.
     */
    public static final int promotion_member_loyalty = 2131822698;
    public static final int promotion_more_target = 2131822699;
    /**
     * 2131822702 follows 2131822699, skipping 0x86c and 0x86d.
     */
    public static final int promotion_products = 2131822702;
    public static final int promotion_rules_title = 2131822703;
    public static final int promotion_section_more = 2131822704;
    /**
     * promotion_title is 2131822708 after 2131822704, leaving 0x871 to 0x873 unused.
     */
    public static final int promotion_title = 2131822708;
    public static final int promotion_type_gift = 2131822709;
    public static final int promotion_type_promotion = 2131822710;
    public static final int promotion_type_reachqty = 2131822711;
    public static final int promotion_type_totalprice_discount = 2131822712;
    public static final int promotion_type_totalprice_freegift = 2131822713;
    public static final int promotion_type_totalqty_discount = 2131822714;
    public static final int promotion_view_list = 2131822715;
    /**
     * 2131822718 follows 2131822715, so 0x87c and 0x87d are skipped.
     */
    public static final int provide_following_purchase_methods = 2131822718;
    public static final int punctuation_comma = 2131822719;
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
    public static final int range_end = 2131822749;
    public static final int range_start = 2131822750;
    public static final int ranking_mall_home_title = 2131822751;
    public static final int rcmd_sale_page = 2131822752;
    /**
     * redeem_completed gets 2131822753 = 0x8a1 from the static block, between rcmd_sale_page
     * (0x8a0) and ref_scheme (0x8a2).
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
    public static final int routingAuthTokenLoginFragment = 2131822844;
    public static final int routingCouponDetailActivity = 2131822845;
    /**
     * routingCouponHistoryFragment and routingCouponListTabFragment get 2131822846 and 2131822847,
     * which are 0x8fe and 0x8ff. The constant on the next line is 0x900.
     */
    public static final int routingCouponHistoryFragment;
    public static final int routingCouponListTabFragment;
    /**
     * 2131822848 − 2131820544 = 2304 = 0x900. The carry from 0x8ff stays inside the 16-bit entry
     * field, so the upper half 0x7f11 is unchanged.
     */
    public static final int routingCouponMainActivity = 2131822848;
    /**
     * routingCouponPointExchangeListActivity gets 2131822849 = 0x901 in the static block, one
     * above the constant just declared.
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
     * routingLoginMainActivity gets 2131822857 (0x909), and routingMyCouponTabFragment further
     * down gets 2131822864 (0x910).
     */
    public static final int routingLoginMainActivity;
    public static final int routingLoginMainFragment = 2131822858;
    public static final int routingLoginPasswordFragment = 2131822859;
    public static final int routingLoginRegisterFragment = 2131822860;
    public static final int routingLoginSimpleFragment = 2131822861;
    public static final int routingLoginThirdPartyPhoneVerifyFragment = 2131822862;
    public static final int routingLoginThirdPartyReadyWebFragment = 2131822863;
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
     * The scheme_ constants run without a hole from 2131822892 to 2131822928 (0x92c to 0x950), 37
     * values for 37 declarations.
     */
    public static final int scheme_coupon_detail = 2131822892;
    public static final int scheme_coupon_detail_description = 2131822893;
    public static final int scheme_coupon_history = 2131822894;
    public static final int scheme_coupon_list = 2131822895;
    public static final int scheme_coupon_main = 2131822896;
    public static final int scheme_coupon_offline_use = 2131822897;

    public static final int scheme_coupon_point_exchange_list = 2131822898;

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

    public static final int scheme_shop_coupon_detail = 2131822921;

    public static final int scheme_shoppingcart = 2131822922;

    public static final int scheme_shoppingcart_delivery_other_potion = 2131822923;

    public static final int scheme_shoppingcart_pay_ready = 2131822924;

    public static final int scheme_shoppingcart_product_webview = 2131822925;

    public static final int scheme_shoppingcart_reachqty = 2131822926;

    public static final int scheme_shoppingcart_reachqty_promote_rule = 2131822927;

    public static final int scheme_shoppingcart_store_list = 2131822928;

    /**
     * screenshot_detection_pop_text is 2131822932 while scheme_shoppingcart_store_list is
     * 2131822928, so 0x951 to 0x953 are unused here.
     */
    public static final int screenshot_detection_pop_text = 2131822932;

    /**
     * search_clear_history is 2131822941 after 2131822932, leaving eight indexes (0x955 to 0x95c)
     * with no field in this class.
     */
    public static final int search_clear_history = 2131822941;

    public static final int search_filter = 2131822942;

    public static final int search_filter_accurate_compare = 2131822943;

    public static final int search_filter_category = 2131822944;

    public static final int search_filter_category_all = 2131822945;

    public static final int search_filter_choose_condition = 2131822946;

    public static final int search_filter_method_title = 2131822947;

    public static final int search_filter_pay_type = 2131822948;

    public static final int search_filter_reset = 2131822949;

    public static final int search_filter_shipping_type = 2131822950;

    public static final int search_history = 2131822951;

    public static final int search_hot_suggest = 2131822952;

    public static final int search_less_history = 2131822953;

    public static final int search_menu_title = 2131822954;

    public static final int search_more_history = 2131822955;

    public static final int search_no_data = 2131822956;

    public static final int search_no_fiend = 2131822957;

    public static final int search_no_group = 2131822958;

    public static final int search_no_more_data = 2131822959;

    public static final int search_no_results = 2131822960;

    public static final int search_order_c = 2131822961;

    public static final int search_order_h = 2131822962;

    public static final int search_order_l = 2131822963;

    public static final int search_order_n = 2131822964;

    public static final int search_page_title = 2131822965;

    public static final int search_price_max = 2131822966;

    public static final int search_price_min = 2131822967;

    public static final int search_price_range_0 = 2131822968;

    public static final int search_price_range_1 = 2131822969;

    public static final int search_price_range_2 = 2131822970;

    public static final int search_price_range_3 = 2131822971;

    public static final int search_result_page_powered_by_awoo = 2131822972;

    public static final int search_salepage_count_end = 2131822973;

    public static final int search_salepage_count_head = 2131822974;

    public static final int search_salepage_title = 2131822975;

    public static final int searchview_hint = 2131822976;

    public static final int seated = 2131822977;

    public static final int select_coupon_caculate_description = 2131822978;

    public static final int select_coupon_circular_count = 2131822979;

    public static final int select_retail_store_area_tile = 2131822980;

    public static final int select_retail_store_tab_area_search = 2131822981;

    public static final int select_retail_store_tab_delivery = 2131822982;

    public static final int select_retail_store_tab_history = 2131822983;

    public static final int select_retail_store_tab_text_2hr_delivery = 2131822984;

    public static final int select_retail_store_tab_text_pickup = 2131822985;

    public static final int select_tab_friends = 2131822986;

    public static final int select_tab_groups = 2131822987;

    public static final int select_target_search_hint = 2131822988;

    public static final int select_target_title = 2131822989;

    public static final int select_way_to_buy = 2131822990;

    public static final int selected = 2131822991;

    /**
     * servicedescription_child_des1 is 2131822993 and selected above is 2131822991, skipping
     * 0x990.
     */
    public static final int servicedescription_child_des1 = 2131822993;

    public static final int servicedescription_child_des2 = 2131822994;

    public static final int servicedescription_child_des3 = 2131822995;

    public static final int servicedescription_child_des4 = 2131822996;

    public static final int servicedescription_child_des5 = 2131822997;

    public static final int servicedescription_child_des6 = 2131822998;

    public static final int servicedescription_child_des7 = 2131822999;

    /**
     * servicedescription_child_head1 is 2131823000, which is 2456 above the base and so 0x998.
     */
    public static final int servicedescription_child_head1 = 2131823000;

    public static final int servicedescription_child_head2 = 2131823001;

    public static final int servicedescription_child_head3 = 2131823002;

    public static final int servicedescription_child_head4 = 2131823003;

    public static final int servicedescription_child_head5 = 2131823004;

    public static final int servicedescription_child_head6 = 2131823005;

    public static final int servicedescription_child_head7 = 2131823006;

    /**
     * The name suffixes jump from ref1 to ref5 while the values stay consecutive (2131823007,
     * 2131823008). A missing suffix number does not mean a missing index.
     */
    public static final int servicedescription_child_ref1 = 2131823007;

    public static final int servicedescription_child_ref5 = 2131823008;

    public static final int servicedescription_child_ref6 = 2131823009;

    public static final int servicedescription_child_ref7 = 2131823010;

    /**
     * head1, head2 and head6 take the consecutive values 2131823011 to 2131823013. A name's suffix
     * cannot be used to work out its value.
     */
    public static final int servicedescription_head1 = 2131823011;

    public static final int servicedescription_head2 = 2131823012;

    public static final int servicedescription_head6 = 2131823013;

    public static final int set_e_invoice_carrier_btn = 2131823014;

    public static final int set_e_invoice_carrier_editbox_placehoder = 2131823015;

    public static final int set_e_invoice_carrier_error = 2131823016;

    public static final int set_e_invoice_carrier_hint = 2131823017;

    public static final int set_e_invoice_carrier_negative_btn = 2131823018;

    public static final int set_e_invoice_carrier_positive_btn = 2131823019;

    public static final int setting_3rd_party_sorfware_notice = 2131823020;

    public static final int setting_clear_temp_msg = 2131823021;

    public static final int setting_clear_temp_title = 2131823022;

    public static final int setting_cytero_msg = 2131823023;

    public static final int setting_cytero_title = 2131823024;

    public static final int setting_email_lang_notify_title = 2131823025;

    public static final int setting_email_notify_title = 2131823026;

    public static final int setting_email_price_drop_title = 2131823027;

    public static final int setting_email_promotion_title = 2131823028;

    public static final int setting_email_trades_order_title = 2131823029;

    public static final int setting_network_disable_msg = 2131823030;

    public static final int setting_no_update_dialog_message = 2131823031;

    public static final int setting_notify_title = 2131823032;

    public static final int setting_other_title = 2131823033;

    public static final int setting_price_drop_msg = 2131823034;

    public static final int setting_price_drop_title = 2131823035;

    public static final int setting_privacy_announcement = 2131823036;

    public static final int setting_promotion_msg = 2131823037;

    public static final int setting_promotion_title = 2131823038;

    public static final int setting_qa_msg = 2131823039;

    public static final int setting_qa_title = 2131823040;

    public static final int setting_rating_msg = 2131823041;

    public static final int setting_rating_title = 2131823042;

    public static final int setting_referee_msg1 = 2131823043;

    public static final int setting_referee_msg2 = 2131823044;

    public static final int setting_referee_msg3 = 2131823045;

    public static final int setting_referee_msg4 = 2131823046;

    public static final int setting_service_announcement = 2131823047;

    public static final int setting_sms_notify_title = 2131823048;

    public static final int setting_sms_promote_alert_msg = 2131823049;

    public static final int setting_sms_promote_alert_title = 2131823050;

    public static final int setting_sms_promote_msg = 2131823051;

    public static final int setting_sms_promote_title = 2131823052;

    public static final int setting_trades_order_msg = 2131823053;

    public static final int setting_trades_order_title = 2131823054;

    public static final int setting_udpate_dialog_btn = 2131823055;

    public static final int setting_update_check_title = 2131823056;

    public static final int setting_update_dialog_message = 2131823057;

    public static final int setting_version_title = 2131823058;

    public static final int settings_cms_color_config = 2131823059;

    public static final int settings_coupon_point_exchange_config = 2131823060;

    public static final int settings_loyalty_point_config = 2131823061;

    public static final int settings_qa_server_setting_button = 2131823062;

    public static final int settings_qa_server_setting_connect_to_qa = 2131823063;

    public static final int settings_qa_server_setting_description = 2131823064;

    public static final int settings_save_qa_server_setting_success_message = 2131823065;

    public static final int share = 2131823066;

    public static final int share_app_content = 2131823067;

    public static final int share_app_desc = 2131823068;

    public static final int share_app_sidebar_title = 2131823069;

    public static final int share_coupon_desc = 2131823070;

    public static final int share_cytero_desc = 2131823071;

    public static final int share_cytero_firstdownload_desc = 2131823072;

    public static final int share_shop_name = 2131823073;

    public static final int share_to_buy_dialog_message = 2131823074;

    public static final int share_to_buy_dialog_share = 2131823075;

    public static final int share_to_buy_dialog_title = 2131823076;

    public static final int shop_brand_o2o_app_not_install_download = 2131823077;

    public static final int shop_brand_o2o_app_not_install_message = 2131823078;

    public static final int shop_brand_o2o_not_login_msg_group = 2131823079;

    public static final int shop_brand_o2o_not_login_msg_point = 2131823080;

    public static final int shop_brand_o2o_not_setting_msg_group = 2131823081;

    public static final int shop_brand_o2o_not_setting_msg_point = 2131823082;

    public static final int shop_brand_o2o_point = 2131823083;

    public static final int shop_brand_o2o_point_barcode = 2131823084;

    public static final int shop_brand_o2o_point_join_now = 2131823085;

    public static final int shop_brand_o2o_point_register = 2131823086;

    public static final int shop_brand_o2o_point_write_data = 2131823087;

    public static final int shop_brand_o2o_points = 2131823088;

    public static final int shop_brand_o2o_points_out_of_range = 2131823089;

    public static final int shop_closed = 2131823090;

    public static final int shop_customer_line = 2131823091;

    public static final int shop_customer_other = 2131823092;

    public static final int shop_customer_phone = 2131823093;

    public static final int shop_customer_phone_ext = 2131823094;

    public static final int shop_customer_preparing = 2131823095;

    public static final int shop_customer_sned_message = 2131823096;

    public static final int shop_customer_whatsapp = 2131823097;

    public static final int shop_home_arrange_confirm = 2131823098;

    public static final int shop_home_coupon_first_download_dialog_sub_title = 2131823099;

    public static final int shop_home_coupon_first_download_dialog_title = 2131823100;

    public static final int shop_home_dialog_left_btn = 2131823101;

    public static final int shop_home_dialog_right_btn = 2131823102;

    public static final int shop_home_dialog_right_btn_draw_out = 2131823103;

    public static final int shop_home_cytero_discount = 2131823104;

    public static final int shop_home_cytero_draw_out_dialog_sub_title = 2131823105;

    public static final int shop_home_cytero_draw_out_dialog_title = 2131823106;

    public static final int shop_home_cytero_first_download_dialog_big_title_coupon = 2131823107;

    public static final int shop_home_cytero_first_download_dialog_big_title_ecoupons = 2131823108;

    public static final int shop_home_cytero_first_download_dialog_sub_title = 2131823109;

    public static final int shop_home_cytero_first_download_dialog_sub_title_new = 2131823110;

    public static final int shop_home_cytero_first_download_dialog_sub_title_v2 = 2131823111;

    public static final int shop_home_cytero_first_download_dialog_title = 2131823112;

    public static final int shop_home_cytero_first_download_dialog_title_v2_coupon = 2131823113;

    public static final int shop_home_cytero_first_download_dialog_title_v2_coupons = 2131823114;

    public static final int shop_home_cytero_first_download_dialog_title_v2_cytero = 2131823115;

    public static final int shop_home_cytero_first_download_dialog_title_v3_coupon = 2131823116;

    public static final int shop_home_page_config = 2131823117;

    public static final int shop_home_screenshot_detection_popup_msg = 2131823118;

    public static final int shop_home_screenshot_detection_popup_negative_btn_text = 2131823119;

    public static final int shop_home_screenshot_detection_popup_positive_btn_text = 2131823120;

    public static final int shop_home_screenshot_detection_popup_title = 2131823121;

    /**
     * shop_id is 2131823122 = 0xa12, an ordinary string entry in the same table as the rest.
     */
    public static final int shop_id = 2131823122;

    public static final int shop_info_supplier_company_address = 2131823123;

    public static final int shop_info_supplier_company_phone = 2131823124;

    public static final int shop_info_supplier_name = 2131823125;

    public static final int shop_info_supplier_registration_number = 2131823126;

    public static final int shop_information = 2131823127;

    public static final int shop_information_customer_services = 2131823128;

    public static final int shop_information_shopping = 2131823129;

    public static final int shop_related_products = 2131823130;

    /**
     * shopping_cart_navi_to_home is 2131823146 while shop_related_products is 2131823130, so
     * fifteen indexes (0xa1b to 0xa29) appear in no field here.
     */
    public static final int shopping_cart_navi_to_home = 2131823146;

    /**
     * 2131823156 follows 2131823146, skipping 0xa2b to 0xa33.
     */
    public static final int shopping_cart_price = 2131823156;

    public static final int shopping_cart_price_go_to_cart = 2131823157;

    public static final int shopping_cart_price_quick_checkout = 2131823158;

    public static final int shopping_cart_select_family = 2131823159;

    public static final int shopping_cart_select_hilife = 2131823160;

    public static final int shopping_cart_select_seven = 2131823161;

    /**
     * 2131823166 follows 2131823161, skipping 0xa3a to 0xa3d.
     */
    public static final int shopping_price_with_service_type = 2131823166;

    /**
     * 2131823313 follows 2131823166, so 146 indexes (0xa3f to 0xad0) are held by no field in this
     * class. This is the largest hole in the file.
     */
    public static final int shoppingcart_non_retail_same_cart_hint = 2131823313;

    /**
     * 2131823364 follows 2131823313, leaving fifty indexes (0xad2 to 0xb03) unused here.
     */
    public static final int shoppingcart_select_coupon_combination = 2131823364;

    public static final int shoppingcart_shipping_alfred_locker_pickup = 2131823365;

    /**
     * 2131823368 follows 2131823365, skipping 0xb06 and 0xb07. The shoppingcart_shipping_ names
     * that follow have several one- to four-index holes.
     */
    public static final int shoppingcart_shipping_cash_on_delivery = 2131823368;

    public static final int shoppingcart_shipping_family = 2131823370;

    public static final int shoppingcart_shipping_family_pickup = 2131823371;

    /**
     * 2131823376 follows 2131823371, skipping 0xb0c to 0xb0f.
     */
    public static final int shoppingcart_shipping_hilife = 2131823376;

    public static final int shoppingcart_shipping_hilife_pickup = 2131823377;

    public static final int shoppingcart_shipping_home = 2131823378;

    public static final int shoppingcart_shipping_location_pickup = 2131823379;

    public static final int shoppingcart_shipping_ok_pickup = 2131823380;

    public static final int shoppingcart_shipping_oversea = 2131823381;

    public static final int shoppingcart_shipping_partial_pickup = 2131823382;

    /**
     * 2131823384 follows 2131823382, skipping 0xb17.
     */
    public static final int shoppingcart_shipping_retail_store_delivery = 2131823384;

    public static final int shoppingcart_shipping_retail_store_pickup = 2131823385;

    public static final int shoppingcart_shipping_seven = 2131823386;

    public static final int shoppingcart_shipping_seven_pickup = 2131823387;

    public static final int shoppingcart_shipping_seven_tcat_pickup = 2131823388;

    /**
     * show_e_invoice_carrier_btn is 2131823445 after 2131823388, so 56 indexes (0xb1d to 0xb54)
     * are unused in this class.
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
     * The square_create_category_ names form 46 constants from 2131823511 to 2131823556 (0xdb7 −
     * ... that is 0xbb7 to 0xbe4) with no hole.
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

    public static final int staff_board_detail_title = 2131823557;

	/**
	 * The indentation switches back to tabs here, which has no effect on the declarations.
	 * staff_board_list_count is 2131823558 = 0xbe6.
	 */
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
	 * strings_promote_promote_title is 2131823583 while the field above is 2131823573, so nine
	 * indexes (0xbd6 to 0xbde) are unused here.
	 */
	public static final int strings_promote_promote_title = 2131823583;
	/**
	 * 2131823594 follows 2131823583, leaving ten indexes (0xbe0 to 0xbe9) with no field in this
	 * class.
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
	public static final int take_gift_right_now = 2131823604;
	public static final int takeout_or_delivery_now = 2131823605;
	public static final int takeout_or_delivery_service = 2131823606;
	public static final int takeout_or_delivery_store_title = 2131823607;
	public static final int tell_staff_your_phone_and_id = 2131823608;
	public static final int template_percent = 2131823609;
	public static final int test_0906_1123 = 2131823610;
	public static final int thirdparty_service_error = 2131823611;
	public static final int time_unit_day = 2131823612;
	public static final int time_unit_hour = 2131823613;
	public static final int time_unit_minute = 2131823614;
	public static final int time_unit_second = 2131823615;
	/**
	 * title_coupon_detail gets 2131823616, which is 3072 above the base and so exactly 0xc00.
	 * time_unit_second above is 0xbff.
	 */
	public static final int title_coupon_detail;
	public static final int title_file_download = 2131823617;
	public static final int toast_copy_success = 2131823618;
	public static final int toast_favorite_add_success = 2131823619;
	public static final int toast_favorite_cancel = 2131823620;
	/**
	 * 2131823622 follows toast_favorite_cancel at 2131823620, skipping 0xc05.
	 */
	public static final int toast_not_in_retail_store_delivery_area = 2131823622;
	public static final int toast_waiting_for_redirect = 2131823623;
	public static final int today = 2131823624;
	public static final int trace_salepage_delete = 2131823625;
	public static final int trace_salepage_promote_add_shopping_cart = 2131823626;
	public static final int trackserver = 2131823627;
	public static final int trades_order_reminder_check_order_list = 2131823628;
	public static final int trades_order_reminder_check_order_list_with_count = 2131823629;
	public static final int trades_order_reminder_confirm = 2131823630;
	public static final int trades_order_reminder_contact_customer_service = 2131823631;
	public static final int trades_order_reminder_current_status = 2131823632;
	public static final int trades_order_reminder_delivery_address = 2131823633;
	public static final int trades_order_reminder_delivery_time = 2131823634;
	public static final int trades_order_reminder_establish_time = 2131823635;
	public static final int trades_order_reminder_status_cancel_description = 2131823636;
	public static final int trades_order_reminder_status_fail_contact_customer_service = 2131823637;
	public static final int trades_order_reminder_status_fail_description = 2131823638;
	public static final int trades_order_reminder_status_success_description = 2131823639;
	/**
	 * unit_days is 2131823641 after 2131823639, skipping 0xc18.
	 */
	public static final int unit_days = 2131823641;
	public static final int use_points_to_redeem_coupons = 2131823642;
	public static final int user_account_deletion_entry_description = 2131823643;
	public static final int user_confirm_logout = 2131823644;
	/**
	 * 2131823647 follows 2131823644, so 0xc1d and 0xc1e are unused here.
	 */
	public static final int user_login_id_incorrect_alert = 2131823647;
	public static final int user_login_id_pwd_isnull = 2131823648;
	public static final int user_login_pwd_incorrect_alert = 2131823649;
	public static final int user_login_register_pwd_cfm_wrong_alert = 2131823650;
	/**
	 * 2131823652 follows 2131823650, skipping 0xc23.
	 */
	public static final int verified_app_links_domain = 2131823652;
	public static final int version_code = 2131823653;
	public static final int version_name = 2131823654;
	public static final int video_error = 2131823655;
	/**
	 * 2131823658 follows 2131823655, skipping 0xc28 and 0xc29.
	 */
	public static final int web_flow_line_cancel = 2131823658;
	public static final int web_flow_line_confirm = 2131823659;
	public static final int web_flow_line_no_install_msg = 2131823660;
	public static final int web_flow_line_no_install_title = 2131823661;
	public static final int webserver = 2131823662;
	public static final int welcome_connection_error = 2131823663;
	public static final int welcome_error_page_data_error = 2131823664;
	public static final int welcome_error_page_data_error_error_code = 2131823665;
	public static final int welcome_reconnect = 2131823666;
	public static final int welcome_reconnect_or_reopen = 2131823667;
	/**
	 * The last field is 2131823668, which is 3124 above the base and so 0x7f110c34. The 16-bit
	 * entry field reaches 0xffff, so this index sits far below its limit.
	 */
	public static final int welcome_show_membercard = 2131823668;

	static {
		// Each statement assigns one blank final declared above, and each such field must be
		// assigned exactly once here, or the class does not compile. The block runs once, when
		// StringIds is initialized; another class reading one of these fields triggers that first,
		// so it sees the final value and not the default 0. No statement reads another field, so
		// their order affects nothing but readability.
		alert_system_busy = 2131820620;
		alertdialog_confirm = 2131820622;
		all_coupon_redeemed = 2131820627;
		bar_code_title = 2131820663;
		cancel_successed = 2131820702;
		// The values set here rise with each statement, matching the order of the declarations:
		// 2131820620 at the top, 2131823616 at the bottom. A new assignment placed out of that
		// order would still compile, since only the number matters.
		coupon_already_out_of_ticket = 2131820832;
		coupon_area = 2131820833;
		coupon_branch_store = 2131820834;
		coupon_button_store_checkout_to_receive_for_gift_coupon = 2131820837;
		coupon_button_store_pick_up = 2131820838;
		coupon_button_store_pick_up_for_gift_coupon = 2131820839;
		coupon_claim_all_coupon = 2131820842;
		coupon_claim_all_coupon_popup_title = 2131820843;
		coupon_collect_first_download_error_already_collect = 2131820846;
		coupon_collect_first_download_error_not_in_date = 2131820847;
		coupon_comment = 2131820848;
		coupon_common_error_retry = 2131820851;
		coupon_detail_collect_success = 2131820853;
		coupon_detail_dialog_confirm_use_msg = 2131820854;
		coupon_detail_item_content_shipping_coupon_use_range = 2131820859;
		coupon_detail_no_action_reason_after_time = 2131820860;
		coupon_detail_no_action_reason_before_time = 2131820861;
		coupon_detail_no_action_reason_collected_after_time = 2131820862;
		coupon_detail_page_shipping_coupon_title = 2131820863;
		coupon_detail_page_shipping_method = 2131820864;
		coupon_detail_serial = 2131820865;
		coupon_detail_title = 2131820867;
		coupon_detail_usingtime_not_now = 2131820868;
		coupon_detail_usingtime_now = 2131820869;
		coupon_exchange_point_wording_1 = 2131820882;
		coupon_exchange_point_wording_2 = 2131820883;
		coupon_exchange_points_wording = 2131820884;
		coupon_explain = 2131820886;
		// coupon_history here and coupon_history_detail above are different fields, and only this
		// one is set at run time. Code that needs a constant expression, such as a case label or
		// an annotation value, can use coupon_history_detail but not coupon_history.
		coupon_history = 2131820891;
		coupon_history_detail_exchange_gift_time = 2131820893;
		coupon_history_detail_store_outer_code = 2131820894;
		coupon_history_detail_without_store = 2131820895;
		coupon_history_expired = 2131820896;
		coupon_history_footer_updatetime = 2131820897;
		coupon_history_login_dialog = 2131820898;
		coupon_history_use_source_app = 2131820900;
		coupon_history_use_source_location = 2131820901;
		coupon_history_use_source_location_for_gift_coupon = 2131820903;
		coupon_history_use_source_web = 2131820904;
		coupon_history_used = 2131820905;
		// 2131820908 for coupon_list_alreadyuse is one below the constant
		// coupon_list_alreadyuse_section (2131820909). A change here that lands on a value already
		// held by a constant would compile, and both names would then fetch the same entry.
		coupon_list_alreadyuse = 2131820908;
		coupon_list_empty_title = 2131820912;
		coupon_list_item_status_invalidate = 2131820920;
		coupon_list_item_status_out_of_stock = 2131820921;
		coupon_list_item_take = 2131820922;
		coupon_list_item_take_end_time = 2131820924;
		coupon_list_item_title = 2131820925;
		coupon_list_item_title_birthday = 2131820926;
		coupon_list_item_title_first_download = 2131820927;
		coupon_list_item_use_end_time = 2131820929;
		coupon_list_shipping_coupon_title = 2131820931;
		coupon_list_tag_store = 2131820932;
		coupon_login_dialog_title = 2131820937;
		coupon_offline_dialog_confirm_use_msg = 2131820943;
		coupon_offline_dialog_confirm_use_store = 2131820945;
		coupon_offline_error_data_error_msg = 2131820949;
		coupon_offline_error_over_use_date_msg = 2131820950;
		coupon_offline_error_system_error_msg = 2131820951;
		coupon_offline_member_code = 2131820953;
		coupon_offline_member_code_store_title = 2131820954;
		coupon_offline_use = 2131820956;
		coupon_offline_use_barcode_display = 2131820957;
		coupon_point_exchange_list_can_exchange = 2131820982;
		coupon_point_exchange_list_cancel = 2131820983;
		coupon_point_exchange_list_cant_exchange = 2131820984;
		coupon_point_exchange_list_check = 2131820985;
		coupon_point_exchange_list_continue = 2131820986;
		coupon_point_exchange_list_exchange_success = 2131820989;
		coupon_point_exchange_list_my_coupon = 2131820991;
		coupon_point_exchange_list_ok = 2131820993;
		coupon_point_exchange_list_point_exchange = 2131820995;
		coupon_point_exchange_list_point_to_exchange = 2131820996;
		coupon_point_exchange_list_title = 2131820997;
		coupon_point_exchange_success_giftcoupon_checkdetail = 2131820998;
		coupon_point_exchange_success_giftcoupon_checkout = 2131820999;
		coupon_point_exchange_success_giftcoupon_not_use = 2131821001;
		coupon_point_exchange_success_giftcoupon_use = 2131821002;
		coupon_product_detail = 2131821005;
		coupon_product_go_to_store = 2131821006;
		coupon_product_no_can_use_coupon = 2131821007;
		coupon_product_see_store = 2131821008;
		coupon_product_shipping_coupon_title = 2131821009;
		coupon_product_store_people_use_coupon = 2131821010;
		coupon_product_title = 2131821011;
		coupon_product_total_product_count = 2131821012;
		coupon_receive_success = 2131821013;
		coupon_redemption_countdown = 2131821014;
		coupon_rule_assigned = 2131821016;
		coupon_rule_member_level_hint = 2131821017;
		coupon_rule_piece_threshold_assigned = 2131821018;
		coupon_rule_piece_threshold_unassigned = 2131821019;
		coupon_rule_price_threshold_assigned = 2131821020;
		coupon_rule_price_threshold_unassigned = 2131821022;
		coupon_rule_unassigned = 2131821024;
		coupon_select_store_btn_continue = 2131821025;
		coupon_select_store_btn_leave = 2131821026;
		coupon_select_store_leave_dialog_msg = 2131821027;
		coupon_select_store_store_miss_error = 2131821028;
		coupon_select_store_title = 2131821029;
		coupon_shipping_coupon_discount_amount = 2131821030;
		coupon_shipping_coupon_discount_free = 2131821031;
		coupon_shipping_coupon_discount_percent = 2131821032;
		coupon_shipping_coupon_upper_bound_limit = 2131821033;
		coupon_tag_offline = 2131821034;
		coupon_tag_offline_and_online = 2131821035;
		coupon_tag_online = 2131821036;
		coupon_take_login_dialog_message = 2131821037;
		coupon_taked_over_dialog_title = 2131821038;
		coupon_ticket_use_immediately = 2131821039;
		coupon_total_count = 2131821040;
		coupon_type_unlimited = 2131821041;
		coupon_unclaimed_coupon_count = 2131821042;
		coupon_unknown_type_dialog_msg = 2131821043;
		coupon_using = 2131821044;
		// coupon_using_min_price = 2131821056 is the one value set here whose entry index is a
		// round 0x200. It is a quick check that the base 2131820544 is being subtracted correctly.
		coupon_using_min_price = 2131821056;
		coupon_vip_badge_text = 2131821065;
		coupon_warning = 2131821066;
		coupon_warning_content = 2131821067;
		date_format_yyyy_mm_dd = 2131821084;
		date_format_yyyy_mm_dd_hh_mm_ss = 2131821089;
		detail_action_collect = 2131821114;
		detail_action_use_at_store = 2131821115;
		detail_action_used = 2131821116;
		detail_item_content_limitation = 2131821117;
		detail_item_content_limitation_no_limit = 2131821118;
		detail_item_content_limitation_zero = 2131821119;
		detail_item_content_limitation_zero_no_limit = 2131821120;
		detail_item_content_use_range = 2131821121;
		detail_item_title_description = 2131821123;
		detail_item_title_exchange_point = 2131821124;
		detail_item_title_exchange_time = 2131821125;
		detail_item_title_exchange_time_for_gift_coupon = 2131821126;
		detail_item_title_gift_features = 2131821127;
		detail_item_title_limitation = 2131821128;
		detail_item_title_name = 2131821129;
		detail_item_title_notice = 2131821130;
		detail_item_title_points = 2131821131;
		detail_item_title_take_period = 2131821132;
		detail_item_title_usable_place = 2131821133;
		detail_item_title_usable_place_for_gift_coupon = 2131821134;
		detail_item_title_use_period = 2131821135;
		detail_item_title_use_period_for_gift_coupon = 2131821136;
		detail_item_title_use_range = 2131821137;
		detail_item_title_use_rule = 2131821138;
		detail_notice = 2131821139;
		detail_notice_direct_gift_coupon = 2131821140;
		detail_notice_firstdownload = 2131821141;
		detail_notice_pointexchagne = 2131821142;
		detail_notice_pointexchagne_gift_coupon = 2131821143;
		detail_store_info_store_title = 2131821147;
		dialog_btn_no = 2131821153;
		dialog_btn_yes = 2131821154;
		// The cytero_ assignments come after dialog_btn_yes, mirroring where those fields are
		// declared. Their values 2131821177 and up still exceed 2131821154, so the rising order
		// holds across the change of prefix.
		cytero_dialog_promotion_i_know = 2131821177;
		cytero_get_fail_title = 2131821178;
		cytero_keyin_empty_alert = 2131821180;
		cytero_keyin_hint_first = 2131821181;
		cytero_keyin_hint_second = 2131821182;
		cytero_keyin_hint_third = 2131821183;
		cytero_keyin_loading = 2131821184;
		empty_string_please_wait = 2131821214;
		fa_claim_all_coupon = 2131821257;
		fa_claim_all_coupon_item = 2131821258;
		fa_claim_all_coupon_next_time_item = 2131821259;
		fa_claim_all_coupon_popup = 2131821260;
		fa_coupon_detail = 2131821279;
		fa_coupon_list = 2131821280;
		fa_e_coupon_detail = 2131821283;
		fa_e_coupon_history = 2131821284;
		// fa_e_coupon_list gets 2131821285, one below the constant fa_cytero_list (2131821286).
		// Because the value is set here, classes reading it pick up any change without being
		// recompiled, unlike readers of fa_cytero_list.
		fa_e_coupon_list = 2131821285;
		fa_gift_e_coupon_detail = 2131821291;
		fa_gift_e_coupon_list = 2131821292;
		// 2131821314 is 770 above the base, giving 0x302. The mixed-case name has to match its
		// declaration exactly, or this statement assigns nothing and fails to compile.
		fa_loyaltyPoint_to_CyteRo_list = 2131821314;
		fa_my_coupon = 2131821316;
		fa_my_e_coupon = 2131821317;
		fa_my_gift_e_coupon = 2131821318;
		fa_my_shipping_e_coupon = 2131821319;
		fa_share_button = 2131821400;
		fa_shipping_coupon_detail = 2131821401;
		fa_shipping_e_coupon_list = 2131821402;
		fa_utm_app_sharing = 2131821432;
		fa_utm_cpc = 2131821433;
		// ga_action_share = 2131821527 is the only ga_action_ value set here. The rest are inlined
		// constants, so a changed ga_action_ constant reaches readers only after they are
		// recompiled, while this one does not need that.
		ga_action_share = 2131821527;
		ga_category_share_coupon = 2131821560;
		ga_screen_name_coupon_detail = 2131821741;
		get_coupon_list_title = 2131821798;
		gift_collection_not_yet_started = 2131821799;
		gift_coupon_detail_page_title = 2131821801;
		gift_coupon_not_yet_started = 2131821807;
		gift_coupon_type = 2131821811;
		gift_item_take_countdown = 2131821813;
		gift_item_use_countdown = 2131821814;
		gift_member_tier_level_content = 2131821815;
		gift_member_tier_level_title = 2131821816;
		icon_account_solid = 2131821841;
		icon_barcode_solid = 2131821846;
		icon_filter = 2131821897;
		icon_filter_selected = 2131821898;
		// login_to_view_details and login_to_view_points get 2131822133 and 2131822134. The next
		// assignment jumps to 2131822169, because the many member_ constants between them are
		// already set in their declarations.
		login_to_view_details = 2131822133;
		login_to_view_points = 2131822134;
		member_loyalty_point_dialog_back_btn = 2131822169;
		member_loyalty_point_dialog_error = 2131822170;
		member_loyalty_point_dialog_reload_btn = 2131822171;
		member_loyalty_point_expire_date = 2131822174;
		member_loyalty_point_no_expire_point = 2131822177;
		my_coupon_login_dialog = 2131822393;
		my_coupon_title = 2131822395;
		// ok gets 2131822449 here, the single assignment between the my_coupon_ fields and
		// over_coupon_end_time.
		ok = 2131822449;
		over_coupon_end_time = 2131822483;
		redeem_completed = 2131822753;
		// The three routing assignments in a row give 2131822846, 2131822847 and 2131822849.
		// 2131822848 belongs to the constant routingCouponMainActivity and is skipped here on
		// purpose, since it is already assigned where it is declared.
		routingCouponHistoryFragment = 2131822846;
		routingCouponListTabFragment = 2131822847;
		routingCouponPointExchangeListActivity = 2131822849;
		routingLoginMainActivity = 2131822857;
		routingMyCouponTabFragment = 2131822864;
		// title_coupon_detail = 2131823616 is the last and highest value set in this block. With
		// it every blank final in the class has been assigned once, the condition the compiler
		// checks at the end of the static initializer.
		title_coupon_detail = 2131823616;
	}
}
