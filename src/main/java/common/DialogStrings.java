package common;

/**
 * String resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class DialogStrings {
    public static final int cancel = com.torlanix.R.string.cancel;
    public static final int ok = com.torlanix.R.string.ok;
}
