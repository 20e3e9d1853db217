package app.download

import android.net.Uri
import app.config.AppConfig

/** True for an "sms:" link. */
fun isSmsUrl(url: String?): Boolean = Uri.parse(url.orEmpty()).scheme.equals("sms", ignoreCase = true)

/** True when [url] points at one of the shop's own hosts (app server, site key, web server). */
fun isAllowedHostUrl(url: String?): Boolean {
    val host = Uri.parse(url.orEmpty()).host ?: return false
    return listOf(AppConfig.appServer2, AppConfig.siteKey, AppConfig.webServer2)
        .any { it.isNotEmpty() && (host.equals(it, ignoreCase = true) || host.endsWith(".$it", ignoreCase = true)) }
}

/** True when this URL is on one of the shop's hosts and matches [regex]. */
fun String.matchesAllowedUrl(regex: Regex): Boolean = isAllowedHostUrl(this) && regex.matches(this)

/** True for a link in the older app form, whose path starts with "/apps". */
fun isAppsUrl(url: String?): Boolean =
    Uri.parse(url.orEmpty()).path.orEmpty().matches(Regex("/apps(/.*)?", RegexOption.IGNORE_CASE))

@get:JvmName("isAppsUrlValue")
val String?.isAppsUrl: Boolean
    get() = isAppsUrl(this)
