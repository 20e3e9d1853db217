package res;

/**
 * Colour resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class ColorRes {
    public static final int category_tree_child_background = com.torlanix.R.color.category_tree_child_background;
    public static final int cms_color_black = com.torlanix.R.color.cms_color_black;
    public static final int cms_color_black_20 = com.torlanix.R.color.cms_color_black_20;
    public static final int cms_color_black_350 = com.torlanix.R.color.cms_color_black_350;
    public static final int cms_color_black_865 = com.torlanix.R.color.cms_color_black_865;
    public static final int cms_color_black_94 = com.torlanix.R.color.cms_color_black_94;
    public static final int cms_color_regularRed = com.torlanix.R.color.cms_color_regularRed;
}
