/*
 * Opens a URL in the Line app when the installed versionCode meets the configured minimum, and
 * otherwise asks the user to install Line. Both the package name and the minimum version come from
 * AppConfig's entry for ThirdPartyPayment.Line. A missing package and a too-old version lead to
 * the same dialog. That dialog either sends the user to the store listing or closes the current
 * activity.
 */
package com.torlanix.web.webStrategy;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.blog.BlogNavigator;
import app.config.AppConfig;
import app.config2.ThirdPartyPayment;
import app.resources.StringIds;
import app.util2.Navigator;

import com.torlanix.web.DataUrlListener;

public class LineInstallStrategy implements DataUrlListener{
	@Override
	public void handle(final FragmentActivity activity, Fragment fragment, WebView headView, @NonNull String url) throws Exception {
		try {
			final PackageManager pm = activity.getPackageManager();
			// Throws NameNotFoundException when the package is not installed; the catch below
			// turns that into the install dialog.
			int version = pm.getPackageInfo(AppConfig.INSTANCE.findSdkTypeByEnum(ThirdPartyPayment.Line).getPackageName() , 0).versionCode;

			// The comparison is inclusive: with a minimum of 100, an installed 100 or 120 opens
			// the URL, while 90 shows the install dialog.
			if (AppConfig.INSTANCE.findSdkTypeByEnum(ThirdPartyPayment.Line).getMinSupportVersion() <= version) {

				final Intent intent = new Intent(Intent.ACTION_VIEW,
						Uri.parse(url));
				// The home screen is opened before the Line intent is started.
				Navigator.openHome(activity);
				activity.startActivity(intent);
			}else {
				showInstallDialog(activity);
			}
		} catch (PackageManager.NameNotFoundException ne) {
			showInstallDialog(activity);
		}
	}

	/**
	 * Because the dialog is not cancelable, back presses and outside taps do not dismiss it, so
	 * the user must pick one of the two buttons.
	 */
	public final void showInstallDialog(final Activity activity) {
		new AlertDialog.Builder(activity)
				.setTitle(activity.getString(StringIds.web_flow_line_no_install_title))
				.setMessage(activity.getString(StringIds.web_flow_line_no_install_msg))
				.setCancelable(false)
				.setPositiveButton(activity.getString(StringIds.web_flow_line_confirm), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						String uri = "market://details?id=" + AppConfig.INSTANCE.findSdkTypeByEnum(ThirdPartyPayment.Line).getPackageName();
						final Intent intent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(uri));
						Navigator.openHome(activity);
						activity.startActivity(intent);
					}
				})
				.setNegativeButton(activity.getString(StringIds.web_flow_line_cancel), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The activity is finished first, and then the same activity is passed to
						// BlogNavigator.afterFinish.
						activity.finish();
						BlogNavigator.afterFinish(activity);
					}
				})
				.show();
	}
}
