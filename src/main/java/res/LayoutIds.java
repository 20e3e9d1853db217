/*
 * Eight int constants, each set from the R.layout field of the same name, for bar icons, a search
 * bar, a shop logo, a shop header and a product row layout.
 */
package res;

/**
 * Layout resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class LayoutIds {
    public static final int custom_ui_bottom_bar_icon = com.torlanix.R.layout.custom_ui_bottom_bar_icon;
    public static final int custom_ui_search_bar_view = com.torlanix.R.layout.custom_ui_search_bar_view;
    public static final int custom_ui_shop_logo_view = com.torlanix.R.layout.custom_ui_shop_logo_view;
    public static final int custom_ui_side_bar_icon = com.torlanix.R.layout.custom_ui_side_bar_icon;
    public static final int custom_ui_top_bar_icon = com.torlanix.R.layout.custom_ui_top_bar_icon;
    public static final int custom_ui_top_bar_image = com.torlanix.R.layout.custom_ui_top_bar_image;
    public static final int shopheader_layout = com.torlanix.R.layout.shopheader_layout;
    /**
     * The field keeps the spelling of its R.layout entry. Renaming the layout file changes that R
     * field, and this line then stops compiling.
     */
    public static final int viewholer_product_activity = com.torlanix.R.layout.viewholer_product_activity;
}
