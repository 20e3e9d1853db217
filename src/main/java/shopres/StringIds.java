package shopres;

/**
 * String resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class StringIds {
    public static final int shop_home_cytero_discount = com.torlanix.R.string.shop_home_cytero_discount;
}
