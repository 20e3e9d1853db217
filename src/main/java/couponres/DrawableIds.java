package couponres;

/**
 * Drawable resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class DrawableIds {
    public static final int coupon_common_button_bg = com.torlanix.R.drawable.coupon_common_button_bg;
}
