package appres;

/**
 * Layout resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class LayoutRes2 {
    public static final int notify_announce_layout = com.torlanix.R.layout.notify_announce_layout;
    public static final int notify_layout = com.torlanix.R.layout.notify_layout;
    public static final int notify_list_item = com.torlanix.R.layout.notify_list_item;
    public static final int promotion_item_layout = com.torlanix.R.layout.promotion_item_layout;
}
