package app.resources2;

/**
 * Holds int identifiers for string entries, one constant per name, grouped by name prefix and
 * ascending in value. A static final int with a constant initializer is a compile-time constant,
 * so Java copies its value into every class that reads it. Changing a number here only reaches
 * callers once they are recompiled too.
 */
public final class StringIds {
  /**
   * The values here rise by one per entry through most of the file. Where a number is skipped, no
   * constant in this class holds it.
   */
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

  public static final int in_app_update_downloaded=2131821956;

  public static final int in_app_update_finish=2131821957;

  public static final int in_progress=2131821958;

  public static final int indeterminate=2131821959;

  /**
   * The value rises by two from the entry above, so the number between them belongs to no name
   * here.
   */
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

  public static final int installment_creditcard_installment=2131821972;

  public static final int installment_total_bank_count_with_interest=2131821973;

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

  public static final int invite_code_member_zone_entrance_title=2131821988;

  public static final int invite_code_record_complete_count_title=2131821989;

  public static final int invite_code_record_complete_empty_view_hint=2131821990;

  public static final int invite_code_record_complete_hint=2131821991;

  public static final int invite_code_record_complete_list_title=2131821992;

  public static final int invite_code_record_empty_view_hint=2131821993;

  public static final int invite_code_record_list_title=2131821994;

  public static final int invite_code_record_mission_title=2131821995;

  public static final int invite_code_record_processing_count_title=2131821996;

  public static final int invite_code_record_processing_list_title=2131821997;

  public static final int invite_code_record_reward_none=2131821998;

  public static final int invite_code_record_reward_title=2131821999;

  public static final int invite_code_record_status=2131822000;

  public static final int invite_code_record_status_cancel=2131822001;

  public static final int invite_code_record_status_complete=2131822002;

  public static final int invite_code_sidebar_entrance_item_title=2131822003;

  public static final int invite_code_sidebar_entrance_section_title=2131822004;

  public static final int invite_code_use_reward=2131822005;

  public static final int invite_code_user_name_phone_format=2131822006;

  public static final int invite_code_welcome_title=2131822007;

  public static final int is_open_page_serial_mode=2131822008;

  public static final int last_name_out_bound_error_msg=2131822009;

  /**
   * Unlike its neighbours, this constant has no value written beside it.
   */
  public static final int learn_more;

  public static final int leaving_app=2131822011;

  public static final int less_dollar=2131822012;

  public static final int line_login_already_link_dialog_message;

  public static final int line_login_already_link_dialog_title;

  public static final int line_login_button_title=2131822015;

  public static final int line_login_error_dialog_message;

  public static final int line_login_error_dialog_title;

  public static final int line_share_content=2131822018;

  public static final int location_permission_snackbar_allow_position_info=2131822019;

  public static final int location_service_dialog_big_title=2131822020;

  public static final int location_service_dialog_title=2131822021;

  public static final int location_wizard_coupon_pair_complete=2131822022;

  public static final int location_wizard_coupon_remain_day=2131822023;

  public static final int location_wizard_coupon_soon_use=2131822024;

  public static final int location_wizard_coupon_tell_staff_your_phone_and_id=2131822025;

  public static final int location_wizard_delay_time_message=2131822026;

  public static final int location_wizard_exit_exchange=2131822027;

  public static final int location_wizard_member_id=2131822028;

  public static final int location_wizard_member_phone=2131822029;

  public static final int location_wizard_not_support_bluetooth_message=2131822030;

  public static final int location_wizard_not_support_bluetooth_title=2131822031;

  public static final int location_wizard_pair=2131822032;

  public static final int location_wizard_time_out_title=2131822033;

  public static final int location_wizard_times_up_title=2131822034;

  public static final int login_and_open_notification=2131822035;

  public static final int login_checksum_completed;

  public static final int login_checksum_dial_verify=2131822037;

  public static final int login_checksum_dial_verify_tip=2131822038;

  public static final int login_checksum_cytero_binding_empty;

