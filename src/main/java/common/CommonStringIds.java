package common;

/**
 * String resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class CommonStringIds {
    public static final int action_reload = com.torlanix.R.string.action_reload;
    public static final int cancel = com.torlanix.R.string.cancel;
    public static final int ga_action_member = com.torlanix.R.string.ga_action_member;
    public static final int ga_category_ui_action = com.torlanix.R.string.ga_category_ui_action;
    public static final int ga_label_logout = com.torlanix.R.string.ga_label_logout;
    public static final int ok = com.torlanix.R.string.ok;
}
