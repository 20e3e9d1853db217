/*
 * Int resource ids for drawables under fixed names, some assigned at declaration and some in the
 * static block.
 */
package app.res2;

public final class DrawableRes2 {

    public static final int bg_coupononly_title;
    public static final int bg_member_defaultcard;
    public static final int coupon_label_bg_color = 2131623938;
    public static final int couponbg_primary = 2131623939;
    public static final int icon_cytero_arror = 2131623941;
    public static final int icon_cytero_checked_grey = 2131623942;
    public static final int icon_getcoupon = 2131623943;
    public static final int ic_launcher;
    public static final int list_focused_torlanix = 2131623944;
    public static final int list_pressed_torlanix = 2131623945;
    public static final int menu_dropdown_panel_torlanix = 2131623946;
    public static final int min_couponbg_primary = 2131623947;
    public static final int min_couponbg_selected = 2131623948;
    public static final int min_couponbg_unselected = 2131623949;

    static {
        // Fields assigned in a static block are not compile-time constants. Code using them reads
        // the value at run time instead of having it inlined, unlike the fields given values at
        // declaration.
        bg_coupononly_title = 2131623936;
        bg_member_defaultcard = 2131623937;
        ic_launcher = 2131623940;
    }
}
