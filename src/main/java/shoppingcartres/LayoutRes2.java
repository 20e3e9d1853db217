package shoppingcartres;

/**
 * Layout resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class LayoutRes2 {
    public static final int shoppingcart_gift_view_layout = com.torlanix.R.layout.shoppingcart_gift_view_layout;
    public static final int shoppingcart_maskview = com.torlanix.R.layout.shoppingcart_maskview;
    public static final int shoppingcart_reachqty_promoterule = com.torlanix.R.layout.shoppingcart_reachqty_promoterule;
    public static final int shoppingcart_reachqty_promoterule_rule_layout = com.torlanix.R.layout.shoppingcart_reachqty_promoterule_rule_layout;
}
