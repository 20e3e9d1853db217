/*
 * Finishes the given MainActivity whenever any button of the dialog it is attached to is clicked;
 * the button index is ignored.
 */
package app.res2;

import android.content.DialogInterface;

import com.torlanix.MainActivity;

/** DialogInterface.OnClickListener: finishes activity. */
public class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public FinishOnClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface d, int n) {
        activity.finish();
    }
}
