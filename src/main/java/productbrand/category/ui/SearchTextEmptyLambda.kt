/*
 * Returns true when the view model's current brand display name is empty.
 */
package productbrand.category.ui

import brand.salepage.BrandTelreMexViewModel

internal class SearchTextEmptyLambda(
    val searchState: BrandTelreMexViewModel,
) : () -> Boolean {
    override fun invoke(): Boolean {
        return searchState.brandInfo.value.brandDisplayName.isEmpty()
    }
}
