/*
 * Re-exports eight string resource ids of the com.torlanix R class under this package, so code
 * here can name them without importing that R. Each field only copies the matching R field and
 * holds no value of its own.
 */
package appresources;

/**
 * String resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class StringIds {
    public static final int app_name = com.torlanix.R.string.app_name;
    public static final int cancel = com.torlanix.R.string.cancel;
    public static final int enable_rightnow = com.torlanix.R.string.enable_rightnow;
    public static final int fa_sale_page_category_switch_mode_grid = com.torlanix.R.string.fa_sale_page_category_switch_mode_grid;
    public static final int fa_sale_page_category_switch_mode_list = com.torlanix.R.string.fa_sale_page_category_switch_mode_list;
    public static final int fa_side_bar_nav_menu = com.torlanix.R.string.fa_side_bar_nav_menu;
    public static final int gps_service_alert_message = com.torlanix.R.string.gps_service_alert_message;
    public static final int gps_service_alert_title = com.torlanix.R.string.gps_service_alert_title;
}
