package common

import android.net.Uri

/**
 * Whether this url, from its path on (its path and query), starts with [path], ignoring case:
 * "https://host/V2/TradesOrder/List?x=1" starts with "/v2/tradesorder", "https://host/Pay?k=1" with
 * "/Pay?k=". A null url, or one without a path, never does.
 */
fun String?.startsWithIgnoreCase(path: String): Boolean {
    val uri = Uri.parse(this ?: return false)
    val fromPath = (uri.path ?: return false) + (uri.query?.let { "?$it" } ?: "")
    return fromPath.startsWith(path, ignoreCase = true)
}
