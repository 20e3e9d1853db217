/*
 * Dialog click listener that passes each click to a wrapped listener, or dismisses the dialog
 * itself when no listener was given.
 */
package app.util2;

import android.content.DialogInterface;

public class ChainedClickListener implements DialogInterface.OnClickListener {
	
	public final DialogInterface.OnClickListener listener;
	
	public ChainedClickListener(DialogInterface.OnClickListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (listener != null) {
			listener.onClick(dialog, which);
		}
		else {
			dialog.dismiss();
		}
	}
}
