package app.base;

/**
 * String resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class BaseStrings {
    public static final int date_format_hh_mm_ss = com.torlanix.R.string.date_format_hh_mm_ss;
    public static final int date_format_mm_dd = com.torlanix.R.string.date_format_mm_dd;
    public static final int date_format_yyyy_mm_dd_hh_mm_ss_1 = com.torlanix.R.string.date_format_yyyy_mm_dd_hh_mm_ss_1;
}
