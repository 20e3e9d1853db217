/*
 * Gathers app, OS, screen and locale details once at construction, adds cached device details on
 * each send, and posts every event to TrackServiceHolder.trackService.collectV2 in the background.
 * The params map is shared state: init fills the fixed entries, and sendEvent rewrites the device
 * entries in it before copying it into a new map for that call. Time zone, carrier and storage
 * values are refreshed at most every 30 minutes, and the CPU count is resolved once. Failures are
 * swallowed, so sendEvent never reports whether an event was delivered.
 */
package analytics

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.telephony.TelephonyManager
import api.client.TrackServiceHolder
import app.config.AppConfig
import app.res2.MemberPreferences
import app.settings.ShopLanguageSettings
import app.theme.ScopeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.text.DecimalFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

class EventTracker(
        private val context: Context,
        private val idManager: MemberPreferences,
        private val timeProvider: TimeProvider,
        private val advertisingIdProvider: AdvertisingIdProvider
) {

    /**
     * Zero means not yet resolved; sendEvent fills it on first use and keeps it after that.
     */
    private var cpuCount = 0

    private val params = HashMap<String, String>()

    private val deviceInfo: ShopLanguageSettings = ShopLanguageSettings(context)

    private val scope: CoroutineScope = ScopeUtils.createScope(Dispatchers.Default)

    /**
     * -1 means the cached device values have never been refreshed; otherwise this holds the epoch
     * millis of the last refresh.
     */
    private var lastRefreshTime: Long = -1
    private var totalStorage: Long = -1
    private var availableStorage: Long = -1
    private var timeZoneName: String = ""
    private var timeZoneId: String = ""
    private var carrierName = "NoCarrier"

    init {

        // app version
        var version = ""
        var versionCode = -1
        // If the package lookup fails, av stays empty and asv is sent as "-1".
        try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            version = pInfo.versionName ?: ""
            versionCode = pInfo.versionCode
        } catch (ignored: PackageManager.NameNotFoundException) {
        }

        // app Info
        params["aev"] = "a2"
        params["aid"] = AppConfig.getFlavorName()
        params["av"] = version
        params["asv"] = versionCode.toString()

        // OS Info
        val release = Build.VERSION.RELEASE
        params["aov"] = release
        val model = Build.MODEL
        params["adm"] = model

        // 用戶資訊
        val resolution = context.resources.displayMetrics.widthPixels.toString() + "x" + context.resources.displayMetrics.heightPixels.toString()
        // Width and height in pixels, as measured at construction, joined with x, for example
        // 1080x2340.
        params["sr"] = resolution

        val locale = Locale.getDefault()
        var user_lan = locale.language
        user_lan = "$user_lan-${locale.country}"
        params["ul"] = user_lan

        params["v"] = "1"

        val mDecimalFormat = DecimalFormat("#.##")
        val asd = mDecimalFormat.format(context.resources.displayMetrics.density.toDouble())
        // Keeps at most two decimals and drops trailing zeros, so a density of 3.0 is sent as "3".
        params["asd"] = asd
    }

    fun sendEvent(extraMaps: HashMap<String, String>, eventId: String = "") {
        val parameters = HashMap<String, String>()

        // 30 * 60 * 1000 = 1,800,000 ms; the first call always refreshes because lastRefreshTime
        // starts at -1.
        if (lastRefreshTime == -1L || System.currentTimeMillis() - lastRefreshTime >= 30 * 60 * 1000) {
            // refresh value every 30 mins
            lastRefreshTime = System.currentTimeMillis()

            try {
                val tz = TimeZone.getDefault()
                // The short name depends on whether daylight time is in effect right now, so it
                // can change between refreshes.
                timeZoneName = tz.getDisplayName(tz.inDaylightTime(Date()), TimeZone.SHORT)
                timeZoneId = tz.id
            } catch (er: AssertionError) {

            } catch (ex: Exception) {

            }

            // The carrier is queried on a refresh only while the default is still in place; once
            // any name is stored, it is kept.
            if (carrierName == "NoCarrier") {
                try {
                    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    carrierName = telephonyManager.networkOperatorName
                } catch (ex: Exception) {
                }

            }

            try {
                if ("mounted" == android.os.Environment.getExternalStorageState()) {
                    val externalDir = android.os.Environment
                            .getExternalStorageDirectory()
                    val mStats = StatFs(externalDir.path)
                    totalStorage = mStats.blockCount.toLong() * mStats.blockSize
                }
                // Converts bytes to whole gibibytes, e.g. 68,719,476,736 / 1,073,741,824 = 64;
                // when storage isn't mounted, the starting -1 is still divided and rounds to 0.
                totalStorage = Math.round(totalStorage.toDouble() / 1073741824.0)
            } catch (e: Exception) {
            }

            try {
                if ("mounted" == Environment.getExternalStorageState()) {
                    val externalDir = android.os.Environment
                            .getExternalStorageDirectory()
                    val mStats = StatFs(externalDir.path)
                    availableStorage = mStats.availableBlocks.toLong() * mStats.blockSize
                }
                availableStorage = Math.round(availableStorage.toDouble() / 1073741824.0)
            } catch (e: Exception) {
            }
        }

        // Cached values are written into the shared params map on every call, including calls
        // between refreshes.
        params["ata"] = timeZoneName
        params["ac"] = carrierName

        if (this.cpuCount <= 0) {
            try {
                val dir = File("/sys/devices/system/cpu/")
                val files = dir.listFiles(CacheManager.cpuFilter)
                if (files != null) {
                    this.cpuCount = files.size
                }

            } catch (ex: Exception) {
            }

            if (this.cpuCount <= 0) {
                // Falls back to the runtime's processor count, clamped to at least 1, when the
                // sysfs listing throws or yields no files.
                this.cpuCount = Math.max(Runtime.getRuntime().availableProcessors(), 1)
            }
        }
        params["acc"] = cpuCount.toString()
        params["aes"] = totalStorage.toString()
        params["afes"] = availableStorage.toString()
        params["adt"] = timeZoneId

        val adid = advertisingIdProvider.advertisingId
        parameters["did"] = adid
        // The merge order decides conflicts: params overrides did, extraMaps overrides both, and
        // the keys set below replace any caller value with the same name.
        parameters.putAll(params)
        parameters.putAll(extraMaps)
        parameters["ht"] = System.currentTimeMillis().toString()
        parameters["cid"] = idManager.guid
        parameters["ccode"] = AppConfig.getMemberCodePrefix()
        parameters["ch"] = "android"
        parameters["ld"] = deviceInfo.switchLanguage2
        parameters["cud"] = deviceInfo.switchCurrency2
        val memberCode = idManager.getMemberCode()
        if ("" != memberCode) {
            parameters["uid"] = memberCode
        }
        if (AppConfig.isOfficialShopRegistered()) {
            parameters["ouid"] = AppConfig.getOuterMemberCode()
        }
        if (eventId.isNotEmpty()) {
            parameters["evtid"] = eventId
        }
        parameters["advt"] = "1"
        parameters["appt"] = "1"

        parameters["em"] = FacebookEventUtils.getUserDataValue(context, "em")
        parameters["ph"] = FacebookEventUtils.getUserDataValue(context, "ph")

        // Runs on the Default dispatcher without waiting; any Throwable from the call is dropped,
        // and parameters is a new map for each call.
        scope.launch {
            try {
                TrackServiceHolder.trackService.collectV2(parameters)
            } catch (e: Throwable) {
            }
        }
    }
}
