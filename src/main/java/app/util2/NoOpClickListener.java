/*
 * Dialog click listener whose click does nothing.
 */
package app.util2;

import android.content.DialogInterface;

public class NoOpClickListener implements DialogInterface.OnClickListener {

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
