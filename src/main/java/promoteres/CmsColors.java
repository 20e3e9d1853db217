package promoteres;

/**
 * Colour resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class CmsColors {
    public static final int cms_color_regularRed = com.torlanix.R.color.cms_color_regularRed;
}
