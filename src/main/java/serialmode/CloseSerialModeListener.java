package serialmode;

import android.content.DialogInterface;

import app.clipboard.ClipboardHelper;

/**
 * Negative button of the serial-mode question: leaves serial mode off.
 */
public final class CloseSerialModeListener implements DialogInterface.OnClickListener {
    public static final CloseSerialModeListener INSTANCE = new CloseSerialModeListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ClipboardHelper.getInstance().confirmed = false;
    }
}
