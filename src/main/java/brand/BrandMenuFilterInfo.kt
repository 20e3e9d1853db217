/*
 * Exposes filter behaviour as lambdas: values are read on each call, and extra tag groups load
 * through a suspending function.
 */
package brand

import category.filter.FilterItemState
import category.filter.TelreMexFilterInfo
import producttag.TagGroup

data class BrandMenuFilterInfo(
    val isFilterEnable: () -> Boolean,
    val filterSelectedCount: () -> Int,
    val onFilterSelected: (FilterItemState) -> Unit,
    val telreMexFilterInfo: () -> TelreMexFilterInfo?,
    val loadMoreFilterTag: suspend () -> List<TagGroup>
)
