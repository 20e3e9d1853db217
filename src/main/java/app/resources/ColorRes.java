/*
 * Copies nine colour ids out of com.torlanix.R.color under the same names; each value is a
 * resource id, so it must go through a colour lookup such as Context.getColor before it can be
 * used as a colour.
 */
package app.resources;

/**
 * Colour resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class ColorRes {
    public static final int black = com.torlanix.R.color.black;
    public static final int cms_color_black = com.torlanix.R.color.cms_color_black;
    public static final int cms_color_black_40 = com.torlanix.R.color.cms_color_black_40;
    public static final int cms_color_regularBlue = com.torlanix.R.color.cms_color_regularBlue;
    /**
     * Holds the same id as cms_color_regularRed in app.resources3.ColorIds and in
     * app.resource3.ColorIds, since all three read the same R field.
     */
    public static final int cms_color_regularRed = com.torlanix.R.color.cms_color_regularRed;
    public static final int shoppingcart_qty_btn_disable = com.torlanix.R.color.shoppingcart_qty_btn_disable;
    public static final int shoppingcart_qty_btn_enable = com.torlanix.R.color.shoppingcart_qty_btn_enable;
    public static final int shoppingcart_sold_out_salepage_title = com.torlanix.R.color.shoppingcart_sold_out_salepage_title;
    public static final int white = com.torlanix.R.color.white;
}
