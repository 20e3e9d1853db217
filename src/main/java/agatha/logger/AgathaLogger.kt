/*
 * Defines the calls for logging analytics events, plus one shared logger that is built the first
 * time it is asked for. The remote config flag is read only on that first call. If the flag is on,
 * the shared logger is an AgathaLoggerImpl bound to the application context; otherwise it is a
 * NoOpAgathaLogger. Later calls return the cached logger even if the flag has since changed.
 */
package agatha.logger

import android.content.Context
import app.config.AppConfig

interface AgathaLogger {

    fun scheduleUpload()

    fun setUserId(userId: String)

    fun logPurchase(
        transactionId: String,
        sendBy: String,
    )

    fun logClearText(
        url: String,
        clearTextSource: String,
        viewTitle: String?,
        viewFrom: String? = null,
        urlList: List<String>? = null,
        previousRedirectUrl: String? = null,
    )

    fun logApiError(
        url: String,
        method: String,
        responseStatus: Int,
        responseBody: String,
        errorCode: String,
    )

    fun logWebLogin(
        url: String,
        viewFrom: String?,
        previousUrl: String?,
    )

    fun setGuid(
        guid: String,
    )

    fun logInsertAppReferee(
        refereeList: List<String>?,
    )

    companion object {

        @Volatile
        private var instance: AgathaLogger? = null

        @JvmStatic
        @JvmOverloads
        fun getInstance(context: Context): AgathaLogger {
            return obtainInstance(context)
        }

        // AgathaLoggerImpl uses this as the id of each log row it inserts.
        const val INITIAL_VALUE = 0

        fun obtainInstance(context: Context): AgathaLogger {
            // The lock makes concurrent first calls share one instance instead of each building
            // its own.
            return synchronized(this) {
                instance ?: if (AppConfig.getRemoteConfig().appProxyLoggerEnabled) {
                    AgathaLoggerImpl(context.applicationContext)
                } else {
                    NoOpAgathaLogger()
                }.also {
                    instance = it
                }
            }
        }
    }
}
