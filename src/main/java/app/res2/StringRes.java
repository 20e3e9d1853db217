/*
 * Gives string resource ids under the names of the com.torlanix.R.string fields they copy, sorted
 * by name, with no methods. Text is read with Context.getString(id), which resolves it for the
 * current locale.
 */
package app.res2;

/**
 * String resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class StringRes {
    public static final int add_cart_success = com.torlanix.R.string.add_cart_success;
    public static final int btn_label_soldout = com.torlanix.R.string.btn_label_soldout;
    public static final int ga_addshoppingcart_label = com.torlanix.R.string.ga_addshoppingcart_label;
    public static final int ga_addshoppingcart_nosku_action = com.torlanix.R.string.ga_addshoppingcart_nosku_action;
    public static final int ga_category_shoppingcart = com.torlanix.R.string.ga_category_shoppingcart;
    /**
     * icon_cart is a string resource, read as text with getString like the rest.
     */
    public static final int icon_cart = com.torlanix.R.string.icon_cart;
    public static final int salepage_not_available = com.torlanix.R.string.salepage_not_available;
    public static final int salepage_not_start = com.torlanix.R.string.salepage_not_start;
    public static final int share_to_buy_dialog_title = com.torlanix.R.string.share_to_buy_dialog_title;
}
