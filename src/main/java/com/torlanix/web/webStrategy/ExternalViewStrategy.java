/*
 * Opens the home screen and then hands the URL to whichever app handles ACTION_VIEW for it.
 */
package com.torlanix.web.webStrategy;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.util2.Navigator;

import com.torlanix.web.DataUrlListener;

public class ExternalViewStrategy implements DataUrlListener{
	@Override
	public void handle(FragmentActivity activity, Fragment fragment, WebView headView, @NonNull String url) throws Exception {
		Navigator.openHome(activity);   //先打開首頁
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		// NEW_TASK lets the target start outside this activity's task; CLEAR_TOP finishes
		// activities above an existing instance of the target.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setData(Uri.parse(url));
		// If no app can view the URL, startActivity throws ActivityNotFoundException, which
		// propagates out of handle.
		activity.startActivity(intent);
	}
}
