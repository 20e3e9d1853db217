package app.res2;

/**
 * Style resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class StyleRes {
    public static final int Theme_MaterialComponents_Light = com.torlanix.R.style.Theme_MaterialComponents_Light;
}
