package appres;

/**
 * String resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class StringIds {
    public static final int ga_category_gcm_msg = com.torlanix.R.string.ga_category_gcm_msg;
    public static final int ga_push_click = com.torlanix.R.string.ga_push_click;
    public static final int nextline = com.torlanix.R.string.nextline;
    public static final int ok = com.torlanix.R.string.ok;
    public static final int product_salepage_startwith_dot = com.torlanix.R.string.product_salepage_startwith_dot;
}
