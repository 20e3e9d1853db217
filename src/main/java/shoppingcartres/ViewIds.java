/*
 * Exposes, as int constants copied from the app's R class, the ids of views named for the cart's
 * gift, sold-out, customization and reach-quantity promotion rule parts.
 */
package shoppingcartres;

/**
 * View id resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class ViewIds {
    /**
     * These are only ids; a caller still needs findViewById on an inflated layout to get a view.
     */
    public static final int customization_layout = com.torlanix.R.id.customization_layout;
    public static final int item_customization_text = com.torlanix.R.id.item_customization_text;
    public static final int item_gift_title = com.torlanix.R.id.item_gift_title;
    public static final int item_image = com.torlanix.R.id.item_image;
    public static final int item_sold_out_text = com.torlanix.R.id.item_sold_out_text;
    public static final int shopping_cart_gift_text = com.torlanix.R.id.shopping_cart_gift_text;
    /**
     * These five share the prefix of the reach-quantity rule layouts in LayoutRes2.
     */
    public static final int shoppingcart_reachqty_promoterule_date = com.torlanix.R.id.shoppingcart_reachqty_promoterule_date;
    public static final int shoppingcart_reachqty_promoterule_description = com.torlanix.R.id.shoppingcart_reachqty_promoterule_description;
    public static final int shoppingcart_reachqty_promoterule_detail = com.torlanix.R.id.shoppingcart_reachqty_promoterule_detail;
    public static final int shoppingcart_reachqty_promoterule_rule = com.torlanix.R.id.shoppingcart_reachqty_promoterule_rule;
    public static final int shoppingcart_reachqty_promoterule_title = com.torlanix.R.id.shoppingcart_reachqty_promoterule_title;
    public static final int sold_out_layout = com.torlanix.R.id.sold_out_layout;
}
