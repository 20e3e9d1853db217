package common;

/**
 * String resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class CommonStrings {
    public static final int empty_mycoupon_title = com.torlanix.R.string.empty_mycoupon_title;
    public static final int empty_string_limit = com.torlanix.R.string.empty_string_limit;
    public static final int ok = com.torlanix.R.string.ok;
    public static final int suggest_update_dialog_message = com.torlanix.R.string.suggest_update_dialog_message;
    public static final int suggest_update_dialog_title = com.torlanix.R.string.suggest_update_dialog_title;
    public static final int suggest_update_dialog_update_button = com.torlanix.R.string.suggest_update_dialog_update_button;
}
