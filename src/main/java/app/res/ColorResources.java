/*
 * Gives colour resource ids under a fixed set of names. Each static field copies the
 * com.torlanix.R.color field with the same name, so callers can write ColorResources.x in place of
 * the R reference. The class has no methods and no instance state, and every field is final, so no
 * value changes once set. Fields are sorted by name, and every field keeps the exact name of the R
 * field it copies.
 */
package app.res;

/**
 * Colour resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class ColorResources {
    /**
     * The value is an id, not a colour. It goes to a lookup such as
     * ContextCompat.getColor(context, id), which returns the colour resolved for that context's
     * configuration, so one id can give different colours under different configurations.
     */
    public static final int bg_body = com.torlanix.R.color.bg_body;
    public static final int bg_buythenget_badge = com.torlanix.R.color.bg_buythenget_badge;
    public static final int bg_common_header = com.torlanix.R.color.bg_common_header;
    /**
     * bg_common_pullrefresh, bg_item_navi, bg_shophome_promotion, cms_color_black,
     * cms_color_black_865, cms_color_regularBlue, cms_color_regularRed, cms_color_white, the three
     * default_ theme colours and font_price are also declared in app.res2.ColorRes. Each pair
     * copies the same R field, so either class gives the same id.
     */
    public static final int bg_common_pullrefresh = com.torlanix.R.color.bg_common_pullrefresh;
    public static final int bg_item_navi = com.torlanix.R.color.bg_item_navi;
    public static final int bg_navi = com.torlanix.R.color.bg_navi;
    public static final int bg_navi_barline = com.torlanix.R.color.bg_navi_barline;
    public static final int bg_navi_icon = com.torlanix.R.color.bg_navi_icon;
    public static final int bg_shophome_promotion = com.torlanix.R.color.bg_shophome_promotion;
    public static final int bg_shophome_tag_frame = com.torlanix.R.color.bg_shophome_tag_frame;
    public static final int bg_side_member = com.torlanix.R.color.bg_side_member;
    public static final int bg_statusbar = com.torlanix.R.color.bg_statusbar;
    public static final int blur_background = com.torlanix.R.color.blur_background;
    public static final int btn_color_full = com.torlanix.R.color.btn_color_full;
    public static final int btn_common_disabled = com.torlanix.R.color.btn_common_disabled;
    public static final int btn_item_fav = com.torlanix.R.color.btn_item_fav;
    public static final int btn_item_fav_selected = com.torlanix.R.color.btn_item_fav_selected;
    public static final int btn_navi_cardqa = com.torlanix.R.color.btn_navi_cardqa;
    public static final int cms_color_black = com.torlanix.R.color.cms_color_black;
    public static final int cms_color_black_20_alpha_50 = com.torlanix.R.color.cms_color_black_20_alpha_50;
    public static final int cms_color_black_865 = com.torlanix.R.color.cms_color_black_865;
    public static final int cms_color_black_945 = com.torlanix.R.color.cms_color_black_945;
    /**
     * This is also declared in app.resource.ColorResources, and cms_color_regularRed below is also
     * in app.resource.ColorRes, each copying the same R field.
     */
    public static final int cms_color_regularBlue = com.torlanix.R.color.cms_color_regularBlue;
    public static final int cms_color_regularRed = com.torlanix.R.color.cms_color_regularRed;
    public static final int cms_color_regularRed_alpha_60 = com.torlanix.R.color.cms_color_regularRed_alpha_60;
    public static final int cms_color_white = com.torlanix.R.color.cms_color_white;
    public static final int color_borderstyle = com.torlanix.R.color.color_borderstyle;
    public static final int default_main_theme_color = com.torlanix.R.color.default_main_theme_color;
    public static final int default_main_theme_color_darken = com.torlanix.R.color.default_main_theme_color_darken;
    public static final int default_sub_theme_color = com.torlanix.R.color.default_sub_theme_color;
    public static final int font_color_price = com.torlanix.R.color.font_color_price;
    public static final int font_common_morelink = com.torlanix.R.color.font_common_morelink;
    public static final int font_navi = com.torlanix.R.color.font_navi;
    public static final int font_price = com.torlanix.R.color.font_price;
    public static final int font_shophome_promotion = com.torlanix.R.color.font_shophome_promotion;
    public static final int font_shophome_tag_promotion = com.torlanix.R.color.font_shophome_tag_promotion;
    public static final int font_side_badge = com.torlanix.R.color.font_side_badge;
    public static final int font_tab_itemlist = com.torlanix.R.color.font_tab_itemlist;
    public static final int font_tree_L1_select = com.torlanix.R.color.font_tree_L1_select;
    public static final int font_tree_L2_select = com.torlanix.R.color.font_tree_L2_select;
    public static final int icon_sidebar_all_selected = com.torlanix.R.color.icon_sidebar_all_selected;
    public static final int outline_point_finished = com.torlanix.R.color.outline_point_finished;
    public static final int snack_bar_background = com.torlanix.R.color.snack_bar_background;
    /**
     * Declaration order has no effect on the values, since each id comes from R and not from its
     * position.
     */
    public static final int ui_default = com.torlanix.R.color.ui_default;
}
