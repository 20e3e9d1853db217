package app.res2;

import android.app.Activity;

/**
 * Mutable reference to an Activity, shared with click listener classes.
 */
public class ActivityHolder {
    public Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
