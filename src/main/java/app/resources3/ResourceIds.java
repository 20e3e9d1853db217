/*
 * Declares named int ids as public static final fields of one final class, with no methods and no
 * state beyond those fields, so other code can refer to each id by name. Most fields are set with
 * an int literal, which makes them compile-time constants: javac copies their values into every
 * class that reads them. The rest are blank finals, each assigned in its own static block. These
 * are not constant expressions, so they are read from the class at run time, reading one causes
 * the class to be initialised, and none can serve as a switch case label or annotation value. Both
 * forms are mixed in a single sequence, so a field's declaration, not its neighbours, decides how
 * callers may use it.
 */
package app.resources3;

/**
 * Declared final, so no class can extend it. Every member is a public static final int read
 * through the class name, as in ResourceIds.toolbar. Because each field is final, any attempt
 * elsewhere to assign one is a compile error.
 */
public final class ResourceIds {
    /**
     * Set with an int literal, so like every field written this way it is a constant variable.
     * javac copies 2131296258 into each class that reads BOTTOM_END, so a changed value here only
     * reaches a caller once that caller is recompiled.
     */
    public static final int BOTTOM_END = 2131296258;

    /**
     * BOTTOM_START is one above BOTTOM_END. TOP_END and TOP_START below are also one apart
     * (2131296281 and 2131296282), but the two pairs are 23 apart, so no formula links one edge's
     * pair to the other's.
     */
    public static final int BOTTOM_START = 2131296259;

    /**
     * FBShare is 2131296261, two above BOTTOM_START rather than one. Values here are not
     * contiguous, so a neighbour's value plus one need not be any field declared in this class.
     */
    public static final int FBShare = 2131296261;

    public static final int NO_DEBUG = 2131296273;

    /**
     * Field names are case-sensitive Java identifiers. PageText (2131296274) and page_text further
     * down (2131297891) are two separate fields with different values, so code must use the exact
     * spelling it means.
     */
    public static final int PageText = 2131296274;

    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS hold 2131296276, 2131296277 and 2131296278, so
     * SHOW_ALL plus k gives the k-th of the trio. That holds for these three names only: the next
     * field, TOP_END, is at 2131296281.
     */
    public static final int SHOW_ALL = 2131296276;

    public static final int SHOW_PATH = 2131296277;

    public static final int SHOW_PROGRESS = 2131296278;

    public static final int TOP_END = 2131296281;

    public static final int TOP_START = 2131296282;

    public static final int accelerate = 2131296283;

    public static final int accessibility_action_clickable_span = 2131296284;

    /**
     * The 32 accessibility_custom_action_ fields, numbered 0 to 31, take values in the order their
     * names sort as text, not by the number in the name. _0 is 2131296285 and _1 is 2131296286;
     * then _10 to _19 take 2131296287 to 2131296296, and _2 only follows at 2131296297.
     */
    public static final int accessibility_custom_action_0 = 2131296285;

    /**
     * The id for index n therefore cannot be computed as accessibility_custom_action_0 + n. For n
     * = 2 that sum is 2131296287, the value of accessibility_custom_action_10, not of
     * accessibility_custom_action_2. A caller turning an index into an id needs an explicit table
     * of the 32 fields.
     */
    public static final int accessibility_custom_action_1 = 2131296286;

    public static final int accessibility_custom_action_10 = 2131296287;

    public static final int accessibility_custom_action_11 = 2131296288;

    public static final int accessibility_custom_action_12 = 2131296289;

    public static final int accessibility_custom_action_13 = 2131296290;

    public static final int accessibility_custom_action_14 = 2131296291;

    public static final int accessibility_custom_action_15 = 2131296292;

    public static final int accessibility_custom_action_16 = 2131296293;

    public static final int accessibility_custom_action_17 = 2131296294;

    public static final int accessibility_custom_action_18 = 2131296295;

    public static final int accessibility_custom_action_19 = 2131296296;

    /**
     * accessibility_custom_action_2 is 2131296297, eleven above _1, because the ten names _10 to
     * _19 sit between them in this ordering.
     */
    public static final int accessibility_custom_action_2 = 2131296297;

    public static final int accessibility_custom_action_20 = 2131296298;

    public static final int accessibility_custom_action_21 = 2131296299;

    public static final int accessibility_custom_action_22 = 2131296300;

    public static final int accessibility_custom_action_23 = 2131296301;

    public static final int accessibility_custom_action_24 = 2131296302;

    public static final int accessibility_custom_action_25 = 2131296303;

    public static final int accessibility_custom_action_26 = 2131296304;

    public static final int accessibility_custom_action_27 = 2131296305;

    public static final int accessibility_custom_action_28 = 2131296306;

    public static final int accessibility_custom_action_29 = 2131296307;

    /**
     * _3 is 2131296308 and comes after _20 to _29. _30 and _31 then follow _3 directly, at
     * 2131296309 and 2131296310, before _4 resumes at 2131296311.
     */
    public static final int accessibility_custom_action_3 = 2131296308;

    public static final int accessibility_custom_action_30 = 2131296309;

    public static final int accessibility_custom_action_31 = 2131296310;

    /**
     * From _4 (2131296311) to _9 (2131296316) the values are consecutive again, as they are within
     * _0 to _1, _10 to _19 and _20 to _29. The breaks fall after _1 (then _10), after _19 (then
     * _2), after _29 (then _3) and after _31 (then _4).
     */
    public static final int accessibility_custom_action_4 = 2131296311;

    public static final int accessibility_custom_action_5 = 2131296312;

    public static final int accessibility_custom_action_6 = 2131296313;

    public static final int accessibility_custom_action_7 = 2131296314;

    public static final int accessibility_custom_action_8 = 2131296315;

    public static final int accessibility_custom_action_9 = 2131296316;

    /**
     * action0 (2131296317) is a field of its own, one above accessibility_custom_action_9. Despite
     * the similar name it is not a member of the numbered set above, so a lookup table for that
     * set must not include it.
     */
    public static final int action0 = 2131296317;

    public static final int actionDown = 2131296318;

    /**
     * actionDownUp is its own value, 2131296319, between actionDown and actionUp. Nothing in this
     * class derives it from the other two, so a caller tests for it by equality, not by combining
     * actionDown and actionUp.
     */
    public static final int actionDownUp = 2131296319;

    public static final int actionUp = 2131296320;

    public static final int action_bar = 2131296321;

    public static final int action_bar_activity_content = 2131296322;

    public static final int action_bar_container = 2131296323;

    public static final int action_bar_root = 2131296324;

    public static final int action_bar_spinner = 2131296325;

    public static final int action_bar_subtitle = 2131296326;

    public static final int action_bar_title = 2131296327;

    public static final int action_cart = 2131296328;

    public static final int action_container = 2131296330;

    public static final int action_context_bar = 2131296331;

    public static final int action_divider = 2131296332;

    public static final int action_hidden = 2131296333;

    public static final int action_image = 2131296334;

    public static final int action_member_level_desc = 2131296335;

    public static final int action_menu_divider = 2131296336;

    public static final int action_menu_presenter = 2131296337;

    public static final int action_mode_bar = 2131296338;

    public static final int action_mode_bar_stub = 2131296339;

    public static final int action_mode_close_button = 2131296340;

    public static final int action_navi_close = 2131296341;

    /**
     * action_navi_close, action_navi_product_share, action_navi_reload and action_navi_share hold
     * 2131296341 to 2131296344 in that order. The two share fields are not adjacent:
     * action_navi_reload sits between them.
     */
    public static final int action_navi_product_share = 2131296342;

    public static final int action_navi_reload = 2131296343;

    public static final int action_navi_share = 2131296344;

    public static final int action_refresh = 2131296345;

    public static final int action_search = 2131296346;

    public static final int action_text = 2131296347;

    public static final int action_version = 2131296348;

    /**
     * The action_view_ fields from action_view_cart_icon to action_view_sort_icon hold 2131296349
     * to 2131296355. action_view_icon_container sits among them at 2131296351, so stepping by one
     * across this run does not visit icons only.
     */
    public static final int action_view_cart_icon = 2131296349;

    public static final int action_view_close_icon = 2131296350;

    public static final int action_view_icon_container = 2131296351;

    public static final int action_view_reload_icon = 2131296352;

    public static final int action_view_search_icon = 2131296353;

    public static final int action_view_share_icon = 2131296354;

    public static final int action_view_sort_icon = 2131296355;

    public static final int actionbar_item_badge = 2131296356;

    public static final int actionbar_item_badge_freegift = 2131296357;

    public static final int actionbar_shop_logo = 2131296358;

    public static final int actionbar_shop_text = 2131296359;

    public static final int actionbar_toggle_btn = 2131296360;

    public static final int actions = 2131296361;

    public static final int activity_chooser_view_content = 2131296362;

    public static final int activity_detail = 2131296363;

    public static final int activity_detail_progressbar = 2131296364;

    public static final int activity_detail_top_name = 2131296365;

    public static final int activity_main_root_view = 2131296366;

    /**
     * activity_main_toolbar is a blank final assigned in the static block that follows, so unlike
     * the literal fields above it is not a constant variable. Callers read it from the class at
     * run time, and it cannot be a switch case label or an annotation element value, both of which
     * need a constant expression.
     */
    public static final int activity_main_toolbar;
    static {
        // Java requires a blank static final to be assigned exactly once before the class finishes
        // initialising. Deleting this block, or assigning the field anywhere else as well, is a
        // compile error. The assignment uses only a literal, so it cannot throw during class
        // initialisation.
        activity_main_toolbar = 2131296367;
    };

    /**
     * The semicolon after the static block's closing brace is an empty class-body declaration,
     * which Java accepts. activity_name is again a literal constant, one above
     * activity_main_toolbar.
     */
    public static final int activity_name = 2131296368;

    public static final int activity_note = 2131296369;

    public static final int activity_page_blur_iv = 2131296370;

    public static final int activity_page_toolbar = 2131296371;

    /**
     * activity_time is 2131296373, two above activity_page_toolbar. From activity_time to
     * activity_time_title the four fields run without a gap, in the order time, name, text, title.
     */
    public static final int activity_time = 2131296373;

    public static final int activity_time_name = 2131296374;

    public static final int activity_time_text = 2131296375;

    public static final int activity_time_title = 2131296376;

    public static final int ad_image = 2131296377;

    public static final int ad_image_layout = 2131296378;

    public static final int add = 2131296379;

    /**
     * addcart_btn_qty_minus, addcart_btn_qty_plus and addcart_qty are 2131296380 to 2131296382.
     * The minus and plus ids are adjacent, but the names carry no sign: callers still compare each
     * id by equality.
     */
    public static final int addcart_btn_qty_minus = 2131296380;

    public static final int addcart_btn_qty_plus = 2131296381;

    public static final int addcart_qty = 2131296382;

    public static final int adjust_height = 2131296383;

    public static final int adjust_width = 2131296384;

    public static final int alertTitle = 2131296386;

    public static final int alert_dialog_scroll_view = 2131296387;

    public static final int alignBounds = 2131296388;

    public static final int alignMargins = 2131296389;

    public static final int aligned = 2131296390;

    public static final int allStates = 2131296392;

    public static final int always = 2131296393;

    public static final int androidx_compose_ui_view_composition_context = 2131296398;

    public static final int animateToEnd = 2131296399;

    public static final int animateToStart = 2131296400;

    /**
     * antiClockwise (2131296401) and clockwise (2131296647) are far apart. dragAnticlockwise and
     * dragClockwise further down hold yet other values, and each spelling is its own constant, so
     * mixing them up compiles without any warning.
     */
    public static final int antiClockwise = 2131296401;

    public static final int anticipate = 2131296402;

    public static final int appBar_tabBar = 2131296403;

    public static final int appbar = 2131296404;

    public static final int arrow = 2131296405;

    public static final int asConfigured = 2131296406;

    public static final int async = 2131296407;

    public static final int auto = 2131296409;

    public static final int autoComplete = 2131296410;

    public static final int autoCompleteToEnd = 2131296411;

    public static final int autoCompleteToStart = 2131296412;

    public static final int automatic = 2131296413;

    /**
     * The seven awoo_ fields, from awoo_looking to awoo_u_r_looking, hold the consecutive values
     * 2131296414 to 2131296420. They are all literal constants and can share one switch.
     */
    public static final int awoo_looking = 2131296414;

    public static final int awoo_looking_scroll_view = 2131296415;

    public static final int awoo_looking_tag_list = 2131296416;

    public static final int awoo_scroll_view = 2131296417;

    public static final int awoo_tag_list = 2131296418;

    public static final int awoo_tag_list_multi_line = 2131296419;

    public static final int awoo_u_r_looking = 2131296420;

    /**
     * The eleven back_in_stock_alert_dialog_ fields run from 2131296421 to 2131296431.
     * back_in_stock_delete closes the group at 2131296432.
     */
    public static final int back_in_stock_alert_dialog_button = 2131296421;

    public static final int back_in_stock_alert_dialog_close = 2131296422;

    public static final int back_in_stock_alert_dialog_email = 2131296423;

    public static final int back_in_stock_alert_dialog_email_error = 2131296424;

    public static final int back_in_stock_alert_dialog_email_title = 2131296425;

    public static final int back_in_stock_alert_dialog_email_title_star = 2131296426;

    /**
     * back_in_stock_alert_dialog_line and back_in_stock_alert_dialog_line_2 are adjacent
     * (2131296427 and 2131296428), as are message_1 and message_2 (2131296429 and 2131296430). The
     * first field of the line pair has no number suffix, so code building these names from a
     * number would miss it.
     */
    public static final int back_in_stock_alert_dialog_line = 2131296427;

    public static final int back_in_stock_alert_dialog_line_2 = 2131296428;

    public static final int back_in_stock_alert_dialog_message_1 = 2131296429;

    public static final int back_in_stock_alert_dialog_message_2 = 2131296430;

    public static final int back_in_stock_alert_dialog_title = 2131296431;

    public static final int back_in_stock_delete = 2131296432;

    public static final int banner_layout = 2131296433;

    public static final int bar_code_close = 2131296434;

    public static final int bar_code_close_textview = 2131296435;

    public static final int bar_code_image = 2131296436;

    public static final int bar_code_layout = 2131296437;

    public static final int bar_code_title = 2131296438;

    public static final int bar_code_value = 2131296439;

    /**
     * The next field after baseline (2131296442) is beginning, at 2131296478, 36 higher. A range
     * check from baseline to beginning would therefore take in 35 integers that neither of those
     * fields holds.
     */
    public static final int baseline = 2131296442;

    public static final int beginning = 2131296478;

    public static final int bestChoice = 2131296479;

    public static final int bg_btn_salepage_zoomin = 2131296480;

    public static final int bg_btn_salepage_zoomout = 2131296481;

    public static final int bg_common_rank = 2131296482;

    public static final int bg_layout = 2131296483;

    public static final int bg_location_wizard = 2131296485;

    public static final int bg_location_wizard_item = 2131296486;

    public static final int bg_member_card_bottom = 2131296487;

    public static final int bg_navi_number_tint_border = 2131296488;

    public static final int bg_navi_number_tint_layer = 2131296489;

    public static final int bg_sidebar_card = 2131296490;

    public static final int bg_top_view = 2131296491;

    public static final int blocking = 2131296492;

    public static final int blur_notify_dialog_layout_message_tv = 2131296493;

    /**
     * bn_board_tab_brand, _category and _height (2131296494 to 2131296496) and
     * dropdown_ixrorix_brand, _category and _height (2131297020 to 2131297022) keep the same
     * brand, category, height order. Matching fields in the two trios differ by 526 each time.
     */
    public static final int bn_board_tab_brand = 2131296494;

    public static final int bn_board_tab_category = 2131296495;

    public static final int bn_board_tab_height = 2131296496;

    /**
     * bottom is 2131296498, while bottom_area, the next field, is 2131296500. Like every short
     * word used as a name here, bottom is one exact id, not a prefix covering the bottom_ fields
     * that follow.
     */
    public static final int bottom = 2131296498;

    public static final int bottom_area = 2131296500;

    public static final int bottom_area_normal_group = 2131296501;

    public static final int bottom_divider = 2131296502;

    public static final int bottom_layout = 2131296506;

    /**
     * The seven bottom_navigation_view fields occupy 2131296507 to 2131296513 without a gap,
     * starting with the bare bottom_navigation_view and ending with its _item_text.
     */
    public static final int bottom_navigation_view = 2131296507;

    public static final int bottom_navigation_view_center_pop_item = 2131296508;

    public static final int bottom_navigation_view_item_badge = 2131296509;

    public static final int bottom_navigation_view_item_container = 2131296510;

    public static final int bottom_navigation_view_item_custom_icon = 2131296511;

    public static final int bottom_navigation_view_item_icon = 2131296512;

    public static final int bottom_navigation_view_item_text = 2131296513;

    public static final int bottom_right_bubble_hint_message = 2131296514;

    public static final int bottom_text = 2131296515;

    public static final int bottom_text_layout = 2131296516;

    public static final int bounce = 2131296517;

    public static final int box_count = 2131296521;

    public static final int brand_layout = 2131296522;

    public static final int brand_link_btn1 = 2131296523;

    public static final int brand_link_btn2 = 2131296524;

    public static final int brand_o2o_layout_barcode_img = 2131296525;

    public static final int brand_o2o_layout_group1_text = 2131296526;

    public static final int brand_o2o_layout_group2_image = 2131296527;

    public static final int brand_o2o_layout_point_text = 2131296528;

    public static final int brand_picker = 2131296529;

    public static final int browser_actions_header_text = 2131296530;

    public static final int browser_actions_menu_item_icon = 2131296531;

    public static final int browser_actions_menu_item_text = 2131296532;

    public static final int browser_actions_menu_items = 2131296533;

    public static final int browser_actions_menu_view = 2131296534;

    public static final int btn_cancel = 2131296535;

    public static final int btn_delete_shape_solid = 2131296536;

    public static final int btn_display = 2131296537;

    /**
     * btn_go_home is a static-block blank final, so among the btn_ fields it cannot be a switch
     * case label, unlike btn_cancel above it.
     */
    public static final int btn_go_home;
    static {
        btn_go_home = 2131296538;
    };

    /**
     * btn_ok is a literal constant, while btn_go_home just above and btn_reload just below are
     * assigned in static blocks. Of these three, only btn_ok may be a switch case label; code that
     * dispatches on all three must compare the other two outside the case labels.
     */
    public static final int btn_ok = 2131296540;

    public static final int btn_reload;
    static {
        btn_reload = 2131296541;
    };

    /**
     * bubble_hint, bubble_hint_message, bubble_hint_triangle_down and bubble_hint_triangle_up hold
     * 2131296544 to 2131296547. bottom_right_bubble_hint_message, earlier, is a separate field at
     * 2131296514.
     */
    public static final int bubble_hint = 2131296544;

    public static final int bubble_hint_message = 2131296545;

    public static final int bubble_hint_triangle_down = 2131296546;

    public static final int bubble_hint_triangle_up = 2131296547;

    public static final int bubble_text = 2131296548;

    public static final int button = 2131296549;

    public static final int buttonConfirm = 2131296550;

    public static final int buttonPanel = 2131296551;

    public static final int button_notification_permission = 2131296552;

    public static final int callMeasure = 2131296564;

    public static final int cancel_action = 2131296566;

    public static final int cancel_button = 2131296567;

    public static final int cardView = 2131296568;

