/*
 * Opens the dialer with the clicked TextView's whole text as the number, or shows a long toast
 * when no app can handle the dial intent.
 */
package app.shop.filter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.res.StringResources;

public class PhoneClickableSpan extends ClickableSpan {

	@Override
	public void onClick(View v) {
		// Clicks on views that are not TextViews do nothing.
		if (v instanceof TextView) {
			CharSequence s = ((TextView) v).getText();
			Context context = v.getContext();
			Intent intent = new Intent(Intent.ACTION_DIAL);

			// Text that contains tel: anywhere is parsed as it is; otherwise the scheme is added
			// in front, so 5551234 becomes tel:5551234.
			if (s.toString().contains("tel:")) {
				intent.setData(Uri.parse(s.toString()));
			} else {
				intent.setData(Uri.parse("tel:" + s));
			}
			if (context.getPackageManager().resolveActivity(intent,
					PackageManager.MATCH_DEFAULT_ONLY) != null) {
				context.startActivity(intent);
			} else {
				String tips = context
						.getString(StringResources.no_dialing_function_message);
				Toast toast = Toast.makeText(context.getApplicationContext(),
						tips, Toast.LENGTH_LONG);
				toast.show();
			}
		}
	}

}
