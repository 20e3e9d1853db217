package cartresources;

/**
 * String resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class StringIds {
    public static final int shoppingcart_designate_promotion_number_hint = com.torlanix.R.string.shoppingcart_designate_promotion_number_hint;
}
