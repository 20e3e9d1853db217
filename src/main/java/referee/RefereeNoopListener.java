/*
 * Handles a dialog button click by doing nothing, so the dialog's standard dismissal is the only
 * effect.
 */
package referee;

import android.content.DialogInterface;

import com.torlanix.settings.referee.RefereeEmployeeListFragment;

public class RefereeNoopListener implements DialogInterface.OnClickListener {

	public RefereeNoopListener(RefereeEmployeeListFragment theFragment) {}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
	}
}
