/*
 * Click listener tied to one AlertDialog that dismisses it. The mode picks a branch, but the
 * DIALOG_DISMISS branch and the default branch both call dismiss, so every mode acts alike.
 */
package app.dialog3;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogButtonAction implements View.OnClickListener {

    public static final int DIALOG_DISMISS = 0;

    public final int mode;

    public final AlertDialog dialog;

    public DialogButtonAction(AlertDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case DIALOG_DISMISS:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
