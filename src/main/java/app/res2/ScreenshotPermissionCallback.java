/*
 * Reacts to the outcome of a permission request for screenshot detection, using the MainActivity
 * held by ActivityRef. Only two callbacks act. Completion records in the activity's preferences
 * that the request was made. The rationale callback continues the request unless the activity asks
 * to skip the rationale.
 */
package app.res2;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.torlanix.base.helper.RxPermissionChecker;

import app.permission.PermissionDenial;
import kotlin.jvm.functions.Function0;

/**
 * Permission callback for screenshot detection; onComplete stores that the
 * permission was requested.
 */
public class ScreenshotPermissionCallback implements RxPermissionChecker.PermissionCompleteListener {
    public final ActivityRef owner;

    public ScreenshotPermissionCallback(ActivityRef owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        SharedPreferences.Editor editor = owner.activity.preferences.edit();
        editor.putBoolean("com.torlanix.reuqest.screenshot.detect.permission", true);
        // apply updates the in-memory value at once and writes it to disk in the background.
        editor.apply();
    }

    @Override
    public void onRationale(@NonNull Function0<kotlin.Unit> proceed) {
        // When skipPermissionRationale is true, proceed is not invoked.
        if (!owner.activity.skipPermissionRationale) {
            proceed.invoke();
        }
    }

    @Override
    public void onRequestAgain(@NonNull Function0<kotlin.Unit> proceed) {}

    @Override
    public void onDenied() {}

    @Override
    public void onAllGranted() {}

    @Override
    public void onResult(@NonNull PermissionDenial denial) {}
}
