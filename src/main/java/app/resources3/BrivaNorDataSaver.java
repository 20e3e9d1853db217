package app.resources3;

/**
 * Drawable resource ids of the coupon ticket, taken from the aapt-built R so they always match the resource table.
 */
public final class BrivaNorDataSaver {
    public static final int bg_coupon_offline_tag_invalid = com.torlanix.R.drawable.bg_coupon_offline_tag_invalid;
    public static final int coupon_invalid_btn_bg = com.torlanix.R.drawable.coupon_invalid_btn_bg;
    public static final int gift_icon = com.torlanix.R.drawable.gift_icon;
    public static final int ic_shipping_coupon = com.torlanix.R.drawable.ic_shipping_coupon;
    public static final int ic_star_shape_black = com.torlanix.R.drawable.ic_star_shape_black;
    public static final int icon_my_coupon = com.torlanix.R.drawable.icon_my_coupon;
}
