/*
 * Eleven int constants for pay-ready, coupon, date-format, cart and network texts, each set from
 * the R.string field of the same name.
 */
package resources;

/**
 * String resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class StringIds {
    /**
     * These two ids keep the mixed case of their R.string entries. pay_ready_back_press_msg is a
     * separate entry.
     */
    public static final int PayReady_backToHome = com.torlanix.R.string.PayReady_backToHome;
    public static final int PayReady_msg = com.torlanix.R.string.PayReady_msg;
    public static final int alert_system_busy = com.torlanix.R.string.alert_system_busy;
    public static final int coupon_offline_use_barcode_display = com.torlanix.R.string.coupon_offline_use_barcode_display;
    public static final int coupon_tag_offline = com.torlanix.R.string.coupon_tag_offline;
    /**
     * This holds the id of a date pattern string, not the pattern itself. The pattern is read from
     * resources when it is used, so a locale may supply its own.
     */
    public static final int date_format_yyyy_mm_dd_hh_mm_ss = com.torlanix.R.string.date_format_yyyy_mm_dd_hh_mm_ss;
    public static final int detail_action_use_at_store = com.torlanix.R.string.detail_action_use_at_store;
    public static final int fa_payment_shipment = com.torlanix.R.string.fa_payment_shipment;
    public static final int pay_ready_back_press_msg = com.torlanix.R.string.pay_ready_back_press_msg;
    public static final int send_to_cart_fail = com.torlanix.R.string.send_to_cart_fail;
    public static final int setting_network_disable_msg = com.torlanix.R.string.setting_network_disable_msg;
}
