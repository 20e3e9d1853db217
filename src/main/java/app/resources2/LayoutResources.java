package app.resources2;

/**
 * Layout resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class LayoutResources {
    public static final int login_country_list_item_selected = com.torlanix.R.layout.login_country_list_item_selected;
    public static final int login_country_list_item_unselected = com.torlanix.R.layout.login_country_list_item_unselected;
}
