package ranking;

/**
 * Layout resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class LayoutRes3 {
    public static final int hotsale_ranking_period_layout = com.torlanix.R.layout.hotsale_ranking_period_layout;
}
