package resourceids;

/**
 * Colour resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class ColorRes {
    public static final int cms_color_black = com.torlanix.R.color.cms_color_black;
    public static final int cms_color_black_20 = com.torlanix.R.color.cms_color_black_20;
    public static final int cms_color_black_735 = com.torlanix.R.color.cms_color_black_735;
    public static final int cms_color_black_94 = com.torlanix.R.color.cms_color_black_94;
    public static final int cms_color_regularBlue = com.torlanix.R.color.cms_color_regularBlue;
    public static final int cms_color_regularRed = com.torlanix.R.color.cms_color_regularRed;
    public static final int cms_color_regularYellow = com.torlanix.R.color.cms_color_regularYellow;
}
