package app.resource;

/**
 * View id resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class PromotionViewIds {
    public static final int promote_engine_sale_page_recycler_view = com.torlanix.R.id.promote_engine_sale_page_recycler_view;
}
