package app.download

import android.content.Context
import android.widget.Toast
import app.resources.StringIds

/**
 * Tells the user about a failed request with a toast. Nothing is shown without a context.
 */
object NetworkErrorUi {

    /** Shows [message] as it is. */
    @JvmStatic
    fun showToast(context: Context?, message: String?) {
        context ?: return
        Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG).show()
    }

    @JvmStatic
    fun showMessage(context: Context?, message: String?) = showToast(context, message)

    @JvmStatic
    fun show(context: Context?, message: String?) = showToast(context, message)

    /** Shows the error message with the error code the support staff look up, such as "1:005". */
    @JvmStatic
    fun showDisplayCodeError(context: Context?, errorCode: String?) {
        context ?: return
        showToast(context, context.getString(StringIds.alert_error_code, errorCode))
    }

    @JvmStatic
    fun showError(context: Context?, errorCode: String?) = showDisplayCodeError(context, errorCode)

    /** Shows the general error message. */
    @JvmStatic
    fun showGeneralError(context: Context?) {
        context ?: return
        showToast(context, context.getString(StringIds.default_error_message))
    }

    @JvmStatic
    fun showGenericError(context: Context?) = showGeneralError(context)
}
