/*
 * Shows the header when hasPromotion returns true or when at least one filter is selected. The
 * filter count is checked only if hasPromotion returns false.
 */
package productbrand.category.ui

import brand.BrandMenuFilterInfo

internal class HeaderVisibilityLambda(private val hasPromotion: () -> Boolean, private val brandMenuFilterInfo: BrandMenuFilterInfo
) : () -> Boolean {
    override fun invoke(): Boolean {
        return hasPromotion() || brandMenuFilterInfo.filterSelectedCount.invoke() > 0
    }
}
