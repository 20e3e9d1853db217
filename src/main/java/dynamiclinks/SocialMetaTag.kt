/*
 * Optional link preview text and image URL; ShortLinkCreator parses imageUrl as a Uri.
 */
package dynamiclinks

data class SocialMetaTag(
    val description: String? = null,
    val imageUrl: String? = null,
    val title: String? = null,
)
