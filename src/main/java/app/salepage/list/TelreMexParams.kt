package app.salepage.list

import category.filter.FilterItemState
import com.torlanix.category.SalePageOrderType

/**
 * What a sale page list request asks for besides shop and paging: the category, its order, whether
 * the category is curated, the filter, the retail store location and the PX service type (null
 * outside the PX mall).
 */
data class TelreMexParams(
    val shopCategoryId: Int,
    val sort: SalePageOrderType?,
    val isCuratorable: Boolean,
    val filter: FilterItemState = FilterItemState(),
    val locationId: Int? = null,
    val serviceType: String? = null,
)
