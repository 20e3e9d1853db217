package fbevents

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger

/**
 * Logs app events to Facebook: params makes the loggers, and addEventParams tags an event's
 * parameters with the app's event id, which the same event sent to the shop's tracker carries
 * too.
 */
object FacebookEventHelper {

    /**
     * Makes the Facebook app event loggers.
     */
    object LoggerFactory {
        fun newLogger(context: Context?): AppEventsLogger = AppEventsLogger.newLogger(context)
    }

    val params: LoggerFactory = LoggerFactory

    @JvmStatic
    fun getInstance(): FacebookEventHelper = this

    fun addEventParams(bundle: Bundle?, eventId: String) {
        if (eventId.isNotEmpty()) {
            bundle?.putString("event_id", eventId)
        }
    }
}
