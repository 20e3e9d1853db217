package cartres;

/**
 * View id resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class CartViewIds {
    public static final int activity_main_toolbar = com.torlanix.R.id.activity_main_toolbar;
    public static final int shoppingcart_content_frame = com.torlanix.R.id.shoppingcart_content_frame;
    public static final int shoppingcart_progressbar = com.torlanix.R.id.shoppingcart_progressbar;
}
