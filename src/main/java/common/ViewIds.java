package common;

/**
 * View id resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class ViewIds {
    public static final int hot_sale_item_ranking = com.torlanix.R.id.hot_sale_item_ranking;
    public static final int hot_sale_rank_img = com.torlanix.R.id.hot_sale_rank_img;
    public static final int product_card_comingsoon_label = com.torlanix.R.id.product_card_comingsoon_label;
    public static final int product_card_sold_out_text = com.torlanix.R.id.product_card_sold_out_text;
    public static final int product_card_soldout_cover = com.torlanix.R.id.product_card_soldout_cover;
}
