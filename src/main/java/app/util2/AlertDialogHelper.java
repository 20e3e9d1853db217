/*
 * Builds and shows an alert dialog that cannot be cancelled. A blank title or message is skipped.
 * A positive button is always added, and a negative button is added only when a negative listener
 * is passed.
 */
package app.util2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import app.download.StringUtilsKt;
import app.resources.StringIds;

public class AlertDialogHelper {
	public static void showDialog(Context context, String title, String message, String positiveText, DialogInterface.OnClickListener positiveOnclickListener, String negativeText, DialogInterface.OnClickListener negativeOnclickListener, DialogInterface.OnCancelListener cancelListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		if (!StringUtilsKt.isNullOrBlankText(title)) {
			builder.setTitle(title);
		}
		if (!StringUtilsKt.isNullOrBlankText(message)) {
			builder.setMessage(message);
		}
		// A blank label falls back to the localized ok text.
		builder.setPositiveButton(
				StringUtilsKt.isNullOrBlankText(positiveText) ? context.getString(StringIds.ok) : positiveText,
				positiveOnclickListener);
		// Without a negative listener there is no negative button, so negativeText alone has no
		// effect.
		if (negativeOnclickListener != null) {
			builder.setNegativeButton(
					StringUtilsKt.isNullOrBlankText(negativeText) ? context.getString(StringIds.cancel) : negativeText,
					negativeOnclickListener);
		}
		// The back key and touches outside the dialog do not dismiss it.
		builder.setCancelable(false);
		builder.show();
	}
}
