package app.modules

import android.net.Uri
import app.config.AppConfig

/**
 * Links of the shop's web site.
 */
object UrlHelper {

    /**
     * [path] as a full link on the shop's site (its site key, else its app server); a link that
     * already has a scheme is returned as it is.
     */
    @JvmStatic
    fun toFullUrl(path: String?): String {
        val value = path.orEmpty()
        if (Uri.parse(value).scheme != null) return value
        val host = AppConfig.siteKey.ifEmpty { AppConfig.appServer2 }
        return "https://$host/${value.trimStart('/')}"
    }
}
