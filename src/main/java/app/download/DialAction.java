/*
 * Opens the phone dialer for a number given as text, as a route that needs no login; when no
 * activity can handle the dial intent it shows a long toast instead.
 */
package app.download;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.res.StringResources;
import route.InfoModuleRoute;

public class DialAction implements InfoModuleRoute {

	public CharSequence text;

	public DialAction(CharSequence text) {
		this.text = text;
	}

	public boolean requiresLogin() {
		return false;
	}

	@Override
	public void navigate(@Nullable Context context) {
		// A null context ends navigation silently.
		if (context == null) {
			return;
		}

		Intent intentDial = new Intent(Intent.ACTION_DIAL);
		Uri tel;
		// Text containing "tel:" anywhere is parsed as-is; otherwise the scheme is prepended, e.g.
		// "0212345678" becomes "tel:0212345678".
		if (text.toString().contains("tel:")) {
			tel = Uri.parse(text.toString());
		} else {
			tel = Uri.parse("tel:" + text.toString());
		}

		intentDial.setData(tel);

		// Checking resolveActivity first keeps startActivity from throwing
		// ActivityNotFoundException when no dialer exists.
		if (context.getPackageManager().resolveActivity(intentDial,
				PackageManager.MATCH_DEFAULT_ONLY) != null) {
			context.startActivity(intentDial);
		} else {
			String noDialFunctionMessage =
					context.getString(StringResources.no_dialing_function_message);
			Context appContext = context.getApplicationContext();
			int duration = Toast.LENGTH_LONG;
			Toast.makeText(appContext, noDialFunctionMessage, duration).show();
		}
	}
}
