/*
 * Gives view ids under the names of the com.torlanix.R.id fields they copy, sorted by name, with
 * no methods. Each id goes to findViewById on a view inflated from a layout that declares the id.
 * In any other tree the lookup returns null, so a holder must search the view that its own layout
 * built.
 */
package app.res2;

/**
 * View id resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class IdRes2 {
    public static final int bottom_divider = com.torlanix.R.id.bottom_divider;
    public static final int category_text = com.torlanix.R.id.category_text;
    /**
     * The five cms_item_view_carousel ids are separate: the bare one and the four with suffixes
     * each name a different view.
     */
    public static final int cms_item_view_carousel = com.torlanix.R.id.cms_item_view_carousel;
    public static final int cms_item_view_carousel_img_left = com.torlanix.R.id.cms_item_view_carousel_img_left;
    public static final int cms_item_view_carousel_img_right = com.torlanix.R.id.cms_item_view_carousel_img_right;
    public static final int cms_item_view_carousel_indicator = com.torlanix.R.id.cms_item_view_carousel_indicator;
    public static final int cms_item_view_carousel_view = com.torlanix.R.id.cms_item_view_carousel_view;
    /**
     * sidebar_category_empty_title shares its first words with the layout id
     * sidebar_category_empty in LayoutIds. The two come from R.id and R.layout, which are
     * different resource types, so they are different values.
     */
    public static final int sidebar_category_empty_title = com.torlanix.R.id.sidebar_category_empty_title;
    public static final int sidebar_frequently_used_item = com.torlanix.R.id.sidebar_frequently_used_item;
    public static final int sidebar_item_arrow = com.torlanix.R.id.sidebar_item_arrow;
    public static final int sidebar_item_badge = com.torlanix.R.id.sidebar_item_badge;
    public static final int sidebar_item_icon = com.torlanix.R.id.sidebar_item_icon;
    public static final int sidebar_item_selected_bar = com.torlanix.R.id.sidebar_item_selected_bar;
    public static final int sidebar_item_selected_currency = com.torlanix.R.id.sidebar_item_selected_currency;
    public static final int sidebar_item_selected_lang = com.torlanix.R.id.sidebar_item_selected_lang;
    public static final int sidebar_item_title = com.torlanix.R.id.sidebar_item_title;
    public static final int sidebar_section_header_title = com.torlanix.R.id.sidebar_section_header_title;
    public static final int top_divider = com.torlanix.R.id.top_divider;
}
