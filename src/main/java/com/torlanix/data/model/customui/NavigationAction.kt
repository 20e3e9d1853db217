/*
 * Maps action strings to navigation actions, and falls back to None for input that is not
 * recognised.
 */
package com.torlanix.data.model.customui

enum class NavigationAction(val value: String) {
    /**
     * Its string differs from its name, so from matches "OpenSideBar", not "NavToNavigationPage".
     */
    NavToNavigationPage("OpenSideBar"),
    NavToCustomUrl("NavToCustomUrl"),
    NavToHome("NavToHome"),
    NavToSearchPage("NavToSearchPage"),
    NavToShoppingCart("NavToShoppingCart"),
    NavToMember("NavToMember"),
    NavToFavorite("NavToFavorite"),
    NavToCoupon("NavToCoupon"),
    NavToAnnounce("NavToAnnounce"),
    NavToHistory("NavToHistory"),
    NavToBoardList("NavToBoardList"),
    NavToDiscount("NavToDiscount"),
    ShowMemberBarcode("ShowMemberBarcode"),
    ShowCarrierBarcode("ShowCarrierBarcode"),

    None("None"),
    ;

    companion object {
        fun from(action: String?): NavigationAction {
            // Null, unmatched or differently-cased strings give None. The match is on value, not
            // on the constant's name.
            return values().firstOrNull { it.value == action } ?: None
        }
    }
}
