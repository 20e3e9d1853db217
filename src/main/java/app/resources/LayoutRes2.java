/*
 * Copies thirty-four layout ids out of com.torlanix.R.layout under the same names. The fields are
 * sorted by name in character order, with the underscore before letters, so shopping_cart_ names
 * come before shoppingcart_ names; keeping that order makes a duplicate or missing entry easy to
 * spot. Each value is fixed once the class is initialized and can be handed to
 * LayoutInflater.inflate or setContentView.
 */
package app.resources;

/**
 * Layout resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class LayoutRes2 {
    public static final int bubble_hint_top = com.torlanix.R.layout.bubble_hint_top;
    public static final int check_salepage_summary = com.torlanix.R.layout.check_salepage_summary;
    /**
     * checkout_radio_layout, checkoutanddelivery_radio_tag_layout and shipping_radio_layout are
     * three distinct layouts, so changing one leaves the other two as they are.
     */
    public static final int checkout_radio_layout = com.torlanix.R.layout.checkout_radio_layout;
    public static final int checkoutanddelivery_radio_tag_layout = com.torlanix.R.layout.checkoutanddelivery_radio_tag_layout;
    public static final int salepage_shipping_hint = com.torlanix.R.layout.salepage_shipping_hint;
    public static final int shipping_radio_layout = com.torlanix.R.layout.shipping_radio_layout;
    /**
     * Spelled with an underscore in shopping_cart, while shoppingcart_preview_fragment further
     * down has none; each name must match its R field exactly or the class does not compile.
     */
    public static final int shopping_cart_preview_product = com.torlanix.R.layout.shopping_cart_preview_product;
    public static final int shopping_cart_preview_type_container = com.torlanix.R.layout.shopping_cart_preview_type_container;
    public static final int shoppingcart_activities_view_layout = com.torlanix.R.layout.shoppingcart_activities_view_layout;
    public static final int shoppingcart_buy_extra = com.torlanix.R.layout.shoppingcart_buy_extra;
    /**
     * The coupon block and its _usage variant are separate resources with different ids.
     */
    public static final int shoppingcart_coupon_block = com.torlanix.R.layout.shoppingcart_coupon_block;
    public static final int shoppingcart_coupon_block_usage = com.torlanix.R.layout.shoppingcart_coupon_block_usage;
    public static final int shoppingcart_delivery_temperature_item = com.torlanix.R.layout.shoppingcart_delivery_temperature_item;
    public static final int shoppingcart_designate_promotion_item_layout = com.torlanix.R.layout.shoppingcart_designate_promotion_item_layout;
    public static final int shoppingcart_designate_promotion_layout = com.torlanix.R.layout.shoppingcart_designate_promotion_layout;
    /**
     * The list item and list view layouts of the oversea shipping list are distinct ids; one does
     * not stand in for the other.
     */
    public static final int shoppingcart_oversea_shipping_list_item = com.torlanix.R.layout.shoppingcart_oversea_shipping_list_item;
    public static final int shoppingcart_oversea_shipping_list_view = com.torlanix.R.layout.shoppingcart_oversea_shipping_list_view;
    public static final int shoppingcart_preview_fragment = com.torlanix.R.layout.shoppingcart_preview_fragment;
    public static final int shoppingcart_promotion = com.torlanix.R.layout.shoppingcart_promotion;
    public static final int shoppingcart_promotion_layout_title = com.torlanix.R.layout.shoppingcart_promotion_layout_title;
    /**
     * shoppingcart_reachqty and its head item are separate layouts, as are the reward promotion
     * header and its layout further down.
     */
    public static final int shoppingcart_reachqty = com.torlanix.R.layout.shoppingcart_reachqty;
    public static final int shoppingcart_reachqty_head_item = com.torlanix.R.layout.shoppingcart_reachqty_head_item;
    public static final int shoppingcart_regular_purchase_layout = com.torlanix.R.layout.shoppingcart_regular_purchase_layout;
    public static final int shoppingcart_retail_store_selector = com.torlanix.R.layout.shoppingcart_retail_store_selector;
    public static final int shoppingcart_reward_promotion_header_layout = com.torlanix.R.layout.shoppingcart_reward_promotion_header_layout;
    public static final int shoppingcart_reward_promotion_layout = com.torlanix.R.layout.shoppingcart_reward_promotion_layout;
    public static final int shoppingcart_saleitem_coupon_exclusion_item = com.torlanix.R.layout.shoppingcart_saleitem_coupon_exclusion_item;
    public static final int shoppingcart_saleitem_view_layout = com.torlanix.R.layout.shoppingcart_saleitem_view_layout;
    /**
     * The gift coupon item has a _layout and a _view resource, each with its own id.
     */
    public static final int shoppingcart_salepage_giftcouponitem_layout = com.torlanix.R.layout.shoppingcart_salepage_giftcouponitem_layout;
    public static final int shoppingcart_salepage_giftcouponitem_view = com.torlanix.R.layout.shoppingcart_salepage_giftcouponitem_view;
    public static final int shoppingcart_salepage_view = com.torlanix.R.layout.shoppingcart_salepage_view;
    public static final int shoppingcart_storelist = com.torlanix.R.layout.shoppingcart_storelist;
    public static final int shoppingcart_temperature_layout = com.torlanix.R.layout.shoppingcart_temperature_layout;
    public static final int storelist_store_info = com.torlanix.R.layout.storelist_store_info;
}
