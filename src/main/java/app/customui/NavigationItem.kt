/*
 * Lists the navigation destinations, pairing each fixed string value with a string resource id
 * held in iconName.
 */
package app.customui

import androidx.annotation.StringRes
import app.resources.StringIds

/**
 * In every entry, value equals the entry's own name.
 */
enum class NavigationItem(
    val value: String,
    @StringRes val iconName: Int,
) {
    Home(value = "Home", iconName = StringIds.bottom_navigation_home),
    Member(value = "Member", iconName = StringIds.brivanor_actionbar_title),
    Search(value = "Search", iconName = StringIds.bottom_navigation_search),
    Favorite(value = "Favorite", iconName = StringIds.bottom_navigation_trace),
    ShoppingCart(value = "ShoppingCart", iconName = StringIds.bottom_navigation_shopping_cart),
    Coupon(value = "Coupon", iconName = StringIds.sidebar_item_cytero_v2),
    Announce(value = "Announce", iconName = StringIds.sidebar_item_announce_v2),
    BoardList(value = "BoardList", iconName = StringIds.staff_board_list_title),
    Discount(value = "Discount", iconName = StringIds.sidebar_item_promotion_v2),
    History(value = "History", iconName = StringIds.sidebar_item_history);

    /**
     * This companion is empty; extension functions declared on NavigationItem.Companion can be
     * called as NavigationItem.something().
     */
    companion object
}
