package app.commonres;

/**
 * String resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class CommonStringIds {
    public static final int date_format_yyyy_mm_dd_hh_mm_ss_1 = com.torlanix.R.string.date_format_yyyy_mm_dd_hh_mm_ss_1;
    public static final int ok = com.torlanix.R.string.ok;
}
