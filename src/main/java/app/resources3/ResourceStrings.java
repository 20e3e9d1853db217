package app.resources3;

/**
 * String resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class ResourceStrings {
    public static final int date_format_yyyy_mm_dd_hh_mm_ss = com.torlanix.R.string.date_format_yyyy_mm_dd_hh_mm_ss;
}
