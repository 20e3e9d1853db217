package loginres;

/**
 * Layout resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class LayoutIds {
    public static final int login_simple = com.torlanix.R.layout.login_simple;
    public static final int login_thirdparty_phonecheck_fragment = com.torlanix.R.layout.login_thirdparty_phonecheck_fragment;
}
