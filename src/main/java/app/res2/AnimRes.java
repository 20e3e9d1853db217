package app.res2;

/**
 * Animation resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class AnimRes {
    public static final int push_up_in = com.torlanix.R.anim.push_up_in;
    public static final int push_up_out = com.torlanix.R.anim.push_up_out;
}
