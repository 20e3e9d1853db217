package login;

/**
 * Colour resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class ColorIds {
    public static final int btn_dial_phone_icon = com.torlanix.R.color.btn_dial_phone_icon;
    public static final int btn_sms_icon = com.torlanix.R.color.btn_sms_icon;
    public static final int cms_color_black_20 = com.torlanix.R.color.cms_color_black_20;
    public static final int dark_sky_blue = com.torlanix.R.color.dark_sky_blue;
    public static final int login_btn_disable = com.torlanix.R.color.login_btn_disable;
    public static final int oversea_overtimes_hint_text = com.torlanix.R.color.oversea_overtimes_hint_text;
    public static final int white = com.torlanix.R.color.white;
}
