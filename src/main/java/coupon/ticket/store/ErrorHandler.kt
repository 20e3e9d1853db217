/*
 * Logs a failure, then reports it and shows an error chosen by its exception type, but only while
 * the current activity is active. UnknownHostException gets a network toast, DisplayCodeException
 * a screen for its code, and other errors a general error screen. HTTP responses carrying the
 * session-ended message are skipped. A CancellationException is unwrapped and its cause handled
 * again by the same method. The two top-level functions only forward to ErrorHandler.handleError.
 */
package coupon.ticket.store

import android.util.Log
import android.widget.Toast
import app.download.ActivityStateChecker
import app.download.ErrorReporter
import app.download.NetworkErrorUi
import app.res.StringResources
import app.resource2.AppContext
import app.resource2.ResourceProvider
import com.torlanix.base.retrofit.DisplayCodeException
import com.torlanix.base.retrofit.NyJsonSyntaxException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlin.jvm.JvmStatic
import retrofit2.HttpException

object ErrorHandler {
    @JvmStatic
    fun handleError(e: Throwable?) {
        val toast: Toast
        // Logging runs before the activity check, so an error is logged even when no UI follows; a
        // null throwable or one without a message is not logged at all.
        e?.message?.let { message ->
            (AppContext.current.resourceProvider as ResourceProvider).let {
                Log.e(it.title, message, e)
            }
        }

        // Every report and every UI call comes after this return, so nothing is recorded while the
        // current activity is inactive.
        if (!ActivityStateChecker.isActive(AppContext.current.context)) return

        when (e) {
            is UnknownHostException -> {
                ErrorReporter.getInstance().recordException(e)
                val context = AppContext.current.context
                toast = Toast.makeText(context.applicationContext, context.getText(StringResources.network_error), Toast.LENGTH_LONG)
                toast.show()
            }
            is DisplayCodeException -> {
                ErrorReporter.getInstance().recordException(e)
                NetworkErrorUi.showDisplayCodeError(AppContext.current.context, e.code)
            }
            is NyJsonSyntaxException -> {
                // A new Exception is recorded whose message joins the cause, request URL and
                // response body, so the stack trace sent is not the one of the parsing failure.
                ErrorReporter.getInstance().recordException(Exception("Cause: ${e.cause} Request: ${e.url} Response: ${e.body}"))
                NetworkErrorUi.showGeneralError(AppContext.current.context)
            }
            is retrofit2.HttpException -> {
                // response() can be null; its message is then null, which differs from the marker
                // text, so the error is reported and shown.
                val response = e.response()
                // An ended session was already logged out and sent to the login screen by
                // SessionKeepAliveInterceptor; other HTTP errors are reported and shown.
                if (response?.message() != "session ended, should be logout") {
                    ErrorReporter.getInstance().recordException(e)
                    NetworkErrorUi.showGeneralError(AppContext.current.context)
                }
            }
            is CancellationException -> {
                // Only the cause is handled, by a recursive call that logs and checks activity
                // state again; a cancellation with no cause is dropped with nothing shown.
                e.cause?.let {
                    handleError(it)
                }
            }
            else -> {
                // A null e also lands here, because no is-check matches null: nothing is recorded,
                // but the general error is still shown.
                e?.let { ErrorReporter.getInstance().recordException(it) }
                NetworkErrorUi.showGeneralError(AppContext.current.context)
            }
        }


    }
}

/** Reports [e] through [ErrorHandler.handleError]. */
fun handleError(e: Throwable?) = ErrorHandler.handleError(e)

/** Reports this error through [ErrorHandler.handleError]. */
@JvmName("handleErrorOf")
fun Throwable?.handleError() = ErrorHandler.handleError(this)
