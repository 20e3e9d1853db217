package app.resources;

/**
 * String resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class ShoppingCartStrings {
    public static final int shoppingcart_go_home = com.torlanix.R.string.shoppingcart_go_home;
}
