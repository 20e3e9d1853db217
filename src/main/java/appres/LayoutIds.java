package appres;

/**
 * Layout resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class LayoutIds {
    public static final int dialog_line_binding_result = com.torlanix.R.layout.dialog_line_binding_result;
    public static final int dialog_line_binding_success = com.torlanix.R.layout.dialog_line_binding_success;
    public static final int member_loyalty_point_layout = com.torlanix.R.layout.member_loyalty_point_layout;
}
