package login;

/**
 * Layout resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class LayoutIds {
    public static final int login_checksum_fragment = com.torlanix.R.layout.login_checksum_fragment;
    public static final int login_coupon_binding_success_dialog = com.torlanix.R.layout.login_coupon_binding_success_dialog;
}
