package app.res2;

/**
 * Colour resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class ColorIds {
    public static final int white = com.torlanix.R.color.white;
}
