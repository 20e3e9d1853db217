package common;

/**
 * String resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class AppStrings {
    public static final int btn_coupon__qualification_denied = com.torlanix.R.string.btn_coupon__qualification_denied;
    public static final int btn_coupon_out_of_limit = com.torlanix.R.string.btn_coupon_out_of_limit;
    public static final int btn_coupon_used = com.torlanix.R.string.btn_coupon_used;
    public static final int location_wizard_coupon_remain_day = com.torlanix.R.string.location_wizard_coupon_remain_day;
    public static final int location_wizard_coupon_soon_use = com.torlanix.R.string.location_wizard_coupon_soon_use;
}
