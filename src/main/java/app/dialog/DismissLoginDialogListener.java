/*
 * Dialog click listener that dismisses the dialog whichever button id was clicked; INSTANCE is one
 * stateless instance meant for reuse.
 */
package app.dialog;

import android.content.DialogInterface;

public final class DismissLoginDialogListener implements DialogInterface.OnClickListener {
    public static final DismissLoginDialogListener INSTANCE = new DismissLoginDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int id) {
        dialogInterface.dismiss();
    }
}