    /**
     * cardView (2131296568) and card_view (2131296569) are two fields one apart. Both spellings
     * compile, so using the wrong one silently yields the other id rather than an error.
     */
    public static final int card_view = 2131296569;

    public static final int carrier_cardview = 2131296570;

    public static final int carrier_edit_text = 2131296571;

    public static final int carrier_error_text = 2131296572;

    public static final int carrier_sub_title_text = 2131296573;

    public static final int carrier_title_text = 2131296574;

    public static final int carryVelocity = 2131296575;

    public static final int cart = 2131296576;

    public static final int cart_text = 2131296577;

    public static final int categoryLabelTextView = 2131296578;

    public static final int category_cardview = 2131296579;

    public static final int category_divider = 2131296580;

    public static final int category_guide = 2131296581;

    public static final int category_nav_bar_root_view = 2131296582;

    public static final int category_text = 2131296583;

    public static final int category_title = 2131296584;

    public static final int category_tree_item_dowm_arrow = 2131296585;

    public static final int category_tree_item_title = 2131296586;

    public static final int category_tree_item_title_child = 2131296587;

    public static final int category_tree_layout = 2131296588;

    public static final int category_tree_title = 2131296589;

    public static final int category_tree_title_home_layout = 2131296590;

    /**
     * The ten catering_reservation_order_card_ fields run from 2131296591 to 2131296600 in name
     * order, so their order does not follow any layout order the suffixes might suggest.
     */
    public static final int catering_reservation_order_card_barrier = 2131296591;

    public static final int catering_reservation_order_card_brand = 2131296592;

    public static final int catering_reservation_order_card_day = 2131296593;

    public static final int catering_reservation_order_card_desc1 = 2131296594;

    public static final int catering_reservation_order_card_desc2 = 2131296595;

    public static final int catering_reservation_order_card_image = 2131296596;

    public static final int catering_reservation_order_card_line = 2131296597;

    public static final int catering_reservation_order_card_month = 2131296598;

    public static final int catering_reservation_order_card_state = 2131296599;

    public static final int catering_reservation_order_card_time = 2131296600;

    public static final int center = 2131296601;

    public static final int center_container = 2131296602;

    public static final int chain = 2131296605;

    public static final int chain2 = 2131296606;

    public static final int check = 2131296608;

    public static final int checkBox = 2131296609;

    /**
     * checkbox (2131296611) and checkBox (2131296609) differ only in letter case and are two
     * apart, with checkbox_agree and checked following at 2131296612 and 2131296613.
     */
    public static final int checkbox = 2131296611;

    public static final int checkbox_agree = 2131296612;

    /**
     * checked is 2131296613 and unchecked is 2131299067. Neither value is derived from the other,
     * so code handling both states compares against each field separately.
     */
    public static final int checked = 2131296613;

    public static final int checkout_hint = 2131296618;

    public static final int chip = 2131296633;

    public static final int chip_group = 2131296634;

    public static final int chip_group_sub_category_collapse = 2131296635;

    public static final int chip_group_sub_category_expand = 2131296636;

    public static final int choose_store_btn = 2131296637;

    public static final int chronometer = 2131296638;

    /**
     * claim_all_coupon_button is the first coupon-related field here assigned in a static block.
     * It is therefore read at run time and cannot appear as a switch case label.
     */
    public static final int claim_all_coupon_button;
    static {
        claim_all_coupon_button = 2131296640;
    };

    /**
     * clearTop_newTask (2131296643) and newTask_clearTop (2131297785) join the same two words in
     * opposite order, yet they are distinct constants 1142 apart. Code meant to accept either must
     * name both.
     */
    public static final int clearTop = 2131296642;

    public static final int clearTop_newTask = 2131296643;

    public static final int clear_text = 2131296644;

    public static final int clockwise = 2131296647;

    public static final int close_btn = 2131296649;

    public static final int close_icon = 2131296650;

    public static final int closest = 2131296651;

    /**
     * The camel-case cmsPromotion and cmsQuickEntry fields (2131296652 to 2131296664) come right
     * before the underscored cms_ fields starting at 2131296665. The two naming styles form one
     * run of values, not separate ranges.
     */
    public static final int cmsPromotionDate = 2131296652;

    public static final int cmsPromotionFooterLayout = 2131296653;

    public static final int cmsPromotionFooterText = 2131296654;

    public static final int cmsPromotionItemViewPager = 2131296655;

    public static final int cmsPromotionItemViewpagerIndicator = 2131296656;

    public static final int cmsPromotionProductImage = 2131296657;

    public static final int cmsPromotionTag = 2131296658;

    public static final int cmsPromotionTitle = 2131296659;

    public static final int cmsQuickEntryImageView = 2131296660;

    public static final int cmsQuickEntryImageViewContainer = 2131296661;

    public static final int cmsQuickEntryTitle = 2131296662;

    public static final int cmsQuickEntryViewPager = 2131296663;

    public static final int cmsQuickEntryViewPagerIndicator = 2131296664;

    public static final int cms_blog_line = 2131296665;

    public static final int cms_blog_youtube_icon = 2131296666;

    public static final int cms_blog_youtube_img = 2131296667;

    public static final int cms_build_in_title = 2131296668;

    public static final int cms_buy_again_list = 2131296669;

    public static final int cms_catering_reservation_orders_list = 2131296670;

    public static final int cms_color_switch = 2131296671;

    public static final int cms_item_image_background = 2131296672;

    public static final int cms_item_view_carousel = 2131296673;

    public static final int cms_item_view_carousel_img_left = 2131296674;

    public static final int cms_item_view_carousel_img_right = 2131296675;

    public static final int cms_item_view_carousel_indicator = 2131296676;

    public static final int cms_item_view_carousel_layout = 2131296677;

    public static final int cms_item_view_carousel_view = 2131296678;

    public static final int cms_item_view_columns_columnsview = 2131296679;

    public static final int cms_item_view_title = 2131296680;

    public static final int cms_product_card_view = 2131296681;

    public static final int cms_promotion_layout = 2131296682;

    public static final int cms_reservation_view = 2131296683;

    public static final int cms_search_module_text = 2131296684;

    public static final int cms_staff_board_footer = 2131296685;

    public static final int cms_staff_board_footer_icon = 2131296686;

    /**
     * cms_timer is 2131296687, and cms_timer_days, _hours, _minutes and _seconds follow at
     * 2131296688 to 2131296691, so cms_timer_days + k for k from 0 to 3 walks days, hours,
     * minutes, seconds. The bare day, days, hours, minutes and seconds fields elsewhere are far
     * from one another and from this run.
     */
    public static final int cms_timer = 2131296687;

    public static final int cms_timer_days = 2131296688;

    public static final int cms_timer_hours = 2131296689;

    public static final int cms_timer_minutes = 2131296690;

    public static final int cms_timer_seconds = 2131296691;

    public static final int cms_top_msg_link_icon = 2131296692;

    public static final int cms_top_msg_text = 2131296693;

    public static final int cms_top_msg_view = 2131296694;

    public static final int cms_view_recycler_view = 2131296695;

    /**
     * co_coupon_tab and co_coupon_view_pager (2131296696 and 2131296697) are both static-block
     * blank finals, so both are read at run time and, like every field of that form, are kept out
     * of switch case labels.
     */
    public static final int co_coupon_tab;
    static {
        co_coupon_tab = 2131296696;
    };

    public static final int co_coupon_view_pager;
    static {
        co_coupon_view_pager = 2131296697;
    };

    public static final int code_img = 2131296698;

    public static final int code_text = 2131296699;

    public static final int coil_request_manager = 2131296700;

    public static final int collapseActionView = 2131296701;

    public static final int collapse_close_btn = 2131296702;

    public static final int collapse_status_message = 2131296703;

    public static final int collapse_view = 2131296704;

    public static final int colorsize_result = 2131296705;

    public static final int com_facebook_body_frame = 2131296708;

    public static final int com_facebook_button_xout = 2131296709;

    public static final int com_facebook_device_auth_instructions = 2131296710;

    public static final int com_facebook_fragment_container = 2131296711;

    public static final int com_facebook_login_fragment_progress_bar = 2131296712;

    public static final int com_facebook_smart_instructions_0 = 2131296713;

    public static final int com_facebook_smart_instructions_or = 2131296714;

    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131296715;

    public static final int com_facebook_tooltip_bubble_view_text_body = 2131296716;

    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131296717;

    public static final int complete_question_icon = 2131296718;

    public static final int compose_container = 2131296719;

    public static final int compose_view_saveable_id_tag = 2131296720;

    public static final int confirm_btn = 2131296722;

    public static final int confirm_button = 2131296723;

    public static final int confirm_checkout_btn = 2131296725;

    public static final int confirmation_code = 2131296726;

    public static final int constraint = 2131296727;

    public static final int consume_window_insets_tag = 2131296729;

    /**
     * container (2131296730) and content (2131296732) are short, general names assigned in static
     * blocks. Because they are not constant variables, each run-time read goes through ResourceIds
     * and first initialises the class if that has not happened yet.
     */
    public static final int container;
    static {
        container = 2131296730;
    };

    public static final int container_sub_category = 2131296731;

    public static final int content;
    static {
        content = 2131296732;
    };

    /**
     * contentContainer (2131296733) is a literal constant one above content. Reading it does not
     * cause ResourceIds to be initialised, because its value is already compiled into the reading
     * class; reading content does.
     */
    public static final int contentContainer = 2131296733;

    public static final int contentPanel = 2131296734;

    public static final int content_frame = 2131296735;

    public static final int content_group = 2131296736;

    public static final int content_holder_layout = 2131296737;

    /**
     * content_inner is again a static-block field, while content_frame, content_group and
     * content_holder_layout just above are literals. The content family is split between the two
     * forms.
     */
    public static final int content_inner;
    static {
        content_inner = 2131296738;
    };

    public static final int continuousVelocity = 2131296740;

    public static final int controller_layout = 2131296741;

    public static final int coordinator = 2131296742;

    public static final int coordinator_shop_main = 2131296743;

    public static final int cos = 2131296744;

    /**
     * These pay_type fields use the costum_view_galdatec_ prefix, while the not_install and
     * select_store fields further down use custom_view_galdatec_. A search on one prefix will not
     * find the other.
     */
    public static final int costum_view_galdatec_pay_type_close = 2131296745;

    public static final int costum_view_galdatec_pay_type_creditcard = 2131296746;

    public static final int costum_view_galdatec_pay_type_membercard = 2131296747;

    public static final int costum_view_galdatec_pay_type_title = 2131296748;

    public static final int countdown_layout = 2131296749;

    public static final int countdown_sec_text = 2131296750;

    public static final int countdown_time = 2131296751;

    public static final int coupon_action_history = 2131296752;

    /**
     * From here most coupon_ fields are static-block blank finals, interleaved with literal ones
     * such as coupon_action_history above and coupon_bottom_content below. Check each coupon_
     * field's declaration before using it in a switch, since neighbouring names do not share a
     * form.
     */
    public static final int coupon_action_text;
    static {
        coupon_action_text = 2131296753;
    };

    public static final int coupon_bottom_content = 2131296754;

    public static final int coupon_button;
    static {
        coupon_button = 2131296755;
    };

    public static final int coupon_button_barrier = 2131296756;

    public static final int coupon_collect_img = 2131296757;

    public static final int coupon_collect_msg;
    static {
        coupon_collect_msg = 2131296758;
    };

    /**
     * coupon_common_action_button is 2131296761, three above coupon_collect_msg, so these two
     * consecutive declarations are not consecutive values.
     */
    public static final int coupon_common_action_button;
    static {
        coupon_common_action_button = 2131296761;
    };

    public static final int coupon_common_error_text1 = 2131296762;

    public static final int coupon_common_error_text2 = 2131296763;

    public static final int coupon_datetime;
    static {
        coupon_datetime = 2131296764;
    };

    public static final int coupon_detail_error;
    static {
        coupon_detail_error = 2131296765;
    };

    public static final int coupon_detail_exchange_store_address;
    static {
        coupon_detail_exchange_store_address = 2131296766;
    };

    /**
     * coupon_detail_exchange_store_arror is a literal constant set among static-block neighbours.
     * It is one of only four literals among the coupon_detail_exchange_store_ fields, with
     * no_exchange, no_exchange_icon and store_icon below.
     */
    public static final int coupon_detail_exchange_store_arror = 2131296767;

    /**
     * coupon_detail_exchange_store_group_can_exchange and ..._group_no_exchange hold 2131296768
     * and 2131296769. Both are static-block blank finals, so code choosing between the two groups
     * compares ids with if/else rather than a switch.
     */
    public static final int coupon_detail_exchange_store_group_can_exchange;
    static {
        coupon_detail_exchange_store_group_can_exchange = 2131296768;
    };

    public static final int coupon_detail_exchange_store_group_no_exchange;
    static {
        coupon_detail_exchange_store_group_no_exchange = 2131296769;
    };

    public static final int coupon_detail_exchange_store_no_exchange = 2131296770;

    public static final int coupon_detail_exchange_store_no_exchange_icon = 2131296771;

    public static final int coupon_detail_exchange_store_store_icon = 2131296772;

    public static final int coupon_detail_exchange_store_store_name;
    static {
        coupon_detail_exchange_store_store_name = 2131296773;
    };

    public static final int coupon_detail_exchange_store_store_title;
    static {
        coupon_detail_exchange_store_store_title = 2131296774;
    };

    public static final int coupon_detail_exchange_store_tel;
    static {
        coupon_detail_exchange_store_tel = 2131296775;
    };

    /**
     * coupon_detail_status_btn (2131296776) is a static-block field, while
     * coupon_detail_status_btn_layout and coupon_detail_status_btn_shadow, the next two values,
     * are literal constants.
     */
    public static final int coupon_detail_status_btn;
    static {
        coupon_detail_status_btn = 2131296776;
    };

    public static final int coupon_detail_status_btn_layout = 2131296777;

    public static final int coupon_detail_status_btn_shadow = 2131296778;

    public static final int coupon_discount = 2131296779;

    public static final int coupon_empty_button;
    static {
        coupon_empty_button = 2131296780;
    };

    public static final int coupon_exchange_entry_goto_redeem;
    static {
        coupon_exchange_entry_goto_redeem = 2131296781;
    };

    public static final int coupon_exchange_entry_layout;
    static {
        coupon_exchange_entry_layout = 2131296782;
    };

    public static final int coupon_floating_toolbox = 2131296783;

    public static final int coupon_group = 2131296784;

    /**
     * The coupon_history_ fields run from 2131296786 to 2131296797 without a gap. Only
     * coupon_history_item_line and coupon_history_item_line_center are literal constants; the
     * other ten are assigned in static blocks.
     */
    public static final int coupon_history_container;
    static {
        coupon_history_container = 2131296786;
    };

    public static final int coupon_history_empty;
    static {
        coupon_history_empty = 2131296787;
    };

    public static final int coupon_history_item_barcode;
    static {
        coupon_history_item_barcode = 2131296788;
    };

    public static final int coupon_history_item_coupon_name;
    static {
        coupon_history_item_coupon_name = 2131296789;
    };

    public static final int coupon_history_item_date;
    static {
        coupon_history_item_date = 2131296790;
    };

    public static final int coupon_history_item_footer;
    static {
        coupon_history_item_footer = 2131296791;
    };

    public static final int coupon_history_item_line = 2131296792;

    public static final int coupon_history_item_line_center = 2131296793;

    public static final int coupon_history_item_state;
    static {
        coupon_history_item_state = 2131296794;
    };

    public static final int coupon_history_item_time;
    static {
        coupon_history_item_time = 2131296795;
    };

    public static final int coupon_history_list;
    static {
        coupon_history_list = 2131296796;
    };

    public static final int coupon_history_progressbar;
    static {
        coupon_history_progressbar = 2131296797;
    };

    public static final int coupon_icon_layout = 2131296798;

    public static final int coupon_image;
    static {
        coupon_image = 2131296799;
    };

    public static final int coupon_intro_progress_bar;
    static {
        coupon_intro_progress_bar = 2131296800;
    };

    public static final int coupon_keyin_input_panel;
    static {
        coupon_keyin_input_panel = 2131296802;
    };

    public static final int coupon_keyin_warning_panel;
    static {
        coupon_keyin_warning_panel = 2131296803;
    };

    /**
     * The coupon_list_ fields fill 2131296804 to 2131296811. coupon_list_layout is the only
     * literal constant among these eight; the other seven are static-block blank finals.
     */
    public static final int coupon_list_content;
    static {
        coupon_list_content = 2131296804;
    };

    public static final int coupon_list_currency_disclaimer;
    static {
        coupon_list_currency_disclaimer = 2131296805;
    };

    public static final int coupon_list_empty;
    static {
        coupon_list_empty = 2131296806;
    };

    public static final int coupon_list_error;
    static {
        coupon_list_error = 2131296807;
    };

    public static final int coupon_list_item_title;
    static {
        coupon_list_item_title = 2131296808;
    };

    public static final int coupon_list_layout = 2131296809;

    public static final int coupon_list_progressbar;
    static {
        coupon_list_progressbar = 2131296810;
    };

    public static final int coupon_list_recyclerview;
    static {
        coupon_list_recyclerview = 2131296811;
    };

    public static final int coupon_main_fl;
    static {
        coupon_main_fl = 2131296812;
    };

    public static final int coupon_main_tab;
    static {
        coupon_main_tab = 2131296813;
    };

    /**
     * The coupon_offline_ fields span 2131296814 to 2131296834 without a gap. Four of them are
     * literals: coupon_offline_text_clock, coupon_offline_use_back_layout,
     * coupon_offline_use_divider_horizontal and coupon_offline_use_instruction. The remaining
     * seventeen are set in static blocks.
     */
    public static final int coupon_offline_barcode_frame;
    static {
        coupon_offline_barcode_frame = 2131296814;
    };

    public static final int coupon_offline_barcode_layout;
    static {
        coupon_offline_barcode_layout = 2131296815;
    };

    public static final int coupon_offline_coupon_barcode;
    static {
        coupon_offline_coupon_barcode = 2131296816;
    };

    public static final int coupon_offline_coupon_code;
    static {
        coupon_offline_coupon_code = 2131296817;
    };

    public static final int coupon_offline_info_view;
    static {
        coupon_offline_info_view = 2131296818;
    };

    /**
     * coupon_offline_text_clock (2131296819) is a literal constant, while
     * coupon_offline_text_clock_view, one above it, is set in a static block. Only the _view
     * suffix separates the names, and neither field can stand in for the other.
     */
    public static final int coupon_offline_text_clock = 2131296819;

    public static final int coupon_offline_text_clock_view;
    static {
        coupon_offline_text_clock_view = 2131296820;
    };

    public static final int coupon_offline_use_back_button;
    static {
        coupon_offline_use_back_button = 2131296821;
    };

    public static final int coupon_offline_use_back_layout = 2131296822;

    public static final int coupon_offline_use_barcode_switcher;
    static {
        coupon_offline_use_barcode_switcher = 2131296823;
    };

    public static final int coupon_offline_use_barcode_tab;
    static {
        coupon_offline_use_barcode_tab = 2131296824;
    };

    public static final int coupon_offline_use_barcode_title;
    static {
        coupon_offline_use_barcode_title = 2131296825;
    };

    public static final int coupon_offline_use_barcode_view;
    static {
        coupon_offline_use_barcode_view = 2131296826;
    };

    public static final int coupon_offline_use_divider_horizontal = 2131296827;