  public static final int login_checksum_cytero_binding_success=2131822040;

  public static final int login_checksum_input_hint=2131822041;

  public static final int login_checksum_line_login_success=2131822042;

  public static final int login_checksum_line_login_success_coupon_async=2131822043;

  public static final int login_checksum_nextstep;

  public static final int login_checksum_no_receive_tip;

  public static final int login_checksum_no_receive_tip_please_be_patient;

  public static final int login_checksum_oversea_all_overtimes;

  public static final int login_checksum_oversea_dial_btn=2131822048;

  public static final int login_checksum_oversea_dial_dialog_subtitle;

  public static final int login_checksum_oversea_dial_dialog_title;

  public static final int login_checksum_oversea_dial_overtimes;

  public static final int login_checksum_oversea_dial_overtimes_description;

  public static final int login_checksum_oversea_overtimes_confirm;

  public static final int login_checksum_oversea_resent_checksum_wait;

  public static final int login_checksum_oversea_sms_btn=2131822055;

  public static final int login_checksum_oversea_sms_overtimes;

  public static final int login_checksum_oversea_sms_overtimes_description;

  public static final int login_checksum_phone_dial_verify_confirm_button=2131822058;

  public static final int login_checksum_resent_checksum=2131822059;

  public static final int login_checksum_resent_checksum_wait=2131822060;

  public static final int login_checksum_stop_resend_verify_code=2131822061;

  public static final int login_checksum_stop_resend_verify_code_for_oversea=2131822062;

  public static final int login_checksum_suspend_dial_verify_service=2131822063;

  public static final int login_checksum_title=2131822064;

  public static final int login_checksum_verify_cancel=2131822065;

  public static final int login_checksum_verify_completed=2131822066;

  public static final int login_checksum_verify_tip_without_dial=2131822067;

  public static final int login_close=2131822068;

  public static final int login_close_warning_hint=2131822069;

  public static final int login_country_list_dialog_close=2131822070;

  public static final int login_country_list_dialog_title=2131822071;

  public static final int login_fb_checksum_completed;

  public static final int login_fb_next_tip;

  public static final int login_fb_phonecheck_nextstep;

  public static final int login_fb_phonecheck_title=2131822075;

  public static final int login_firstdownload_coupon_see;

  public static final int login_firstdownload_coupon_success;

  public static final int login_force_reset_pwd_hint=2131822078;

  public static final int login_force_reset_pwd_title=2131822079;

  public static final int login_main_cellphone_format_error_tip;

  public static final int login_main_family_login_and_register=2131822081;

  public static final int login_main_family_thirdparty_login_btn_title=2131822082;

  public static final int login_main_family_thirdparty_login_title=2131822083;

  public static final int login_main_fbbtn;

  public static final int login_main_input_phone=2131822085;

  public static final int login_main_login_and=2131822086;

  public static final int login_main_login_and_register;

  public static final int login_main_login_link_tip=2131822088;

  public static final int login_main_login_tip=2131822089;

  public static final int login_main_member_right_announcement=2131822090;

  public static final int login_main_title=2131822091;

  public static final int login_ok=2131822092;

  public static final int login_open_flow_dial_verify_hint=2131822093;

  public static final int login_open_flow_password_hint=2131822094;

  public static final int login_password_forget_passwd=2131822095;

  public static final int login_password_forget_passwd_dialog_tip;

  public static final int login_password_forget_passwd_no;

  public static final int login_password_forget_passwd_yes;

  public static final int login_password_input_password_hint;

  public static final int login_password_login=2131822100;

  public static final int login_password_over_limits;

  public static final int login_password_title=2131822102;

  public static final int login_phone_number_error_msg=2131822103;

  public static final int login_phone_number_with_country_code_format;

  public static final int login_process_cancel;

  public static final int login_process_confirm;

  public static final int login_process_go_back_msg;

  public static final int login_process_retry=2131822108;

  public static final int login_registration_setting_flow_firstdownload_coupon_success;

