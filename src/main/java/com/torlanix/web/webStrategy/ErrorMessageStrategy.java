/*
 * Shows an error dialog whose message is carried in the URL itself. The message is the text after
 * the last errMsg= marker, URL-decoded as UTF-8. Pressing the dialog's button returns to
 * MainActivity.
 */
package com.torlanix.web.webStrategy;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.torlanix.MainActivity;
import com.torlanix.base.views.dialog.ErrorDialogFragment;
import com.torlanix.web.DataUrlListener;

import java.net.URLDecoder;

import app.res.StringResources;
import app.resources.StringIds;

public class ErrorMessageStrategy implements DataUrlListener {

	@Override
	public void handle(final FragmentActivity activity, Fragment fragment, WebView headView, @NonNull String url) throws Exception {
		// For ...?errMsg=Card%20declined, the text after the last marker decodes to "Card
		// declined"; URLDecoder also turns each + into a space.
		String errMsg = URLDecoder.decode(url.substring(url.lastIndexOf("errMsg=") + "errMsg=".length()), "UTF-8");
		activity.getString(StringResources.dialog_error_title);                                              //此變數已無用，保留
		String err_title = activity.getString(StringIds.attention);     //標題為注意

		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent intent = new Intent(activity, MainActivity.class);
				// CLEAR_TOP finishes any activities stacked above an existing MainActivity instead
				// of adding another copy.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
				activity.startActivity(intent);
			}
		};

		FragmentManager fragmentManager = activity.getSupportFragmentManager();
		ErrorDialogFragment fr = new ErrorDialogFragment();
		// The click listener is set on a field of the fragment, not passed through the arguments
		// bundle.
		fr.listener = listener;

		Bundle args = new Bundle();
		// Title and message reach the dialog through its fragment arguments, under the keys title
		// and message.
		args.putString("title", err_title);
		args.putString("message", errMsg);
		fr.setArguments(args);
		// This tag identifies the dialog within the fragment manager.
		fr.show(fragmentManager, "com.torlanix.dialog.errorDialog");
	}
}
