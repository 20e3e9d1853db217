package ranking;

/**
 * Dimension resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class DimenIds {
    public static final int shop_home_top_margin = com.torlanix.R.dimen.shop_home_top_margin;
}
