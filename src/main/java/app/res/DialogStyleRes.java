package app.res;

/**
 * Style resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class DialogStyleRes {
    public static final int CustomDialogFragment = com.torlanix.R.style.CustomDialogFragment;
    public static final int MyTitleText = com.torlanix.R.style.MyTitleText;
}
