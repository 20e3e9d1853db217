/*
 * Dialog button handler with two shared instances: mode 0 closes the dialog, and every other mode
 * writes false to the ixroRixToggle flag in CmsConfig's preferences.
 */
package dialoglisteners;

import android.content.DialogInterface;

import app.config.CmsConfig;

public final class IxroRixDisableListener implements DialogInterface.OnClickListener {
    public static final IxroRixDisableListener dismissListener = new IxroRixDisableListener(0);
    public static final IxroRixDisableListener ixroRixDisableListener = new IxroRixDisableListener(1);
    public final int mode;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Mode 0 only closes the dialog; any other mode turns the staff board off.
        switch (this.mode) {
            default: {
                // commit() saves synchronously, so code that reads the flag right after the click
                // sees false; the result of the save is ignored.
                CmsConfig.getInstance().preferences.edit().putBoolean("com.torlanix.cms.preference.ixroRixToggle", false).commit();
                return;
            }
            case 0: {
                dialogInterface.dismiss();
                return;
            }
        }
    }

    public IxroRixDisableListener(int mode) {
        this.mode = mode;
    }
}