    public static final int coupon_offline_use_instruction = 2131296828;

    public static final int coupon_offline_use_shop_description;
    static {
        coupon_offline_use_shop_description = 2131296829;
    };

    public static final int coupon_offline_use_shop_title;
    static {
        coupon_offline_use_shop_title = 2131296830;
    };

    public static final int coupon_offline_use_view;
    static {
        coupon_offline_use_view = 2131296831;
    };

    public static final int coupon_offline_used_info_card;
    static {
        coupon_offline_used_info_card = 2131296832;
    };

    public static final int coupon_offline_used_store;
    static {
        coupon_offline_used_store = 2131296833;
    };

    public static final int coupon_offline_used_time;
    static {
        coupon_offline_used_time = 2131296834;
    };

    /**
     * coupon_point_exchange_empty, _empty_button, _progressbar and _recyclerview (2131296835 to
     * 2131296838) are static-block fields. coupon_point_exchange_switch, next at 2131296839, is a
     * literal constant.
     */
    public static final int coupon_point_exchange_empty;
    static {
        coupon_point_exchange_empty = 2131296835;
    };

    public static final int coupon_point_exchange_empty_button;
    static {
        coupon_point_exchange_empty_button = 2131296836;
    };

    public static final int coupon_point_exchange_progressbar;
    static {
        coupon_point_exchange_progressbar = 2131296837;
    };

    public static final int coupon_point_exchange_recyclerview;
    static {
        coupon_point_exchange_recyclerview = 2131296838;
    };

    public static final int coupon_point_exchange_switch = 2131296839;

    public static final int coupon_price;
    static {
        coupon_price = 2131296840;
    };

    public static final int coupon_product_btn;
    static {
        coupon_product_btn = 2131296841;
    };

    public static final int coupon_product_btn_use_coupon;
    static {
        coupon_product_btn_use_coupon = 2131296842;
    };

    public static final int coupon_product_btn_use_coupon_action;
    static {
        coupon_product_btn_use_coupon_action = 2131296843;
    };

    public static final int coupon_product_btn_use_coupon_action_loading;
    static {
        coupon_product_btn_use_coupon_action_loading = 2131296844;
    };

    public static final int coupon_product_category_content;
    static {
        coupon_product_category_content = 2131296845;
    };

    public static final int coupon_product_category_count;
    static {
        coupon_product_category_count = 2131296846;
    };

    /**
     * coupon_product_category_root is the only literal constant among the coupon_product_ fields.
     * Its neighbours coupon_product_category_count and coupon_product_coupon_ticket_view are
     * static-block fields.
     */
    public static final int coupon_product_category_root = 2131296847;

    public static final int coupon_product_coupon_ticket_view;
    static {
        coupon_product_coupon_ticket_view = 2131296848;
    };

    public static final int coupon_product_coupon_view_btn;
    static {
        coupon_product_coupon_view_btn = 2131296849;
    };

    public static final int coupon_product_empty_empty;
    static {
        coupon_product_empty_empty = 2131296850;
    };

    public static final int coupon_product_error;
    static {
        coupon_product_error = 2131296851;
    };

    public static final int coupon_product_filter_icon;
    static {
        coupon_product_filter_icon = 2131296852;
    };

    public static final int coupon_product_floating_toolbox;
    static {
        coupon_product_floating_toolbox = 2131296853;
    };

    public static final int coupon_product_txv_subtitle;
    static {
        coupon_product_txv_subtitle = 2131296854;
    };

    public static final int coupon_product_txv_title;
    static {
        coupon_product_txv_title = 2131296855;
    };

    public static final int coupon_progressbar;
    static {
        coupon_progressbar = 2131296856;
    };

    public static final int coupon_routing = 2131296857;

    /**
     * coupon_subtitle is 2131296879, 22 above coupon_routing, the field declared just before it.
     * It begins a run of static-block coupon_ fields up to coupon_type at 2131296885, broken only
     * by the literal coupon_top_content at 2131296884.
     */
    public static final int coupon_subtitle;
    static {
        coupon_subtitle = 2131296879;
    };

    public static final int coupon_tag;
    static {
        coupon_tag = 2131296880;
    };

    public static final int coupon_ticket_member_level;
    static {
        coupon_ticket_member_level = 2131296881;
    };

    public static final int coupon_title;
    static {
        coupon_title = 2131296882;
    };

    public static final int coupon_title_icon;
    static {
        coupon_title_icon = 2131296883;
    };

    public static final int coupon_top_content = 2131296884;

    public static final int coupon_type;
    static {
        coupon_type = 2131296885;
    };

    public static final int crash_page_restart_btn = 2131296888;

    public static final int cs_text_view_group = 2131296892;

    public static final int currency_price_disclaimer_warning_icon = 2131296894;

    public static final int currency_price_disclaimer_wording = 2131296895;

    public static final int currentState = 2131296896;

    public static final int current_store = 2131296897;

    public static final int current_store_layout = 2131296898;

    public static final int current_store_stock_status = 2131296899;

    public static final int current_store_stock_status_title = 2131296900;

    public static final int current_store_title = 2131296901;

    public static final int custom = 2131296902;

    public static final int customPanel = 2131296903;

    public static final int custom_concume_relativelayout = 2131296904;

    public static final int custom_icon_item_view = 2131296905;

    public static final int custom_ui_shop_logo = 2131296912;

    public static final int custom_ui_top_bar_image_view = 2131296913;

    /**
     * The five custom_view_galdatec_not_install_ fields hold 2131296914 to 2131296918. The two
     * select_store_view fields follow at 2131296919 and 2131296920.
     */
    public static final int custom_view_galdatec_not_install_close = 2131296914;

    public static final int custom_view_galdatec_not_install_go_download = 2131296915;

    public static final int custom_view_galdatec_not_install_image = 2131296916;

    public static final int custom_view_galdatec_not_install_next_time = 2131296917;

    public static final int custom_view_galdatec_not_install_title = 2131296918;

    public static final int custom_view_galdatec_select_store_view_tablayout = 2131296919;

    public static final int custom_view_galdatec_select_store_view_viewpager = 2131296920;

    public static final int custom_virtual_product_description_view = 2131296921;

    public static final int customer_icon = 2131296922;

    public static final int customer_info_recyclerview = 2131296923;

    public static final int customer_send_message = 2131296924;

    public static final int customer_send_message_icon = 2131296925;

    public static final int cut = 2131296927;

    public static final int dark = 2131296928;

    public static final int dashboard_order_status_item_count = 2131296929;

    public static final int dashboard_order_status_item_text = 2131296930;

    public static final int dataBinding = 2131296931;

    public static final int datePickerContainer = 2131296932;

    public static final int date_picker_actions = 2131296933;

    public static final int day = 2131296934;

    public static final int days = 2131296935;

    public static final int decelerate = 2131296936;

    public static final int decelerateAndComplete = 2131296937;

    public static final int decor_content_parent = 2131296939;

    public static final int default_activity_button = 2131296940;

    public static final int default_icon_item_view = 2131296941;

    public static final int delivery_address = 2131296942;

    public static final int delivery_address_description = 2131296943;

    public static final int delivery_notice_empty_view = 2131296944;

    public static final int delivery_notice_list_recycler = 2131296945;

    public static final int delivery_notice_progress = 2131296946;

    public static final int delivery_process_container = 2131296947;

    public static final int delivery_process_layout = 2131296948;

    public static final int delivery_store_arrow_down = 2131296950;

    public static final int delivery_store_layout = 2131296951;

    public static final int delivery_store_name = 2131296952;

    public static final int delivery_store_title = 2131296953;

    public static final int delivery_time = 2131296954;

    public static final int deltaRelative = 2131296956;

    public static final int descriptionEditText = 2131296958;

    public static final int descriptionMaxTextView = 2131296959;

    public static final int description_detail = 2131296960;

    public static final int description_divider = 2131296961;

    public static final int design_bottom_sheet = 2131296962;

    public static final int design_menu_item_action_area = 2131296963;

    public static final int design_menu_item_action_area_stub = 2131296964;

    public static final int design_menu_item_text = 2131296965;

    public static final int design_navigation_view = 2131296966;

    /**
     * detail_item_check_detail, detail_item_content and detail_item_title (2131296978 to
     * 2131296980) are all static-block fields, twelve above design_navigation_view, the previous
     * declaration.
     */
    public static final int detail_item_check_detail;
    static {
        detail_item_check_detail = 2131296978;
    };

    public static final int detail_item_content;
    static {
        detail_item_content = 2131296979;
    };

    public static final int detail_item_title;
    static {
        detail_item_title = 2131296980;
    };

    public static final int dialod_scrollview = 2131296983;

    public static final int dialog_button = 2131296984;

    public static final int dialog_negative_btn = 2131296985;

    public static final int dialog_positive_btn = 2131296986;

    public static final int dialoglinear_root = 2131296987;

    /**
     * disableHome (2131296990), homeAsUp (2131297194), showCustom, showHome and showTitle
     * (2131298744, 2131298747, 2131298748) and useLogo (2131299075) are ordinary ids. Nothing in
     * this class gives them a bit layout, so each is compared on its own.
     */
    public static final int disableHome = 2131296990;

    public static final int displayNameEditText = 2131296996;

    public static final int displayNameGuide = 2131296997;

    /**
     * display_always (2131296998) and never_display (2131297782) sit apart from always
     * (2131296393) and never (2131297779). Each of the four is a distinct constant.
     */
    public static final int display_always = 2131296998;

    public static final int distance = 2131296999;

    public static final int divide_line = 2131297000;

    public static final int divider = 2131297001;

    public static final int dot_image = 2131297004;

    public static final int download_dialog_progress_bar = 2131297005;

    public static final int download_dialog_title = 2131297006;

    public static final int download_percentage = 2131297007;

    /**
     * The eight drag fields run from 2131297008 to 2131297015 in name order: Anticlockwise,
     * Clockwise, Down, End, Left, Right, Start, Up. Opposites are therefore not paired by
     * position: dragLeft and dragRight are adjacent, but dragDown and dragUp are five apart and
     * dragEnd and dragStart three apart.
     */
    public static final int dragAnticlockwise = 2131297008;

    public static final int dragClockwise = 2131297009;

    public static final int dragDown = 2131297010;

    public static final int dragEnd = 2131297011;

    public static final int dragLeft = 2131297012;

    public static final int dragRight = 2131297013;

    public static final int dragStart = 2131297014;

    public static final int dragUp = 2131297015;

    public static final int drawer_content = 2131297016;

    public static final int drawer_layout = 2131297017;

    public static final int dropdown_content = 2131297018;

    public static final int dropdown_menu = 2131297019;

    public static final int dropdown_ixrorix_brand = 2131297020;

    public static final int dropdown_ixrorix_category = 2131297021;

    public static final int dropdown_ixrorix_height = 2131297022;

    public static final int e_voucher_direction_divider = 2131297023;

    public static final int e_voucher_direction_icon_1 = 2131297024;

    public static final int e_voucher_direction_icon_2 = 2131297025;

    /**
     * earliest_expiration_point and earliest_expire_date (2131297026 and 2131297027) are
     * static-block fields, so they are read at run time like the other fields of that form.
     */
    public static final int earliest_expiration_point;
    static {
        earliest_expiration_point = 2131297026;
    };

    public static final int earliest_expire_date;
    static {
        earliest_expire_date = 2131297027;
    };

    /**
     * easeIn, easeInOut and easeOut are 2131297028 to 2131297030, while accelerate (2131296283),
     * decelerate (2131296936) and decelerateAndComplete (2131296937) lie elsewhere. Code mapping
     * an easing choice to an id needs each field named explicitly.
     */
    public static final int easeIn = 2131297028;

    public static final int easeInOut = 2131297029;

    public static final int easeOut = 2131297030;

    /**
     * east (2131297031), north (2131297800), south (2131298812) and west (2131299161) are neither
     * adjacent nor evenly spaced, so a direction can only be turned into one of them through an
     * explicit mapping.
     */
    public static final int east = 2131297031;

    /**
     * cytero_keyin_get_button and cytero_keyin_input (2131297032 and 2131297033) are static-block
     * fields placed between east and edit_order_btn. The value sequence continues to climb through
     * them.
     */
    public static final int cytero_keyin_get_button;
    static {
        cytero_keyin_get_button = 2131297032;
    };

    public static final int cytero_keyin_input;
    static {
        cytero_keyin_input = 2131297033;
    };

    public static final int edit_order_btn = 2131297036;

    public static final int edit_query = 2131297037;

    public static final int einvoice_carrier_title = 2131297038;

    /**
     * emptyView (2131297039) is a literal constant, while empty_view (2131297045) is assigned in a
     * static block. Besides holding different values, only emptyView can be used as a switch case
     * label.
     */
    public static final int emptyView = 2131297039;

    public static final int empty_group = 2131297040;

    public static final int empty_img = 2131297041;

    public static final int empty_subtitle = 2131297042;

    public static final int empty_title = 2131297044;

    public static final int empty_view;
    static {
        empty_view = 2131297045;
    };

    public static final int empty_view_container = 2131297046;

    public static final int empty_view_icon = 2131297047;

    public static final int empty_view_text = 2131297048;

    public static final int end = 2131297049;

    public static final int end_padder = 2131297050;

    public static final int error_group = 2131297054;

    public static final int error_icon = 2131297055;

    public static final int error_message = 2131297056;

    public static final int establish_message = 2131297057;

    public static final int establish_time = 2131297058;

    public static final int exchange_entry_arrow;
    static {
        exchange_entry_arrow = 2131297059;
    };

    public static final int exchange_point_wording;
    static {
        exchange_point_wording = 2131297060;
    };

    /**
     * exchange_time, _name, _text and _title (2131297061 to 2131297064) follow the same order as
     * activity_time, activity_time_name, _text and _title (2131296373 to 2131296376). Each of the
     * four matching pairs differs by 688.
     */
    public static final int exchange_time = 2131297061;

    public static final int exchange_time_name = 2131297062;

    public static final int exchange_time_text = 2131297063;

    public static final int exchange_time_title = 2131297064;

    public static final int expand_activities_button = 2131297069;

    public static final int expand_click_region = 2131297070;

    public static final int expand_status_description = 2131297071;

    public static final int expand_status_message = 2131297072;

    public static final int expand_view = 2131297073;

    public static final int expanded_menu = 2131297075;

    public static final int fade = 2131297076;

    public static final int fan_page_progressbar_container = 2131297077;

    /**
     * The fanpage_ fields run from 2131297078 to 2131297091, just after
     * fan_page_progressbar_container at 2131297077. The underscore inside fan_page_ makes that
     * first field sort apart from the rest.
     */
    public static final int fanpage_author = 2131297078;

    public static final int fanpage_emptyview = 2131297079;

    public static final int fanpage_img = 2131297080;

    public static final int fanpage_img_author = 2131297081;

    public static final int fanpage_link_viewpager = 2131297082;

    public static final int fanpage_middle_container = 2131297083;

    public static final int fanpage_photo_adapter_img = 2131297084;

    public static final int fanpage_photo_adapter_title = 2131297085;

    public static final int fanpage_playimg = 2131297086;

    public static final int fanpage_recyclerview = 2131297087;

    public static final int fanpage_relativeTop = 2131297088;

    public static final int fanpage_time = 2131297089;

    public static final int fanpage_title = 2131297090;

    public static final int fanpage_txt_name = 2131297091;

    public static final int fill = 2131297092;

    public static final int filled = 2131297095;

    public static final int filter_chip = 2131297096;

    public static final int firstDividerLine = 2131297097;

    public static final int fixed = 2131297099;

    public static final int fl_cms_blog = 2131297100;

    public static final int fl_product_activity_viewholder_gift_container = 2131297101;

    public static final int flash_text_section = 2131297102;

    public static final int flip = 2131297105;

    public static final int floating_toolbox = 2131297106;

    public static final int floating_toolbox_box = 2131297107;

    public static final int floating_toolbox_dialog_barrier_mid = 2131297108;

    public static final int floating_toolbox_dialog_close = 2131297109;

    /**
     * Within floating_toolbox_dialog_, the _group_, _icon_ and _name_ fields each form a
     * consecutive run for suffixes 1 to 6. group_k is 2131297109 + k, icon_k is group_k + 8, and
     * name_k is icon_k + 6. For k = 3 that gives group_3 2131297112, icon_3 2131297120 and name_3
     * 2131297126, matching the literals below.
     */
    public static final int floating_toolbox_dialog_group_1 = 2131297110;

    public static final int floating_toolbox_dialog_group_2 = 2131297111;

    public static final int floating_toolbox_dialog_group_3 = 2131297112;

    public static final int floating_toolbox_dialog_group_4 = 2131297113;

    public static final int floating_toolbox_dialog_group_5 = 2131297114;

    public static final int floating_toolbox_dialog_group_6 = 2131297115;

    /**
     * hgl_bottom and hgl_top take 2131297116 and 2131297117, the two values between group_6 and
     * icon_1. That is why icon_k sits eight above group_k rather than six.
     */
    public static final int floating_toolbox_dialog_hgl_bottom = 2131297116;

    public static final int floating_toolbox_dialog_hgl_top = 2131297117;

    public static final int floating_toolbox_dialog_icon_1 = 2131297118;

    public static final int floating_toolbox_dialog_icon_2 = 2131297119;

    public static final int floating_toolbox_dialog_icon_3 = 2131297120;

    public static final int floating_toolbox_dialog_icon_4 = 2131297121;

    public static final int floating_toolbox_dialog_icon_5 = 2131297122;

    public static final int floating_toolbox_dialog_icon_6 = 2131297123;

    public static final int floating_toolbox_dialog_name_1 = 2131297124;

    public static final int floating_toolbox_dialog_name_2 = 2131297125;

    public static final int floating_toolbox_dialog_name_3 = 2131297126;

    public static final int floating_toolbox_dialog_name_4 = 2131297127;

    public static final int floating_toolbox_dialog_name_5 = 2131297128;

    public static final int floating_toolbox_dialog_name_6 = 2131297129;

    /**
     * vgl_left and vgl_right follow name_6 at 2131297130 and 2131297131, and floating_toolbox_pin
     * ends the run at 2131297132. The formulas above hold only for k from 1 to 6: k = 7 in name_k
     * gives 2131297130, which is vgl_left.
     */
    public static final int floating_toolbox_dialog_vgl_left = 2131297130;

    public static final int floating_toolbox_dialog_vgl_right = 2131297131;

    public static final int floating_toolbox_pin = 2131297132;

    public static final int forever = 2131297138;

    public static final int fragment_container = 2131297139;

    public static final int fragment_container_view_tag = 2131297140;

    public static final int fragment_product_first_screen_recyclerview = 2131297141;

    public static final int fragment_product_second_screen_gap_view = 2131297142;

    public static final int fragment_product_second_screen_recyclerview = 2131297143;

    public static final int fragment_product_second_screen_tablayout = 2131297144;

    public static final int fragment_product_second_screen_webview_zoom_button = 2131297145;

    public static final int fragment_product_second_screen_webview_zoom_image = 2131297146;

    public static final int fragment_settings_licenses_textview = 2131297147;

    public static final int framelayout = 2131297149;

    public static final int frost = 2131297150;

    public static final int gallery_item_image = 2131297151;

    public static final int ghost_view = 2131297152;

    public static final int ghost_view_holder = 2131297153;

