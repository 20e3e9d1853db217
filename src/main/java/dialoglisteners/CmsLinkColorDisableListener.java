/*
 * Dialog button handler with two shared instances: mode 0 closes the dialog, and mode 1 (or any
 * other non-zero mode) stores false under a theme preference key in ThemeManager's preferences.
 */
package dialoglisteners;

import android.content.DialogInterface;

import app.theme.ThemeManager;

public final class CmsLinkColorDisableListener implements DialogInterface.OnClickListener {
    public static final CmsLinkColorDisableListener dismissListener = new CmsLinkColorDisableListener(0);
    public static final CmsLinkColorDisableListener cmsLinkColorListener = new CmsLinkColorDisableListener(1);
    /**
     * Set once in the constructor; it picks the branch that onClick takes on every click.
     */
    public final int mode;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Mode 0 only closes the dialog; any other mode turns the CMS link color trigger off.
        switch (this.mode) {
            default: {
                // commit() writes synchronously on the calling thread before it returns, so the
                // flag is already false when onClick ends; the boolean it returns is ignored.
                ThemeManager.getInstance().getPreferences().edit().putBoolean("com.torlanix.cms.cms_link_color_trigger", false).commit();
                return;
            }
            case 0: {
                dialogInterface.dismiss();
                return;
            }
        }
    }

    public CmsLinkColorDisableListener(int mode) {
        this.mode = mode;
    }
}
