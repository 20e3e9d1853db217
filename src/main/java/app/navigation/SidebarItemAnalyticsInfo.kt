/*
 * Carries the fields reported for a sidebar item; the item ID and content link may be absent.
 */
package app.navigation

data class SidebarItemAnalyticsInfo(
    val contentType: String,
    val itemId: String?,
    val itemName: String,
    val contentLink: String?
)
