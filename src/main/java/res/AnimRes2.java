package res;

/**
 * Animation resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class AnimRes2 {
    public static final int fade_in = com.torlanix.R.anim.fade_in;
    public static final int fade_out = com.torlanix.R.anim.fade_out;
    public static final int search_enter_top = com.torlanix.R.anim.search_enter_top;
}
