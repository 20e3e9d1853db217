/*
 * Copies eight colour ids out of com.torlanix.R.color under the same names; five of them carry the
 * same values as the like-named fields of app.resources.ColorRes, because both classes read the
 * same R fields.
 */
package app.resources3;

/**
 * Colour resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class ColorIds {
    /**
     * Same id as CouponColors.bg_coupon_detail.
     */
    public static final int bg_coupon_detail = com.torlanix.R.color.bg_coupon_detail;
    public static final int black = com.torlanix.R.color.black;
    public static final int cms_color_black = com.torlanix.R.color.cms_color_black;
    public static final int cms_color_black_20 = com.torlanix.R.color.cms_color_black_20;
    public static final int cms_color_black_40 = com.torlanix.R.color.cms_color_black_40;
    public static final int cms_color_regularBlue = com.torlanix.R.color.cms_color_regularBlue;
    public static final int cms_color_regularRed = com.torlanix.R.color.cms_color_regularRed;
    public static final int cms_color_white = com.torlanix.R.color.cms_color_white;
}
