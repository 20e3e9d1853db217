/*
 * Wraps a MainActivity so ScreenshotPermissionCallback can reach that activity's preferences and
 * rationale flag through one shared reference.
 */
package app.res2;

import com.torlanix.MainActivity;

import app.screenshot.ScreenshotCallback;

/**
 * Holds the MainActivity used by ScreenshotPermissionCallback.
 */
public class ActivityRef implements ScreenshotCallback {
    public final MainActivity activity;

    public ActivityRef(MainActivity activity) {
        this.activity = activity;
    }
}
