/*
 * Reports whether a lazy grid has scrolled close to its end, counting one and a half visible
 * screens of items ahead.
 */
package productbrand.category.ui

import androidx.compose.foundation.lazy.grid.LazyGridState

class GridNearEndCheck(val gridState: LazyGridState) : Function0<Boolean> {
    override fun invoke(): Boolean {
        val visibleItemCount = gridState.layoutInfo.visibleItemsInfo.size
        val totalCount = gridState.layoutInfo.totalItemsCount
        // For example, with first visible index 10, 4 visible items and 16 total, 10 + 6 = 16 ≥ 16
        // gives true. With an empty grid, 0 ≥ 0 is also true.
        val isItemNearEnd =
            (gridState.firstVisibleItemIndex + 1.5 * visibleItemCount) >= totalCount
        return isItemNearEnd
    }
}
