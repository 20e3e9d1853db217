package cartstrings;

/**
 * String resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class CartStrings {
    public static final int PayReady_backToHome = com.torlanix.R.string.PayReady_backToHome;
    public static final int PayReady_msg = com.torlanix.R.string.PayReady_msg;
    public static final int shoppingcart_google_pay_not_available = com.torlanix.R.string.shoppingcart_google_pay_not_available;
    public static final int shoppingcart_google_pay_not_available_negative_title = com.torlanix.R.string.shoppingcart_google_pay_not_available_negative_title;
    public static final int shoppingcart_google_pay_not_available_positive_title = com.torlanix.R.string.shoppingcart_google_pay_not_available_positive_title;
}
