/*
 * Reads layout settings from single characters of a LayoutTargetInfo's targetProperty string. It
 * also holds the layout template route matchers, which PackageRouteProvider adds last to its
 * determiner list.
 */
package com.torlanix.router

import com.torlanix.category.SalePageOrderType
import com.torlanix.data.model.layout.LayoutTargetInfo
import app.route2.RouteMatcher
import app.order.ListMode
import app.download.findIgnoreCase

object LayoutTargetParser {

    val LAYOUT_TEMPLATE_DETERMINERS = listOf<RouteMatcher<*>>(
        TelreMexMallLayoutTemplateDeterminer,
        TelreMexShopLayoutTemplateDeterminer,
        O2OLocationListShopLayoutTemplateDeterminer,
        ProductPageLayoutDeterminer,
    )

    /**
     * A null info or null targetProperty gives null. Otherwise the character at index 6 is looked
     * up with findIgnoreCase among all ListMode values, falling back to STANDARD, so
     * targetProperty must be at least seven characters long.
     */
    fun parseLayoutTemplate(layoutTargetInfo: LayoutTargetInfo?): ListMode? {
        return layoutTargetInfo?.targetProperty?.let {
            it.substring(6, 7).findIgnoreCase(ListMode.values()) ?: ListMode.STANDARD
        }
    }

    /**
     * A null info or property gives null; otherwise the character at index 2 is passed to
     * SalePageOrderType.valueOf.
     */
    fun parseCategory(layoutTargetInfo: LayoutTargetInfo?): SalePageOrderType? {
        return layoutTargetInfo?.targetProperty?.substring(2, 3)?.let { SalePageOrderType.valueOf(it) }
    }
}
