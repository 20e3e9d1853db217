package app.resources2;

/**
 * Drawable resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class DrawableIds {
    public static final int bg_facebook_login_btn = com.torlanix.R.drawable.bg_facebook_login_btn;
    public static final int bg_login_thirdparty_btn = com.torlanix.R.drawable.bg_login_thirdparty_btn;
    public static final int ic_icon_login_fb = com.torlanix.R.drawable.ic_icon_login_fb;
}