    /**
     * gift_coupon_detail_button_layout and its left and right buttons (2131297154 to 2131297156)
     * are static-block fields. gift_coupon_detail_scroll_view and gift_coupon_detail_shadow after
     * them are literals.
     */
    public static final int gift_coupon_detail_button_layout;
    static {
        gift_coupon_detail_button_layout = 2131297154;
    };

    public static final int gift_coupon_detail_left_button;
    static {
        gift_coupon_detail_left_button = 2131297155;
    };

    public static final int gift_coupon_detail_right_button;
    static {
        gift_coupon_detail_right_button = 2131297156;
    };

    public static final int gift_coupon_detail_scroll_view = 2131297157;

    public static final int gift_coupon_detail_shadow = 2131297158;

    public static final int go_to_cart_group = 2131297159;

    public static final int go_to_cart_icon = 2131297160;

    public static final int go_to_cart_title = 2131297161;

    /**
     * gone (2131297162), invisible (2131297363) and visible (2131299148) are ordinary ids here,
     * not adjacent and not linked by any arithmetic in this class.
     */
    public static final int gone = 2131297162;

    public static final int group_divider = 2131297170;

    /**
     * The eight guideline fields, from the bare guideline to guideline_vertical_start, run without
     * a gap from 2131297173 to 2131297180, in name order rather than by screen position.
     */
    public static final int guideline = 2131297173;

    public static final int guideline_center = 2131297174;

    public static final int guideline_horizon_start = 2131297175;

    public static final int guideline_left = 2131297176;

    public static final int guideline_middle = 2131297177;

    public static final int guideline_right = 2131297178;

    public static final int guideline_vertical_end = 2131297179;

    public static final int guideline_vertical_start = 2131297180;

    public static final int header = 2131297181;

    public static final int height = 2131297182;

    public static final int hide_Text = 2131297183;

    public static final int hide_in_inspector_tag = 2131297184;

    public static final int hint_txt = 2131297189;

    public static final int history_empty_view = 2131297190;

    public static final int home = 2131297193;

    public static final int homeAsUp = 2131297194;

    public static final int honorRequest = 2131297195;

    public static final int horizontal = 2131297196;

    public static final int horizontalScrollView = 2131297197;

    public static final int horizontal_only = 2131297198;

    public static final int hot_sale_empty_img = 2131297199;

    public static final int hot_sale_floating_toolbox = 2131297200;

    public static final int hot_sale_item = 2131297201;

    public static final int hot_sale_item_ranking = 2131297202;

    public static final int hot_sale_item_top_txt = 2131297203;

    public static final int hot_sale_rank_img = 2131297204;

    public static final int hot_sale_ranking_recyclerview = 2131297205;

    public static final int hours = 2131297206;

    public static final int hybrid = 2131297207;

    public static final int icon = 2131297208;

    public static final int icon_close = 2131297210;

    public static final int icon_custom = 2131297211;

    public static final int icon_default = 2131297212;

    public static final int icon_divider = 2131297213;

    public static final int icon_group = 2131297214;

    public static final int icon_item_name_view = 2131297215;

    public static final int icon_item_view_badge = 2131297216;

    public static final int icon_only = 2131297217;

    public static final int icon_sub_category_collapse = 2131297220;

    public static final int icon_sub_category_expand = 2131297221;

    public static final int id_btn_next = 2131297229;

    public static final int id_et_input = 2131297233;

    public static final int id_et_new_passwd = 2131297234;

    public static final int id_et_orig_passwd = 2131297235;

    /**
     * The id_ prefix is only part of each name. id_img_coupon_pic, the six
     * id_inc_coupon_detail_item_ fields and the six id_tv_coupon_ fields are static-block blank
     * finals; every other id_ field is a literal constant.
     */
    public static final int id_img_coupon_pic;
    static {
        id_img_coupon_pic = 2131297240;
    };

    public static final int id_img_eye = 2131297241;

    public static final int id_img_line_product = 2131297242;

    public static final int id_imgbtn_scale_zoomin = 2131297243;

    public static final int id_imgbtn_scale_zoomout = 2131297244;

    /**
     * id_inc_coupon_detail_item_attention to id_inc_coupon_detail_item_explain hold 2131297245 to
     * 2131297250, one step each, so the six suffixes appear in name order.
     */
    public static final int id_inc_coupon_detail_item_attention;
    static {
        id_inc_coupon_detail_item_attention = 2131297245;
    };

    public static final int id_inc_coupon_detail_item_branch_store;
    static {
        id_inc_coupon_detail_item_branch_store = 2131297246;
    };

    public static final int id_inc_coupon_detail_item_collect;
    static {
        id_inc_coupon_detail_item_collect = 2131297247;
    };

    public static final int id_inc_coupon_detail_item_comment;
    static {
        id_inc_coupon_detail_item_comment = 2131297248;
    };

    public static final int id_inc_coupon_detail_item_expire;
    static {
        id_inc_coupon_detail_item_expire = 2131297249;
    };

    public static final int id_inc_coupon_detail_item_explain;
    static {
        id_inc_coupon_detail_item_explain = 2131297250;
    };

    public static final int id_inc_progress_mask = 2131297251;

    public static final int id_layout_input = 2131297253;

    public static final int id_layout_mask_view = 2131297255;

    public static final int id_line = 2131297257;

    public static final int id_linear_scale = 2131297258;

    public static final int id_login_fb_layout = 2131297260;

    public static final int id_mask_view = 2131297267;

    public static final int id_progress = 2131297269;

    public static final int id_relative_count_down_bottom = 2131297270;

    public static final int id_relative_count_down_top = 2131297271;

    public static final int id_relative_installment = 2131297272;

    public static final int id_relative_status = 2131297273;

    public static final int id_relative_status_desc = 2131297274;

    /**
     * id_tv_coupon_count to id_tv_coupon_vip hold 2131297281 to 2131297286. Like the group above,
     * they must be compared outside switch case labels.
     */
    public static final int id_tv_coupon_count;
    static {
        id_tv_coupon_count = 2131297281;
    };

    public static final int id_tv_coupon_detail_titlebar;
    static {
        id_tv_coupon_detail_titlebar = 2131297282;
    };

    public static final int id_tv_coupon_item_description_content;
    static {
        id_tv_coupon_item_description_content = 2131297283;
    };

    public static final int id_tv_coupon_item_description_family;
    static {
        id_tv_coupon_item_description_family = 2131297284;
    };

    public static final int id_tv_coupon_item_description_title;
    static {
        id_tv_coupon_item_description_title = 2131297285;
    };

    public static final int id_tv_coupon_vip;
    static {
        id_tv_coupon_vip = 2131297286;
    };

    public static final int id_tv_o2o_shop_normal_time = 2131297291;

    public static final int id_tv_o2o_shop_operation_time = 2131297292;

    public static final int id_tv_o2o_shop_weekend_time = 2131297293;

    public static final int id_tv_phone = 2131297294;

    public static final int id_tv_setting_passwd_title = 2131297299;

    public static final int id_tv_setting_tip = 2131297300;

    public static final int id_view_section = 2131297303;

    public static final int id_web_content = 2131297304;

    /**
     * ifRoom, ignore and ignoreRequest are 2131297305 to 2131297307. honorRequest, the word paired
     * with ignoreRequest, is at 2131297195, so the pair is not adjacent.
     */
    public static final int ifRoom = 2131297305;

    public static final int ignore = 2131297306;

    public static final int ignoreRequest = 2131297307;

    /**
     * imageView and imageView1 to imageView4 are 2131297309 to 2131297313, so imageView1 + (k − 1)
     * gives imageViewk for k from 1 to 4. The undigited imageView is one below imageView1.
     */
    public static final int image = 2131297308;

    public static final int imageView = 2131297309;

    public static final int imageView1 = 2131297310;

    public static final int imageView2 = 2131297311;

    public static final int imageView3 = 2131297312;

    public static final int imageView4 = 2131297313;

    public static final int imageViewTargetUser = 2131297314;

    public static final int image_empty = 2131297315;

    public static final int image_line_gift = 2131297316;

    public static final int imgRelative = 2131297317;

    public static final int img_error = 2131297318;

    public static final int img_member_level_question = 2131297319;

    public static final int img_protect = 2131297320;

    public static final int immediateStop = 2131297321;

    public static final int included = 2131297322;

    public static final int increase = 2131297323;

    public static final int independent_login_view_auth_waiting_imageview = 2131297324;

    public static final int independent_login_view_auth_waiting_textview = 2131297325;

    public static final int info = 2131297326;

    /**
     * inline is 2131297360, 34 above info, the previous declaration. A range test spanning the two
     * would cover 33 values held by neither.
     */
    public static final int inline = 2131297360;

    public static final int inspection_slot_table_set = 2131297361;

    public static final int invalid_region = 2131297362;

    public static final int invisible = 2131297363;

    public static final int invisible_sale_page_fixed_side_btn_layout = 2131297364;

    public static final int invisible_sale_page_top_btn = 2131297365;

    /**
     * The 42 invite_code_ fields occupy every value from 2131297366 to 2131297407 without a gap,
     * and all are literal constants, so any of them can be a switch case label.
     */
    public static final int invite_code_block_card_view = 2131297366;

    public static final int invite_code_block_code_text = 2131297367;

    public static final int invite_code_block_copy_button = 2131297368;

    public static final int invite_code_date_time_content = 2131297369;

    public static final int invite_code_date_time_title = 2131297370;

    public static final int invite_code_detail_desc = 2131297371;

    public static final int invite_code_detail_desc_head = 2131297372;

    public static final int invite_code_detail_inviter_rule_head = 2131297373;

    public static final int invite_code_detail_inviter_rules = 2131297374;

    public static final int invite_code_detail_rule_head = 2131297375;

    public static final int invite_code_detail_rules = 2131297376;

    public static final int invite_code_detail_time_between = 2131297377;

    public static final int invite_code_detail_time_between_head = 2131297378;

    public static final int invite_code_detail_title = 2131297379;

    public static final int invite_code_empty_layout = 2131297380;

    public static final int invite_code_footer_container = 2131297381;

    public static final int invite_code_go_to_detail_button = 2131297382;

    public static final int invite_code_go_to_history = 2131297383;

    public static final int invite_code_invite_button = 2131297384;

    public static final int invite_code_item_go_to_detail_button = 2131297385;

    public static final int invite_code_layout = 2131297386;

    public static final int invite_code_record_empty_layout = 2131297387;

    public static final int invite_code_record_list_layout = 2131297388;

    public static final int invite_code_record_recycler_view = 2131297389;

    public static final int invite_code_record_summary_complete_number = 2131297390;

    public static final int invite_code_record_summary_complete_title = 2131297391;

    public static final int invite_code_record_summary_divider = 2131297392;

    public static final int invite_code_record_summary_guideline = 2131297393;

    public static final int invite_code_record_summary_layout = 2131297394;

    public static final int invite_code_record_summary_processing_number = 2131297395;

    public static final int invite_code_record_summary_processing_title = 2131297396;

    public static final int invite_code_record_tab = 2131297397;

    public static final int invite_code_record_view_pager = 2131297398;

    public static final int invite_code_reward_list = 2131297399;

    public static final int invite_code_reward_title = 2131297400;

    public static final int invite_code_rule_list = 2131297401;

    public static final int invite_code_rule_list_icon = 2131297402;

    public static final int invite_code_rule_list_text = 2131297403;

    public static final int invite_code_rule_title = 2131297404;

    public static final int invite_code_title = 2131297405;

    public static final int invite_code_view_icon = 2131297406;

    public static final int invite_code_view_icon_title = 2131297407;

    public static final int italic = 2131297409;

    /**
     * item1 to item4 are 2131297410 to 2131297413, so item1 + (k − 1) gives itemk for k from 1 to
     * 4. item_description, the next declaration, is 2131297419, not item5's slot.
     */
    public static final int item1 = 2131297410;

    public static final int item2 = 2131297411;

    public static final int item3 = 2131297412;

    public static final int item4 = 2131297413;

    public static final int item_description = 2131297419;

    public static final int item_message_content = 2131297424;

    public static final int item_sub_title_content = 2131297436;

    public static final int item_title = 2131297437;

    public static final int item_title_content = 2131297438;

    public static final int item_touch_helper_previous_elevation = 2131297439;

    /**
     * iv_coupon_history_item_footer_circle is assigned in a static block, like
     * coupon_history_item_footer at 2131296791. The iv_ fields that follow are literals.
     */
    public static final int iv_coupon_history_item_footer_circle;
    static {
        iv_coupon_history_item_footer_circle = 2131297441;
    };

    public static final int iv_product_activity_viewholder_gift_thumbnail = 2131297442;

    public static final int iv_ixrorix_item = 2131297444;

    /**
     * In each End/Start pair here, Start is End + 1: animateToEnd and animateToStart,
     * autoCompleteToEnd and autoCompleteToStart, jumpToEnd and jumpToStart, neverCompleteToEnd and
     * neverCompleteToStart, BOTTOM_END and BOTTOM_START, and TOP_END and TOP_START. For example,
     * jumpToEnd 2131297445 gives jumpToStart 2131297446. dragEnd and dragStart do not follow this
     * pattern.
     */
    public static final int jumpToEnd = 2131297445;

    public static final int jumpToStart = 2131297446;

    public static final int labeled = 2131297447;

    public static final int large = 2131297448;

    public static final int largeLabel = 2131297449;

    /**
     * large_picture_image and large_picture_layout (2131297450 and 2131297451) are static-block
     * fields, while large_picture_pager right after is a literal.
     * product_salepage_large_picture_pager is a separate field at 2131298041.
     */
    public static final int large_picture_image;
    static {
        large_picture_image = 2131297450;
    };

    public static final int large_picture_layout;
    static {
        large_picture_layout = 2131297451;
    };

    public static final int large_picture_pager = 2131297452;

    public static final int layout = 2131297453;

    public static final int layout_cover = 2131297454;

    public static final int layout_detail_content = 2131297455;

    public static final int layout_dotted_textview_label_textview = 2131297456;

    public static final int layout_html_content = 2131297457;

    public static final int layout_product_activity_recyclerview = 2131297459;

    public static final int layout_product_bottom_button_stub_add_shopping_cart_button = 2131297460;

    public static final int layout_product_bottom_button_stub_bottom_button = 2131297461;

    public static final int layout_product_bottom_button_stub_bottom_button_add_shoppingcart_button = 2131297462;

    public static final int layout_product_bottom_button_stub_bottom_button_add_shoppingcart_button_layout = 2131297463;

    public static final int layout_product_bottom_button_stub_bottom_button_bottomButton = 2131297464;

    public static final int layout_product_category_tree_title_textview = 2131297465;

    public static final int layout_product_delivery_payment_delivery_linearlayout = 2131297466;

    public static final int layout_product_delivery_progressbar = 2131297467;

    public static final int layout_product_points_pay_container = 2131297468;

    public static final int layout_product_price_price_textview = 2131297469;

    public static final int layout_product_price_suggest_price_textview = 2131297470;

    public static final int layout_product_regular_order_option_container = 2131297471;

    /**
     * The layout_product_sku_ fields run from 2131297472 to 2131297486 without a gap.
     * layout_product_sku_line and layout_product_sku_root lie inside this run, not at its ends.
     */
    public static final int layout_product_sku_addcart_image = 2131297472;

    public static final int layout_product_sku_addcart_progress_bar = 2131297473;

    public static final int layout_product_sku_addcart_skuproperty_layout = 2131297474;

    public static final int layout_product_sku_addcart_skuproperty_scroll_view = 2131297475;

    public static final int layout_product_sku_addcart_title = 2131297476;

    public static final int layout_product_sku_confirm_btn = 2131297477;

    public static final int layout_product_sku_line = 2131297478;

    public static final int layout_product_sku_option_container = 2131297479;

    public static final int layout_product_sku_priceview = 2131297480;

    public static final int layout_product_sku_qty_and_confirm_linearlayout = 2131297481;

    public static final int layout_product_sku_qtylayout = 2131297482;

    public static final int layout_product_sku_root = 2131297483;

    public static final int layout_product_sku_shadow = 2131297484;

    public static final int layout_product_sku_sold_out = 2131297485;

    public static final int layout_product_sku_stock_qty = 2131297486;

    public static final int layout_product_small_tag_textview_textview = 2131297487;

    public static final int layout_product_tab_left_tab_textview = 2131297488;

    public static final int layout_product_tab_middle_tab_textview = 2131297489;

    public static final int layout_product_tab_right_tab_textview = 2131297490;

    public static final int layout_product_youtube_textview = 2131297491;

    public static final int layout_related_works = 2131297492;

    public static final int layout_screenshot_alert = 2131297493;

    public static final int layout_second_gap_label = 2131297494;

    public static final int layout_ixrorix_list_tab = 2131297495;

    public static final int left = 2131297497;

    public static final int left_arrow = 2131297498;

    public static final int left_container = 2131297499;

    public static final int left_tag = 2131297500;

    public static final int lefttext = 2131297501;

    public static final int light = 2131297503;

    public static final int line = 2131297504;

    /**
     * line1 and line3 are adjacent values, 2131297505 and 2131297506. No line2 field exists, so
     * line1 + 1 is line3.
     */
    public static final int line1 = 2131297505;

    public static final int line3 = 2131297506;

    public static final int line_login_btn_text = 2131297507;

    public static final int linear = 2131297508;

    public static final int linearLayout2 = 2131297510;

    public static final int linearLayoutTargetUserList = 2131297511;

    public static final int listMode = 2131297512;

    public static final int list_item = 2131297513;

    /**
     * listmode_large, listmode_middle and listmode_small are 2131297515 to 2131297517, in that
     * order. An index counted from listmode_large therefore runs large, middle, small.
     */
    public static final int listmode_large = 2131297515;

    public static final int listmode_middle = 2131297516;

    public static final int listmode_small = 2131297517;

    public static final int ll_cms_blog_link = 2131297518;

    public static final int location_icon = 2131297519;

    public static final int location_recyclerview = 2131297520;

    public static final int location_wizard_gif_view = 2131297521;

    public static final int location_wizard_not_support = 2131297522;

    public static final int location_wizard_pair = 2131297523;

    public static final int location_wizard_shop_match = 2131297524;

    public static final int logo = 2131297541;

    public static final int logo_img = 2131297542;

    public static final int loyalty_point_switch = 2131297546;

    public static final int main_icon = 2131297547;

    public static final int mall_shop_list_progressbar = 2131297548;

    public static final int masked = 2131297549;

    /**
     * match_constraint and match_parent are 2131297550 and 2131297551, while wrap, wrap_content
     * and wrap_content_constrained are 2131299165 to 2131299167. These are plain ids with no
     * sizing arithmetic between them.
     */
    public static final int match_constraint = 2131297550;

    public static final int match_parent = 2131297551;

    public static final int max_height_scroll_view = 2131297553;

    public static final int media_actions = 2131297554;

    public static final int memberCellPhone = 2131297555;

    public static final int memberCode = 2131297556;

    public static final int member_card_dialog_negative_btn = 2131297557;

    public static final int member_card_dialog_positive_btn = 2131297558;

    public static final int member_cardview = 2131297559;

    public static final int member_code_img = 2131297560;

    public static final int member_code_text = 2131297561;

    public static final int member_code_title = 2131297562;

    public static final int member_common_frame_layout = 2131297563;

    public static final int member_common_item_icon = 2131297564;

    public static final int member_common_item_nav_icon = 2131297565;

    public static final int member_common_item_subtitle = 2131297566;

    public static final int member_common_item_tag = 2131297567;

    public static final int member_common_item_title = 2131297568;

