/*
 * Stateless dialog listener, shared through INSTANCE, that dismisses the dialog on any button
 * press.
 */
package app.lanbetro;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
