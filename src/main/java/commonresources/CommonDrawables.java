package commonresources;

/**
 * Drawable resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class CommonDrawables {
    public static final int icon_info_outline = com.torlanix.R.drawable.icon_info_outline;
}
