package basestrings;

/**
 * String resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class BaseStrings {
    public static final int cancel = com.torlanix.R.string.cancel;
}
