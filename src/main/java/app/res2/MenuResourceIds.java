/*
 * Holds integer identifiers for menu resources. Fields with an inline value are constant
 * expressions that Java copies into the code that uses them, so changing one requires rebuilding
 * every user of it.
 */
package app.res2;

/**
 * Menu resource IDs.
 */
public final class MenuResourceIds {
    public static final int basic_menu = 0x7f0d0000;
    public static final int close_menu = 0x7f0d0001;
    public static final int example_menu = 0x7f0d0004;
    public static final int example_menu2 = 0x7f0d0005;
    public static final int member_level_menu;
    public static final int menu_openchat_info = 0x7f0d0008;
    public static final int menu_profile_info = 0x7f0d0009;
    public static final int new_o2o_map_menu;
    public static final int notify_menu;
    public static final int product_share_menu = 0x7f0d000c;
    public static final int px_sale_page_list_menu;
    public static final int referee_menu;
    public static final int reload_menu = 0x7f0d000f;
    public static final int setting_menu;
    public static final int share_menu = 0x7f0d0011;
    public static final int webview_menu = 0x7f0d0012;

    static {
        // Because these six are assigned here, they are ordinary static finals rather than
        // constant expressions, so they cannot serve as switch case labels.
        member_level_menu = 0x7f0d0007;
        new_o2o_map_menu = 0x7f0d000a;
        notify_menu = 0x7f0d000b;
        px_sale_page_list_menu = 0x7f0d000d;
        referee_menu = 0x7f0d000e;
        setting_menu = 0x7f0d0010;
    }
}