  public static final int login_separator_line_text=2131822110;

  public static final int login_setting_passwd_error;

  public static final int login_setting_passwd_finish=2131822112;

  public static final int login_setting_passwd_finish_tip=2131822113;

  public static final int login_setting_passwd_input_hint=2131822114;

  public static final int login_setting_passwd_title=2131822115;

  public static final int login_simple_not_login=2131822116;

  public static final int login_simple_title=2131822117;

  public static final int login_sso_waiting_message;

  public static final int login_sso_waiting_title;

  public static final int login_success=2131822120;

  public static final int login_tab_phone_login=2131822121;

  public static final int login_thirdparty_account=2131822122;

  public static final int login_thirdparty_account_password_err;

  public static final int login_thirdparty_forget_password;

  public static final int login_thirdparty_forgetpassword=2131822125;

  public static final int login_thirdparty_hint=2131822126;

  public static final int login_thirdparty_member_login=2131822127;

  public static final int login_thirdparty_next=2131822128;

  public static final int login_thirdparty_next_tip;

  public static final int login_thirdparty_password=2131822130;

  public static final int login_thirdparty_phonecheck_phonebind=2131822131;

  public static final int login_thirdparty_phonecheck_sendsms_text=2131822132;

  /**
   * The value jumps by three from the entry above, so two numbers in between belong to no name in
   * this class.
   */
  public static final int low_memory=2131822135;

  public static final int loyalty=2131822136;

  public static final int main_history=2131822137;

  public static final int main_new_act=2131822138;

  public static final int main_tab_home_whats_news=2131822139;

  /**
   * This is a string identifier like the rest, not the key text itself. Code that needs the text
   * must resolve it through the string resources.
   */
  public static final int map_api_key=2131822140;

  public static final int member_card_loading=2131822141;

  public static final int member_data_missing_error_msg=2131822142;

  public static final int member_fav_store_set_now=2131822143;

  public static final int member_fav_store_title=2131822144;

  public static final int member_level_card_desc=2131822145;

  public static final int member_level_condition_oneday_trades_sum=2131822146;

  public static final int member_level_condition_trades_sum=2131822147;

  public static final int member_level_detail_desc=2131822148;

  public static final int member_level_detail_desc_title=2131822149;

  public static final int member_level_expirydate=2131822150;

  public static final int member_level_highest=2131822151;

  public static final int member_level_highest_sub=2131822152;

  public static final int member_level_limitdate=2131822153;

  public static final int member_level_permanent=2131822154;

  public static final int member_level_renew_condition_oneday_trades_sum=2131822155;

  public static final int member_level_renew_condition_trades_sum=2131822156;

  public static final int member_level_renew_rule=2131822157;

  public static final int member_level_renew_rule_title=2131822158;

  public static final int member_level_the_level_can_upgrade=2131822159;

  public static final int member_level_trades_sum_title=2131822160;

  /**
   * The _v1 entry is a separate identifier from the one above it. Callers pick one by name, so
   * renaming either breaks only the code that refers to that name.
   */
  public static final int member_level_trades_sum_title_v1=2131822161;

  public static final int member_level_updatetime=2131822162;

  public static final int member_level_updating=2131822163;

  public static final int member_level_updating_sub=2131822164;

  public static final int member_level_upgrade_detail_desc=2131822165;

  public static final int member_level_upgrade_renew_rule=2131822166;

  public static final int member_login_register=2131822167;

  public static final int member_loyalty_point_coupon_exchange=2131822168;

  public static final int member_loyalty_point_dialog_back_btn=2131822169;

  public static final int member_loyalty_point_dialog_error=2131822170;

  public static final int member_loyalty_point_dialog_reload_btn=2131822171;

  public static final int member_loyalty_point_display_data_rule=2131822172;

  public static final int member_loyalty_point_empty=2131822173;

  public static final int member_loyalty_point_expire_date=2131822174;

