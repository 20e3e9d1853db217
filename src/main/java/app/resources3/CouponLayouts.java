/*
 * Copies thirty-one layout ids out of com.torlanix.R.layout under the same names. Each field is
 * read once, when the class is initialized, and its name must match an R field exactly, so
 * renaming or deleting a layout breaks compilation here until this line is changed as well.
 */
package app.resources3;

/**
 * Layout resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class CouponLayouts {
    public static final int coupon_collect_dialog = com.torlanix.R.layout.coupon_collect_dialog;
    public static final int coupon_detail_exchange_store = com.torlanix.R.layout.coupon_detail_exchange_store;
    public static final int coupon_detail_layout = com.torlanix.R.layout.coupon_detail_layout;
    public static final int coupon_exchange_entry = com.torlanix.R.layout.coupon_exchange_entry;
    public static final int coupon_gift_exchange_way_dialog = com.torlanix.R.layout.coupon_gift_exchange_way_dialog;
    /**
     * coupon_history, coupon_history_view and the three coupon_history_item layouts are five
     * separate resources; each has its own id and none stands in for another.
     */
    public static final int coupon_history = com.torlanix.R.layout.coupon_history;
    public static final int coupon_history_item_footer_view = com.torlanix.R.layout.coupon_history_item_footer_view;
    public static final int coupon_history_item_history_view = com.torlanix.R.layout.coupon_history_item_history_view;
    public static final int coupon_history_item_line_view = com.torlanix.R.layout.coupon_history_item_line_view;
    public static final int coupon_history_view = com.torlanix.R.layout.coupon_history_view;
    public static final int coupon_intro_tab_layout = com.torlanix.R.layout.coupon_intro_tab_layout;
    /**
     * coupon_list, coupon_list_layout and fragment_coupon_list further down are three different
     * layouts, so pick by the exact name rather than by the shared coupon_list stem.
     */
    public static final int coupon_list = com.torlanix.R.layout.coupon_list;
    public static final int coupon_list_item_claim_all_coupon = com.torlanix.R.layout.coupon_list_item_claim_all_coupon;
    public static final int coupon_list_item_empty = com.torlanix.R.layout.coupon_list_item_empty;
    public static final int coupon_list_item_header = com.torlanix.R.layout.coupon_list_item_header;
    public static final int coupon_list_item_separator = com.torlanix.R.layout.coupon_list_item_separator;
    public static final int coupon_list_layout = com.torlanix.R.layout.coupon_list_layout;
    /**
     * The offline use barcode view, layout and view are three distinct resources.
     */
    public static final int coupon_offline_use_barcode_view = com.torlanix.R.layout.coupon_offline_use_barcode_view;
    public static final int coupon_offline_use_layout = com.torlanix.R.layout.coupon_offline_use_layout;
    public static final int coupon_offline_use_view = com.torlanix.R.layout.coupon_offline_use_view;
    public static final int coupon_point_exchange_empty = com.torlanix.R.layout.coupon_point_exchange_empty;
    public static final int coupon_product_category = com.torlanix.R.layout.coupon_product_category;
    public static final int coupon_product_coupon_view = com.torlanix.R.layout.coupon_product_coupon_view;
    /**
     * This is a layout id; DrawableIds in this package has a drawable with the same name, and
     * since aapt puts the resource type in the id, the two values differ and cannot be swapped.
     */
    public static final int coupon_product_empty = com.torlanix.R.layout.coupon_product_empty;
    public static final int coupon_ticket_layout = com.torlanix.R.layout.coupon_ticket_layout;
    public static final int detail_item = com.torlanix.R.layout.detail_item;
    public static final int fragment_coupon_list = com.torlanix.R.layout.fragment_coupon_list;
    public static final int large_picture_layout = com.torlanix.R.layout.large_picture_layout;
    public static final int my_coupon = com.torlanix.R.layout.my_coupon;
    public static final int my_coupon_more_layout = com.torlanix.R.layout.my_coupon_more_layout;
    public static final int shop_coupon_detail_fragment = com.torlanix.R.layout.shop_coupon_detail_fragment;
}
