/*
 * When a dialog it is attached to is dismissed, clears the activity's dialog-shown and pending
 * flags, then asks the activity to refresh its content.
 */
package app.res2;

import android.content.DialogInterface;

import com.torlanix.MainActivity;

public final class MainActivityDismissListener implements DialogInterface.OnDismissListener {

    public final MainActivity activity;

    public MainActivityDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        activity.isDialogShown = false;
        activity.pageState.isPending = false;
        activity.refreshContent();
    }
}
