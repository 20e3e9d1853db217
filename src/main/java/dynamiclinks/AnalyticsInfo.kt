/*
 * Optional campaign fields; ShortLinkCreator copies each non-null one into the analytics
 * parameters.
 */
package dynamiclinks

data class AnalyticsInfo(
    val source: String? = null,
    val medium: String? = null,
    val campaign: String? = null,
    val term: String? = null,
    val content: String? = null,
)
