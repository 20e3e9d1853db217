package app.resources2;

// String resource ids.
public final class StringIds {
    /**
     * Every field here is a compile-time constant, so the Java compiler copies the number into
     * each class that reads it. Changing a value only reaches callers that are recompiled. Being
     * constants, they can also serve as switch case labels.
     */
    public static final int promotion_type_totalprice_discount=2131822712;

    public static final int promotion_type_totalprice_freegift=2131822713;

    public static final int promotion_type_totalqty_discount=2131822714;

    public static final int promotion_view_list=2131822715;

    /**
     * Values are not contiguous. promotion_view_list is 2131822715 and this entry is 2131822718,
     * so two numbers in between have no name in this class.
     */
    public static final int provide_following_purchase_methods=2131822718;

    /**
     * All values shown are distinct. Two names with the same number would point at the same
     * string, and two case labels with the same value in one switch would not compile.
     */
    public static final int punctuation_comma=2131822719;

    public static final int push_scheme=2131822720;

    public static final int px_sale_page_list_auto_select_next_subcategory=2131822721;

    public static final int px_sale_page_list_auto_select_previous_subcategory=2131822722;

    public static final int px_sale_page_list_empty_subtitle=2131822723;

    public static final int px_salepage_list_choose_category=2131822724;

    public static final int px_salepage_list_service_not_match_category_message=2131822725;

    public static final int px_salepage_list_sub_category_all=2131822726;

    public static final int qe_btn_label_fb_share=2131822727;

    public static final int quick_checkout_info_popup_checkout_hint=2131822728;

    public static final int quick_checkout_info_popup_checkout_hint_notification=2131822729;

    public static final int quick_checkout_info_popup_checkout_hint_sms=2131822730;

    public static final int quick_checkout_info_popup_confirm_checkout=2131822731;

    public static final int quick_checkout_info_popup_coupon_discount=2131822732;

    public static final int quick_checkout_info_popup_edit_order=2131822733;

    public static final int quick_checkout_info_popup_error_message_run_out_trash_bag=2131822734;

    public static final int quick_checkout_info_popup_gift_tag=2131822735;

    public static final int quick_checkout_info_popup_pay_type_title=2131822736;

    public static final int quick_checkout_info_popup_product_count=2131822737;

    public static final int quick_checkout_info_popup_product_title=2131822738;

    public static final int quick_checkout_info_popup_promotion_discount=2131822739;

    public static final int quick_checkout_info_popup_promotion_discount_contain_promotion_code=2131822740;

    public static final int quick_checkout_info_popup_receiver_title=2131822741;

    public static final int quick_checkout_info_popup_shipping_fee_coupon=2131822742;

    public static final int quick_checkout_info_popup_total_payment=2131822743;

    public static final int quick_checkout_info_popup_total_price=2131822744;

    public static final int quick_checkout_order_info_popup_title=2131822745;

    public static final int quick_checkout_popup_info_shipping_fee=2131822746;

    public static final int quick_checkout_reach_price_free_gift_match_condition=2131822747;

    public static final int quick_checkout_reach_price_free_gift_non_match_condition=2131822748;

    public static final int range_end=2131822749;

    public static final int range_start=2131822750;

    public static final int ranking_mall_home_title=2131822751;

    public static final int rcmd_sale_page=2131822752;

    /**
     * Another gap: rcmd_sale_page is 2131822752 and ref_scheme is 2131822754, so 2131822753 has no
     * name here.
     */
    public static final int ref_scheme=2131822754;

    public static final int referee=2131822755;

    public static final int referee_binding_failed_title=2131822756;

    public static final int referee_binding_succeed_title=2131822757;

    public static final int referee_dialog_title=2131822758;

    public static final int referee_location_all_list=2131822759;

    public static final int referee_location_fit_store=2131822760;

    public static final int referee_location_list_open=2131822761;

    public static final int referee_location_nofit_store=2131822762;

