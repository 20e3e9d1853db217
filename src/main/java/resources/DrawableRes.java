package resources;

/**
 * Drawable resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class DrawableRes {
    public static final int bg_quick_checkout_order_info_popup = com.torlanix.R.drawable.bg_quick_checkout_order_info_popup;
    public static final int ic_cms_nodata = com.torlanix.R.drawable.ic_cms_nodata;
    public static final int shipping_bg_radio_is_lowest = com.torlanix.R.drawable.shipping_bg_radio_is_lowest;
}
