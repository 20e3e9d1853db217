package app.resources;

/**
 * Drawable resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class DrawableIds {
    public static final int icon_delivery_staging = com.torlanix.R.drawable.icon_delivery_staging;
    public static final int icon_delivery_zeropercent = com.torlanix.R.drawable.icon_delivery_zeropercent;
}
