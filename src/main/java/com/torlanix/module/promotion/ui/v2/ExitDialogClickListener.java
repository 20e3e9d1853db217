/*
 * Dialog button handler that sends the user from the given promotion activity to home through
 * Navigator, whichever button fired it.
 */
package com.torlanix.module.promotion.ui.v2;

import android.content.DialogInterface;

import app.util2.Navigator;

public class ExitDialogClickListener implements DialogInterface.OnClickListener {

	private final PromoteActivity activity;

	public ExitDialogClickListener(PromoteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Navigator.openHome(activity);
	}
}
