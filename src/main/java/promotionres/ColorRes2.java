package promotionres;

/**
 * Colour resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class ColorRes2 {
    public static final int cms_color_black = com.torlanix.R.color.cms_color_black;
    public static final int default_main_theme_color = com.torlanix.R.color.default_main_theme_color;
}
