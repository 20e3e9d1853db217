package campaign

import android.net.Uri

/**
 * Reads the query parameters of a link a campaign opened the app with.
 */
object CampaignParser {
    /**
     * Each parameter of the link's query by name, with its first value; null when the link is
     * not hierarchical or has no parameters.
     */
    @JvmStatic
    fun parse(uri: Uri): Map<String, String>? {
        if (!uri.isHierarchical) return null
        val names = uri.queryParameterNames
        if (names.isEmpty()) return null
        return names.associateWith { uri.getQueryParameter(it).orEmpty() }
    }
}
