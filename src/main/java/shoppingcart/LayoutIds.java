package shoppingcart;

/**
 * Layout resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class LayoutIds {
    public static final int shoppingcart_buy_extra_sale_page = com.torlanix.R.layout.shoppingcart_buy_extra_sale_page;
}