    public static final int referee_notice_dialog_content_test=2131822763;

    public static final int referee_notice_dialog_reduce=2131822764;

    public static final int referee_notice_dialog_title=2131822765;

    public static final int referee_notice_dialog_title_onlystore=2131822766;

    public static final int registration_flow_login_success=2131822767;

    public static final int registration_setting_shopping_cart_dialog_confirm_button_text=2131822768;

    public static final int registration_setting_shopping_cart_dialog_subtitle=2131822769;

    public static final int registration_setting_shopping_cart_dialog_title=2131822770;

    public static final int required_input=2131822771;

    public static final int reservation_brand_title=2131822772;

    public static final int reservation_info=2131822773;

    public static final int reservation_service_type_title=2131822774;

    public static final int reservation_store_title=2131822775;

    public static final int reset_device_id=2131822776;

    public static final int retail_store_address_nearby_description=2131822777;

    public static final int retail_store_delivery_address_book_add=2131822778;

    public static final int retail_store_delivery_address_book_popup_edit=2131822779;

    public static final int retail_store_delivery_address_book_popup_message=2131822780;

    public static final int retail_store_delivery_address_book_popup_remove=2131822781;

    public static final int retail_store_delivery_address_book_remove_success=2131822782;

    public static final int retail_store_delivery_address_description=2131822783;

    public static final int retail_store_delivery_address_description_title=2131822784;

    public static final int retail_store_delivery_address_empty_title=2131822785;

    public static final int retail_store_delivery_address_hint=2131822786;

    public static final int retail_store_delivery_address_switch_store=2131822787;

    public static final int retail_store_delivery_confirm=2131822788;

    public static final int retail_store_delivery_confirm_address_popup_message=2131822789;

    public static final int retail_store_delivery_confirm_address_popup_title=2131822790;

    public static final int retail_store_delivery_current_store_title=2131822791;

    public static final int retail_store_delivery_request_location_failed=2131822792;

    public static final int retail_store_delivery_store_list_popup=2131822793;

    public static final int retail_store_delivery_store_list_popup_current_store=2131822794;

    public static final int retail_store_delivery_store_list_popup_description=2131822795;

    public static final int retail_store_delivery_store_list_popup_no_delivery_store=2131822796;

    public static final int retail_store_delivery_store_list_popup_store_close=2131822797;

    public static final int retail_store_delivery_store_list_popup_store_distance=2131822798;

    public static final int retail_store_entry_alert_hint=2131822799;

    public static final int retail_store_entry_delivery_description=2131822800;

    public static final int retail_store_entry_description_cart=2131822801;

    public static final int retail_store_entry_description_choose_delivery_type=2131822802;

    public static final int retail_store_entry_description_content=2131822803;

    public static final int retail_store_entry_description_location_or_address=2131822804;

    public static final int retail_store_entry_description_title=2131822805;

    public static final int retail_store_entry_pickup_description=2131822806;

    public static final int retail_store_map_confirm=2131822807;

    public static final int retail_store_map_search=2131822808;

    public static final int retail_store_page_retail_store_section_delivery_to=2131822809;

    public static final int retail_store_page_retail_store_section_input_delivery_address=2131822810;

    public static final int retail_store_pickup_list_description=2131822811;

    public static final int retail_store_pickup_list_empty_title=2131822812;

    public static final int retail_store_pickup_list_search_hint=2131822813;

    public static final int retail_store_pickup_search_area=2131822814;

    public static final int retail_store_pickup_search_name=2131822815;

    public static final int retry_message=2131822816;

    public static final int reward_activity_note_text=2131822817;

    public static final int reward_activity_time=2131822818;

    public static final int reward_activity_time_text=2131822819;

    public static final int reward_all_choose_gift_title_text=2131822820;

    public static final int reward_bluetooth_notice_text=2131822821;

    public static final int reward_bottom_text=2131822822;

    public static final int reward_bottom_text_notenough=2131822823;

