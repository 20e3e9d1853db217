package resources;

/**
 * Drawable resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class DrawableIds {
    public static final int icon_coupon_tick = com.torlanix.R.drawable.icon_coupon_tick;
}
