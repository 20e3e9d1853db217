/*
 * On any dialog button click, asks MainActivity's PopupDispatcher to show the next queued popup,
 * so closing one popup leads on to the next.
 */
package app.res2;

import android.content.DialogInterface;

import com.torlanix.MainActivity;

/** DialogInterface.OnClickListener: shows the next queued popup. */
public class ShowDialogClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ShowDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface d, int n) {
        activity.popupDispatcher.showNextPopup();
    }
}