    public static final int member_custom_list_item_title = 2131297569;

    public static final int member_custom_list_item_value = 2131297570;

    public static final int member_custom_recyclerview = 2131297571;

    public static final int member_has_locationmember = 2131297574;

    public static final int member_has_locationmember_below_text = 2131297575;

    public static final int member_layout = 2131297576;

    /**
     * The member_level_desc_ fields from member_level_desc_card_card_img to
     * member_level_desc_upgrade_title hold 2131297578 to 2131297590 without a gap.
     */
    public static final int member_level_desc_card_card_img = 2131297578;

    public static final int member_level_desc_card_cardname = 2131297579;

    public static final int member_level_desc_card_detail = 2131297580;

    public static final int member_level_desc_card_expiration = 2131297581;

    public static final int member_level_desc_card_renew_rule = 2131297582;

    public static final int member_level_desc_card_trades = 2131297583;

    public static final int member_level_desc_card_trades_limit = 2131297584;

    public static final int member_level_desc_card_trades_title = 2131297585;

    public static final int member_level_desc_card_updatetime = 2131297586;

    public static final int member_level_desc_pager = 2131297587;

    public static final int member_level_desc_scrollview = 2131297588;

    public static final int member_level_desc_tab = 2131297589;

    public static final int member_level_desc_upgrade_title = 2131297590;

    public static final int member_level_exclusive_promotion_content = 2131297591;

    public static final int member_level_exclusive_promotion_content_tag = 2131297592;

    public static final int member_level_exclusive_promotion_group_content = 2131297593;

    public static final int member_level_exclusive_promotion_group_watch_more = 2131297594;

    public static final int member_level_exclusive_promotion_seperate_line = 2131297595;

    public static final int member_level_exclusive_promotion_tag = 2131297596;

    public static final int member_level_exclusive_promotion_watch_more = 2131297597;

    public static final int member_level_exclusive_promotion_watch_more_tag = 2131297598;

    public static final int member_level_highest_image = 2131297599;

    public static final int member_level_highest_layout = 2131297600;

    public static final int member_level_highest_text1 = 2131297601;

    public static final int member_level_highest_text2 = 2131297602;

    public static final int member_level_line = 2131297603;

    public static final int member_level_rule_group = 2131297605;

    public static final int member_level_rule_title = 2131297606;

    public static final int member_level_upgrade_desc = 2131297607;

    public static final int member_level_upgrade_desc_title = 2131297608;

    public static final int member_level_upgrade_rate_layout = 2131297609;

    public static final int member_level_upgrade_renew_rule = 2131297610;

    public static final int member_level_upgrade_renew_rule_title = 2131297611;

    public static final int member_level_upgrade_view = 2131297612;

    /**
     * The fifteen member_loyalty_point_ fields fill 2131297613 to 2131297627 and are all literals.
     * The similar total_member_loyalty_point lies far below in the listing and is set in a static
     * block.
     */
    public static final int member_loyalty_point_coupon_btn = 2131297613;

    public static final int member_loyalty_point_empty_image = 2131297614;

    public static final int member_loyalty_point_empty_layout = 2131297615;

    public static final int member_loyalty_point_empty_text = 2131297616;

    public static final int member_loyalty_point_expire_date = 2131297617;

    public static final int member_loyalty_point_expire_date_points = 2131297618;

    public static final int member_loyalty_point_recoding_layout = 2131297619;

    public static final int member_loyalty_point_tabs = 2131297620;

    public static final int member_loyalty_point_transaction_arrow_icon = 2131297621;

    public static final int member_loyalty_point_transaction_description = 2131297622;

    public static final int member_loyalty_point_transaction_points = 2131297623;

    public static final int member_loyalty_point_transaction_shoppingcart_code = 2131297624;

    public static final int member_loyalty_point_transaction_time = 2131297625;

    public static final int member_loyalty_point_transaction_type = 2131297626;

    public static final int member_loyalty_point_viewpager = 2131297627;

    public static final int member_right_checkbox = 2131297628;

    public static final int member_setting_header = 2131297629;

    public static final int member_writen_info_alone = 2131297630;

    /**
     * The thirty membercard_ fields occupy 2131297631 to 2131297660 without a gap, and all are
     * literal constants.
     */
    public static final int membercard_card_back_img = 2131297631;

    public static final int membercard_card_back_layout = 2131297632;

    public static final int membercard_card_background = 2131297633;

    public static final int membercard_card_barcode_img = 2131297634;

    public static final int membercard_card_barcode_text = 2131297635;

    public static final int membercard_card_front_barcode_icon = 2131297636;

    public static final int membercard_card_front_img = 2131297637;

    public static final int membercard_card_front_layout = 2131297638;

    public static final int membercard_card_front_loading = 2131297639;

    public static final int membercard_card_view = 2131297640;

    public static final int membercard_expiration_date = 2131297641;

    public static final int membercard_fav_store_arrow = 2131297642;

    public static final int membercard_fav_store_name = 2131297643;

    public static final int membercard_fav_store_title = 2131297644;

    public static final int membercard_fav_store_view = 2131297645;

    public static final int membercard_info_layout = 2131297646;

    /**
     * Each _non_crm field is exactly one above its unsuffixed partner: membercard_info_layout
     * 2131297646 with ..._non_crm 2131297647, membercard_level_text 2131297649 with 2131297650,
     * and membercard_username_text 2131297659 with 2131297660.
     */
    public static final int membercard_info_layout_non_crm = 2131297647;

    public static final int membercard_level_explanation = 2131297648;

    public static final int membercard_level_text = 2131297649;

    public static final int membercard_level_text_non_crm = 2131297650;

    public static final int membercard_loyalty_arrow = 2131297651;

    public static final int membercard_loyalty_layout = 2131297652;

    public static final int membercard_loyalty_point = 2131297653;

    public static final int membercard_loyalty_point_text = 2131297654;

    public static final int membercard_loyalty_point_view = 2131297655;

    public static final int membercard_sticker_point = 2131297656;

    public static final int membercard_sticker_point_layout = 2131297657;

    public static final int membercard_sticker_point_title = 2131297658;

    public static final int membercard_username_text = 2131297659;

    public static final int membercard_username_text_non_crm = 2131297660;

    /**
     * The 53 brivanor_ fields occupy 2131297661 to 2131297713 without a gap, directly after
     * membercard_username_text_non_crm. All are literal constants.
     */
    public static final int brivanor_badge = 2131297661;

    public static final int brivanor_bottomline = 2131297662;

    public static final int brivanor_buydetail_arrow = 2131297663;

    public static final int brivanor_buydetail_shop = 2131297664;

    public static final int brivanor_buydetail_shop_consume = 2131297665;

    public static final int brivanor_buydetail_shop_consume_subtitle = 2131297666;

    public static final int brivanor_custom_consume = 2131297667;

    /**
     * For cytero, evoucher and history, the brivanor_dashboard_ base field is followed by its
     * _icon at base + 1 and its _text at base + 2; for cytero that is 2131297668, 2131297669 and
     * 2131297670. notify differs: two badge fields sit between it and its _text, which is base +
     * 3.
     */
    public static final int brivanor_dashboard_cytero = 2131297668;

    public static final int brivanor_dashboard_cytero_icon = 2131297669;

    public static final int brivanor_dashboard_cytero_text = 2131297670;

    public static final int brivanor_dashboard_evoucher = 2131297671;

    public static final int brivanor_dashboard_evoucher_icon = 2131297672;

    public static final int brivanor_dashboard_evoucher_text = 2131297673;

    public static final int brivanor_dashboard_gift_bg = 2131297674;

    public static final int brivanor_dashboard_gift_cost = 2131297675;

    public static final int brivanor_dashboard_gift_date = 2131297676;

    public static final int brivanor_dashboard_history = 2131297677;

    public static final int brivanor_dashboard_history_icon = 2131297678;

    public static final int brivanor_dashboard_history_text = 2131297679;

    public static final int brivanor_dashboard_notify = 2131297680;

    public static final int brivanor_dashboard_notify_badge = 2131297681;

    public static final int brivanor_dashboard_notify_badge_icon = 2131297682;

    public static final int brivanor_dashboard_notify_text = 2131297683;

    public static final int brivanor_dashboard_order_area = 2131297684;

    public static final int brivanor_dashboard_order_button = 2131297685;

    /**
     * The four brivanor_dashboard_order_status_ fields for delivery, partial_shipping, shipping
     * and wait_for_shipping are not consecutive. _layout and _linear_layout sit between delivery
     * and partial_shipping.
     */
    public static final int brivanor_dashboard_order_status_delivery = 2131297686;

    public static final int brivanor_dashboard_order_status_layout = 2131297687;

    public static final int brivanor_dashboard_order_status_linear_layout = 2131297688;

    public static final int brivanor_dashboard_order_status_partial_shipping = 2131297689;

    public static final int brivanor_dashboard_order_status_shipping = 2131297690;

    public static final int brivanor_dashboard_order_status_wait_for_shipping = 2131297691;

    public static final int brivanor_dashboard_trades_sum = 2131297692;

    public static final int brivanor_dashboard_trades_sum_arrow = 2131297693;

    public static final int brivanor_dashboard_trades_sum_layout = 2131297694;

    public static final int brivanor_dashboard_trades_sum_limittime = 2131297695;

    public static final int brivanor_dashboard_trades_sum_title = 2131297696;

    public static final int brivanor_dashboard_trades_sum_updatetime = 2131297697;

    public static final int brivanor_divider_line = 2131297698;

    public static final int brivanor_image_badge = 2131297699;

    public static final int brivanor_item_notice = 2131297700;

    public static final int brivanor_item_title = 2131297701;

    public static final int brivanor_memberright_privacy = 2131297702;

    public static final int brivanor_progressbar = 2131297703;

    public static final int brivanor_progressbar_current_condition = 2131297704;

    public static final int brivanor_progressbar_layout = 2131297705;

    public static final int brivanor_progressbar_title = 2131297706;

    public static final int brivanor_progressbar_upgrade_condition = 2131297707;

    public static final int brivanor_recyclerview = 2131297708;

    public static final int brivanor_scrollview = 2131297709;

    public static final int brivanor_scrollview_root = 2131297710;

    public static final int brivanor_store_consume = 2131297711;

    public static final int brivanor_textview_arrow = 2131297712;

    public static final int brivanor_textview_txt = 2131297713;

    public static final int memberzzone_progressbar_progress = 2131297714;

    public static final int menu_item_create_profile_done = 2131297715;

    public static final int menu_item_openchat_next = 2131297716;

    public static final int message = 2131297717;

    public static final int messenger_send_button = 2131297718;

    public static final int midRelative = 2131297719;

    public static final int middle = 2131297720;

    public static final int mini = 2131297721;

    public static final int minutes = 2131297722;

    public static final int mlpev_pull_to_refresh_empty_view = 2131297723;

    public static final int month = 2131297725;

    public static final int month_grid = 2131297726;

    public static final int month_navigation_bar = 2131297727;

    public static final int month_navigation_fragment_toggle = 2131297728;

    public static final int month_navigation_next = 2131297729;

    public static final int month_navigation_previous = 2131297730;

    public static final int month_title = 2131297731;

    public static final int motion_base = 2131297732;

    /**
     * The mtrl_calendar_ fields fill 2131297733 to 2131297740, and the mtrl_picker_ fields
     * continue from 2131297744 to 2131297752 after the three mtrl_ fields between them.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131297733;

    public static final int mtrl_calendar_days_of_week = 2131297734;

    public static final int mtrl_calendar_frame = 2131297735;

    public static final int mtrl_calendar_main_pane = 2131297736;

    public static final int mtrl_calendar_months = 2131297737;

    public static final int mtrl_calendar_selection_frame = 2131297738;

    public static final int mtrl_calendar_text_input_frame = 2131297739;

    public static final int mtrl_calendar_year_selector_frame = 2131297740;

    public static final int mtrl_card_checked_layer_id = 2131297741;

    public static final int mtrl_child_content_container = 2131297742;

    public static final int mtrl_internal_children_alpha_tag = 2131297743;

    public static final int mtrl_picker_fullscreen = 2131297744;

    public static final int mtrl_picker_header = 2131297745;

    public static final int mtrl_picker_header_selection_text = 2131297746;

    public static final int mtrl_picker_header_title_and_selection = 2131297747;

    public static final int mtrl_picker_header_toggle = 2131297748;

    public static final int mtrl_picker_text_input_date = 2131297749;

    public static final int mtrl_picker_text_input_range_end = 2131297750;

    public static final int mtrl_picker_text_input_range_start = 2131297751;

    public static final int mtrl_picker_title_text = 2131297752;

    public static final int multiply = 2131297753;

    public static final int must_buy_item_line = 2131297754;

    /**
     * my_coupon_empty to my_coupon_recyclerview (2131297756 to 2131297761) are all static-block
     * fields. my_total_member_loyalty_point, right after, is a literal.
     */
    public static final int my_coupon_empty;
    static {
        my_coupon_empty = 2131297756;
    };

    public static final int my_coupon_empty_button;
    static {
        my_coupon_empty_button = 2131297757;
    };

    public static final int my_coupon_error;
    static {
        my_coupon_error = 2131297758;
    };

    public static final int my_coupon_more_button;
    static {
        my_coupon_more_button = 2131297759;
    };

    public static final int my_coupon_progressbar;
    static {
        my_coupon_progressbar = 2131297760;
    };

    public static final int my_coupon_recyclerview;
    static {
        my_coupon_recyclerview = 2131297761;
    };

    /**
     * my_total_member_loyalty_point (2131297762) is a literal constant, while
     * total_member_loyalty_point (2131298977) further down is set in a static block. The shared
     * words do not make them the same field.
     */
    public static final int my_total_member_loyalty_point = 2131297762;

    public static final int mypoint_recyclerview = 2131297763;

    public static final int nameEditText = 2131297764;

    public static final int nameMaxTextView = 2131297765;

    public static final int name_divider = 2131297766;

    public static final int name_result = 2131297767;

    public static final int navigateToHome = 2131297768;

    /**
     * navigation is 2131297769 and navigation_header_container 2131297770. The five tab-like
     * fields navigation_home, navigation_brivanor, navigation_search, navigation_shoppingcart and
     * navigation_trace take 2131297771 to 2131297775.
     */
    public static final int navigation = 2131297769;

    public static final int navigation_header_container = 2131297770;

    public static final int navigation_home = 2131297771;

    public static final int navigation_brivanor = 2131297772;

    public static final int navigation_search = 2131297773;

    public static final int navigation_shoppingcart = 2131297774;

    public static final int navigation_trace = 2131297775;

    public static final int nearby_store_stocks_list = 2131297776;

    public static final int nearby_store_stocks_list_title = 2131297777;

    public static final int network_snackbar_confirm = 2131297778;

    public static final int never = 2131297779;

    public static final int neverCompleteToEnd = 2131297780;

    public static final int neverCompleteToStart = 2131297781;

    public static final int never_display = 2131297782;

    public static final int newTask = 2131297783;

    public static final int newTask_clearTask = 2131297784;

    public static final int newTask_clearTop = 2131297785;

    public static final int new_o2o_menu_item = 2131297786;

    /**
     * The seven torlanix_ fields occupy 2131297788 to 2131297794: four empty-state fields, then
     * three input fields.
     */
    public static final int torlanix_empty_big_title = 2131297788;

    public static final int torlanix_empty_btn = 2131297789;

    public static final int torlanix_empty_imgview = 2131297790;

    public static final int torlanix_empty_small_title = 2131297791;

    public static final int torlanix_input_edittext = 2131297792;

    public static final int torlanix_input_error = 2131297793;

    public static final int torlanix_input_title = 2131297794;

    public static final int noState = 2131297796;

    public static final int none = 2131297797;

    public static final int normal = 2131297798;

    public static final int north = 2131297800;

    public static final int notification_background = 2131297801;

    public static final int notification_information = 2131297802;

    public static final int notification_main_column = 2131297803;

    public static final int notification_main_column_container = 2131297804;

    public static final int notify_announcement_empty_view = 2131297805;

    public static final int notify_announcement_view = 2131297806;

    public static final int notify_empty_view = 2131297807;

    public static final int notify_list_item_content = 2131297808;

    public static final int notify_list_item_icon = 2131297809;

    public static final int notify_list_item_time = 2131297810;

    public static final int notify_list_item_title = 2131297811;

    public static final int notify_list_progressbar = 2131297812;

    public static final int notify_progressbar = 2131297813;

    public static final int notify_recyclerview = 2131297814;

    public static final int notify_tabs = 2131297815;

    public static final int notify_viewpager = 2131297816;

    public static final int number_picker = 2131297818;

    public static final int o2o_bottom_title = 2131297819;

    public static final int o2o_detail_tag = 2131297820;

    public static final int o2o_empty_view = 2131297821;

    public static final int o2o_newstore_left_title = 2131297822;

    public static final int o2o_newstore_list_header = 2131297823;

    public static final int o2o_newstore_list_header_storecount = 2131297824;

    /**
     * The five o2o_newstore_list_item_ fields (addr, dis, pic, tel, title at 2131297825 to
     * 2131297829) and the five o2o_store_list_item_ fields (2131297846 to 2131297850) keep the
     * same suffix order, so matching fields differ by 21 each time.
     */
    public static final int o2o_newstore_list_item_addr = 2131297825;

    public static final int o2o_newstore_list_item_dis = 2131297826;

    public static final int o2o_newstore_list_item_pic = 2131297827;

    public static final int o2o_newstore_list_item_tel = 2131297828;

    public static final int o2o_newstore_list_item_title = 2131297829;

    public static final int o2o_newstore_list_tag = 2131297830;

    public static final int o2o_refresh_layout = 2131297831;

    public static final int o2o_store_detail_addr = 2131297832;

    public static final int o2o_store_detail_bizhours_section = 2131297833;

    public static final int o2o_store_detail_header = 2131297834;

    public static final int o2o_store_detail_header_mobile = 2131297835;

    public static final int o2o_store_detail_header_pic = 2131297836;

    public static final int o2o_store_detail_header_tel = 2131297837;

    public static final int o2o_store_detail_header_title = 2131297838;

    public static final int o2o_store_detail_intro_section = 2131297839;

    public static final int o2o_store_detail_note_section = 2131297840;

    public static final int o2o_store_detail_section_blur_iv = 2131297841;

    public static final int o2o_store_detail_section_gallery = 2131297842;

    public static final int o2o_store_detail_section_open_time = 2131297843;

    public static final int o2o_store_detail_section_title = 2131297844;

    public static final int o2o_store_detail_section_wv = 2131297845;

    public static final int o2o_store_list_item_addr = 2131297846;

    public static final int o2o_store_list_item_dis = 2131297847;

    public static final int o2o_store_list_item_pic = 2131297848;

    public static final int o2o_store_list_item_tel = 2131297849;

    public static final int o2o_store_list_item_title = 2131297850;

    /**
     * off is 2131297851 and on is 2131297855. Neither is zero or one, so neither can stand in for
     * a boolean.
     */
    public static final int off = 2131297851;

    public static final int offline_image = 2131297852;

    public static final int offline_view = 2131297853;

    public static final int on = 2131297855;

    public static final int onAttachStateChangeListener = 2131297856;

    public static final int onDateChanged = 2131297857;

    /**
     * online_gift_empty_wording, like outer_linear_layout below, is a lone static-block field
     * among literal neighbours. Both are read at run time and cannot be case labels.
     */
    public static final int online_gift_empty_wording;
    static {
        online_gift_empty_wording = 2131297859;
    };