  public static final int member_loyalty_point_invalid_date=2131822175;

  public static final int member_loyalty_point_my_point=2131822176;

  public static final int member_loyalty_point_no_expire_point=2131822177;

  public static final int member_loyalty_point_order_number=2131822178;

  public static final int member_loyalty_point_permanent_validity=2131822179;

  public static final int member_loyalty_point_plus_point=2131822180;

  public static final int member_loyalty_point_recording=2131822181;

  public static final int member_loyalty_point_transaction_empty=2131822182;

  public static final int member_loyalty_point_valid_point=2131822183;

  public static final int member_loyalty_point_valid_point_empty=2131822184;

  public static final int member_my_stamp_point=2131822185;

  public static final int member_right_announcement=2131822186;

  public static final int member_setting_address=2131822187;

  public static final int member_setting_annual_income=2131822188;

  public static final int member_setting_birthday=2131822189;

  public static final int member_setting_cellphone=2131822190;

  public static final int member_setting_comfirm_open_flow_btn=2131822191;

  public static final int member_setting_comfirm_open_flow_subtitle=2131822192;

  public static final int member_setting_comfirm_open_flow_title=2131822193;

  public static final int member_setting_dependents=2131822194;

  public static final int member_setting_education=2131822195;

  public static final int member_setting_email=2131822196;

  public static final int member_setting_first_name=2131822197;

  public static final int member_setting_full_name=2131822198;

  public static final int member_setting_gender=2131822199;

  public static final int member_setting_identity_id=2131822200;

  public static final int member_setting_last_name=2131822201;

  public static final int member_setting_local_phone=2131822202;

  public static final int member_setting_location_address=2131822203;

  public static final int member_setting_location_country=2131822204;

  public static final int member_setting_location_district=2131822205;

  public static final int member_setting_location_district_district=2131822206;

  public static final int member_setting_location_postcode=2131822207;

  public static final int member_setting_location_state=2131822208;

  public static final int member_setting_location_state_oversea=2131822209;

  public static final int member_setting_location_state_region=2131822210;

  public static final int member_setting_location_state_state=2131822211;

  public static final int member_setting_location_zip_code=2131822212;

  public static final int member_setting_marial_status=2131822213;

  public static final int member_setting_outer_account=2131822214;

  public static final int member_setting_outer_id=2131822215;

  public static final int member_setting_outer_password=2131822216;

  public static final int member_setting_profession=2131822217;

  public static final int member_zone_birthday_change_content=2131822218;

  public static final int member_zone_birthday_change_title=2131822219;

  public static final int member_zone_location_vip=2131822220;

  public static final int membercard_card_name_non_crm=2131822221;

  public static final int membercard_card_pick_city_first=2131822222;

  public static final int membercard_card_picker_hint=2131822223;

  public static final int membercard_card_setting=2131822224;

  public static final int membercard_card_typing_hint=2131822225;

  public static final int membercard_fillout_data=2131822226;

  public static final int membercard_opencard_notice=2131822227;

  public static final int membercard_opencard_please_select=2131822228;

  public static final int membercard_setting_address_input_description=2131822229;

  /**
   * The name is spelled differently from the brivanor_ entries below. References must use this
   * exact spelling, because Java names match only when identical.
   */
  public static final int memberzon_update=2131822230;

  public static final int brivanor_actionbar_title=2131822231;

  public static final int brivanor_agree_part=2131822232;

  public static final int brivanor_and=2131822233;

  public static final int brivanor_banner_take_line_coupon_msg=2131822234;

  public static final int brivanor_banner_take_line_coupon_msg_when_no_campaign=2131822235;

  public static final int brivanor_banner_take_line_coupon_suffix=2131822236;

  public static final int brivanor_banner_take_line_coupon_title_when_no_campaign=2131822237;

  public static final int brivanor_birthday_gift=2131822238;

  public static final int brivanor_buydetail_actionbartitle=2131822239;

  public static final int brivanor_buydetail_lastupdate=2131822240;

