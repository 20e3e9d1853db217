/*
 * Dialog click listener built from the settings fragment; it stores nothing, and its click handler
 * takes no action of its own.
 */
package app.zenmetix;

import android.content.DialogInterface;

import com.torlanix.brivanor.BrivanorSettingFragment;

public class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public SettingsDialogClickListener(BrivanorSettingFragment fragment) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
