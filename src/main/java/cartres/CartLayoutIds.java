package cartres;

/**
 * Layout resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class CartLayoutIds {
    public static final int shoppingcart_main_activity = com.torlanix.R.layout.shoppingcart_main_activity;
}
