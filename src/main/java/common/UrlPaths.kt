package common

import android.net.Uri

/**
 * Whether this url's path starts with [path], ignoring case: "https://host/V2/TradesOrder/List?x=1"
 * starts with "/v2/tradesorder". A url without a path never does.
 */
fun String.startsWithIgnoreCase(path: String): Boolean =
    Uri.parse(this).path?.startsWith(path, ignoreCase = true) ?: false
