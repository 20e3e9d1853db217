package app.util2

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import app.resources.StringIds

object AlertDialogHelper {
	/**
	 * Blank title or message is omitted; the positive button always appears, with default text
	 * "ok" when blank.
	 */
	@JvmStatic
	@JvmOverloads
	fun showDialog(
		context: Context?,
		title: String?,
		message: String?,
		yesText: String?,
		yesHandler: DialogInterface.OnClickListener?,
		noText: String? = null,
		noHandler: DialogInterface.OnClickListener? = null,
		cancelListener: DialogInterface.OnCancelListener? = null
	) {
		val builder = AlertDialog.Builder(context)
		if (!title.isNullOrBlank()) {
			builder.setTitle(title)
		}
		if (!message.isNullOrBlank()) {
			builder.setMessage(message)
		}
		builder.setPositiveButton(
			if (yesText.isNullOrBlank()) builder.context.getString(StringIds.ok) else yesText,
			yesHandler
		)
		// The negative button is added only when it has a listener; its text falls back to
		// "cancel".
		if (noHandler != null) {
			builder.setNegativeButton(
				if (noText.isNullOrBlank()) builder.context.getString(StringIds.cancel) else noText,
				noHandler
			)
		}
		// The dialog cannot be dismissed by back or by tapping outside, so a button must close it.
		builder.setCancelable(false)
		builder.show()
	}
}
