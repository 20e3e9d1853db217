/*
 * Turns logging calls into rows in a local Room table and schedules a background upload of them.
 * Each public log method builds an AgathaLog with a fixed event name and the current time, then
 * passes it to logEvent. logEvent drops the event unless the remote config's accept map marks that
 * name true. Otherwise it attaches metadata from AppConfig, the device and the stored userId and
 * guid, and inserts the row on an IO coroutine. After each insert an upload job is enqueued with
 * KEEP, while scheduleUpload uses APPEND_OR_REPLACE.
 */
package agatha.logger

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.work.ExistingWorkPolicy
import agatha.AgathaEventData
import agatha.AgathaLog
import agatha.AgathaMetaData
import agathastore.AgathaLogDao
import agathastore.AgathaLogEntity
import app.config.AppConfig
import app.download.ErrorReporter
import app.res.StringResources
import app.settings.ShopLanguageSettings
import app.theme.ScopeUtils
import com.torlanix.base.agatha.AgathaException
import com.torlanix.base.agatha.LoginPathType
import com.torlanix.base.agatha.room.AgathaDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AgathaLoggerImpl(
    context: Context,
    private val scheduler: AgathaWorkScheduler = AgathaWorkScheduler(context),
    private val database: AgathaLogDao = AgathaDataBase.getDatabase(context).agathaDao(),
) : AgathaLogger {

    /**
     * These defaults apply until the setters run. The value read when logEvent builds the metadata
     * is the one stored with the row.
     */
    private var userId: String = "unknown"
    private var guid: String = ""
    /**
     * Both lazies are resolved only when the first accepted event builds its metadata, not at
     * construction.
     */
    private val deviceInfo = lazy { ShopLanguageSettings(context) }
    private val gitVersion = lazy { context.getString(StringResources.git_version) }
    /**
     * Inserts and the follow-up enqueue run on this IO scope, so the log methods return without
     * waiting on the database.
     */
    private val scope = ScopeUtils.createScope(Dispatchers.IO)

    override fun scheduleUpload() {
        // APPEND_OR_REPLACE chains a new request after any pending upload of the same name, or
        // starts a new chain if that one failed or was cancelled. This differs from the KEEP used
        // after each insert.
        scheduler.enqueueUnique(ExistingWorkPolicy.APPEND_OR_REPLACE)
    }

    override fun setUserId(userId: String) {
        this.userId = userId
    }

    override fun logPurchase(
        transactionId: String,
        sendBy: String,
    ) {
        logEvent(
            createEvent(
                event = "event-ga-purchase",
                data = listOf(
                    AgathaEventData.create("transactionId", transactionId),
                    AgathaEventData.create("sendBy", sendBy),
                ),
            )
        )
    }

    override fun logClearText(
        url: String,
        clearTextSource: String,
        viewTitle: String?,
        viewFrom: String?,
        urlList: List<String>?,
        previousRedirectUrl: String?,
    ) {
        if (!url.startsWith("http://")) return
        // The report happens before the accept check in logEvent, so it is sent even when the
        // event itself is dropped.
        ErrorReporter.getInstance().report(AgathaException(url))
        // For example, ["a", "b", "c"] gives "a -> b -> c". A null or empty list gives null, and
        // originalUrl is then null too.
        val urlHistory = if (!urlList.isNullOrEmpty()) urlList.joinToString(" -> ") else null
        logEvent(
            createEvent(
                event = "event-clear-text",
                data = listOf(
                    AgathaEventData.create("url", url),
                    AgathaEventData.create("clearTextSource", clearTextSource),
                    AgathaEventData.create("viewTitle", viewTitle),
                    AgathaEventData.create("viewFrom", viewFrom),
                    AgathaEventData.create("originalUrl", urlList?.firstOrNull()),
                    AgathaEventData.create("previousRedirectUrl", previousRedirectUrl),
                    AgathaEventData.create("urlHistory", urlHistory),
                ),
            )
        )
    }

    override fun logApiError(
        url: String,
        method: String,
        responseStatus: Int,
        responseBody: String,
        errorCode: String,
    ) {
        logEvent(
            createEvent(
                event = "event-error-api",
                data = listOf(
                    AgathaEventData.create("url", url),
                    AgathaEventData.create("method", method),
                    AgathaEventData.create("responseStatus", responseStatus),
                    AgathaEventData.create("responseBody", responseBody),
                    AgathaEventData.create("errorCode", errorCode),
                ),
            )
        )
    }

    override fun logWebLogin(
        url: String,
        viewFrom: String?,
        previousUrl: String?,
    ) {
        // The first LoginPathType whose pattern matches the URL decides the type. A URL that
        // matches none is not logged at all.
        val type = LoginPathType.values().firstOrNull { it.pattern.matches(url) }
        if (type == null) return
        // Takes the "rt" query parameter. A parse exception or a missing parameter gives null,
        // which is logged as an empty string below.
        val redirectUrl = try {
            val uri = Uri.parse(url)
            uri.getQueryParameter("rt")
        } catch (e: Exception) {
            null
        }
        logEvent(
            createEvent(
                event = "event-web-login",
                data = listOf(
                    AgathaEventData.create(
                        "isFormalLoginUrlPattern",
                        type == LoginPathType.FormalType && redirectUrl != null
                    ),
                    AgathaEventData.create("url", url),
                    AgathaEventData.create("viewFrom", viewFrom),
                    AgathaEventData.create("previousUrl", previousUrl),
                    AgathaEventData.create("redirectUrl", redirectUrl ?: "")
                )
            )
        )
    }

    override fun setGuid(
        guid: String,
    ) {
        this.guid = guid
    }

    override fun logInsertAppReferee(refereeList: List<String>?) {
        logEvent(
            createEvent(
                event = "event-api-insert-app-referee",
                data = listOf(
                    AgathaEventData.create("apiInsertAppRefereeDetail", refereeList?.firstOrNull())
                )
            )
        )
    }

    /**
     * The timestamp is wall-clock milliseconds taken when the event is built, not when the row is
     * inserted.
     */
    private fun createEvent(
        event: String,
        data: List<AgathaEventData>,
    ): AgathaLog {
        return AgathaLog(
            event = event,
            timestamp = System.currentTimeMillis(),
            data = data,
        )
    }

    private fun logEvent(
        event: AgathaLog,
    ) {

        val config = AppConfig.getRemoteConfig()

        // An event name missing from the accept map counts as rejected.
        val willAcceptedEvent = config
            .appProxyLoggerAcceptEvents
            .getOrDefault(event.event, false)

        // A rejected event returns before any metadata is built, so there is no insert and no
        // upload job.
        val acceptedEvent = if (willAcceptedEvent) {
            event
        } else {
            return
        }

        val metaData = AgathaMetaData(
            lang = deviceInfo.value.switchLanguage2,
            appVersionSha = gitVersion.value,
            appVersion = AppConfig.getBaseUrl(),
            shopId = AppConfig.getMaxCount().toString(),
            market = AppConfig.getMemberCodePrefix(),
            env = if (AppConfig.getTrackingServer2().startsWith("qa")) {
                AppConfig.getCyteRoServer2().split(".").filter { it.startsWith("qa") }.let {
                    if (it.isNotEmpty()) it[0] else AppConfig.getTrackingServer2()
                }
            } else {
                AppConfig.getTrackingServer2()
            },
            guid = guid,
            userId = userId,
            osVersion = Build.VERSION.SDK_INT.toString(),
            deviceName = Build.MODEL.let {
                // If the model equals the manufacturer (ignoring case), the model alone is used.
                // Otherwise the manufacturer is prefixed, so "Pixel 7" from "Google" gives "Google
                // Pixel 7".
                if (it.equals(Build.MANUFACTURER, ignoreCase = true)) {
                    it
                } else {
                    "${Build.MANUFACTURER} $it"
                }
            },
        )

        // The metadata and event are captured before launch, so a later setUserId or setGuid does
        // not change this row.
        scope.launch {
            database.insert(
                log = AgathaLogEntity(
                    id = AgathaLogger.INITIAL_VALUE.toLong(),
                    path = metaData.toPathString(),
                    event = acceptedEvent.event,
                    timestamp = acceptedEvent.timestamp,
                    eventData = acceptedEvent.data,
                    lang = metaData.lang,
                    appVersionSha = metaData.appVersionSha,
                    appVersion = metaData.appVersion,
                    shopId = metaData.shopId,
                    market = metaData.market,
                    env = metaData.env,
                    guid = metaData.guid,
                    userId = metaData.userId,
                    osVersion = metaData.osVersion,
                    deviceName = metaData.deviceName,
                    platform = metaData.platform,
                )
            )
            // KEEP leaves an already pending upload untouched, so a burst of events does not keep
            // pushing back its start delay.
            scheduler.enqueueUnique(ExistingWorkPolicy.KEEP)
        }
    }
}
