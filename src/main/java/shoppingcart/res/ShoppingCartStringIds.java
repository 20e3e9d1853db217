package shoppingcart.res;

/**
 * String resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class ShoppingCartStringIds {
    public static final int shopping_cart_pay_use_ntd_detail = com.torlanix.R.string.shopping_cart_pay_use_ntd_detail;
    public static final int shoppingcart_regular_order_select_delivery_count = com.torlanix.R.string.shoppingcart_regular_order_select_delivery_count;
}
