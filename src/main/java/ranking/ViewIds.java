package ranking;

/**
 * View id resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class ViewIds {
    public static final int hot_sale_empty_img = com.torlanix.R.id.hot_sale_empty_img;
    public static final int hot_sale_floating_toolbox = com.torlanix.R.id.hot_sale_floating_toolbox;
    public static final int hot_sale_ranking_recyclerview = com.torlanix.R.id.hot_sale_ranking_recyclerview;
}
