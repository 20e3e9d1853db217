package app.res3;

/**
 * String resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class HotSaleStringIds {
    public static final int ga_data_category_favorite_hot_sale = com.torlanix.R.string.ga_data_category_favorite_hot_sale;
}
