package appres;

/**
 * View id resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class IdRes2 {
    public static final int action_member_level_desc = com.torlanix.R.id.action_member_level_desc;
    public static final int dialog_negative_btn = com.torlanix.R.id.dialog_negative_btn;
    public static final int dialog_positive_btn = com.torlanix.R.id.dialog_positive_btn;
    public static final int icon_close = com.torlanix.R.id.icon_close;
    public static final int txt_subtitle = com.torlanix.R.id.txt_subtitle;
    public static final int txt_title = com.torlanix.R.id.txt_title;
}
