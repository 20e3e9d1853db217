package app.res;

/**
 * Animation resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class AnimationResources {
    public static final int activity_enter_left = com.torlanix.R.anim.activity_enter_left;
    public static final int enter_bottom = com.torlanix.R.anim.enter_bottom;
    public static final int enter_right = com.torlanix.R.anim.enter_right;
    public static final int none_anim = com.torlanix.R.anim.none_anim;
}