    public static final int reward_can_exchange_lint_text=2131822824;

    public static final int reward_choose_gift_title_text=2131822825;

    public static final int reward_exchange_for_check_text=2131822826;

    public static final int reward_exchange_list_text=2131822827;

    public static final int reward_exchange_text=2131822828;

    public static final int reward_exchange_time=2131822829;

    public static final int reward_exchange_time_text=2131822830;

    public static final int reward_exchange_title_text=2131822831;

    public static final int reward_gift_detail_top_text=2131822832;

    public static final int reward_giftdetail=2131822833;

    public static final int reward_go_hangout=2131822834;

    public static final int reward_mypoint=2131822835;

    public static final int reward_no_reward_activity=2131822836;

    public static final int reward_not_exchange_lint_text=2131822837;

    public static final int reward_point_location_wizard_member_id=2131822838;

    public static final int reward_point_member_phone_number=2131822839;

    public static final int reward_store_text=2131822840;

    public static final int rewardpoint_bottom_pointtext=2131822841;

    public static final int rewardpoint_bottom_text=2131822842;

    public static final int rewardpoint_gift_date=2131822843;

    /**
     * These camelCase names sit among the lower_case ones in case-insensitive alphabetical order,
     * and their values keep rising with that order. rewardpoint_gift_date is 2131822843 and
     * routingAuthTokenLoginFragment is 2131822844.
     */
    public static final int routingAuthTokenLoginFragment=2131822844;

    public static final int routingCouponDetailActivity=2131822845;

    public static final int routingCouponHistoryFragment=2131822846;

    public static final int routingCouponListTabFragment=2131822847;

    public static final int routingCouponMainActivity=2131822848;

    public static final int routingCouponPointExchangeListActivity=2131822849;

    public static final int routingCouponProductActivity=2131822850;

    public static final int routingCouponSelectStoreWebViewFragment=2131822851;

    public static final int routingExternalDestination=2131822852;

    public static final int routingFDLDestination=2131822853;

    public static final int routingForceResetPasswordFragment=2131822854;

    public static final int routingIndependentThirdPartyLoginWebFragment=2131822855;

    public static final int routingLoginChecksumFragment=2131822856;

    public static final int routingLoginMainActivity=2131822857;

    public static final int routingLoginMainFragment;

    public static final int routingLoginPasswordFragment=2131822859;

    public static final int routingLoginRegisterFragment=2131822860;

    public static final int routingLoginSimpleFragment=2131822861;

    public static final int routingLoginThirdPartyPhoneVerifyFragment=2131822862;

    public static final int routingLoginThirdPartyReadyWebFragment=2131822863;

    public static final int routingMyCouponTabFragment=2131822864;

    public static final int routingShopCouponDetailActivity=2131822865;

    public static final int routingSocialSignInRegisterFragment=2131822866;

    public static final int sale_category_back_to_homepage=2131822867;

    public static final int sale_category_title=2131822868;

    public static final int sale_page_section_item=2131822869;

    public static final int salepage_brand_tag_title=2131822870;

    public static final int salepage_btn_back_in_stock_alert=2131822871;

    public static final int salepage_category=2131822872;

    public static final int salepage_coming_soon=2131822873;

    public static final int salepage_error_message=2131822874;

    public static final int salepage_gift_soldout=2131822875;

    public static final int salepage_list_retail_store_service_preparing_message=2131822876;

    public static final int salepage_list_serial=2131822877;

    public static final int salepage_not_available=2131822878;

    public static final int salepage_not_exist_or_closed=2131822879;

    public static final int salepage_not_start=2131822880;

    public static final int salepage_order_c=2131822881;

    public static final int salepage_order_p=2131822882;

    public static final int salepage_order_s=2131822883;

    public static final int salepage_oversea_shipping=2131822884;

    public static final int salepage_paymentmethod_installment_bank_count=2131822885;

    public static final int salepage_sale_out=2131822886;

