package appres;

/**
 * View id resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class ViewIds {
    public static final int notify_announcement_empty_view = com.torlanix.R.id.notify_announcement_empty_view;
    public static final int notify_announcement_view = com.torlanix.R.id.notify_announcement_view;
    public static final int notify_empty_view = com.torlanix.R.id.notify_empty_view;
    public static final int notify_recyclerview = com.torlanix.R.id.notify_recyclerview;
}
