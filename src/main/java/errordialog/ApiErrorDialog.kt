package errordialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog

/**
 * Dialog for a failed API call: its title and message, with the error code and detail under the
 * message, and a button for the link when there is one.
 */
class ApiErrorDialog private constructor(private val context: Context) {

    fun show(title: String, message: String, errorCode: String, detail: String, link: String?) {
        val text = listOf(message, "($errorCode)", detail).filter { it.isNotEmpty() }.joinToString("\n")
        val builder = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(text)
            .setPositiveButton(android.R.string.ok, null)
        if (!link.isNullOrEmpty()) {
            builder.setNeutralButton(link) { _, _ ->
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            }
        }
        builder.show()
    }

    companion object {
        @JvmStatic
        fun from(context: Context): ApiErrorDialog = ApiErrorDialog(context)
    }
}