    public static final int salepage_sale_out_2=2131822887;

    public static final int salepage_sold_out_back_in_stock_alert=2131822888;

    public static final int salepage_sold_out_no_restock=2131822889;

    public static final int salepage_sold_out_out_of_stock=2131822890;

    public static final int salepage_sold_out_restock=2131822891;

    public static final int scheme_coupon_detail=2131822892;

    public static final int scheme_coupon_detail_description=2131822893;

    public static final int scheme_coupon_history=2131822894;

    public static final int scheme_coupon_list=2131822895;

    public static final int scheme_coupon_main=2131822896;

    public static final int scheme_coupon_offline_use=2131822897;

    public static final int scheme_coupon_point_exchange_list=2131822898;

    public static final int scheme_homepage=2131822899;

    public static final int scheme_hotsale=2131822900;

    public static final int scheme_infomodule_detail=2131822901;

    public static final int scheme_infomodule_list=2131822902;

    public static final int scheme_infomodule_recommendation=2131822903;

    public static final int scheme_intent_my_coupon_list=2131822904;

    public static final int scheme_intent_my_cytero=2131822905;

    public static final int scheme_intent_my_cytero_gift_tab=2131822906;

    public static final int scheme_intent_my_cytero_store_tab=2131822907;

    public static final int scheme_large_picture=2131822908;

    public static final int scheme_login=2131822909;

    public static final int scheme_brivanor_loyalty_point=2131822910;

    public static final int scheme_my_coupon=2131822911;

    public static final int scheme_new_promotion=2131822912;

    public static final int scheme_new_promotion_detail=2131822913;

    public static final int scheme_productpage=2131822914;

    public static final int scheme_promotion=2131822915;

    public static final int scheme_promotion_free_gift_detail=2131822916;

    public static final int scheme_promotion_info=2131822917;

    public static final int scheme_promotion_list=2131822918;

    public static final int scheme_retail_store_select=2131822919;

    public static final int scheme_search=2131822920;

    public static final int scheme_shop_coupon_detail=2131822921;

    public static final int scheme_shoppingcart=2131822922;

    public static final int scheme_shoppingcart_delivery_other_potion=2131822923;

    public static final int scheme_shoppingcart_pay_ready=2131822924;

    public static final int scheme_shoppingcart_product_webview=2131822925;

    public static final int scheme_shoppingcart_reachqty=2131822926;

    public static final int scheme_shoppingcart_reachqty_promote_rule=2131822927;

    public static final int scheme_shoppingcart_store_list=2131822928;

    /**
     * Another gap: scheme_shoppingcart_store_list is 2131822928 and this entry is 2131822932. The
     * next entry, search_clear_history, is 2131822941, which skips eight more.
     */
    public static final int screenshot_detection_pop_text=2131822932;

    public static final int search_clear_history=2131822941;

    public static final int search_filter=2131822942;

    public static final int search_filter_accurate_compare=2131822943;

    public static final int search_filter_category=2131822944;

    public static final int search_filter_category_all=2131822945;

    public static final int search_filter_choose_condition=2131822946;

    public static final int search_filter_method_title=2131822947;

    public static final int search_filter_pay_type=2131822948;

    public static final int search_filter_reset=2131822949;

    public static final int search_filter_shipping_type=2131822950;

    public static final int search_history=2131822951;

    public static final int search_hot_suggest=2131822952;

    public static final int search_less_history=2131822953;

    public static final int search_menu_title=2131822954;

    public static final int search_more_history=2131822955;

    public static final int search_no_data=2131822956;

    public static final int search_no_fiend=2131822957;

    public static final int search_no_group=2131822958;

    public static final int search_no_more_data=2131822959;

    public static final int search_no_results=2131822960;

    public static final int search_order_c=2131822961;

    public static final int search_order_h=2131822962;

    public static final int search_order_l=2131822963;

    public static final int search_order_n=2131822964;

