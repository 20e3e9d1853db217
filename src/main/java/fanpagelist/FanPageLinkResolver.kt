package fanpagelist

import android.content.Context
import android.net.Uri
import java.net.HttpURLConnection
import java.net.URL

/**
 * Finds where a fan page link leads: a Facebook link shim (l.facebook.com/l.php?u=...) gives the
 * url it wraps, any other link is followed through its redirects. Runs network calls: not on the
 * main thread.
 */
class FanPageLinkResolver(private val context: Context) {

    /**
     * The url [url] leads to; [url] itself when it can't be followed.
     */
    fun resolve(url: String?): String? {
        if (url.isNullOrEmpty()) return url
        val uri = Uri.parse(url)
        val host = uri.host.orEmpty()
        if (host.endsWith("facebook.com") && uri.path == "/l.php") {
            uri.getQueryParameter("u")?.let { return it }
        }
        return try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.instanceFollowRedirects = true
            connection.requestMethod = "HEAD"
            try {
                connection.responseCode
                connection.url.toString()
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            url
        }
    }
}
