/*
 * Holds string resource ids for the coupon screens. Each constant copies its field from
 * com.torlanix.R.string, so the package can pass these ints wherever a string resource id is
 * expected, such as Context.getString. Because the values come from R, they follow any renumbering
 * when the resources are rebuilt.
 */
package couponres;

/**
 * String resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class StringIds {
    /**
     * Like every constant below, this is a static final int. It is read as a plain id and carries
     * no text itself.
     */
    public static final int coupon_exchange_points_wording = com.torlanix.R.string.coupon_exchange_points_wording;
    public static final int coupon_list_empty_title = com.torlanix.R.string.coupon_list_empty_title;
    public static final int coupon_list_item_status_invalidate = com.torlanix.R.string.coupon_list_item_status_invalidate;
    public static final int coupon_list_item_status_out_of_stock = com.torlanix.R.string.coupon_list_item_status_out_of_stock;
    public static final int coupon_rule_member_level_hint = com.torlanix.R.string.coupon_rule_member_level_hint;
    public static final int coupon_tag_offline = com.torlanix.R.string.coupon_tag_offline;
    public static final int coupon_tag_offline_and_online = com.torlanix.R.string.coupon_tag_offline_and_online;
    /**
     * The string is resolved only when a Context looks up this id, so the text follows the
     * device's locale.
     */
    public static final int coupon_take_login_dialog_message = com.torlanix.R.string.coupon_take_login_dialog_message;
    public static final int cytero_get_fail_title = com.torlanix.R.string.cytero_get_fail_title;
    public static final int detail_action_collect = com.torlanix.R.string.detail_action_collect;
    public static final int detail_item_title_notice = com.torlanix.R.string.detail_item_title_notice;
    public static final int detail_notice_direct_gift_coupon = com.torlanix.R.string.detail_notice_direct_gift_coupon;
    public static final int dialog_btn_no = com.torlanix.R.string.dialog_btn_no;
    public static final int dialog_btn_yes = com.torlanix.R.string.dialog_btn_yes;
    public static final int empty_string_please_wait = com.torlanix.R.string.empty_string_please_wait;
    public static final int over_coupon_end_time = com.torlanix.R.string.over_coupon_end_time;
}
