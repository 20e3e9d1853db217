package category.filter

import java.math.BigDecimal
import yf.ProductTagGroups

/**
 * Zero for both price bounds is the default state before any range is set.
 */
data class TelreMexFilterInfo(
    val priceLowerBound: BigDecimal = BigDecimal.ZERO,
    val priceUpperBound: BigDecimal = BigDecimal.ZERO,
    val productTagGroups: ProductTagGroups = ProductTagGroups(false, emptyList()),
    val selectedTelreMexFilterOption: FilterItemState = FilterItemState(),
    val isAdvancedFilterEnable: Boolean = true,
)
