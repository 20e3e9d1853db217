/*
 * Dialog button listener whose behaviour is set by kind. NOOP (1) leaves the dialog open, and
 * CANCEL (0) calls dialog.cancel, which also runs any cancel listener set on it.
 */
package app.res2;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {

    private static final int NOOP = 1;

    private static final int CANCEL = 0;

    public static final DialogButtonListener noopListener = new DialogButtonListener(NOOP);

    public static final DialogButtonListener cancelListener = new DialogButtonListener(CANCEL);

    public final int kind;

    public DialogButtonListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A kind other than 0 or 1 matches no case and does nothing.
        switch (kind) {
            case NOOP:
                break;
            case CANCEL:
                dialog.cancel();
                break;
        }
    }
}
