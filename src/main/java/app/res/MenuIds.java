/*
 * Defines nine int constants that ascend from 2131558400 to 2131558417 with gaps. Numbers such as
 * 2131558402 therefore match no name here.
 */
package app.res;

public final class MenuIds {
    public static final int basic_menu = 2131558400;
    public static final int close_menu = 2131558401;
    public static final int example_menu = 2131558404;
    public static final int example_menu2 = 2131558405;
    public static final int menu_openchat_info = 2131558408;
    public static final int menu_profile_info = 2131558409;
    public static final int product_share_menu = 2131558412;
    public static final int reload_menu = 2131558415;
    public static final int share_menu = 2131558417;
}