    public static final int search_page_title=2131822965;

    public static final int search_price_max=2131822966;

    public static final int search_price_min=2131822967;

    /**
     * The four price-range entries, _0 to _3, are consecutive: 2131822968, 2131822969, 2131822970
     * and 2131822971. Any code that picks one as the _0 value plus an index depends on that
     * adjacency and on their order.
     */
    public static final int search_price_range_0=2131822968;

    public static final int search_price_range_1=2131822969;

    public static final int search_price_range_2=2131822970;

    public static final int search_price_range_3=2131822971;

    public static final int search_result_page_powered_by_awoo=2131822972;

    public static final int search_salepage_count_end=2131822973;

    public static final int search_salepage_count_head=2131822974;

    public static final int search_salepage_title=2131822975;

    public static final int searchview_hint=2131822976;

    public static final int seated=2131822977;

    public static final int select_coupon_caculate_description=2131822978;

    public static final int select_coupon_circular_count=2131822979;

    public static final int select_retail_store_area_tile=2131822980;

    public static final int select_retail_store_tab_area_search=2131822981;

    public static final int select_retail_store_tab_delivery=2131822982;

    public static final int select_retail_store_tab_history=2131822983;

    public static final int select_retail_store_tab_text_2hr_delivery=2131822984;

    public static final int select_retail_store_tab_text_pickup=2131822985;

    public static final int select_tab_friends=2131822986;

    public static final int select_tab_groups=2131822987;

    public static final int select_target_search_hint=2131822988;

    public static final int select_target_title=2131822989;

    public static final int select_way_to_buy=2131822990;

    public static final int selected=2131822991;

    /**
     * The des1 to des7 entries run from 2131822993 to 2131822999 with no gaps. The des suffix
     * equals the value minus 2131822992.
     */
    public static final int servicedescription_child_des1=2131822993;

    public static final int servicedescription_child_des2=2131822994;

    public static final int servicedescription_child_des3=2131822995;

    public static final int servicedescription_child_des4=2131822996;

    public static final int servicedescription_child_des5=2131822997;

    public static final int servicedescription_child_des6=2131822998;

    public static final int servicedescription_child_des7=2131822999;

    /**
     * The head1 to head7 entries run from 2131823000 to 2131823006. The suffix here equals the
     * value minus 2131822999.
     */
    public static final int servicedescription_child_head1=2131823000;

    public static final int servicedescription_child_head2=2131823001;

    public static final int servicedescription_child_head3=2131823002;

    public static final int servicedescription_child_head4=2131823003;

    public static final int servicedescription_child_head5=2131823004;

    public static final int servicedescription_child_head6=2131823005;

    public static final int servicedescription_child_head7=2131823006;

    /**
     * The ref suffixes skip 2 to 4, but the values do not. ref1 is 2131823007 and ref5 is
     * 2131823008, so the suffix cannot be used as an offset from ref1.
     */
    public static final int servicedescription_child_ref1=2131823007;

    public static final int servicedescription_child_ref5=2131823008;

    public static final int servicedescription_child_ref6=2131823009;

    public static final int servicedescription_child_ref7=2131823010;

    /**
     * Likewise, head1, head2 and head6 are 2131823011, 2131823012 and 2131823013. head6 is head1
     * plus 2, not plus 5.
     */
    public static final int servicedescription_head1=2131823011;

    public static final int servicedescription_head2=2131823012;

    public static final int servicedescription_head6=2131823013;

    public static final int set_e_invoice_carrier_btn=2131823014;

    public static final int set_e_invoice_carrier_editbox_placehoder=2131823015;

    public static final int set_e_invoice_carrier_error=2131823016;

    public static final int set_e_invoice_carrier_hint=2131823017;

    public static final int set_e_invoice_carrier_negative_btn=2131823018;

    public static final int set_e_invoice_carrier_positive_btn=2131823019;

    public static final int setting_3rd_party_sorfware_notice=2131823020;