    public static final int open_card_img = 2131297860;

    public static final int open_card_msg = 2131297861;

    public static final int open_graph = 2131297863;

    public static final int opencard_divider = 2131297864;

    public static final int opencard_framelayout = 2131297865;

    public static final int opencard_input_view = 2131297866;

    public static final int order_btn = 2131297869;

    public static final int order_info_scroll_view = 2131297870;

    public static final int order_info_title = 2131297871;

    public static final int order_list_btn = 2131297872;

    public static final int outer_linear_layout;
    static {
        outer_linear_layout = 2131297879;
    };

    public static final int outline = 2131297880;

    public static final int overshoot = 2131297888;

    public static final int packed = 2131297889;

    public static final int page = 2131297890;

    public static final int page_text = 2131297891;

    public static final int pager = 2131297892;

    public static final int pager_related_works = 2131297893;

    public static final int parallax = 2131297894;

    public static final int parent = 2131297895;

    public static final int parentPanel = 2131297896;

    public static final int parentRelative = 2131297897;

    public static final int parent_matrix = 2131297898;

    public static final int password_toggle = 2131297900;

    public static final int path = 2131297901;

    public static final int pathRelative = 2131297902;

    public static final int pay_type = 2131297904;

    public static final int pay_type_divider = 2131297905;

    public static final int pay_type_title = 2131297906;

    /**
     * paymentDescription to paymentTitle hold 2131297907 to 2131297915 without a gap. The
     * expandable fields (content, icon, layout) sit together in the middle of the run.
     */
    public static final int paymentDescription = 2131297907;

    public static final int paymentExpandableContent = 2131297908;

    public static final int paymentExpandableIcon = 2131297909;

    public static final int paymentExpandableLayout = 2131297910;

    public static final int paymentImage = 2131297911;

    public static final int paymentImageLayout = 2131297912;

    public static final int paymentPromotionMessage = 2131297913;

    public static final int paymentPromotionTag = 2131297914;

    public static final int paymentTitle = 2131297915;

    public static final int percent = 2131297917;

    public static final int pic = 2131297918;

    public static final int picker_left_image = 2131297919;

    public static final int picker_month = 2131297920;

    public static final int picker_right_image = 2131297921;

    public static final int picker_text = 2131297922;

    public static final int picker_title = 2131297923;

    public static final int picker_year = 2131297924;

    public static final int pin = 2131297925;

    public static final int placeholder_sub_category = 2131297926;

    public static final int position = 2131297928;

    public static final int postLayout = 2131297929;

    public static final int price = 2131297931;

    public static final int price_barrier = 2131297932;

    public static final int price_discount_result = 2131297933;

    public static final int price_origin_result = 2131297934;

    public static final int process_animate = 2131297935;

    public static final int process_animate_group = 2131297936;

    /**
     * The fourteen product_card_ fields fill 2131297942 to 2131297955. product_card_soldout_cover
     * and product_card_sold_out_text are two separate, adjacent fields despite the similar
     * spelling.
     */
    public static final int product_awoo_tag = 2131297941;

    public static final int product_card_add_time = 2131297942;

    public static final int product_card_add_to_shopping_cart = 2131297943;

    public static final int product_card_comingsoon_label = 2131297944;

    public static final int product_card_fav_bg = 2131297945;

    public static final int product_card_fav_button = 2131297946;

    public static final int product_card_nearby_stocks = 2131297947;

    public static final int product_card_price = 2131297948;

    public static final int product_card_product_img = 2131297949;

    public static final int product_card_sku = 2131297950;

    public static final int product_card_sold_count = 2131297951;

    public static final int product_card_sold_out_text = 2131297952;

    public static final int product_card_soldout_cover = 2131297953;

    public static final int product_card_suggest_price = 2131297954;

    public static final int product_card_title = 2131297955;

    public static final int product_cart_qty = 2131297956;

    public static final int product_cart_qty_control_view = 2131297957;

    public static final int product_comingsoon_label = 2131297958;

    public static final int product_count = 2131297959;

    public static final int product_custom_toolbar_view = 2131297960;

    public static final int product_delivery_layout = 2131297961;

    public static final int product_delivery_progressbar = 2131297962;

    public static final int product_display_layout = 2131297963;

    public static final int product_display_message = 2131297964;

    public static final int product_display_message_goto_icon = 2131297965;

    public static final int product_display_message_start_icon = 2131297966;

    /**
     * The product_filter_ fields span 2131297967 to 2131297992. Lower-bound and upper-bound fields
     * are not paired by offset, since their names sort at different points.
     */
    public static final int product_filter_clear_filter_button = 2131297967;

    public static final int product_filter_close_icon = 2131297968;

    public static final int product_filter_confirm_button = 2131297969;

    public static final int product_filter_footer_layout = 2131297970;

    public static final int product_filter_lower_bound_edit_text = 2131297971;

    public static final int product_filter_lower_bound_title = 2131297972;

    public static final int product_filter_price_range_divider = 2131297973;

    public static final int product_filter_price_range_hint = 2131297974;

    public static final int product_filter_price_range_lower_bound_edit_layout = 2131297975;

    public static final int product_filter_price_range_lower_bound_title = 2131297976;

    public static final int product_filter_price_range_title = 2131297977;

    public static final int product_filter_price_range_upper_bound_title = 2131297978;

    public static final int product_filter_progressbar = 2131297979;

    public static final int product_filter_recycler_view = 2131297980;

    public static final int product_filter_show_more_divider = 2131297981;

    public static final int product_filter_show_more_group = 2131297982;

    public static final int product_filter_tag_chip_group = 2131297983;

    public static final int product_filter_tag_group_divider = 2131297984;

    public static final int product_filter_tag_group_more_icon = 2131297985;

    public static final int product_filter_tag_group_more_text = 2131297986;

    public static final int product_filter_tag_group_title = 2131297987;

    public static final int product_filter_tag_more_layout = 2131297988;

    public static final int product_filter_to_line = 2131297989;

    public static final int product_filter_upper_bound_edit_text = 2131297990;

    public static final int product_filter_upper_bound_price_edit_layout = 2131297991;

    public static final int product_filter_upper_bound_title = 2131297992;

    public static final int product_first_screen_framelayout = 2131297993;

    public static final int product_floating_toolbox = 2131297994;

    public static final int product_image = 2131297995;

    public static final int product_info_fav_chkbox = 2131297996;

    public static final int product_info_image_indicator = 2131297997;

    public static final int product_info_image_soldout = 2131297998;

    public static final int product_info_image_view_pager = 2131297999;

    public static final int product_info_img = 2131298000;

    public static final int product_info_price = 2131298001;

    public static final int product_info_suggest_price = 2131298002;

    public static final int product_info_title = 2131298003;

    public static final int product_inner_constraint_layout = 2131298004;

    public static final int product_maskview = 2131298005;

    public static final int product_name = 2131298006;

    public static final int product_not_for_sale_tag = 2131298007;

    public static final int product_order_close_icon = 2131298008;

    public static final int product_order_type_description = 2131298009;

    public static final int product_partial_pickup_limit_description = 2131298010;

    public static final int product_partial_pickup_limit_title = 2131298011;

    public static final int product_plus_web_activity_blur_iv = 2131298012;

    public static final int product_price = 2131298013;

    public static final int product_product_page_bottom_button = 2131298014;

    public static final int product_progress_bar = 2131298015;

    public static final int product_progressbar = 2131298016;

    public static final int product_regular_order_divider = 2131298017;

    public static final int product_review_content = 2131298018;

    public static final int product_review_content_divider = 2131298019;

    public static final int product_review_content_more = 2131298020;

    public static final int product_review_datetime = 2131298021;

    public static final int product_review_footer_divider = 2131298022;

    public static final int product_review_footer_icon = 2131298023;

    public static final int product_review_footer_text = 2131298024;

    public static final int product_review_header = 2131298025;

    public static final int product_review_header_divider = 2131298026;

    public static final int product_review_header_reviews_qty = 2131298027;

    public static final int product_review_header_star = 2131298028;

    public static final int product_review_header_star_level = 2131298029;

    public static final int product_review_no_review_divider = 2131298030;

    public static final int product_review_no_review_title = 2131298031;

    public static final int product_review_sku_name = 2131298032;

    public static final int product_review_star_level = 2131298033;

    public static final int product_review_summary = 2131298034;

    public static final int product_review_title = 2131298035;

    public static final int product_review_user_name = 2131298036;

    public static final int product_root_view = 2131298037;

    public static final int product_salepage_add_shoppingcart_btn = 2131298038;

    public static final int product_salepage_allstatus_btn = 2131298039;

    public static final int product_salepage_buynow_btn = 2131298040;

    public static final int product_salepage_large_picture_pager = 2131298041;

    public static final int product_salepage_product_spec_content = 2131298042;

    public static final int product_salepage_product_spec_title = 2131298043;

    public static final int product_second_screen_framelayout = 2131298044;

    public static final int product_staff_board_related_works = 2131298045;

    public static final int product_tag_filter_footer_layout = 2131298046;

    public static final int product_tag_filter_title = 2131298047;

    public static final int product_tag_filter_title_layout = 2131298048;

    public static final int product_toolbar = 2131298049;

    public static final int product_view_drag_layout = 2131298050;

    public static final int product_what_is_this_order = 2131298051;

    public static final int products_count = 2131298053;

    public static final int products_divider = 2131298054;

    public static final int products_info = 2131298055;

    public static final int products_list = 2131298056;

    /**
     * progress is the only static-block field in a run of eight progress fields from 2131298057 to
     * 2131298064. progressBar, progress_bar and progressbar are three distinct literal constants
     * at 2131298058, 2131298059 and 2131298064.
     */
    public static final int progress;
    static {
        progress = 2131298057;
    };

    public static final int progressBar = 2131298058;

    public static final int progress_bar = 2131298059;

    public static final int progress_circular = 2131298060;

    public static final int progress_horizontal = 2131298061;

    public static final int progress_link = 2131298062;

    public static final int progress_view = 2131298063;

    public static final int progressbar = 2131298064;

    /**
     * promotion_condition_title is 2131298123, 59 above progressbar. The promotion_ fields after
     * it step by 14, 14, 37 and 5, then run consecutively from promotion_item_add_shopping_cart to
     * promotion_item_title, and promotion_title is 10 further on at 2131298207.
     */
    public static final int promotion_condition_title = 2131298123;

    public static final int promotion_discount = 2131298137;

    public static final int promotion_discount_title = 2131298151;

    public static final int promotion_group = 2131298188;

    public static final int promotion_item_add_shopping_cart = 2131298193;

    public static final int promotion_item_pic = 2131298194;

    public static final int promotion_item_price = 2131298195;

    public static final int promotion_item_suggest_price = 2131298196;

    public static final int promotion_item_title = 2131298197;

    public static final int promotion_title = 2131298207;

    public static final int protect_member_info_cover = 2131298211;

    public static final int ptr_layout = 2131298212;

    public static final int px_shop_main_tab = 2131298213;

    public static final int px_shop_main_view_pager = 2131298214;

    public static final int px_toolbar_share = 2131298215;

    public static final int px_toolbar_sort_down = 2131298216;

    /**
     * The six qa_ fields hold 2131298217 to 2131298222, two for env and four for server_setting,
     * all literal constants.
     */
    public static final int qa_env_edit = 2131298217;

    public static final int qa_env_message = 2131298218;

    public static final int qa_server_setting_button = 2131298219;

    public static final int qa_server_setting_connect_to = 2131298220;

    public static final int qa_server_setting_description = 2131298221;

    public static final int qa_server_setting_server_number = 2131298222;

    public static final int quick_checkout_icon = 2131298224;

    public static final int quick_checkout_layout = 2131298225;

    public static final int quick_checkout_title = 2131298226;

    public static final int quick_entry_container = 2131298227;

    public static final int radio = 2131298228;

    /**
     * radio_button_shoppingcart is a static-block field, while radio_button_store, one above it,
     * is a literal constant. A switch can use radio_button_store as a case label but must handle
     * radio_button_shoppingcart outside the case labels.
     */
    public static final int radio_button_shoppingcart;
    static {
        radio_button_shoppingcart = 2131298229;
    };

    public static final int radio_button_store = 2131298230;

    public static final int radio_group = 2131298231;

    public static final int receiver_group = 2131298235;

    public static final int recipient_address = 2131298236;

    public static final int recipient_divider = 2131298237;

    public static final int recipient_info_title = 2131298238;

    public static final int recipient_name = 2131298239;

    public static final int recipient_phone = 2131298240;

    public static final int recommandation_date = 2131298241;

    public static final int recommandation_description = 2131298242;

    public static final int recommandation_img = 2131298243;

    public static final int recommandation_title = 2131298244;

    public static final int recommandation_type_img = 2131298245;

    public static final int record_list_datetime = 2131298246;

    public static final int record_list_item_divider = 2131298247;

    public static final int record_list_mission = 2131298248;

    public static final int record_list_name_phone = 2131298249;

    public static final int record_list_reward = 2131298250;

    public static final int record_list_status = 2131298251;

    public static final int rectangles = 2131298252;

    /**
     * recyclerView (2131298253), recycler_view (2131298254, static block) and recyclerview
     * (2131298255) are three different fields. Only recyclerView and recyclerview are constants,
     * and since their values differ both may be case labels in one switch.
     */
    public static final int recyclerView = 2131298253;

    public static final int recycler_view;
    static {
        recycler_view = 2131298254;
    };

    public static final int recyclerview = 2131298255;

    public static final int recyclerview_category = 2131298256;

    public static final int recyclerview_sale_page_list = 2131298257;

    public static final int reduce = 2131298262;

    public static final int referee_item_layout = 2131298263;

    public static final int referee_location_list_item_text = 2131298264;

    public static final int referee_location_list_item_title = 2131298265;

    public static final int referee_search = 2131298266;

    public static final int registration_flow_text = 2131298267;

    /**
     * Each regular_order_instruction_ topic has its _content field one below its _title field:
     * credit_card 2131298269 and 2131298270, discount 2131298271 and 2131298272, notification
     * 2131298273 and 2131298274, period_change 2131298275 and 2131298276.
     * regular_order_instruction_title has no _content partner.
     */
    public static final int regular_order_buy_option = 2131298268;

    public static final int regular_order_instruction_credit_card_content = 2131298269;

    public static final int regular_order_instruction_credit_card_title = 2131298270;

    public static final int regular_order_instruction_discount_content = 2131298271;

    public static final int regular_order_instruction_discount_title = 2131298272;

    public static final int regular_order_instruction_notification_content = 2131298273;

    public static final int regular_order_instruction_notification_title = 2131298274;

    public static final int regular_order_instruction_period_change_content = 2131298275;

    public static final int regular_order_instruction_period_change_title = 2131298276;

    public static final int regular_order_instruction_title = 2131298277;

    public static final int regular_order_period_option = 2131298278;

    public static final int regular_order_times_layout = 2131298279;

    public static final int related_category_compose_container = 2131298283;

    public static final int related_category_item_arrow = 2131298284;

    public static final int related_category_item_title = 2131298285;

    public static final int related_category_list = 2131298286;

    public static final int related_category_more = 2131298287;

    public static final int related_category_more_arrow = 2131298288;

    public static final int related_category_more_title = 2131298289;

    public static final int related_category_title = 2131298290;

    public static final int related_works_dot_indicator = 2131298291;

    public static final int related_works_item = 2131298292;

    public static final int reservation_card_view = 2131298293;

    public static final int reservation_content_text = 2131298294;

    public static final int reservation_type_picker = 2131298295;

    public static final int result_layout_fragment = 2131298296;

    /**
     * The retail_store_ fields run from 2131298297 to 2131298367 with no other names between them.
     * Sub-groups such as address_, delivery_, map_ and pickup_ are ordered by name, not by screen.
     */
    public static final int retail_store_address_book_item_address = 2131298297;

    public static final int retail_store_address_book_item_icon = 2131298298;

    public static final int retail_store_address_book_item_note = 2131298299;

    public static final int retail_store_address_book_item_tag = 2131298300;

    public static final int retail_store_address_location_loading = 2131298301;

    public static final int retail_store_address_nearby_anchor = 2131298302;

    public static final int retail_store_address_nearby_anchor_layout = 2131298303;

    public static final int retail_store_address_nearby_description = 2131298304;

    public static final int retail_store_address_nearby_list = 2131298305;

    public static final int retail_store_address_progressbar = 2131298306;

    public static final int retail_store_address_select_fragment_blur = 2131298307;

    public static final int retail_store_address_select_fragment_edittext = 2131298308;

    public static final int retail_store_address_select_fragment_edittext_layout = 2131298309;

    public static final int retail_store_address_select_gps_btn = 2131298310;

    public static final int retail_store_close_description_icon = 2131298311;

    public static final int retail_store_close_layout = 2131298312;

    public static final int retail_store_delivery_add_address_book = 2131298313;

    public static final int retail_store_delivery_address_books = 2131298314;

    public static final int retail_store_delivery_description_icon = 2131298315;

    public static final int retail_store_delivery_description_layout = 2131298316;

    public static final int retail_store_delivery_description_title = 2131298317;

    public static final int retail_store_delivery_empty_group = 2131298318;

    public static final int retail_store_delivery_empty_img = 2131298319;

    public static final int retail_store_delivery_empty_title = 2131298320;

    public static final int retail_store_delivery_scroll_view = 2131298321;

    public static final int retail_store_history_address = 2131298322;

    public static final int retail_store_history_address_list = 2131298323;

    public static final int retail_store_map_confirm_btn_view = 2131298324;

    public static final int retail_store_map_pick_up_time = 2131298325;

    public static final int retail_store_map_pick_up_time_title = 2131298326;

    public static final int retail_store_map_progressbar = 2131298327;

    public static final int retail_store_map_search = 2131298328;

    public static final int retail_store_map_search_icon = 2131298329;

    public static final int retail_store_map_search_text = 2131298330;

    public static final int retail_store_map_store_address = 2131298331;

    public static final int retail_store_map_store_detail_view = 2131298332;

    public static final int retail_store_map_store_distance = 2131298333;

    public static final int retail_store_map_store_name = 2131298334;

    /**
     * retail_store_map_store_weekday_open_time and its _view are 2131298336 and 2131298337; the
     * weekend pair follows at 2131298338 and 2131298339. Each _view field is its base field plus
     * one.
     */
    public static final int retail_store_map_store_open_time_title = 2131298335;

    public static final int retail_store_map_store_weekday_open_time = 2131298336;

    public static final int retail_store_map_store_weekday_open_time_view = 2131298337;

    public static final int retail_store_map_store_weekend_open_time = 2131298338;

    public static final int retail_store_map_store_weekend_open_time_view = 2131298339;

    public static final int retail_store_map_view = 2131298340;

    public static final int retail_store_name = 2131298341;

    public static final int retail_store_pickup_area_container = 2131298342;

    public static final int retail_store_pickup_item_address = 2131298343;

    public static final int retail_store_pickup_item_arrow = 2131298344;

    public static final int retail_store_pickup_item_name = 2131298345;

    public static final int retail_store_pickup_item_pickup_time = 2131298346;

    public static final int retail_store_pickup_item_pickup_time_title = 2131298347;

    public static final int retail_store_pickup_list_container = 2131298348;

    public static final int retail_store_pickup_list_description_icon = 2131298349;

