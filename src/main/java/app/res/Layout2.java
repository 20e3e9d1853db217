/*
 * Gives layout resource ids under the names of the com.torlanix.R.layout fields they copy, one
 * field per layout, with no methods. Fields are sorted by name. Each id goes to
 * LayoutInflater.inflate or setContentView to build the view tree that layout describes.
 */
package app.res;

/**
 * Layout resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class Layout2 {
    /**
     * action_view_close, action_view_reload and action_view_share are three layouts with separate
     * ids, and each is inflated on its own.
     */
    public static final int action_view_close = com.torlanix.R.layout.action_view_close;
    public static final int action_view_reload = com.torlanix.R.layout.action_view_reload;
    public static final int action_view_share = com.torlanix.R.layout.action_view_share;
    public static final int blur_notify_dialog_layout = com.torlanix.R.layout.blur_notify_dialog_layout;
    public static final int bottom_sheet_dialog = com.torlanix.R.layout.bottom_sheet_dialog;
    public static final int coupon_dialog = com.torlanix.R.layout.coupon_dialog;
    public static final int dialog_fragment_custom_view = com.torlanix.R.layout.dialog_fragment_custom_view;
    public static final int icon_default_textview = com.torlanix.R.layout.icon_default_textview;
    public static final int layout_screenshot_detect_alert = com.torlanix.R.layout.layout_screenshot_detect_alert;
    public static final int swipe_refresh_widget = com.torlanix.R.layout.swipe_refresh_widget;
    public static final int tab_pager = com.torlanix.R.layout.tab_pager;
}
