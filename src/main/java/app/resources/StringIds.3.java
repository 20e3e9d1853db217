package app.resources;

// Android string resource ID constants.
public final class StringIds {

/**
 * Each value must equal the ID the resource build assigns to that string. A mismatch still
 * compiles but then resolves to some other string or throws Resources.NotFoundException at run
 * time, so the values are not to be edited by hand.
 */
public static final int ga_category_promotepagev2_shoppingcart=2131821553;
public static final int ga_category_promotion_detail_basket=2131821554;
public static final int ga_category_promotion_detail_go_to_shopping_cart=2131821555;
public static final int ga_category_promotion_discount_list=2131821556;
public static final int ga_category_reward_point=2131821557;
public static final int ga_category_search=2131821558;
public static final int ga_category_share_activity_detail=2131821559;
public static final int ga_category_share_coupon=2131821560;
public static final int ga_category_share_cytero=2131821561;
public static final int ga_category_share_infomodule_album=2131821562;
public static final int ga_category_share_infomodule_article=2131821563;
public static final int ga_category_share_infomodule_video=2131821564;
public static final int ga_category_share_product_page=2131821565;
public static final int ga_category_share_shopppingcart_product_page=2131821566;
public static final int ga_category_share_siedbar=2131821567;
public static final int ga_category_shoppingcart=2131821568;
public static final int ga_category_shoppingcart_prilavik=2131821569;
public static final int ga_category_shoppingcart_productpage=2131821570;
public static final int ga_category_shoppingcart_threshold_prilavik=2131821571;
public static final int ga_category_tracepage=2131821572;
public static final int ga_category_ui_action=2131821573;
/**
 * From here the ga_ names no longer carry a category, action or label part. The constant's name
 * alone does not show which kind of tracking value it is used for.
 */
public static final int ga_changegoodsrequest=2131821574;
public static final int ga_coupon_location_wizard_pair=2131821575;
public static final int ga_coupon_prefecture=2131821576;
public static final int ga_coupon_using_check=2131821577;
public static final int ga_coupon_using_use=2131821578;
public static final int ga_data_action_favorite_add_trace=2131821579;
public static final int ga_data_action_favorite_remove_trace=2131821580;
public static final int ga_data_action_favorite_remove_trace_remove_button=2131821581;
public static final int ga_data_action_favorite_remove_trace_swipe=2131821582;
public static final int ga_data_action_login_fb=2131821583;
public static final int ga_data_action_login_line=2131821584;
public static final int ga_data_action_login_phone=2131821585;
public static final int ga_data_action_login_thirdparty=2131821586;
public static final int ga_data_action_register_fb=2131821587;
public static final int ga_data_action_register_line=2131821588;
public static final int ga_data_action_register_phone=2131821589;
public static final int ga_data_action_search_history=2131821590;
public static final int ga_data_action_search_hot_suggest=2131821591;
public static final int ga_data_action_search_search=2131821592;
public static final int ga_data_action_search_suggest=2131821593;
public static final int ga_data_action_shoppingcart_delete=2131821594;
/**
 * The ga_data_category_ group holds the categories that go with the ga_data_action_ entries above.
 * A login event, for example, pairs ga_data_category_login with one of the ga_data_action_login_
 * values.
 */
public static final int ga_data_category_custompage=2131821595;
public static final int ga_data_category_favorite_history=2131821596;
public static final int ga_data_category_favorite_homepage=2131821597;
public static final int ga_data_category_favorite_homepage_pagesalepagelist=2131821598;
public static final int ga_data_category_favorite_hot_sale=2131821599;
public static final int ga_data_category_favorite_infomodule_album=2131821600;
public static final int ga_data_category_favorite_infomodule_article=2131821601;
public static final int ga_data_category_favorite_infomodule_video=2131821602;
public static final int ga_data_category_favorite_product_page=2131821603;
public static final int ga_data_category_favorite_productpage_relate_product=2131821604;
public static final int ga_data_category_favorite_telremex=2131821605;
public static final int ga_data_category_favorite_search_result=2131821606;
public static final int ga_data_category_favorite_shoppingcart=2131821607;
public static final int ga_data_category_favorite_trace=2131821608;
public static final int ga_data_category_hiddenpage=2131821609;
public static final int ga_data_category_login=2131821610;
public static final int ga_data_category_register=2131821611;
public static final int ga_data_category_search=2131821612;
/**
 * This name keeps its spelling as shopingcart, separate from
 * ga_data_category_favorite_shoppingcart above. Since the resource is looked up by this exact
 * name, correcting the spelling means renaming the resource too.
 */
public static final int ga_data_category_shopingcart=2131821613;
public static final int ga_data_label_completed=2131821614;
public static final int ga_cytero_detail=2131821615;
public static final int ga_fanpage_list_page=2131821621;
public static final int ga_fillin_shoppingcart_data=2131821622;
public static final int ga_free_gift_salepage_list=2131821623;
public static final int ga_infomodule_album_detail=2131821624;
public static final int ga_infomodule_detail=2131821625;
public static final int ga_infomodule_video_detail=2131821626;
public static final int ga_label_birthday_present_has_data=2131821627;
public static final int ga_label_brandtour=2131821628;
public static final int ga_label_buy_extra_click_cart=2131821629;
public static final int ga_label_buy_extra_click_product=2131821630;
public static final int ga_label_click_has_free_gift_circle=2131821631;
public static final int ga_label_consume_record=2131821632;
/**
 * The repeated ga_label_ prefix is part of the resource name and has to stay as it is to match the
 * generated ID.
 */
public static final int ga_label_ga_label_sale_click_search_other=2131821638;
public static final int ga_label_hot_sale_sale_page=2131821639;
public static final int ga_label_location_member_binding=2131821641;
public static final int ga_label_location_member_binding_btn=2131821642;
public static final int ga_label_location_reward_free_gift=2131821643;
public static final int ga_label_logout=2131821647;
public static final int ga_label_member_button_information_already=2131821648;
public static final int ga_label_member_button_missing_data=2131821649;
public static final int ga_label_member_data_save_btn=2131821650;
public static final int ga_label_o2o_group1=2131821652;
public static final int ga_label_o2o_group2=2131821653;
public static final int ga_label_o2o_show_barcode=2131821654;
public static final int ga_label_open_card_button_information_already=2131821655;
public static final int ga_label_open_card_button_missing_data=2131821656;
public static final int ga_label_product_page_page_change_click_to_second=2131821658;
public static final int ga_label_product_page_page_change_first_to_second=2131821659;
public static final int ga_label_product_page_page_change_second_to_first=2131821660;
public static final int ga_label_product_page_tab_detail=2131821661;
public static final int ga_label_product_page_tab_info=2131821662;
public static final int ga_label_product_page_tab_recommend=2131821663;
public static final int ga_label_promotion_discount_list_click_item_other=2131821664;
public static final int ga_label_promotion_discount_list_click_item_picture=2131821665;
public static final int ga_label_promotion_discount_list_coming_to_end_tab=2131821666;
public static final int ga_label_promotion_discount_list_member_loyalty_tab=2131821667;
public static final int ga_label_promotion_discount_list_newest_tab=2131821668;
public static final int ga_label_promotion_flipper=2131821669;
public static final int ga_label_receive_and_click_notify_sms=2131821670;
public static final int ga_label_receive_sms_link=2131821671;
public static final int ga_label_reward_detail=2131821674;
public static final int ga_label_reward_gift_detail=2131821675;
public static final int ga_label_reward_point=2131821676;
public static final int ga_label_sale_click_search_4=2131821677;
public static final int ga_label_select_exchange_reward_free_gift=2131821678;
public static final int ga_label_single_exchange_reward_free_gift=2131821680;
public static final int ga_label_sp_banner=2131821681;
public static final int ga_label_sp_blog_official=2131821682;
public static final int ga_label_sp_carouse=2131821683;
public static final int ga_label_sp_empty=2131821684;
public static final int ga_label_sp_hotspot_ad=2131821685;
public static final int ga_label_sp_hotspot_text=2131821686;
public static final int ga_label_sp_image=2131821687;
public static final int ga_label_sp_rcmd_cat_official=2131821688;
public static final int ga_label_sp_theme_ad=2131821689;
public static final int ga_label_sp_theme_pd=2131821690;
/**
 * This group is spelled lable rather than label. Resource names must match exactly, so these
 * cannot be merged into the ga_label_ group by renaming this field alone.
 */
public static final int ga_lable_shoppingcart_activity_word_mention=2131821694;
public static final int ga_lable_shoppingcart_cancel_btn=2131821695;
public static final int ga_lable_shoppingcart_change_saleitem_number=2131821696;
public static final int ga_lable_shoppingcart_next_step=2131821697;
public static final int ga_lable_shoppingcart_promotion_match=2131821698;
public static final int ga_lable_shoppingcart_promotion_non_match=2131821699;
public static final int ga_lable_shoppingcart_remove_saleitem=2131821700;
public static final int ga_lable_shoppingcart_saleitem=2131821701;
public static final int ga_lable_shoppingcart_saleitem_move_to_fav=2131821702;
public static final int ga_lable_shoppingcart_shipping=2131821703;
public static final int ga_member=2131821709;
public static final int ga_member_barcode=2131821710;
public static final int ga_member_cytero=2131821711;
public static final int ga_member_history=2131821712;
public static final int ga_member_level_page=2131821713;
public static final int ga_member_notify=2131821714;
public static final int ga_member_page=2131821715;
public static final int ga_my_cytero=2131821716;
public static final int ga_navibar_action_search=2131821717;
public static final int ga_navibar_action_shoppingcart=2131821718;
public static final int ga_page_promote_discount=2131821723;
public static final int ga_promote_activity_screen_name=2131821725;
public static final int ga_promote_detail_page=2131821726;
public static final int ga_promote_discount_salepage_click_action=2131821727;
public static final int ga_promote_enter_detail_label=2131821728;
public static final int ga_promote_enter_detail_page=2131821729;
public static final int ga_promote_live_full_screen_category=2131821730;
public static final int ga_promote_live_screen_view=2131821731;
public static final int ga_promote_live_send_thumbsup_action=2131821732;
public static final int ga_promote_live_sendmsg_action=2131821733;
public static final int ga_promote_switch_category=2131821734;
public static final int ga_promote_switch_category_action=2131821735;
public static final int ga_promotion_discount_salepage_click_category=2131821736;
public static final int ga_push_click=2131821737;
public static final int ga_returngoodsinfo=2131821738;
public static final int ga_returngoodsrequest=2131821739;
public static final int ga_screen_name_category_list=2131821740;
public static final int ga_screen_name_coupon_detail=2131821741;
public static final int ga_screen_name_custompage=2131821742;
public static final int ga_screen_name_edit_member_zone=2131821743;
public static final int ga_screen_name_fill_in_info=2131821744;
public static final int ga_screen_name_hiddenpage=2131821745;
public static final int ga_screen_name_infomodule_recommandation=2131821746;
public static final int ga_screen_name_member_zone_page=2131821747;
public static final int ga_screen_name_msg_notify=2131821748;
public static final int ga_screen_name_my_fav=2131821749;
public static final int ga_screen_name_o2o_location_detail=2131821750;
public static final int ga_screen_name_o2o_location_list=2131821751;
public static final int ga_screen_name_product_sku_relay_page=2131821752;
public static final int ga_screen_name_reward_all_choose_gift=2131821753;
public static final int ga_screen_name_reward_detail=2131821754;
public static final int ga_screen_name_reward_gift_detail=2131821755;
public static final int ga_screen_name_reward_my_point=2131821756;
public static final int ga_screen_name_reward_point=2131821757;
public static final int ga_screen_name_salepage_history=2131821758;
public static final int ga_screen_name_search_page=2131821759;
public static final int ga_screen_name_setting_page=2131821760;
public static final int ga_screen_name_shop_main_tab_fb_page=2131821761;
public static final int ga_screen_name_shop_main_tab_home=2131821762;
public static final int ga_screen_name_shop_main_tab_hot_slae_ranking=2131821763;
public static final int ga_screen_name_shop_main_tab_infomodule=2131821764;
public static final int ga_screen_name_shop_main_tab_location=2131821765;
public static final int ga_screen_name_shop_main_tab_promotion_list=2131821766;
public static final int ga_screen_name_shop_main_tab_salepage_list=2131821767;
public static final int ga_screen_name_shoppingcart_finish_order=2131821768;
public static final int ga_screen_name_sidebar_page=2131821769;
public static final int ga_screen_name_single_point_reward_free_gift=2131821770;
public static final int ga_shop_cytero_list=2131821771;
public static final int ga_shop_hot_sale_ranking=2131821772;
public static final int ga_shoppingcart_category=2131821773;
public static final int ga_shoppingcart_check_salepage=2131821774;
public static final int ga_shoppingcart_checkout_and_delivery=2131821775;
public static final int ga_shoppingcart_checkout_and_delivery_nextstep=2131821776;
public static final int ga_shoppingcart_checkout_and_delivery_page=2131821777;
public static final int ga_shoppingcart_delivery_click_times=2131821778;
public static final int ga_shoppingcart_my_cytero=2131821779;
public static final int ga_shoppingcart_other_option=2131821780;
public static final int ga_shoppingcart_pay_click_times=2131821781;
public static final int ga_shoppingcart_pay_finish=2131821782;
public static final int ga_shoppingcart_payment_and_delivery_category=2131821783;
public static final int ga_shoppingcart_productplus_add_shoppingcart=2131821784;
public static final int ga_shoppingcart_promote_activity_screen_name=2131821785;
public static final int ga_shoppingcart_swipe_remove=2131821786;
public static final int ga_sidebar_action_cytero=2131821787;
public static final int ga_sidebar_action_history=2131821788;
public static final int ga_sidebar_action_promotion=2131821789;
public static final int ga_sidebar_action_staff_board=2131821790;
public static final int ga_sidebar_category=2131821791;
public static final int ga_sidebar_label_add_to_line=2131821792;
public static final int ga_tradesorderdetail=2131821793;
public static final int ga_tradesorderlist=2131821794;
public static final int ga_ui_action=2131821795;
/**
 * Past this point the entries are ordinary UI and configuration strings, not tracking values.
 */
public static final int gateway_processor_name=2131821796;
public static final int gift_total_price=2131821817;
/**
 * This is a string resource ID, not the version text itself. The text has to be read through
 * Resources.getString with this ID.
 */
public static final int git_version=2131821818;
public static final int google_service_error=2131821822;
public static final int goto_management=2131821824;
public static final int gps_service_alert_message=2131821825;
public static final int gps_service_alert_message2=2131821826;
public static final int gps_service_alert_title=2131821827;
/**
 * Like git_version, this holds only the ID of the string resource that stores the value.
 */
public static final int graphqlserver=2131821828;
public static final int hibernation_reminder_message=2131821829;
public static final int hibernation_reminder_title=2131821830;
public static final int hiddenpage_default_title=2131821831;
public static final int hiddenpage_turn_back_dialog_button=2131821832;
public static final int hiddenpage_turn_back_dialog_message=2131821833;
public static final int hiddenpage_turn_back_dialog_message_with_error_code=2131821834;
public static final int hide_bottom_view_on_scroll_behavior=2131821835;
public static final int history_dialog_clear_message=2131821836;
public static final int history_dialog_clear_title=2131821837;
public static final int hotsale_top_txt=2131821838;
/**
 * The icon_ entries are string resources, not drawables. Their text is meant to be shown as a
 * glyph, so they are set as text on a view rather than passed to image APIs.
 */
public static final int icon_0rate=2131821839;
public static final int icon_account=2131821840;
public static final int icon_account_solid=2131821841;
public static final int icon_announce=2131821842;
public static final int icon_announce_solid=2131821843;
public static final int icon_atm=2131821844;
public static final int icon_audio=2131821845;
public static final int icon_barcode_solid=2131821846;
public static final int icon_cancel=2131821847;
public static final int icon_cart=2131821848;
public static final int icon_cart_solid=2131821849;
public static final int icon_cashondelivery=2131821850;
public static final int icon_change_currency=2131821851;
public static final int icon_checkbox_selected=2131821852;
public static final int icon_checkbox_unselected=2131821853;
public static final int icon_checked=2131821854;
public static final int icon_clear=2131821855;
public static final int icon_common_alert=2131821856;
public static final int icon_common_alert_solid=2131821857;
public static final int icon_common_back=2131821858;
public static final int icon_common_backhome=2131821859;
public static final int icon_common_bubble=2131821860;
public static final int icon_common_close=2131821861;
public static final int icon_common_currency=2131821862;
public static final int icon_common_delete=2131821863;
/**
 * This field has no initializer, unlike its neighbours. Its value falls between icon_common_delete
 * and icon_common_down_fulltiny in the numbering.
 */
public static final int icon_common_down;
public static final int icon_common_down_fulltiny=2131821865;
public static final int icon_common_down_tiny=2131821866;
public static final int icon_common_edit=2131821867;
public static final int icon_common_fav=2131821868;
public static final int icon_common_fav_active=2131821869;
public static final int icon_common_globe=2131821870;
public static final int icon_common_grid=2131821871;
public static final int icon_common_gridfull=2131821872;
public static final int icon_common_left_tiny=2131821873;
public static final int icon_common_linkurl=2131821874;
public static final int icon_common_nft=2131821875;
public static final int icon_common_right=2131821876;
public static final int icon_common_right_tiny=2131821877;
public static final int icon_common_search=2131821878;
public static final int icon_common_select=2131821879;
/**
 * This field also has no literal value, and its slot in the sequence lies between
 * icon_common_select and icon_common_top_tiny.
 */
public static final int icon_common_top;
public static final int icon_common_top_tiny=2131821881;
public static final int icon_content_description=2131821882;
public static final int icon_copy=2131821883;
public static final int icon_creditcard=2131821884;
public static final int icon_creditdouble=2131821885;
public static final int icon_currency=2131821886;
public static final int icon_delivery=2131821887;
public static final int icon_delivery_scooter_frame=2131821888;
public static final int icon_delivery_scooter_solid=2131821889;
public static final int icon_device_desktop=2131821890;
public static final int icon_device_mobile=2131821891;
/**
 * This entry has no value either. Its position sits between icon_device_mobile and
 * icon_discount_event_solid.
 */
public static final int icon_discount_event;
public static final int icon_discount_event_solid=2131821893;
public static final int icon_drop_down_menu=2131821894;
public static final int icon_dropndrap=2131821895;
public static final int icon_feedback=2131821896;
public static final int icon_filter=2131821897;
public static final int icon_filter_selected=2131821898;
public static final int icon_frame=2131821899;
public static final int icon_function_change=2131821900;
public static final int icon_function_save=2131821901;
public static final int icon_funtion_publish=2131821902;
public static final int icon_gif=2131821903;
public static final int icon_gift=2131821904;
public static final int icon_hamburger=2131821905;
public static final int icon_home=2131821906;
public static final int icon_home_solid=2131821907;
public static final int icon_image=2131821908;
public static final int icon_info=2131821909;
public static final int icon_info_outline=2131821910;
public static final int icon_line=2131821911;
public static final int icon_linepay=2131821912;
public static final int icon_listview=2131821913;
public static final int icon_location=2131821914;
public static final int icon_location_o=2131821915;
public static final int icon_lock=2131821916;
public static final int icon_minus=2131821917;
/**
 * The camel-case part of this name is kept as it is, because it has to match the resource name.
 */
public static final int icon_moreAction=2131821918;
/**
 * This entry has no value either. Its position sits between icon_moreAction and
 * icon_my_coupon_solid.
 */
public static final int icon_my_coupon;
public static final int icon_my_coupon_solid=2131821920;
public static final int icon_my_ticket=2131821921;
public static final int icon_net=2131821922;
public static final int icon_next=2131821923;
public static final int icon_notice=2131821924;
public static final int icon_notice_ouline=2131821925;
public static final int icon_notice_solid=2131821926;
public static final int icon_overseas=2131821927;
public static final int icon_plus=2131821928;
public static final int icon_point=2131821929;
public static final int icon_preview=2131821930;
public static final int icon_question=2131821931;
public static final int icon_question_hollow=2131821932;
public static final int icon_quick_ig=2131821933;
public static final int icon_quick_ig_solid=2131821934;
public static final int icon_record=2131821935;
public static final int icon_record_solid=2131821936;
public static final int icon_reload=2131821937;
public static final int icon_scale_up=2131821938;
public static final int icon_schedule=2131821939;
public static final int icon_search_focus=2131821940;
public static final int icon_search_solid=2131821941;
public static final int icon_share=2131821942;
public static final int icon_shipping_car=2131821943;
public static final int icon_shop=2131821944;
public static final int icon_side_coupon=2131821945;
public static final int icon_side_shop=2131821946;
public static final int icon_star_level_empty=2131821947;
public static final int icon_star_level_full=2131821948;
public static final int icon_star_location=2131821949;
public static final int icon_store=2131821950;
public static final int icon_store_frame=2131821951;
public static final int icon_style=2131821952;
public static final int icon_url_verify=2131821953;
public static final int icon_warning=2131821954;
public static final int icon_waterfall_more=2131821955;
/**
 * This is the text for the in-app update flow, shown once an update has downloaded.
 */
public static final int in_app_update_downloaded=2131821956;
public static final int in_app_update_finish=2131821957;
public static final int in_progress=2131821958;
public static final int indeterminate=2131821959;
public static final int infomodule_album=2131821961;
public static final int infomodule_album_serial=2131821962;
public static final int infomodule_article=2131821963;
public static final int infomodule_article_serial=2131821964;
public static final int infomodule_detail_outdateMessage=2131821965;
public static final int infomodule_detail_related_products=2131821966;
public static final int infomodule_recommandation=2131821967;
public static final int infomodule_see_more=2131821968;
public static final int infomodule_update=2131821969;
public static final int infomodule_video=2131821970;
public static final int infomodule_video_serial=2131821971;
/**
 * These two entries have no values. Their IDs fall in the gap between infomodule_video_serial and
 * invite_code_code_block_copy.
 */
public static final int installment_creditcard_installment;
/**
 * The text this ID points to is expected to be a format string. Callers supply the bank count and
 * interest details as format arguments.
 */
public static final int installment_total_bank_count_with_interest;
public static final int invite_code_code_block_copy=2131821974;
public static final int invite_code_code_block_hint=2131821975;
public static final int invite_code_detail_datetime_title=2131821976;
public static final int invite_code_detail_description_title=2131821977;
public static final int invite_code_detail_history_hint=2131821978;
public static final int invite_code_detail_invite_rules_title=2131821979;
public static final int invite_code_detail_inviter_rules_title=2131821980;
public static final int invite_code_detail_page_title=2131821981;
public static final int invite_code_empty_view=2131821982;
public static final int invite_code_fragment_actionbar_title=2131821983;
public static final int invite_code_go_to_share=2131821984;
public static final int invite_code_invite_mission=2131821985;
public static final int invite_code_invite_reward=2131821986;
public static final int invite_code_member_zone_entrance_hint=2131821987;
}
