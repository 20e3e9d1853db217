/*
 * Gives view ids under the names of the com.torlanix.R.id fields they copy, sorted by name, with
 * no methods. An id is looked up with findViewById on a view or activity. The lookup finds a view
 * only inside a tree inflated from a layout that declares that id, and returns null otherwise.
 */
package app.res;

/**
 * View id resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class ViewIds {
    public static final int action_navi_close = com.torlanix.R.id.action_navi_close;
    public static final int action_navi_product_share = com.torlanix.R.id.action_navi_product_share;
    public static final int action_navi_reload = com.torlanix.R.id.action_navi_reload;
    public static final int action_navi_share = com.torlanix.R.id.action_navi_share;
    public static final int action_view_close_icon = com.torlanix.R.id.action_view_close_icon;
    public static final int action_view_reload_icon = com.torlanix.R.id.action_view_reload_icon;
    public static final int action_view_share_icon = com.torlanix.R.id.action_view_share_icon;
    public static final int btn_cancel = com.torlanix.R.id.btn_cancel;
    public static final int btn_ok = com.torlanix.R.id.btn_ok;
    /**
     * contentContainer keeps the camel-case name of its R field, unlike the underscore names
     * around it.
     */
    public static final int contentContainer = com.torlanix.R.id.contentContainer;
    public static final int pager = com.torlanix.R.id.pager;
    public static final int slidingtab_tab = com.torlanix.R.id.slidingtab_tab;
    public static final int txv_content = com.torlanix.R.id.txv_content;
    public static final int txv_image = com.torlanix.R.id.txv_image;
    public static final int txv_sub_title = com.torlanix.R.id.txv_sub_title;
}
