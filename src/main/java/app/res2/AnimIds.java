package app.res2;

/**
 * Animation resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class AnimIds {
    public static final int enter_top = com.torlanix.R.anim.enter_top;
    public static final int leave_top = com.torlanix.R.anim.leave_top;
}
