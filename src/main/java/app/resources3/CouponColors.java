package app.resources3;

/**
 * Colour resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class CouponColors {
    public static final int bg_coupon_detail = com.torlanix.R.color.bg_coupon_detail;
}
