/*
 * Dialog click listener that dismisses the dialog whichever button id was clicked; INSTANCE is one
 * stateless instance to reuse.
 */
package app.dialog;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int id) {
        dialogInterface.dismiss();
    }
}
