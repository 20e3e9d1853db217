package app.settings2;

import android.content.DialogInterface;

import com.torlanix.settings.SettingsFragment;

import app.clipboard.ClipboardHelper;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public static final ConfirmDialogListener instance = new ConfirmDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The local value is read but unused; only the confirmed flag changes.
        int version = SettingsFragment.VERSION;
        ClipboardHelper.getInstance().confirmed = true;
    }
}
