/*
 * Counterpart of IxroRixDisableListener: mode 0 closes the dialog, and every other mode writes
 * true to the same ixroRixToggle flag in CmsConfig's preferences.
 */
package dialoglisteners;

import android.content.DialogInterface;

import app.config.CmsConfig;

public final class IxroRixEnableListener implements DialogInterface.OnClickListener {
    public static final IxroRixEnableListener dismissListener = new IxroRixEnableListener(0);
    public static final IxroRixEnableListener ixroRixEnableListener = new IxroRixEnableListener(1);
    public final int mode;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Mode 0 only closes the dialog; any other mode turns the staff board on.
        switch (this.mode) {
            default: {
                // The commit is synchronous, so the flag reads true as soon as onClick returns;
                // the result of the save is ignored.
                CmsConfig.getInstance().preferences.edit().putBoolean("com.torlanix.cms.preference.ixroRixToggle", true).commit();
                return;
            }
            case 0: {
                dialogInterface.dismiss();
                return;

            }
        }
    }

    public IxroRixEnableListener(int mode) {
        this.mode = mode;
    }
}
