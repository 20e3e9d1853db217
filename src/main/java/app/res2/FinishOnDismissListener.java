/*
 * Implements the cancel callback, so the MainActivity finishes only when the dialog is cancelled,
 * not when the dialog is dismissed in other ways.
 */
package app.res2;

import android.content.DialogInterface;

import com.torlanix.MainActivity;

/** DialogInterface.OnCancelListener: finishes activity. */
public class FinishOnDismissListener implements DialogInterface.OnCancelListener {
    public final MainActivity activity;

    public FinishOnDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface d) {
        activity.finish();
    }
}
