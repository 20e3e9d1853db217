/*
 * Holds the price range and the tag groups available for filtering, together with the user's
 * current selections.
 */
package search.filter

import java.math.BigDecimal
import producttag.ProductTagGroups

data class SearchFilterInfo(
    val priceLowerBound: BigDecimal,
    val priceUpperBound: BigDecimal,
    val productTagGroups: ProductTagGroups,
    val selectedSearchFilterOption: SelectedSearchFilterOption,
)
