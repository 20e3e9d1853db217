/*
 * Gives colour resource ids under the names of the com.torlanix.R.color fields they copy, with no
 * methods or instance state. Fields are sorted by character code, so capitals come before lower
 * case: font_Title_on11Color sits before font_ad_highlight, and cms_color_black_350 sits before
 * cms_color_black_40. The class shares its simple name with app.resource.ColorRes, so code that
 * needs both must import one and fully qualify the other.
 */
package app.res2;

/**
 * Colour resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class ColorRes {
    public static final int basket_can_not_buy = com.torlanix.R.color.basket_can_not_buy;
    /**
     * bg_common_pullrefresh, bg_item_navi and bg_shophome_promotion are also in
     * app.res.ColorResources, as are several cms_color_, default_ and font_price entries below.
     * Both classes copy the same R field, so the ids are equal.
     */
    public static final int bg_common_pullrefresh = com.torlanix.R.color.bg_common_pullrefresh;
    public static final int bg_gradient = com.torlanix.R.color.bg_gradient;
    public static final int bg_item_navi = com.torlanix.R.color.bg_item_navi;
    public static final int bg_point_finished = com.torlanix.R.color.bg_point_finished;
    public static final int bg_secondary_tag_frame = com.torlanix.R.color.bg_secondary_tag_frame;
    public static final int bg_shophome_promotion = com.torlanix.R.color.bg_shophome_promotion;
    public static final int bg_stylecolor = com.torlanix.R.color.bg_stylecolor;
    /**
     * black is also in app.resource.ColorResources, copied from the same R field.
     */
    public static final int black = com.torlanix.R.color.black;
    public static final int cart_bg = com.torlanix.R.color.cart_bg;
    public static final int cms_color_black = com.torlanix.R.color.cms_color_black;
    /**
     * cms_color_black_20, cms_color_black_350 and cms_color_black_40 are distinct resources with
     * separate ids. The digits are part of each name only and are not an argument.
     */
    public static final int cms_color_black_20 = com.torlanix.R.color.cms_color_black_20;
    public static final int cms_color_black_350 = com.torlanix.R.color.cms_color_black_350;
    public static final int cms_color_black_40 = com.torlanix.R.color.cms_color_black_40;
    public static final int cms_color_black_865 = com.torlanix.R.color.cms_color_black_865;
    /**
     * cms_color_regularBlue and cms_color_regularRed are each declared in three classes across
     * these packages. All of them copy the one R field, so any of them gives the same id.
     */
    public static final int cms_color_regularBlue = com.torlanix.R.color.cms_color_regularBlue;
    public static final int cms_color_regularRed = com.torlanix.R.color.cms_color_regularRed;
    public static final int cms_color_white = com.torlanix.R.color.cms_color_white;
    public static final int cms_text_default_color = com.torlanix.R.color.cms_text_default_color;
    public static final int dark_sky_blue = com.torlanix.R.color.dark_sky_blue;
    public static final int default_main_theme_color = com.torlanix.R.color.default_main_theme_color;
    public static final int default_main_theme_color_darken = com.torlanix.R.color.default_main_theme_color_darken;
    public static final int default_sub_theme_color = com.torlanix.R.color.default_sub_theme_color;
    public static final int font_Title_on11Color = com.torlanix.R.color.font_Title_on11Color;
    public static final int font_ad_highlight = com.torlanix.R.color.font_ad_highlight;
    public static final int font_item_addtobuy = com.torlanix.R.color.font_item_addtobuy;
    public static final int font_member_card = com.torlanix.R.color.font_member_card;
    public static final int font_price = com.torlanix.R.color.font_price;
    public static final int font_secondary_tag = com.torlanix.R.color.font_secondary_tag;
    public static final int font_side_menu = com.torlanix.R.color.font_side_menu;
    public static final int icon_text_shoppingcart_activities_disable = com.torlanix.R.color.icon_text_shoppingcart_activities_disable;
    public static final int icon_text_shoppingcart_activities_enable = com.torlanix.R.color.icon_text_shoppingcart_activities_enable;
    public static final int line_gray = com.torlanix.R.color.line_gray;
    public static final int pay_and_deliver_tag = com.torlanix.R.color.pay_and_deliver_tag;
    public static final int product_red = com.torlanix.R.color.product_red;
    public static final int reward_bottom_background = com.torlanix.R.color.reward_bottom_background;
    public static final int reward_bottom_text = com.torlanix.R.color.reward_bottom_text;
    public static final int reward_point_number = com.torlanix.R.color.reward_point_number;
    public static final int sidebar_first_layer_section = com.torlanix.R.color.sidebar_first_layer_section;
    public static final int sidebar_item_background = com.torlanix.R.color.sidebar_item_background;
    public static final int sidebar_item_selected_background = com.torlanix.R.color.sidebar_item_selected_background;
    public static final int torlanix_bg = com.torlanix.R.color.torlanix_bg;
    public static final int transparent = com.torlanix.R.color.transparent;
    /**
     * white is also in app.res2.ColorIds, copied from the same R field; either class gives the
     * same id.
     */
    public static final int white = com.torlanix.R.color.white;
}
