package navigation

import android.net.Uri
import app.config.AppConfig

/**
 * Checks on the links the screens open.
 */
object UrlUtils {

    /**
     * Whether [url] is a page of the shop's own site: its host is the shop's site or app server;
     * with [includeWebServer] the web server's host counts too.
     */
    @JvmStatic
    fun isShopUrl(url: String, includeWebServer: Boolean): Boolean {
        val host = Uri.parse(url).host ?: return false
        return host.equals(AppConfig.siteKey, ignoreCase = true)
            || host.equals(AppConfig.appServer2, ignoreCase = true)
            || (includeWebServer && host.equals(AppConfig.webServer2, ignoreCase = true))
    }
}
