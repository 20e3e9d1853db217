package appres;

/**
 * Colour resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class ColorRes {
    public static final int shoppingcart_gift_sold_out = com.torlanix.R.color.shoppingcart_gift_sold_out;
    public static final int shoppingcart_gift_title = com.torlanix.R.color.shoppingcart_gift_title;
}
