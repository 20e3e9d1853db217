/*
 * Immutable display data for one promotion list entry, including which NavType it uses.
 */
package app.promotion.list

data class PromotionListItemWrapper(
    val promotionId: Int,
    val topBlockText: String,
    val topBlockLinkText: String,
    val imageUrls: List<String>,
    val title: String,
    val tags: List<String>,
    val dateTime: String,
    val navType: NavType
)
