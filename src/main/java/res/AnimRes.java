package res;

/**
 * Animation resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class AnimRes {
    public static final int activity_enter_left = com.torlanix.R.anim.activity_enter_left;
    public static final int activity_leave_left = com.torlanix.R.anim.activity_leave_left;
    public static final int flipin = com.torlanix.R.anim.flipin;
    public static final int flipin_reverse = com.torlanix.R.anim.flipin_reverse;
    public static final int flipout = com.torlanix.R.anim.flipout;
    public static final int flipout_reverse = com.torlanix.R.anim.flipout_reverse;
}
