package app.resources;

/**
 * Layout resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class LayoutIds {
    public static final int banklist_layout = com.torlanix.R.layout.banklist_layout;
}
