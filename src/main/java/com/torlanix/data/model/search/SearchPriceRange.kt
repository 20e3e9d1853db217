package com.torlanix.data.model.search

import com.torlanix.graphql.api.fragment.PriceRangeFromSearch
import java.math.BigDecimal

/**
 * The lowest and highest price among the products a search found; zero when unknown.
 */
data class SearchPriceRange(
    val min: BigDecimal = BigDecimal.ZERO,
    val max: BigDecimal = BigDecimal.ZERO,
) {
    constructor(priceRange: PriceRangeFromSearch?) : this(
        priceRange?.min?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO,
        priceRange?.max?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO,
    )
}
