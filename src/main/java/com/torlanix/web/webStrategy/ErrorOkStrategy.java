/*
 * Ignores the URL and shows a fixed error message from string resources, with a single OK button
 * that opens the home screen.
 */
package com.torlanix.web.webStrategy;

import android.content.DialogInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torlanix.web.DataUrlListener;

import app.dialog3.AlertDialogUtils;
import app.resources.StringIds;
import app.util2.Navigator;

public class ErrorOkStrategy implements DataUrlListener{
	@Override
	public void handle(final FragmentActivity activity, Fragment fragment, WebView headView, @NonNull String url) throws Exception {
		String msg = activity.getString(StringIds.err_dialog_msg);
		// Only the message and the OK button with its listener are supplied; every other slot is
		// passed as null or false.
		AlertDialogUtils.showDialog(activity, null, msg,
				activity.getString(StringIds.ok),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The home screen opens only after the user presses OK.
						Navigator.openHome(activity);
					}
				}, null, null, false, null);
	}
}
