/*
 * Groups a nullable shop list and a nullable left title with three boolean flags so consumers can
 * read them together.
 */
package app.shop.filter

import com.torlanix.data.model.newo2o.LocationListDataList
import com.torlanix.o2oshop.newlocation.LeftTitleType

data class ShopListDataWrapper(
    val isNonFiltered: Boolean,
    val isLoadMore: Boolean,
    val isPullToRefresh: Boolean,
    val shopList: List<LocationListDataList>?,
    val leftTitle: LeftTitleType?
)
