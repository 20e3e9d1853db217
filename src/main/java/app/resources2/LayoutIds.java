package app.resources2;

/**
 * Layout resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class LayoutIds {
    public static final int login_fb_phonecheck_fragment = com.torlanix.R.layout.login_fb_phonecheck_fragment;
}
