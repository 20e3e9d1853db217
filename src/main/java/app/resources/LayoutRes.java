/*
 * Copies six layout ids out of com.torlanix.R.layout under the same names; none of these names
 * also appears in LayoutRes2 or LayoutIds.
 */
package app.resources;

/**
 * Layout resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class LayoutRes {
    public static final int shoppingcart_coupon_selector_item_coupon = com.torlanix.R.layout.shoppingcart_coupon_selector_item_coupon;
    public static final int shoppingcart_coupon_selector_item_title = com.torlanix.R.layout.shoppingcart_coupon_selector_item_title;
    public static final int shoppingcart_coupon_selector_promo_code = com.torlanix.R.layout.shoppingcart_coupon_selector_promo_code;
    public static final int shoppingcart_dropdown_dialog = com.torlanix.R.layout.shoppingcart_dropdown_dialog;
    /**
     * The list item and its _unselected variant are two separate resources with different ids, so
     * the caller chooses which of the two to inflate.
     */
    public static final int shoppingcart_dropdown_dialog_list_item = com.torlanix.R.layout.shoppingcart_dropdown_dialog_list_item;
    public static final int shoppingcart_dropdown_dialog_list_item_unselected = com.torlanix.R.layout.shoppingcart_dropdown_dialog_list_item_unselected;
}
