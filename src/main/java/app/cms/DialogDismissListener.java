/*
 * Dialog button listeners that act by mode. Mode 0 leaves the dialog open when clicked, and any
 * other mode, such as 1 used by the login-checksum instance, dismisses it.
 */
package app.cms;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public static final DialogDismissListener CUSTOM_PAGE_CLOSER = new DialogDismissListener(0);
    public static final DialogDismissListener LOGIN_CHECKSUM_CLOSER = new DialogDismissListener(1);
    public final int mode;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only 0 is special-cased; every other value reaches dismiss.
        switch (mode) {
            case 0:
                return;
            default:
                dialog.dismiss();
                return;
        }
    }

    public DialogDismissListener(int mode) {
        this.mode = mode;
    }
}
