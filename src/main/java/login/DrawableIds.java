package login;

/**
 * Drawable resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class DrawableIds {
    public static final int bg_login_resend_checksum_btn = com.torlanix.R.drawable.bg_login_resend_checksum_btn;
    public static final int bg_round_dialog = com.torlanix.R.drawable.bg_round_dialog;
    public static final int icon_login_call = com.torlanix.R.drawable.icon_login_call;
    public static final int icon_login_resend = com.torlanix.R.drawable.icon_login_resend;
}
