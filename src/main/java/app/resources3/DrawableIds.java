package app.resources3;

/**
 * Drawable resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class DrawableIds {
    public static final int coupon_common_button_bg = com.torlanix.R.drawable.coupon_common_button_bg;
    public static final int coupon_history_timepoint_gray = com.torlanix.R.drawable.coupon_history_timepoint_gray;
    public static final int coupon_invalid_btn_bg = com.torlanix.R.drawable.coupon_invalid_btn_bg;
    public static final int coupon_offline_use_barcode_switcher_divider = com.torlanix.R.drawable.coupon_offline_use_barcode_switcher_divider;
    public static final int coupon_product_empty = com.torlanix.R.drawable.coupon_product_empty;
    public static final int coupon_product_empty_invalid = com.torlanix.R.drawable.coupon_product_empty_invalid;
}