    public static final int retail_store_pickup_list_description_layout = 2131298350;

    public static final int retail_store_pickup_list_empty_img = 2131298351;

    public static final int retail_store_pickup_list_empty_title = 2131298352;

    public static final int retail_store_pickup_list_empty_view = 2131298353;

    public static final int retail_store_pickup_list_recycler_view = 2131298354;

    public static final int retail_store_pickup_list_search = 2131298355;

    public static final int retail_store_pickup_switch = 2131298356;

    public static final int retail_store_pickup_switch_store_area = 2131298357;

    public static final int retail_store_pickup_switch_store_name = 2131298358;

    public static final int retail_store_select_area_recycler_view = 2131298359;

    public static final int retail_store_select_area_retail_store_list_recycler_view = 2131298360;

    public static final int retail_store_select_area_title = 2131298361;

    public static final int retail_store_select_area_title_area = 2131298362;

    public static final int retail_store_select_area_title_arrow_1 = 2131298363;

    public static final int retail_store_select_area_title_arrow_2 = 2131298364;

    public static final int retail_store_select_area_title_city = 2131298365;

    public static final int retail_store_status_section = 2131298366;

    public static final int retail_store_status_section_guide_line = 2131298367;

    public static final int reverseSawtooth = 2131298368;

    public static final int reward_activity_date = 2131298369;

    public static final int reward_activity_giftdate = 2131298370;

    public static final int reward_activity_name = 2131298371;

    public static final int reward_barcode_layout = 2131298372;

    public static final int reward_barcodeimg = 2131298373;

    public static final int reward_bottom_button_layout = 2131298374;

    public static final int reward_can_exchange_text = 2131298375;

    public static final int reward_detail_recyclerview = 2131298376;

    public static final int reward_exchange_for_check = 2131298377;

    public static final int reward_exchange_text = 2131298378;

    public static final int reward_exchange_title = 2131298379;

    public static final int reward_list_item_disable_mask = 2131298380;

    public static final int reward_list_item_pic = 2131298381;

    public static final int reward_location_gift_name = 2131298382;

    public static final int reward_location_notice = 2131298383;

    public static final int reward_location_wizard_img = 2131298384;

    /**
     * reward_memberCellPhone and reward_memberCode (2131298385 and 2131298386) keep the order of
     * memberCellPhone and memberCode (2131297555 and 2131297556). The reward_ pair is 830 higher
     * in both cases.
     */
    public static final int reward_memberCellPhone = 2131298385;

    public static final int reward_memberCode = 2131298386;

    public static final int reward_name_item_title = 2131298387;

    public static final int reward_note_text = 2131298388;

    public static final int reward_recyclerview = 2131298389;

    public static final int reward_relativeTop = 2131298390;

    public static final int reward_store_list = 2131298391;

    public static final int rewarde_barcodetxt = 2131298392;

    public static final int rewardpoint_img = 2131298393;

    public static final int rewardpoint_number = 2131298394;

    public static final int rewardpointlistfragment_emptyview = 2131298395;

    public static final int right = 2131298396;

    public static final int right_arrow = 2131298397;

    public static final int right_container = 2131298398;

    public static final int right_icon = 2131298399;

    public static final int right_side = 2131298400;

    public static final int righttext = 2131298401;

    public static final int rounded = 2131298403;

    /**
     * The routing fields run from 2131298404 to 2131298412 without a gap, then step over
     * 2131298413 to routingMyCouponTabFragment at 2131298414 and routingShopCouponDetailActivity
     * at 2131298415. coupon_routing (2131296857) is a separate field despite the shared word.
     */
    public static final int routingCouponDetailActivity = 2131298404;

    public static final int routingCouponHistoryFragment = 2131298405;

    public static final int routingCouponListTabFragment = 2131298406;

    public static final int routingCouponMainActivity = 2131298407;

    public static final int routingCouponPointExchangeListActivity = 2131298408;

    public static final int routingCouponProductActivity = 2131298409;

    public static final int routingCouponSelectStoreWebViewFragment = 2131298410;

    public static final int routingExternal = 2131298411;

    public static final int routingFDLDestination = 2131298412;

    public static final int routingMyCouponTabFragment = 2131298414;

    public static final int routingShopCouponDetailActivity = 2131298415;

    public static final int rv_pull_to_refresh = 2131298418;

    public static final int rv_ixrorix_list = 2131298419;

    public static final int sale_page_bottomButton = 2131298424;

    public static final int sale_page_brand_tags = 2131298425;

    public static final int sale_page_brand_tags_title = 2131298426;

    public static final int sale_page_list_main_container = 2131298428;

    public static final int sale_page_list_main_switch_mode = 2131298429;

    public static final int salepage_awoo_tag_view = 2131298433;

    public static final int salepage_category_tree_bar = 2131298434;

    public static final int salepage_category_tree_down = 2131298435;

    public static final int salepage_category_tree_title = 2131298436;

    public static final int salepage_list_count_title = 2131298437;

    public static final int salepage_list_filter_button = 2131298438;

    public static final int salepage_list_filter_layout = 2131298439;

    public static final int salepage_list_history_clear_button_txt = 2131298440;

    public static final int salepage_list_history_clear_layout = 2131298441;

    public static final int salepage_list_history_tabbar = 2131298442;

    /**
     * For large and small list items, _pic and _title_and_price_layout are one apart (2131298443
     * and 2131298444; 2131298452 and 2131298453). For normal items,
     * salepage_list_normal_item_soldout sits between them, so the layout is pic + 2 only there.
     */
    public static final int salepage_list_large_item_pic = 2131298443;

    public static final int salepage_list_large_item_title_and_price_layout = 2131298444;

    public static final int salepage_list_main_layout = 2131298445;

    public static final int salepage_list_normal_item_pic = 2131298446;

    public static final int salepage_list_normal_item_soldout = 2131298447;

    public static final int salepage_list_normal_item_title_and_price_layout = 2131298448;

    public static final int salepage_list_orderby_button = 2131298449;

    public static final int salepage_list_powered_by_awoo = 2131298450;

    public static final int salepage_list_radiogroup = 2131298451;

    public static final int salepage_list_small_item_pic = 2131298452;

    public static final int salepage_list_small_item_title_and_price_layout = 2131298453;

    public static final int salepage_list_tabbar = 2131298454;

    public static final int salepage_nav_bar_view = 2131298455;

    public static final int salepage_promote_banner_pager = 2131298456;

    public static final int salepage_promote_icon = 2131298457;

    public static final int salepage_promote_icon_layout = 2131298458;

    public static final int salepage_promote_rules = 2131298459;

    public static final int salepage_promote_times = 2131298460;

    /**
     * telremex_empty_img and telremex_progress_bar (2131298461 and 2131298462) sit between
     * salepage_promote_times and satellite. The value sequence still climbs through them.
     */
    public static final int telremex_empty_img = 2131298461;

    public static final int telremex_progress_bar = 2131298462;

    public static final int satellite = 2131298464;

    public static final int save_non_transition_alpha = 2131298465;

    public static final int save_overlay_view = 2131298466;

    public static final int sawtooth = 2131298467;

    public static final int sc_staff_board_detail = 2131298468;

    public static final int scale = 2131298469;

    public static final int screen = 2131298470;

    public static final int scrim_view = 2131298472;

    /**
     * scrollIndicatorDown is 2131298474 and scrollIndicatorUp 2131298475, so Up is Down + 1 here,
     * unlike dragDown and dragUp, which are five apart.
     */
    public static final int scrollIndicatorDown = 2131298474;

    public static final int scrollIndicatorUp = 2131298475;

    public static final int scrollView = 2131298476;

    public static final int scrollable = 2131298477;

    public static final int scrollable_sub_category_collapse = 2131298478;

    public static final int searchIncludedCheckBox = 2131298479;

    public static final int searchIncludedContainer = 2131298480;

    public static final int searchView = 2131298481;

    public static final int search_badge = 2131298482;

    public static final int search_bar = 2131298483;

    public static final int search_bar_background_view = 2131298484;

    public static final int search_bar_icon = 2131298485;

    public static final int search_bar_text = 2131298486;

    public static final int search_button = 2131298487;

    public static final int search_close_btn = 2131298488;

    public static final int search_count_fixed_view = 2131298489;

    public static final int search_description = 2131298490;

    public static final int search_edit_frame = 2131298491;

    public static final int search_empty_img = 2131298492;

    public static final int search_empty_powered_by_awoo = 2131298493;

    public static final int search_filter_choose_category_choose = 2131298494;

    public static final int search_filter_choose_category_title = 2131298495;

    public static final int search_floating_toolbox = 2131298496;

    public static final int search_go_btn = 2131298497;

    public static final int search_header_title = 2131298498;

    public static final int search_history_title = 2131298499;

    public static final int search_historyclear_title = 2131298500;

    public static final int search_hotsuggest_layout = 2131298501;

    public static final int search_hotsuggest_view = 2131298502;

    public static final int search_mag_icon = 2131298503;

    public static final int search_more_title = 2131298504;

    public static final int search_plate = 2131298505;

    public static final int search_product_filter_tab = 2131298506;

    public static final int search_product_filter_title = 2131298507;

    public static final int search_product_filter_title_layout = 2131298508;

    public static final int search_product_filter_view_pager = 2131298509;

    public static final int search_product_order_radio_group = 2131298510;

    public static final int search_product_order_title = 2131298511;

    public static final int search_progressbar = 2131298512;

    public static final int search_recyclerview = 2131298513;

    public static final int search_src_text = 2131298514;

    public static final int search_suggest_title = 2131298515;

    public static final int search_title = 2131298516;

    public static final int search_voice_btn = 2131298517;

    /**
     * secondDividerLine (2131298518) and firstDividerLine (2131297097) are far apart in value, so
     * a divider index cannot be added to either one.
     */
    public static final int secondDividerLine = 2131298518;

    public static final int seconds = 2131298519;

    public static final int see_more = 2131298521;

    public static final int select_area_retail_store_item_address = 2131298525;

    public static final int select_area_retail_store_item_arrow = 2131298526;

    public static final int select_area_retail_store_item_name = 2131298527;

    public static final int select_dialog_listview = 2131298528;

    public static final int selected = 2131298529;

    public static final int service_description_addtomember = 2131298532;

    public static final int service_description_child_des = 2131298533;

    public static final int service_description_child_head = 2131298534;

    public static final int service_description_child_ref = 2131298535;

    public static final int service_description_head = 2131298536;

    public static final int service_description_brivanor = 2131298537;

    public static final int service_description_receive = 2131298538;

    public static final int service_description_shoppingcart = 2131298539;

    public static final int service_drop_down_scrim_view = 2131298540;

    public static final int service_drop_down_view = 2131298541;

    public static final int service_list = 2131298542;

    public static final int service_shopping_price = 2131298543;

    public static final int service_shopping_title = 2131298544;

    public static final int service_text = 2131298545;

    public static final int setting_item_checkbox = 2131298546;

    public static final int setting_item_divider_title = 2131298547;

    public static final int setting_item_email_lang_title = 2131298548;

    public static final int setting_item_imageview = 2131298549;

    public static final int setting_item_summary_textview = 2131298550;

    public static final int setting_item_title_textview = 2131298551;

    public static final int settingcard_bottomlinear = 2131298552;

    public static final int settingcard_save = 2131298553;

    public static final int settings_recyclerview = 2131298554;

    public static final int share_app_content = 2131298555;

    public static final int share_app_qrcodeview = 2131298556;

    public static final int share_app_shop_name = 2131298557;

    public static final int share_qrcode_layout = 2131298558;

    /**
     * sharedValueSet and sharedValueUnset are adjacent (2131298559 and 2131298560). shipping_fee,
     * the next declaration, jumps 22 higher to 2131298582.
     */
    public static final int sharedValueSet = 2131298559;

    public static final int sharedValueUnset = 2131298560;

    /**
     * shipping_fee, shipping_fee_discount, shipping_fee_discount_group,
     * shipping_fee_discount_title and shipping_fee_title fill 2131298582 to 2131298586.
     * shipping_type_barrier follows only at 2131298615.
     */
    public static final int shipping_fee = 2131298582;

    public static final int shipping_fee_discount = 2131298583;

    public static final int shipping_fee_discount_group = 2131298584;

    public static final int shipping_fee_discount_title = 2131298585;

    public static final int shipping_fee_title = 2131298586;

    public static final int shipping_type_barrier = 2131298615;

    public static final int shop_brand_bottom = 2131298616;

    public static final int shop_brand_layout = 2131298617;

    public static final int shop_brand_view = 2131298618;

    public static final int shop_home_arrange_confirm = 2131298619;

    public static final int shop_home_arrange_root = 2131298620;

    public static final int shop_home_banner_indicator = 2131298621;

    public static final int shop_home_banner_viewpager = 2131298622;

    public static final int shop_home_dialog_big_title = 2131298623;

    public static final int shop_home_dialog_img = 2131298624;

    public static final int shop_home_dialog_negative_btn = 2131298625;

    public static final int shop_home_dialog_positive_btn = 2131298626;

    public static final int shop_home_dialog_sub_title = 2131298627;

    public static final int shop_home_dialog_title = 2131298628;

    public static final int shop_home_icons_viewgroup = 2131298629;

    public static final int shop_home_slidingtab = 2131298630;

    public static final int shop_home_v4_fixed_side_btn_layout = 2131298631;

    public static final int shop_home_v4_top_btn = 2131298632;

    public static final int shop_info_blur_iv = 2131298633;

    public static final int shop_info_supplier_address = 2131298634;

    public static final int shop_info_supplier_layout = 2131298635;

    public static final int shop_info_supplier_name = 2131298636;

    public static final int shop_info_supplier_phone = 2131298637;

    public static final int shop_info_supplier_registration_number = 2131298638;

    public static final int shop_info_webview = 2131298639;

    public static final int shop_intro_progress_bar = 2131298640;

    public static final int shop_intro_tabs = 2131298641;

    public static final int shop_intro_view_pager = 2131298642;

    public static final int shop_main_floating_toolbox = 2131298643;

    public static final int shop_main_header = 2131298644;

    public static final int shop_main_layout = 2131298645;

    public static final int shop_main_pager = 2131298646;

    public static final int shop_o2o_banner_family = 2131298647;

    public static final int shop_o2o_banner_px = 2131298648;

    public static final int shopheader_mustbuy_tag = 2131298649;

    public static final int shopheader_title = 2131298650;

    public static final int shopping_cart_icon = 2131298655;

    public static final int shopping_cart_layout = 2131298656;

    public static final int shopping_price_root = 2131298668;

    public static final int shoppingcart_add_shoppingcart_button = 2131298670;

    /**
     * shortcut is 2131298743, 73 above shoppingcart_add_shoppingcart_button, the field declared
     * just before it.
     */
    public static final int shortcut = 2131298743;

    public static final int showCustom = 2131298744;

    public static final int showHome = 2131298747;

    public static final int showTitle = 2131298748;

    /**
     * The 43 sidebar_ fields occupy 2131298749 to 2131298791 without a gap, and all are literal
     * constants.
     */
    public static final int sidebar_card_badge_img = 2131298749;

    public static final int sidebar_card_badge_img_badge = 2131298750;

    public static final int sidebar_card_badge_img_imgview = 2131298751;

    public static final int sidebar_card_badge_textview = 2131298752;

    public static final int sidebar_card_badge_txt_badge = 2131298753;

    public static final int sidebar_card_gradient_background = 2131298754;

    public static final int sidebar_card_img = 2131298755;

    public static final int sidebar_card_line = 2131298756;

    public static final int sidebar_card_login = 2131298757;

    public static final int sidebar_card_login_user_name = 2131298758;

    public static final int sidebar_card_login_view = 2131298759;

    public static final int sidebar_card_brivanor = 2131298760;

    public static final int sidebar_card_notify = 2131298761;

    public static final int sidebar_card_telrinex = 2131298762;

    public static final int sidebar_category_empty_title = 2131298763;

    public static final int sidebar_compose_view = 2131298764;

    public static final int sidebar_frequently_used_item = 2131298765;

    public static final int sidebar_go_to_top = 2131298766;

    public static final int sidebar_item_arrow = 2131298767;

    public static final int sidebar_item_badge = 2131298768;

    public static final int sidebar_item_icon = 2131298769;

    public static final int sidebar_item_selected_bar = 2131298770;

    public static final int sidebar_item_selected_currency = 2131298771;

    public static final int sidebar_item_selected_lang = 2131298772;

    public static final int sidebar_item_title = 2131298773;

    public static final int sidebar_login_trace_salepage_list = 2131298774;

    public static final int sidebar_progress_bar = 2131298775;

    public static final int sidebar_recycler_view = 2131298776;

    public static final int sidebar_section_header_hottag = 2131298777;

    public static final int sidebar_section_header_hottag_container = 2131298778;

    public static final int sidebar_section_header_title = 2131298779;

    public static final int sidebar_section_line = 2131298780;

    public static final int sidebar_top_area_announce = 2131298781;

    public static final int sidebar_top_area_badge_container = 2131298782;

    public static final int sidebar_top_area_badge_fixed = 2131298783;

    public static final int sidebar_top_area_btn_bg = 2131298784;

    public static final int sidebar_top_area_coupon = 2131298785;

    public static final int sidebar_top_area_discount = 2131298786;

    public static final int sidebar_top_area_history = 2131298787;

    public static final int sidebar_top_area_item = 2131298788;

    public static final int sidebar_top_area_item_icon = 2131298789;

    public static final int sidebar_top_area_item_text = 2131298790;

    public static final int sidebar_top_area_staff_board = 2131298791;

    public static final int sin = 2131298792;

    public static final int skipped = 2131298794;

    public static final int sku_divider = 2131298795;

    public static final int sku_option_title = 2131298796;

    public static final int sku_options_chip_group = 2131298797;

    public static final int sku_regular_order_barrier = 2131298798;

    public static final int sku_regular_order_limit_title = 2131298799;

    public static final int sku_regular_order_period_times_alarm = 2131298800;

    public static final int sku_regular_order_times_edit_text = 2131298801;

    public static final int sku_regular_order_title = 2131298802;

    public static final int slide = 2131298803;

    public static final int slidingtab_tab = 2131298804;

    public static final int small = 2131298805;

    public static final int smallLabel = 2131298806;

    public static final int snackbar_action = 2131298807;

    public static final int snackbar_text = 2131298808;

    public static final int south = 2131298812;

    public static final int sp_banner_template_b3 = 2131298813;

    public static final int sp_template_txt_title = 2131298814;

    public static final int sp_theme_template_ad = 2131298815;

    public static final int spacer = 2131298819;

    public static final int special_effects_controller_view_tag = 2131298820;

    public static final int spline = 2131298821;

    public static final int split_action_bar = 2131298822;

    public static final int spread = 2131298823;

    public static final int spread_inside = 2131298824;

    public static final int spring = 2131298825;

    public static final int square = 2131298826;

    public static final int src_atop = 2131298827;

    public static final int src_in = 2131298828;

    public static final int src_over = 2131298829;

    public static final int srl_pull_to_refresh = 2131298830;

    public static final int staff_board_detail_info = 2131298831;

    public static final int staff_board_item_view = 2131298832;

    public static final int staff_board_layout = 2131298833;

    public static final int staff_board_product_card_brand_name = 2131298834;

    public static final int staff_board_product_card_product_name = 2131298835;

    public static final int staff_board_product_card_sku_info = 2131298836;

    public static final int staff_board_related_group = 2131298837;

