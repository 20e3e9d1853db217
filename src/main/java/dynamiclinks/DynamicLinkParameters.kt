/*
 * Input to ShortLinkCreator: the link target plus optional analytics and social preview data.
 */
package dynamiclinks

data class DynamicLinkParameters(
    val targetUrl: String,
    val analyticsInfo: AnalyticsInfo? = null,
    val socialMetaTag: SocialMetaTag? = null,
)
