/*
 * Holds a filter's price bounds, tag groups, chosen option and advanced-filter flag. The defaults
 * give zero bounds and no tags.
 */
package category.filter

import java.math.BigDecimal
import producttag.ProductTagGroups

data class TelreMexFilterInfo(
    val priceLowerBound: BigDecimal = BigDecimal.ZERO,
    val priceUpperBound: BigDecimal = BigDecimal.ZERO,
    val productTagGroups: ProductTagGroups = ProductTagGroups(false, emptyList()),
    val selectedOption: FilterItemState = FilterItemState(),
    val isAdvancedFilterEnable: Boolean = true,
)
