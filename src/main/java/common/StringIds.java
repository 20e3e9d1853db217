package common;

/**
 * String resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class StringIds {
    public static final int actionbar_title_brivanor = com.torlanix.R.string.actionbar_title_brivanor;
    public static final int brivanor_actionbar_title = com.torlanix.R.string.brivanor_actionbar_title;
}
