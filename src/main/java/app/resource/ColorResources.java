package app.resource;

/**
 * Colour resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class ColorResources {
    public static final int black = com.torlanix.R.color.black;
    public static final int cms_color_regularBlue = com.torlanix.R.color.cms_color_regularBlue;
}
