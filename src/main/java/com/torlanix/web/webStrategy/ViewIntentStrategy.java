/*
 * Hands the URL to an external ACTION_VIEW handler and then finishes the current activity.
 */
package com.torlanix.web.webStrategy;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torlanix.web.DataUrlListener;

public class ViewIntentStrategy implements DataUrlListener{
	@Override
	public void handle(FragmentActivity activity, Fragment fragment, WebView headView, @NonNull String url) throws Exception {

		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);   //Intent.ACTION_VIEW跳開網頁，轉其他頁面
		// NEW_TASK lets the viewer start in its own task rather than this activity's.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setData(Uri.parse(url));   //去該網址
		activity.startActivity(intent);
		// This runs only after startActivity returns, so a failed start throws first and leaves
		// the activity open.
		activity.finish();
	}
}
