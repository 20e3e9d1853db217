/*
 * Re-exports selected string resource ids as public static final int fields, each copied from the
 * same-named field of com.torlanix.R. Callers can use app.res2 instead of referring to R directly,
 * and the final class holds nothing but these ids.
 */
package app.res2;

/**
 * String resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class StringRes2 {
    /**
     * Each field keeps its R field's exact name, so renaming or removing that resource makes this
     * line fail to compile until it is updated here too.
     */
    public static final int actionbar_title_cart = com.torlanix.R.string.actionbar_title_cart;
    public static final int content_des_sale_page_product = com.torlanix.R.string.content_des_sale_page_product;
    public static final int dialog_i_know = com.torlanix.R.string.dialog_i_know;
    public static final int fa_back_in_stock_alert = com.torlanix.R.string.fa_back_in_stock_alert;
    public static final int fa_back_in_stock_alert_button_default_wording = com.torlanix.R.string.fa_back_in_stock_alert_button_default_wording;
    public static final int fa_custom_page = com.torlanix.R.string.fa_custom_page;
    public static final int fa_share_button = com.torlanix.R.string.fa_share_button;
    public static final int format_error = com.torlanix.R.string.format_error;
    /**
     * These values are resource ids, not text, so callers still resolve them through Android
     * resources, for example with getString.
     */
    public static final int ga_action_share = com.torlanix.R.string.ga_action_share;
    public static final int ga_category_share_cytero = com.torlanix.R.string.ga_category_share_cytero;
    public static final int membercard_card_pick_city_first = com.torlanix.R.string.membercard_card_pick_city_first;
    public static final int product_plus_ga_screen_deliver = com.torlanix.R.string.product_plus_ga_screen_deliver;
    public static final int product_sku_regular_order_delivery_times_alarm = com.torlanix.R.string.product_sku_regular_order_delivery_times_alarm;
    public static final int required_input = com.torlanix.R.string.required_input;
    public static final int retry_message = com.torlanix.R.string.retry_message;
    public static final int share_cytero_desc = com.torlanix.R.string.share_cytero_desc;
    public static final int share_cytero_firstdownload_desc = com.torlanix.R.string.share_cytero_firstdownload_desc;
    /**
     * Adding an entry needs both a string in the resource table, so that aapt emits it in R, and a
     * matching field here.
     */
    public static final int subscribe_back_in_stock_alert = com.torlanix.R.string.subscribe_back_in_stock_alert;
}