    public static final int setting_clear_temp_msg=2131823021;

    public static final int setting_clear_temp_title=2131823022;

    public static final int setting_cytero_msg=2131823023;

    public static final int setting_cytero_title=2131823024;

    public static final int setting_email_lang_notify_title=2131823025;

    public static final int setting_email_notify_title=2131823026;

    public static final int setting_email_price_drop_title=2131823027;

    public static final int setting_email_promotion_title=2131823028;

    public static final int setting_email_trades_order_title=2131823029;

    public static final int setting_network_disable_msg=2131823030;

    public static final int setting_no_update_dialog_message=2131823031;

    public static final int setting_notify_title=2131823032;

    public static final int setting_other_title=2131823033;

    public static final int setting_price_drop_msg=2131823034;

    public static final int setting_price_drop_title=2131823035;

    public static final int setting_privacy_announcement=2131823036;

    public static final int setting_promotion_msg=2131823037;

    public static final int setting_promotion_title=2131823038;

    public static final int setting_qa_msg=2131823039;

    public static final int setting_qa_title=2131823040;

    public static final int setting_rating_msg=2131823041;

    public static final int setting_rating_title=2131823042;

    public static final int setting_referee_msg1=2131823043;

    public static final int setting_referee_msg2=2131823044;

    public static final int setting_referee_msg3=2131823045;

    public static final int setting_referee_msg4=2131823046;

    public static final int setting_service_announcement=2131823047;

    public static final int setting_sms_notify_title=2131823048;

    public static final int setting_sms_promote_alert_msg=2131823049;

    public static final int setting_sms_promote_alert_title=2131823050;

    public static final int setting_sms_promote_msg=2131823051;

    public static final int setting_sms_promote_title=2131823052;

    public static final int setting_trades_order_msg=2131823053;

    public static final int setting_trades_order_title=2131823054;

    public static final int setting_udpate_dialog_btn=2131823055;

    public static final int setting_update_check_title=2131823056;

    public static final int setting_update_dialog_message=2131823057;

    public static final int setting_version_title=2131823058;

    public static final int settings_cms_color_config=2131823059;

    public static final int settings_coupon_point_exchange_config=2131823060;

    public static final int settings_loyalty_point_config=2131823061;

    public static final int settings_qa_server_setting_button=2131823062;

    public static final int settings_qa_server_setting_connect_to_qa=2131823063;

    public static final int settings_qa_server_setting_description=2131823064;

    public static final int settings_save_qa_server_setting_success_message=2131823065;

    public static final int share=2131823066;

    public static final int share_app_content=2131823067;

    public static final int share_app_desc=2131823068;

    public static final int share_app_sidebar_title=2131823069;

    public static final int share_coupon_desc=2131823070;

    public static final int share_cytero_desc=2131823071;

    public static final int share_cytero_firstdownload_desc=2131823072;

    public static final int share_shop_name=2131823073;

    public static final int share_to_buy_dialog_message=2131823074;

    public static final int share_to_buy_dialog_share=2131823075;

    public static final int share_to_buy_dialog_title=2131823076;

    public static final int shop_brand_o2o_app_not_install_download=2131823077;

    public static final int shop_brand_o2o_app_not_install_message=2131823078;

    public static final int shop_brand_o2o_not_login_msg_group=2131823079;

    public static final int shop_brand_o2o_not_login_msg_point=2131823080;

    public static final int shop_brand_o2o_not_setting_msg_group=2131823081;

    public static final int shop_brand_o2o_not_setting_msg_point=2131823082;

    public static final int shop_brand_o2o_point=2131823083;

    public static final int shop_brand_o2o_point_barcode=2131823084;

    public static final int shop_brand_o2o_point_join_now=2131823085;

    public static final int shop_brand_o2o_point_register=2131823086;

    public static final int shop_brand_o2o_point_write_data=2131823087;

    public static final int shop_brand_o2o_points=2131823088;
}
