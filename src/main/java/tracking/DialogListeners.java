package tracking;

import android.content.DialogInterface;

/**
 * A dialog button listener that does nothing. It has no state, so the single shared NONE instance
 * can be reused.
 */
public final class DialogListeners implements DialogInterface.OnClickListener {

    public static final DialogListeners NONE = new DialogListeners();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // No operation
    }
}
