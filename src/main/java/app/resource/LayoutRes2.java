package app.resource;

/**
 * Layout resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class LayoutRes2 {
    public static final int promote_activity = com.torlanix.R.layout.promote_activity;
    public static final int promote_detail_fragment_layout = com.torlanix.R.layout.promote_detail_fragment_layout;
    public static final int promoteinfo_activity_layout = com.torlanix.R.layout.promoteinfo_activity_layout;
    public static final int promotion_engine_basket_item_layout = com.torlanix.R.layout.promotion_engine_basket_item_layout;
    public static final int promotion_engine_salepage_fragment = com.torlanix.R.layout.promotion_engine_salepage_fragment;
}
