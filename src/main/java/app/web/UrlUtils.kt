/*
 * URL helpers for the web screens. One adds a query parameter only when the key is absent. The
 * others classify a URL as https, internal, login or external by comparing its host with
 * AppConfig's appServer2, siteKey and webServer2. isInternalUrl and isLoginUrl also accept
 * subdomains, while isExternalUrl needs an exact host match.
 */
package app.web

import android.net.Uri
import app.config.AppConfig
import app.work.SessionChecker as LoginFeatureSwitch
import java.net.URL
import java.util.Locale
import java.util.regex.Pattern

internal object UrlUtils {
    // With a "?404;" marker, the parameter goes into the part after it
    @JvmStatic
    fun addQueryParamToUrl(url: String, key: String, value: String): String {
        // "a?404;b" splits into ["a", "b"] and only "b" gets the parameter. If the marker ends the
        // URL, the last part is empty and the whole URL is treated as a plain URL.
        val urlParts = url.split("?404;")
        val lastPart = urlParts.last()
          return if (urlParts.size > 1 && lastPart.isNotEmpty()) {
              urlParts[0] + "?404;" +
                    addQueryParamIfMissing(lastPart, key, value)
             } else {
              addQueryParamIfMissing(url, key, value)
          }
      }

    private fun addQueryParamIfMissing(url: String, key: String, value: String): String {
        val uri = Uri.parse(url)
        // The key match is exact and case-sensitive, and an existing key keeps the URL unchanged
        // even when its value differs.
        val containsKey = uri.queryParameterNames.any { it == key }
        return if (containsKey) {
            url
        } else {
            uri.buildUpon().appendQueryParameter(key, value).build().toString()
        }
    }

    @JvmStatic
    fun isHttpsUrl(url: String): Boolean {
        return Uri.parse(url).scheme.equals("https", true)
    }

    @JvmStatic
    fun isInternalUrl(url: String): Boolean {
        // Lowercasing both sides makes the host comparison case-insensitive, and a URL without a
        // host gets an empty host.
        val lowerCaseUrl = url.lowercase(Locale.ROOT)
        val appServer2 = AppConfig.appServer2.lowercase(Locale.ROOT)
        val siteKey = AppConfig.siteKey.lowercase(Locale.ROOT)
        val uri = Uri.parse(lowerCaseUrl)
        val host = uri.host.orEmpty()
        return isSameOrSubdomain(host, appServer2) || isSameOrSubdomain(host, siteKey)
    }

    private fun isSameOrSubdomain(host: String, name: String): Boolean {
        // The dot prefix lets "shop.example.com" match "example.com" but not "myexample.com".
        return host == name || host.endsWith(".$name")
    }

    @JvmStatic
    fun isLoginUrl(urlString: String): Boolean {
        // With the switch off, the URL is not parsed at all.
        return if (!LoginFeatureSwitch.isEnabled()) {
            false
        } else try {
            // A malformed URL or unknown protocol throws here and ends as false.
            val url = URL(urlString)
            // The inline (?i) makes "login" case-insensitive anywhere in the whole string, path
            // and query included. Unlike isInternalUrl, neither host side is lowercased here.
            val loginExp = ".*(?i)login.*"
            val urlPattern = Pattern.compile(loginExp)
            val host = url.host
            (urlPattern.matcher(urlString).matches()
                    && host != null && (isSameOrSubdomain(host, AppConfig.appServer2) || isSameOrSubdomain(host, AppConfig.siteKey)))
        } catch (e: Exception) {
            false
        }
    }

    @JvmStatic
    fun isExternalUrl(url: String): Boolean {
        // https URLs, or any URL while the remote flag is off, always give false.
        if (AppConfig.getRemoteConfig().isNonHttpsExternalBrowserEnabled) {
            if (!isHttpsUrl(url)) {
                val host = Uri.parse(url).host
                val inThisDomain =
                        if (host == null) {
                            // Without a parsable host, the raw URL is matched by prefix against
                            // the three configured names.
                            url.startsWith(AppConfig.siteKey, ignoreCase = true)
                                    || url.startsWith(AppConfig.appServer2, ignoreCase = true)
                                    || url.startsWith(AppConfig.webServer2, ignoreCase = true)
                        } else {
                            (AppConfig.siteKey.equals(host, ignoreCase = true)
                                    || AppConfig.appServer2.equals(host, ignoreCase = true)
                                    || AppConfig.webServer2.equals(host, ignoreCase = true))
                        }
                return inThisDomain || Uri.parse(url).scheme == null
            }
        }
        return false
    }
}
