/*
 * Provides a field-free dialog button listener through one shared INSTANCE, so callers create no
 * object per dialog.
 */
package referee;

import android.content.DialogInterface;

import com.torlanix.settings.referee.LocationRefereeListFragment;

public final class LocationDialogListener implements DialogInterface.OnClickListener {

	/**
	 * With no fields, this one instance can serve every dialog and button.
	 */
	public static final LocationDialogListener INSTANCE =
		new LocationDialogListener();

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		int defaultValue = LocationRefereeListFragment.DEFAULT_VALUE;
	}
}
