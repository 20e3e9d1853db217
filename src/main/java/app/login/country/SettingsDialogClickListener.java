/*
 * Dialog button handler whose action is chosen by kind: 0 and 1 both dismiss the dialog, and any
 * other value, such as CLEAR_CLIPBOARD's 2, turns off the ClipboardHelper singleton's enabled flag
 * without dismissing. The which argument is ignored, so one shared instance serves any button.
 */
package app.login.country;

import android.content.DialogInterface;

import app.clipboard.ClipboardHelper;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public SettingsDialogClickListener(int kind) {
        this.kind = kind;
    }

    public final static SettingsDialogClickListener DISMISS = new SettingsDialogClickListener(0);
    public final static SettingsDialogClickListener DISMISS_WITH_KEY = new SettingsDialogClickListener(1);
    public final static SettingsDialogClickListener CLEAR_CLIPBOARD = new SettingsDialogClickListener(2);

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            default:
                ClipboardHelper.getInstance().enabled = false;
        }
    }
}
