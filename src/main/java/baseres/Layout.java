package baseres;

/**
 * Layout resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class Layout {
    public static final int swipe_refresh_widget = com.torlanix.R.layout.swipe_refresh_widget;
}
