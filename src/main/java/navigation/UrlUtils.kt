package navigation

import android.net.Uri
import app.config.AppConfig
import java.util.Locale

/**
 * URL helpers of the navigation: mends URLs put together from a scheme and a stored path, and
 * tells the shop's own pages from outside ones.
 */
object UrlUtils {

    private val doubledScheme = Regex("^(?:https?:)+(?=https?://)", RegexOption.IGNORE_CASE)

    /**
     * A scheme put in front of a path that already had one ("https:https://...") keeps only the
     * inner scheme; spaces are escaped.
     */
    @JvmStatic
    fun normalizeUrl(url: String): String =
        doubledScheme.replace(url.trim(), "").replace(" ", "%20")

    /**
     * Whether the url points at one of the shop's hosts (site, app or web server). With
     * [httpsOnly] a plain http url never counts.
     */
    @JvmStatic
    fun isShopUrl(url: String, httpsOnly: Boolean): Boolean {
        val uri = Uri.parse(url)
        if (httpsOnly && !uri.scheme.equals("https", ignoreCase = true)) return false
        val host = uri.host?.lowercase(Locale.ROOT) ?: return false
        return listOf(AppConfig.siteKey, AppConfig.appServer2, AppConfig.webServer2)
            .map { it.lowercase(Locale.ROOT) }
            .any { it.isNotEmpty() && (host == it || host.endsWith(".$it")) }
    }
}
