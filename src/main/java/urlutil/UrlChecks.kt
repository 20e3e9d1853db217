@file:JvmName("UrlChecks")

package urlutil

import app.web.UrlUtils

/**
 * Whether url points at this shop's own site, the only URLs the router turns into screens.
 */
fun isWhitelistedUrl(url: String?): Boolean {
    return url != null && UrlUtils.isInternalUrl(url)
}

@JvmName("isWhitelistedUrlOf")
fun String?.isWhitelistedUrl(): Boolean = isWhitelistedUrl(this)

fun String?.startsWithIgnoreCase(prefix: String): Boolean = this?.startsWith(prefix, ignoreCase = true) ?: false