    public static final int staff_board_related_title = 2131298838;

    public static final int staff_board_related_view = 2131298839;

    public static final int staff_board_single_item_list = 2131298840;

    public static final int staff_board_single_item_no_data = 2131298841;

    public static final int staff_board_single_item_title = 2131298842;

    public static final int staff_board_single_item_view = 2131298843;

    public static final int standard = 2131298844;

    /**
     * star_level_view1 to star_level_view5 are 2131298845 to 2131298849, so the field for star k
     * (1 to 5) is star_level_view1 + (k − 1); for k = 4 that is 2131298848, star_level_view4. k =
     * 6 would give 2131298850, the value of start.
     */
    public static final int star_level_view1 = 2131298845;

    public static final int star_level_view2 = 2131298846;

    public static final int star_level_view3 = 2131298847;

    public static final int star_level_view4 = 2131298848;

    public static final int star_level_view5 = 2131298849;

    public static final int start = 2131298850;

    public static final int startHorizontal = 2131298851;

    public static final int startVertical = 2131298852;

    public static final int staticLayout = 2131298853;

    public static final int staticPostLayout = 2131298854;

    public static final int status = 2131298855;

    public static final int status_bar_latest_event_content = 2131298856;

    public static final int stop = 2131298857;

    /**
     * Of the ten store_coupon_ticket_ fields (2131298858 to 2131298867), icon_img and type are
     * literal constants; the other eight are static-block blank finals.
     */
    public static final int store_coupon_ticket_disable_mask;
    static {
        store_coupon_ticket_disable_mask = 2131298858;
    };

    public static final int store_coupon_ticket_end_time;
    static {
        store_coupon_ticket_end_time = 2131298859;
    };

    public static final int store_coupon_ticket_icon_img = 2131298860;

    public static final int store_coupon_ticket_img;
    static {
        store_coupon_ticket_img = 2131298861;
    };

    public static final int store_coupon_ticket_qty;
    static {
        store_coupon_ticket_qty = 2131298862;
    };

    public static final int store_coupon_ticket_shop_name;
    static {
        store_coupon_ticket_shop_name = 2131298863;
    };

    public static final int store_coupon_ticket_status_mask;
    static {
        store_coupon_ticket_status_mask = 2131298864;
    };

    public static final int store_coupon_ticket_tag_text;
    static {
        store_coupon_ticket_tag_text = 2131298865;
    };

    public static final int store_coupon_ticket_title;
    static {
        store_coupon_ticket_title = 2131298866;
    };

    public static final int store_coupon_ticket_type = 2131298867;

    public static final int store_list = 2131298872;

    public static final int store_list_title = 2131298873;

    public static final int store_name = 2131298874;

    public static final int store_picker = 2131298875;

    public static final int store_tree_expandable_list = 2131298876;

    public static final int store_tree_title = 2131298877;

    public static final int stretch = 2131298878;

    public static final int stub_picture_description = 2131298880;

    public static final int sub_title_text = 2131298881;

    public static final int submenuarrow = 2131298882;

    public static final int submit_area = 2131298883;

    public static final int swipe_action_info = 2131298890;

    public static final int swipe_layout = 2131298891;

    public static final int switch_currency_radio_group = 2131298892;

    public static final int switch_lang_radio_group = 2131298893;

    public static final int switch_store_btn = 2131298894;

    /**
     * switcher_icon and switcher_text (2131298895 and 2131298896) are static-block fields, so
     * reading either triggers class initialisation on first use.
     */
    public static final int switcher_icon;
    static {
        switcher_icon = 2131298895;
    };

    public static final int switcher_text;
    static {
        switcher_text = 2131298896;
    };

    public static final int tabLayout = 2131298897;

    public static final int tabLayout_category = 2131298898;

    public static final int tabMode = 2131298899;

    public static final int tab_divider = 2131298900;

    /**
     * The fourteen tag_ fields hold 2131298902 to 2131298915 without a gap.
     * tag_category_awoo_tag_view sits inside this run at 2131298906.
     */
    public static final int tag_accessibility_actions = 2131298902;

    public static final int tag_accessibility_clickable_spans = 2131298903;

    public static final int tag_accessibility_heading = 2131298904;

    public static final int tag_accessibility_pane_title = 2131298905;

    public static final int tag_category_awoo_tag_view = 2131298906;

    public static final int tag_on_apply_window_listener = 2131298907;

    public static final int tag_on_receive_content_listener = 2131298908;

    public static final int tag_on_receive_content_mime_types = 2131298909;

    public static final int tag_screen_reader_focusable = 2131298910;

    public static final int tag_state_description = 2131298911;

    public static final int tag_transition_group = 2131298912;

    public static final int tag_unhandled_key_event_manager = 2131298913;

    public static final int tag_unhandled_key_listeners = 2131298914;

    public static final int tag_window_insets_animation_callback = 2131298915;

    public static final int tell_staff = 2131298916;

    public static final int terrain = 2131298920;

    public static final int test_checkbox_android_button_tint = 2131298922;

    public static final int test_checkbox_app_button_tint = 2131298923;

    public static final int text = 2131298924;

    public static final int text2 = 2131298925;

    public static final int textSpacerNoButtons = 2131298927;

    public static final int textSpacerNoTitle = 2131298928;

    public static final int textView = 2131298930;

    public static final int textView1 = 2131298931;

    public static final int textView2 = 2131298932;

    public static final int textViewDisplayName = 2131298933;

    public static final int textWatcher = 2131298934;

    public static final int text_content = 2131298935;

    public static final int text_icon = 2131298936;

    public static final int text_input_end_icon = 2131298937;

    public static final int text_input_start_icon = 2131298938;

    public static final int text_please_wait = 2131298940;

    public static final int text_preparing = 2131298941;

    public static final int text_sub_category_title = 2131298942;

    public static final int text_title = 2131298943;

    public static final int text_view = 2131298944;

    public static final int textinput_counter = 2131298945;

    public static final int textinput_error = 2131298946;

    public static final int textinput_helper_text = 2131298947;

    public static final int time = 2131298948;

    public static final int timer_background = 2131298949;

    /**
     * timer_below_tens_digit and timer_below_units_digit (2131298950 and 2131298951) are one
     * apart, as are timer_top_tens_digit and timer_top_units_digit (2131298955 and 2131298956).
     * The unprefixed timer_tens_digit (2131298953) and timer_units_digit (2131298958) are five
     * apart, with timer_time_unit, the top pair and timer_units_block between them.
     */
    public static final int timer_below_tens_digit = 2131298950;

    public static final int timer_below_units_digit = 2131298951;

    public static final int timer_tens_block = 2131298952;

    public static final int timer_tens_digit = 2131298953;

    public static final int timer_time_unit = 2131298954;

    public static final int timer_top_tens_digit = 2131298955;

    public static final int timer_top_units_digit = 2131298956;

    public static final int timer_units_block = 2131298957;

    public static final int timer_units_digit = 2131298958;

    public static final int title = 2131298959;

    public static final int titleDividerNoCustom = 2131298960;

    public static final int title_template = 2131298962;

    public static final int title_text = 2131298963;

    /**
     * toolbar (2131298965) is a static-block field, like activity_main_toolbar. product_toolbar
     * (2131298049) is a literal constant, so of the three only product_toolbar can be a case
     * label.
     */
    public static final int toolbar;
    static {
        toolbar = 2131298965;
    };

    public static final int top = 2131298966;

    public static final int topPanel = 2131298967;

    public static final int top_bar_view_item_badge = 2131298968;

    public static final int top_btn = 2131298969;

    public static final int top_divider = 2131298970;

    public static final int top_drag_wording = 2131298971;

    public static final int top_layout = 2131298976;

    /**
     * total_member_loyalty_point and total_member_loyalty_point_background (2131298977 and
     * 2131298978) are static-block fields, while total_member_loyalty_point_divider right after
     * them is a literal.
     */
    public static final int total_member_loyalty_point;
    static {
        total_member_loyalty_point = 2131298977;
    };

    public static final int total_member_loyalty_point_background;
    static {
        total_member_loyalty_point_background = 2131298978;
    };

    public static final int total_member_loyalty_point_divider = 2131298979;

    public static final int total_payment = 2131298980;

    public static final int total_payment_title = 2131298981;

    public static final int total_price = 2131298982;

    public static final int total_price_title = 2131298983;

    public static final int touch_detect_container = 2131298984;

    public static final int touch_detect_layout = 2131298985;

    public static final int touch_outside = 2131298986;

    /**
     * The fifteen trace_ fields from trace_addshoppingcart to trace_view_pager fill 2131298991 to
     * 2131299007 except 2131298989 and 2131298990, which lie below trace_addshoppingcart.
     */
    public static final int trace_addshoppingcart = 2131298991;

    public static final int trace_delete = 2131298992;

    public static final int trace_info_price = 2131298993;

    public static final int trace_info_suggest_price = 2131298994;

    public static final int trace_normal_item_pic = 2131298995;

    public static final int trace_normal_item_soldout = 2131298996;

    public static final int trace_pager_progress_bar = 2131298997;

    public static final int trace_recyclerview = 2131298998;

    public static final int trace_salepage_empty_view = 2131298999;

    public static final int trace_salepage_list_item = 2131299000;

    public static final int trace_salepage_progressbar = 2131299001;

    public static final int trace_salepage_swipe_background = 2131299002;

    public static final int trace_salepage_swipe_delete = 2131299003;

    public static final int trace_tab = 2131299004;

    public static final int trace_text_layout = 2131299005;

    public static final int trace_title = 2131299006;

    public static final int trace_view_pager = 2131299007;

    public static final int trades_order_reminder_divider = 2131299008;

    public static final int trades_order_reminder_expand_arrow_down = 2131299009;

    /**
     * trades_order_reminder_expand_process_1 and trades_order_reminder_expand_process_3 are
     * neighbours (2131299010 and 2131299011). No process_2 field exists, so counting up from
     * process_1 reaches process_3 first.
     */
    public static final int trades_order_reminder_expand_process_1 = 2131299010;

    public static final int trades_order_reminder_expand_process_3 = 2131299011;

    public static final int trades_order_reminder_expand_retail_store_flag = 2131299012;

    public static final int trades_order_reminder_expand_scooter = 2131299013;

    public static final int trades_order_reminder_expand_status_title = 2131299014;

    public static final int transition_current_scene = 2131299017;

    public static final int transition_layout_save = 2131299018;

    public static final int transition_position = 2131299019;

    public static final int transition_scene_layoutid_cache = 2131299020;

    public static final int transition_transform = 2131299021;

    public static final int triangle = 2131299022;

    public static final int triangle_down = 2131299023;

    public static final int tv_board_list_header = 2131299026;

    public static final int tv_cms_blog_content = 2131299027;

    public static final int tv_cms_blog_link = 2131299028;

    public static final int tv_cms_blog_tag = 2131299029;

    public static final int tv_cms_blog_text_content = 2131299030;

    public static final int tv_cms_blog_title = 2131299031;

    public static final int tv_product_activity_viewholder_event_name = 2131299032;

    public static final int tv_product_activity_viewholder_event_tag = 2131299033;

    public static final int tv_product_activity_viewholder_gift_soldout = 2131299034;

    public static final int tv_ixrorix_item_brand_name = 2131299048;

    public static final int tv_ixrorix_item_height = 2131299049;

    public static final int tv_ixrorix_item_staff_name = 2131299050;

    public static final int txt_hint = 2131299052;

    public static final int txt_subtitle = 2131299053;

    public static final int txt_title = 2131299054;

    public static final int txv_content = 2131299055;

    public static final int txv_error_sub_title = 2131299056;

    public static final int txv_error_title = 2131299057;

    public static final int txv_image = 2131299058;

    public static final int txv_member_level_question = 2131299059;

    public static final int txv_shpooingcart_hint = 2131299061;

    public static final int txv_store_hint = 2131299062;

    public static final int txv_sub_title = 2131299063;

    public static final int txv_title = 2131299064;

    public static final int txv_waring = 2131299065;

    public static final int unchecked = 2131299067;

    /**
     * unclaimed_coupon_text (2131299069) is the last field in the listing assigned in a static
     * block apart from warning below, and it follows the same rules as every other field of that
     * form.
     */
    public static final int unclaimed_coupon_text;
    static {
        unclaimed_coupon_text = 2131299069;
    };

    public static final int uniform = 2131299070;

    public static final int unknown = 2131299071;

    public static final int unlabeled = 2131299072;

    public static final int up = 2131299073;

    public static final int update_date = 2131299074;

    public static final int useLogo = 2131299075;

    public static final int vertical = 2131299076;

    public static final int vertical_only = 2131299077;

    /**
     * The vh_shop_home_ fields run from 2131299078 to 2131299089: hot-sale rank fields first, then
     * sp_rcmd and sp_theme_pd fields, each ordered by suffix name.
     */
    public static final int vh_shop_home_hot_sale_rank_img = 2131299078;

    public static final int vh_shop_home_hot_sale_rank_info_layout = 2131299079;

    public static final int vh_shop_home_hot_sale_rank_item_img = 2131299080;

    public static final int vh_shop_home_hot_sale_ranking = 2131299081;

    public static final int vh_shop_home_hot_sale_top_txt = 2131299082;

    public static final int vh_shop_home_sp_rcmd_fav_btn = 2131299083;

    public static final int vh_shop_home_sp_rcmd_pic = 2131299084;

    public static final int vh_shop_home_sp_rcmd_price = 2131299085;

    public static final int vh_shop_home_sp_rcmd_title = 2131299086;

    public static final int vh_shop_home_sp_theme_pd_img = 2131299087;

    public static final int vh_shop_home_sp_theme_pd_price = 2131299088;

    public static final int vh_shop_home_sp_theme_pd_title = 2131299089;

    public static final int view = 2131299090;

    public static final int viewPager = 2131299091;

    public static final int view_offset_helper = 2131299092;

    public static final int view_transition = 2131299096;

    public static final int view_tree_lifecycle_owner = 2131299097;

    public static final int view_tree_saved_state_registry_owner = 2131299098;

    public static final int view_tree_view_model_store_owner = 2131299099;

    /**
     * The viewholder_product_ fields span 2131299100 to 2131299142 without a gap. The two
     * viewholder_retial_store_ fields come right after, at 2131299143 and 2131299144.
     */
    public static final int viewholder_product_applicable_activity_gift_containter = 2131299100;

    public static final int viewholder_product_applicable_activity_gift_imageview = 2131299101;

    public static final int viewholder_product_applicable_activity_gift_soldout_text = 2131299102;

    public static final int viewholder_product_applicable_activity_header = 2131299103;

    public static final int viewholder_product_applicable_activity_tag_textview = 2131299104;

    public static final int viewholder_product_applicable_activity_title_textview = 2131299105;

    public static final int viewholder_product_blur_iv = 2131299106;

    public static final int viewholder_product_category_tree = 2131299107;

    public static final int viewholder_product_delivery_deliverylayout = 2131299108;

    public static final int viewholder_product_delivery_free_shipping_text_textview = 2131299109;

    public static final int viewholder_product_delivery_more_imageview = 2131299110;

    public static final int viewholder_product_delivery_shipping_title_textview = 2131299111;

    public static final int viewholder_product_dotted_textview = 2131299112;

    public static final int viewholder_product_hotsale_section_title_textview = 2131299113;

    public static final int viewholder_product_pager_FavoritePopBox = 2131299114;

    public static final int viewholder_product_pager_buyer_list_textview = 2131299115;

    public static final int viewholder_product_pager_exclude_cytero_detail_layout = 2131299116;

    public static final int viewholder_product_pager_exclude_cytero_detail_textview = 2131299117;

    public static final int viewholder_product_pager_exclude_cytero_layout = 2131299118;

    public static final int viewholder_product_pager_exclude_cytero_textview = 2131299119;

    public static final int viewholder_product_pager_headerview = 2131299120;

    public static final int viewholder_product_pager_indicator = 2131299121;

    public static final int viewholder_product_pager_layout = 2131299122;

    public static final int viewholder_product_pager_onsale_container = 2131299123;

    public static final int viewholder_product_pager_onsale_textview = 2131299124;

    public static final int viewholder_product_pager_pager = 2131299125;

    public static final int viewholder_product_pager_price_layout = 2131299126;

    public static final int viewholder_product_pager_purchase_extra_threshold_layout = 2131299127;

    public static final int viewholder_product_pager_purchase_extra_threshold_textview = 2131299128;

    public static final int viewholder_product_pager_shipping_info_textview = 2131299129;

    public static final int viewholder_product_pager_shipping_type_textview = 2131299130;

    public static final int viewholder_product_pager_tag_linearlayout = 2131299131;

    public static final int viewholder_product_pager_title_textview = 2131299132;

    public static final int viewholder_product_pager_youtube_button = 2131299133;

    public static final int viewholder_product_please_pull_up_textview = 2131299134;

    public static final int viewholder_product_points_pay_title = 2131299135;

    public static final int viewholder_product_points_pay_type = 2131299136;

    public static final int viewholder_product_sku_title_textview = 2131299137;

    public static final int viewholder_product_sold_amount_textview = 2131299138;

    public static final int viewholder_product_stock_textview = 2131299139;

    public static final int viewholder_product_webview = 2131299140;

    public static final int viewholder_product_youtube_icon_imageview = 2131299141;

    public static final int viewholder_product_youtube_thumbnail_imageview = 2131299142;

    public static final int viewholder_retial_store_delivery_now_position_not_avaliable = 2131299143;

    public static final int viewholder_retial_store_delivery_now_position_title = 2131299144;

    public static final int viewpager_category = 2131299145;

    public static final int virtual_product_direction_text_description = 2131299146;

    public static final int virtual_product_direction_text_more = 2131299147;

    public static final int visible = 2131299148;

    public static final int visible_removing_fragment_view_tag = 2131299149;

    /**
     * warning (2131299150) is a static-block field. webview_blur_iv after it is a literal at
     * 2131299152, two higher.
     */
    public static final int warning;
    static {
        warning = 2131299150;
    };

    public static final int webview_blur_iv = 2131299152;

    public static final int webview_html_content = 2131299153;

    public static final int webview_wv = 2131299154;

    /**
     * The six welcome_ fields from welcome_check_wifi to welcome_show_membercard are consecutive,
     * 2131299155 to 2131299160.
     */
    public static final int welcome_check_wifi = 2131299155;

    public static final int welcome_not_connect = 2131299156;

    public static final int welcome_progressbar = 2131299157;

    public static final int welcome_reconnect = 2131299158;

    public static final int welcome_root = 2131299159;

    public static final int welcome_show_membercard = 2131299160;

    public static final int west = 2131299161;

    public static final int wide = 2131299162;

    public static final int width = 2131299163;

    public static final int withText = 2131299164;

    public static final int wrap = 2131299165;

    public static final int wrap_content = 2131299166;

    public static final int wrap_content_constrained = 2131299167;

    public static final int wrapped_composition_tag = 2131299169;

    /**
     * x_left and x_right are 2131299170 and 2131299171, next to each other, unlike left
     * (2131297497) and right (2131298396).
     */
    public static final int x_left = 2131299170;

    public static final int x_right = 2131299171;

    public static final int year = 2131299172;

    /**
     * youtubeplayerview closes the class at 2131299173. From here to Integer.MAX_VALUE
     * (2147483647) there are only 16184474 values, and int addition past that limit wraps to a
     * negative number without any exception.
     */
    public static final int youtubeplayerview = 2131299173;
}
