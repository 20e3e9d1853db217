package app.base.res;

/**
 * String resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class BaseStrings {
    public static final int dialog_error_title = com.torlanix.R.string.dialog_error_title;
}
