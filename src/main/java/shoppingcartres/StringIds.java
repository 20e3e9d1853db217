/*
 * Gives the cart code its string resource ids as int constants, each copied from the app's R class
 * under the same name.
 */
package shoppingcartres;

/**
 * String resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class StringIds {
    public static final int molpay_fail_error_message = com.torlanix.R.string.molpay_fail_error_message;
    /**
     * The name on the right must match the R field exactly, misspelling included, or this class
     * stops compiling.
     */
    public static final int select_coupon_caculate_description = com.torlanix.R.string.select_coupon_caculate_description;
    public static final int shoppingcart_circular_added = com.torlanix.R.string.shoppingcart_circular_added;
    public static final int shoppingcart_gift_selling_qty = com.torlanix.R.string.shoppingcart_gift_selling_qty;
    public static final int shoppingcart_gift_sold_out = com.torlanix.R.string.shoppingcart_gift_sold_out;
    public static final int shoppingcart_reachqty_rule_title = com.torlanix.R.string.shoppingcart_reachqty_rule_title;
}
