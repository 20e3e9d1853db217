package resourceids;

/**
 * Drawable resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class DrawableRes {
    public static final int shipping_bg_radio_is_lowest = com.torlanix.R.drawable.shipping_bg_radio_is_lowest;
}
