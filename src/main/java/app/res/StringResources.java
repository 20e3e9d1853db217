/*
 * Gives string resource ids under the names of the com.torlanix.R.string fields they copy, and
 * holds only final static ints with no methods. A value is an id, not text: the text is read with
 * Context.getString(id) or Resources.getString(id), which returns the string for the current
 * locale. A string that takes format arguments is filled through getString(id, args). Every field
 * name matches its R field.
 */
package app.res;

/**
 * String resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class StringResources {
    /**
     * brackets is read with getString like the others; its text lives in the resource table, not
     * in this class.
     */
    public static final int brackets = com.torlanix.R.string.brackets;
    public static final int blur_notify_dialog_cancel_button = com.torlanix.R.string.blur_notify_dialog_cancel_button;
    public static final int blur_notify_dialog_login_button = com.torlanix.R.string.blur_notify_dialog_login_button;
    public static final int cancel = com.torlanix.R.string.cancel;
    public static final int channel_name = com.torlanix.R.string.channel_name;
    public static final int coupon_offline_dialog_cancel = com.torlanix.R.string.coupon_offline_dialog_cancel;
    public static final int coupon_offline_dialog_ok = com.torlanix.R.string.coupon_offline_dialog_ok;
    public static final int coupon_offline_dialog_unrecover_msg = com.torlanix.R.string.coupon_offline_dialog_unrecover_msg;
    public static final int data_error = com.torlanix.R.string.data_error;
    /**
     * The three date_format_ entries are ids like the rest. Code that needs their text must read
     * it with getString before use, since the int itself is only the id.
     */
    public static final int date_format_yyyy_mm_dd = com.torlanix.R.string.date_format_yyyy_mm_dd;
    public static final int date_format_yyyy_mm_dd_1 = com.torlanix.R.string.date_format_yyyy_mm_dd_1;
    public static final int date_format_yyyy_mm_dd_hh_mm_ss = com.torlanix.R.string.date_format_yyyy_mm_dd_hh_mm_ss;
    public static final int dialog_error_title = com.torlanix.R.string.dialog_error_title;
    public static final int dialog_i_know = com.torlanix.R.string.dialog_i_know;
    public static final int dynamic_link_domain = com.torlanix.R.string.dynamic_link_domain;
    public static final int emarsys_channel_name = com.torlanix.R.string.emarsys_channel_name;
    public static final int ga_cytero_detail = com.torlanix.R.string.ga_cytero_detail;
    public static final int ga_data_action_favorite_add_trace = com.torlanix.R.string.ga_data_action_favorite_add_trace;
    public static final int ga_data_action_favorite_remove_trace = com.torlanix.R.string.ga_data_action_favorite_remove_trace;
    /**
     * git_version is a string resource too, so its value is whatever the built resource table
     * holds, read with getString.
     */
    public static final int git_version = com.torlanix.R.string.git_version;
    public static final int hibernation_reminder_message = com.torlanix.R.string.hibernation_reminder_message;
    /**
     * The icon_ entries are string resources, not drawables, so they are read as text with
     * getString, not with a drawable lookup.
     */
    public static final int icon_checkbox_selected = com.torlanix.R.string.icon_checkbox_selected;
    public static final int icon_checkbox_unselected = com.torlanix.R.string.icon_checkbox_unselected;
    public static final int icon_common_close = com.torlanix.R.string.icon_common_close;
    public static final int icon_common_fav = com.torlanix.R.string.icon_common_fav;
    public static final int icon_common_fav_active = com.torlanix.R.string.icon_common_fav_active;
    public static final int icon_drop_down_menu = com.torlanix.R.string.icon_drop_down_menu;
    public static final int icon_reload = com.torlanix.R.string.icon_reload;
    public static final int icon_share = com.torlanix.R.string.icon_share;
    public static final int in_app_update_downloaded = com.torlanix.R.string.in_app_update_downloaded;
    public static final int low_memory = com.torlanix.R.string.low_memory;
    public static final int move_to_fav_and_delete_item_dialog_title = com.torlanix.R.string.move_to_fav_and_delete_item_dialog_title;
    public static final int network_error = com.torlanix.R.string.network_error;
    public static final int no_dialing_function_message = com.torlanix.R.string.no_dialing_function_message;
    public static final int ok = com.torlanix.R.string.ok;
    /**
     * routingCouponHistoryFragment and routingCouponPointExchangeListActivity keep the camel-case
     * names of their R fields. Like every entry here, they are string ids read with getString.
     */
    public static final int routingCouponHistoryFragment = com.torlanix.R.string.routingCouponHistoryFragment;
    public static final int routingCouponPointExchangeListActivity = com.torlanix.R.string.routingCouponPointExchangeListActivity;
    public static final int salepage_sold_out_back_in_stock_alert = com.torlanix.R.string.salepage_sold_out_back_in_stock_alert;
    public static final int salepage_sold_out_no_restock = com.torlanix.R.string.salepage_sold_out_no_restock;
    public static final int salepage_sold_out_out_of_stock = com.torlanix.R.string.salepage_sold_out_out_of_stock;
    public static final int salepage_sold_out_restock = com.torlanix.R.string.salepage_sold_out_restock;
    /**
     * The scheme_ entries are string ids as well; the text each one holds is read at run time with
     * getString.
     */
    public static final int scheme_infomodule_list = com.torlanix.R.string.scheme_infomodule_list;
    public static final int scheme_large_picture = com.torlanix.R.string.scheme_large_picture;
    public static final int scheme_promotion_list = com.torlanix.R.string.scheme_promotion_list;
    public static final int shopping_cart_navi_to_home = com.torlanix.R.string.shopping_cart_navi_to_home;
    public static final int toast_favorite_add_success = com.torlanix.R.string.toast_favorite_add_success;
    public static final int toast_favorite_cancel = com.torlanix.R.string.toast_favorite_cancel;
}
