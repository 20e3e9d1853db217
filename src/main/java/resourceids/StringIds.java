/*
 * Seven int constants for shopping-cart texts, each set from the R.string field of the same name.
 * They cover shipping, pickup and store entries.
 */
package resourceids;

/**
 * String resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class StringIds {
    public static final int shopping_cart_shipping_radio_shipping_coupon_tag = com.torlanix.R.string.shopping_cart_shipping_radio_shipping_coupon_tag;
    public static final int shoppingcart_can_book_pickup_date = com.torlanix.R.string.shoppingcart_can_book_pickup_date;
    public static final int shoppingcart_delivery_retail_store_pickup_store_name = com.torlanix.R.string.shoppingcart_delivery_retail_store_pickup_store_name;
    public static final int shoppingcart_free_shipping_fee = com.torlanix.R.string.shoppingcart_free_shipping_fee;
    public static final int shoppingcart_shipping_oversea = com.torlanix.R.string.shoppingcart_shipping_oversea;
    public static final int shoppingcart_store_list = com.torlanix.R.string.shoppingcart_store_list;
    /**
     * Only the id is held here. The text, and any per-locale variant of it, is looked up from
     * resources when the id is used.
     */
    public static final int shoppingcart_text_with_parentheses = com.torlanix.R.string.shoppingcart_text_with_parentheses;
}
