/*
 * Shared dialog click listener that sets the confirmed flag on the clipboard helper's singleton,
 * whichever button was pressed.
 */
package app.settings2;

import android.content.DialogInterface;

import app.clipboard.ClipboardHelper;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public static final ConfirmDialogListener instance = new ConfirmDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ClipboardHelper.getInstance().confirmed = true;
    }
}