  public static final int brivanor_buydetail_total_consume=2131822241;

  public static final int brivanor_buydetail_total_consume_online=2131822242;

  public static final int brivanor_cant_change_password=2131822243;

  public static final int brivanor_change_password_fb_alert=2131822244;

  public static final int brivanor_change_password_line_alert=2131822245;

  public static final int brivanor_change_password_new_passwd_error=2131822246;

  public static final int brivanor_change_password_new_password_hint=2131822247;

  public static final int brivanor_change_password_next=2131822248;

  public static final int brivanor_change_password_old_passwd_error=2131822249;

  public static final int brivanor_change_password_orig_password_hint=2131822250;

  public static final int brivanor_change_password_setting_hint=2131822251;

  public static final int brivanor_change_password_thirdparty_alert=2131822252;

  public static final int brivanor_change_password_title=2131822253;

  public static final int brivanor_code_error=2131822254;

  public static final int brivanor_consume_point_pagetitle=2131822255;

  public static final int brivanor_consume_point_title=2131822256;

  public static final int brivanor_consumedetail_title=2131822257;

  public static final int brivanor_consumedetail_title_crm=2131822258;

  public static final int brivanor_coupon_point_exchange=2131822259;

  public static final int brivanor_credit_card_common=2131822260;

  public static final int brivanor_dashboard_cytero=2131822261;

  public static final int brivanor_dashboard_evoucher=2131822262;

  public static final int brivanor_dashboard_gift_cost=2131822263;

  public static final int brivanor_dashboard_gift_date=2131822264;

  public static final int brivanor_dashboard_history=2131822265;

  public static final int brivanor_dashboard_nft=2131822266;

  public static final int brivanor_dashboard_notify=2131822267;

  public static final int brivanor_dashboard_order=2131822268;

  public static final int brivanor_dashboard_order_delivery=2131822269;

  public static final int brivanor_dashboard_order_shipping=2131822270;

  public static final int brivanor_dashboard_order_wait_for_shipping=2131822271;

  public static final int brivanor_dashboard_partial_shipping=2131822272;

  public static final int brivanor_fill_success=2131822273;

  public static final int brivanor_filled_success_and_get_opencard=2131822274;

  public static final int brivanor_fillmemberdata_title=2131822275;

  public static final int brivanor_forever=2131822276;

  public static final int brivanor_hello_welcom=2131822277;

  public static final int brivanor_important=2131822278;

  public static final int brivanor_invoice_book=2131822279;

  public static final int brivanor_item_notice_new=2131822280;

  public static final int brivanor_level_exclusive_promotion_title=2131822281;

  public static final int brivanor_level_exclusive_promotion_watch_more=2131822282;

  public static final int brivanor_limitdate=2131822283;

  public static final int brivanor_line_binding_add_friend_btn_when_no_campaign=2131822284;

  public static final int brivanor_line_binding_add_friend_msg=2131822285;

  public static final int brivanor_line_binding_add_friend_msg_when_no_campaign=2131822286;

  public static final int brivanor_line_binding_add_friend_title=2131822287;

  public static final int brivanor_line_binding_add_friend_title_when_no_campaign=2131822288;

  public static final int brivanor_line_binding_confirm_btn=2131822289;

  public static final int brivanor_line_binding_entry_popup_btn=2131822290;

  public static final int brivanor_line_binding_entry_popup_btn_when_no_campaign=2131822291;

  public static final int brivanor_line_binding_entry_popup_hint=2131822292;

  public static final int brivanor_line_binding_entry_popup_msg=2131822293;

  public static final int brivanor_line_binding_entry_popup_msg_when_no_campaign=2131822294;

  public static final int brivanor_line_binding_entry_popup_title=2131822295;

  public static final int brivanor_line_binding_entry_popup_title_when_no_campaign=2131822296;

  public static final int brivanor_line_binding_error_msg=2131822297;

  public static final int brivanor_line_binding_error_title=2131822298;
}
